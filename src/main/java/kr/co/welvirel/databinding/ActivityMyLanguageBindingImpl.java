/*
 * Concrete binding for activity_my_language. Thirteen view ids map to slots 1 through 13,
 * mapBindings fills a 14-entry array with the root at slot 0, and the private constructor casts
 * the slots into the superclass fields. The superclass has no field for the root, so it is kept
 * privately as mboundView0. With no binding expressions in the layout, executeBindings only resets
 * the dirty flags under the instance lock, and setHandlers just stores the reference.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.MyLanguageActivity;
import kr.co.welvirel.view.LanguageIconView;

public class ActivityMyLanguageBindingImpl extends ActivityMyLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Values are bindings-array indexes; slot 0 is reserved for the root and so is absent here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.tv_activity_title, 2);
    sViewsWithIds.put(R.id.icon_kor, 3);
    sViewsWithIds.put(R.id.icon_ch, 4);
    sViewsWithIds.put(R.id.icon_id, 5);
    sViewsWithIds.put(R.id.icon_eng, 6);
    sViewsWithIds.put(R.id.icon_vi, 7);
    sViewsWithIds.put(R.id.et_search, 8);
    sViewsWithIds.put(R.id.iv_flag, 9);
    sViewsWithIds.put(R.id.tv_country_name, 10);
    sViewsWithIds.put(R.id.iv_checked, 11);
    sViewsWithIds.put(R.id.view_gradient, 12);
    sViewsWithIds.put(R.id.lv_list, 13);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityMyLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 must exceed the largest index in sViewsWithIds, which is 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMyLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order follows the superclass parameters, so slot numbers and argument positions
    // differ. For example, bindings[4] (icon_ch) becomes iconCh while bindings[3] (icon_kor)
    // becomes iconKor.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (kr.co.welvirel.view.LanguageIconView) bindings[4]
        , (kr.co.welvirel.view.LanguageIconView) bindings[6]
        , (kr.co.welvirel.view.LanguageIconView) bindings[5]
        , (kr.co.welvirel.view.LanguageIconView) bindings[3]
        , (kr.co.welvirel.view.LanguageIconView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ListView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the plain tag on the root; setRootTag then records this binding on it for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means bindings are pending; requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8 is handled. Other ids return false, and a non-null value that is not a
    // MyLanguageActivity throws ClassCastException.
    if (8 == variableId) {
      setHandlers((kr.co.welvirel.activity.MyLanguageActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only; no dirty flag is set and no rebind is requested.
   */
  public void setHandlers(@Nullable kr.co.welvirel.activity.MyLanguageActivity Handlers) {
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and zeroes the flags under the lock so hasPendingBindings turns false; nothing is
    // written to any view.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
