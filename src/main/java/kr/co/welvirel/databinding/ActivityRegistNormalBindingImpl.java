/*
 * Connects the activity_regist_normal views to ActivityRegistNormalBinding and tracks whether a
 * binding pass is pending. The public constructor scans the root into a 30-slot array using the id
 * table. The private constructor casts and reorders those slots into the parent's parameter list,
 * tags the root and marks the binding dirty. The handler variable is stored but drives no view
 * updates, and mDirtyFlags is the only state the methods share, always read or written under the
 * instance lock.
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
import kr.co.welvirel.activity.RegistNormalActivity;

public class ActivityRegistNormalBindingImpl extends ActivityRegistNormalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Assigns slots 1 to 29 to view ids, with slot 0 kept for the root layout, giving the 30 slots
    // requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.et_id, 2);
    sViewsWithIds.put(R.id.btn_check_id, 3);
    sViewsWithIds.put(R.id.et_password, 4);
    sViewsWithIds.put(R.id.et_re_password, 5);
    sViewsWithIds.put(R.id.iv_match_email, 6);
    sViewsWithIds.put(R.id.et_email, 7);
    sViewsWithIds.put(R.id.btn_check_email, 8);
    sViewsWithIds.put(R.id.cb_minechat_agree, 9);
    sViewsWithIds.put(R.id.tv_minechat_agree, 10);
    sViewsWithIds.put(R.id.cb_privacy_agree, 11);
    sViewsWithIds.put(R.id.tv_privacy_agree, 12);
    sViewsWithIds.put(R.id.cb_operation_agree, 13);
    sViewsWithIds.put(R.id.tv_operation_agree, 14);
    sViewsWithIds.put(R.id.cb_contents_agree, 15);
    sViewsWithIds.put(R.id.tv_contents_agree, 16);
    sViewsWithIds.put(R.id.cb_all_agree, 17);
    sViewsWithIds.put(R.id.tv_all_agree, 18);
    sViewsWithIds.put(R.id.et_recommand_user, 19);
    sViewsWithIds.put(R.id.btn_recommend_confirm, 20);
    sViewsWithIds.put(R.id.btn_regist, 21);
    sViewsWithIds.put(R.id.tv_regist_desc, 22);
    sViewsWithIds.put(R.id.tv_sns_desc, 23);
    sViewsWithIds.put(R.id.layout_btn_google, 24);
    sViewsWithIds.put(R.id.ib_google, 25);
    sViewsWithIds.put(R.id.layout_btn_facebook, 26);
    sViewsWithIds.put(R.id.ib_facebook, 27);
    sViewsWithIds.put(R.id.layout_btn_kakao, 28);
    sViewsWithIds.put(R.id.ib_kakao, 29);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityRegistNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view once and places each view with an id in the table into its
    // slot before the private constructor reads the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivityRegistNormalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order: for example, btnCheckEmail
    // receives slot 8 and btnCheckId slot 3. Swapping two lines of different view types throws
    // ClassCastException at construction; swapping two of the same type wires the wrong view
    // without any error.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (ImageView) bindings[17]
        , (ImageView) bindings[15]
        , (ImageView) bindings[9]
        , (ImageView) bindings[13]
        , (ImageView) bindings[11]
        , (EditText) bindings[7]
        , (EditText) bindings[2]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[19]
        , (ImageButton) bindings[27]
        , (ImageButton) bindings[25]
        , (ImageButton) bindings[29]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[26]
        , (RelativeLayout) bindings[24]
        , (RelativeLayout) bindings[28]
        , (TextView) bindings[18]
        , (TextView) bindings[16]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag records this binding on the root view so
    // it can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value from the field initializer with 2 and requests the first rebind.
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
      // Any nonzero value, including the initial all-ones value, counts as pending.
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted; other ids return false and leave the handler unchanged. A
    // non-null object of another class throws ClassCastException.
    if (8 == variableId) {
      setHandlers((RegistNormalActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable RegistNormalActivity Handlers) {
    // Stores the handler without requesting a rebind or notifying a change.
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
      // Swaps the flags to 0 under the lock, so a concurrent invalidateAll either happens before
      // and is cleared, or happens after and leaves the binding pending again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
