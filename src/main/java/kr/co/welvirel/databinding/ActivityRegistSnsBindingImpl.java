/*
 * Connects the activity_regist_sns views to ActivityRegistSnsBinding and records whether a binding
 * pass is pending. The public constructor scans the root view into a 23-slot array. The private
 * constructor casts each slot into the parent's parameter order, tags the root and marks the
 * binding dirty. No observable fields are tracked and the handler drives no view updates, so
 * mDirtyFlags is the only state that changes between calls.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.RegistSnsActivity;

public class ActivityRegistSnsBindingImpl extends ActivityRegistSnsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 22 are assigned to view ids; slot 0 holds the root layout, hence the 23 slots
    // requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.tv_regist_desc, 2);
    sViewsWithIds.put(R.id.tv_sns_desc, 3);
    sViewsWithIds.put(R.id.layout_btn_google, 4);
    sViewsWithIds.put(R.id.ib_google, 5);
    sViewsWithIds.put(R.id.layout_btn_facebook, 6);
    sViewsWithIds.put(R.id.ib_facebook, 7);
    sViewsWithIds.put(R.id.layout_btn_kakao, 8);
    sViewsWithIds.put(R.id.ib_kakao, 9);
    sViewsWithIds.put(R.id.cb_minechat_agree, 10);
    sViewsWithIds.put(R.id.tv_minechat_agree, 11);
    sViewsWithIds.put(R.id.cb_privacy_agree, 12);
    sViewsWithIds.put(R.id.tv_privacy_agree, 13);
    sViewsWithIds.put(R.id.cb_operation_agree, 14);
    sViewsWithIds.put(R.id.tv_operation_agree, 15);
    sViewsWithIds.put(R.id.cb_contents_agree, 16);
    sViewsWithIds.put(R.id.tv_contents_agree, 17);
    sViewsWithIds.put(R.id.cb_all_agree, 18);
    sViewsWithIds.put(R.id.tv_all_agree, 19);
    sViewsWithIds.put(R.id.et_recommand_user, 20);
    sViewsWithIds.put(R.id.btn_recommend_confirm, 21);
    sViewsWithIds.put(R.id.btn_regist, 22);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityRegistSnsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array is filled before the fields exist, so the private constructor reads views only
    // from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityRegistSnsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's alphabetical parameters: btnRecommendConfirm takes slot 21,
    // while tvRegistDesc, near the end, takes slot 2. A mismatched index fails with
    // ClassCastException if the types differ, or silently binds the wrong view if they match.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (ImageView) bindings[18]
        , (ImageView) bindings[16]
        , (ImageView) bindings[10]
        , (ImageView) bindings[14]
        , (ImageView) bindings[12]
        , (EditText) bindings[20]
        , (ImageButton) bindings[7]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[9]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[19]
        , (TextView) bindings[17]
        , (TextView) bindings[11]
        , (TextView) bindings[15]
        , (TextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag attaches this binding to the root view
    // for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones flag value set by the field initializer with 2 and schedules the
    // first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      // Returns true for any nonzero flags, so a new binding reports pending work until
      // executeBindings has run.
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 8 maps to the handler; other ids return false. A non-null argument that is not a
    // RegistSnsActivity throws ClassCastException.
    if (8 == variableId) {
      setHandlers((RegistSnsActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable RegistSnsActivity Handlers) {
    // Just keeps the reference; no rebind is requested and no change is notified.
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and zeroed together under the lock, so no concurrent invalidateAll is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
