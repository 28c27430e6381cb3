/*
 * Concrete binding for the account-withdraw layout: it finds the views once, passes them to the
 * parent constructor and tracks pending work in one long of dirty flags. The view tree is mapped
 * into a 37-slot array: slot 0 holds the root RelativeLayout, and slots 1 to 36 hold the views
 * listed in sViewsWithIds. Construction marks the binding dirty and requests a rebind. setHandlers
 * only stores the handler, and executeBindings only clears the flags without changing any view.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

public class ActivityAccountWithdrawBindingImpl extends ActivityAccountWithdrawBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.layout_org_root, 2);
    sViewsWithIds.put(R.id.tv_normal_info_title, 3);
    sViewsWithIds.put(R.id.layout_button_reg_type, 4);
    sViewsWithIds.put(R.id.tv_sns_title, 5);
    sViewsWithIds.put(R.id.tv_nickname, 6);
    sViewsWithIds.put(R.id.view_reg_type, 7);
    sViewsWithIds.put(R.id.layout_button_id, 8);
    sViewsWithIds.put(R.id.tv_id_title, 9);
    sViewsWithIds.put(R.id.tv_user_id, 10);
    sViewsWithIds.put(R.id.btn_edit_id, 11);
    sViewsWithIds.put(R.id.view_id, 12);
    sViewsWithIds.put(R.id.layout_user_password, 13);
    sViewsWithIds.put(R.id.tv_password_title, 14);
    sViewsWithIds.put(R.id.et_user_password, 15);
    sViewsWithIds.put(R.id.btn_user_password, 16);
    sViewsWithIds.put(R.id.view_password, 17);
    sViewsWithIds.put(R.id.layout_password_match, 18);
    sViewsWithIds.put(R.id.tv_password_match_desc, 19);
    sViewsWithIds.put(R.id.tv_phone_auth_info_title, 20);
    sViewsWithIds.put(R.id.tv_phone_title, 21);
    sViewsWithIds.put(R.id.tv_user_phone, 22);
    sViewsWithIds.put(R.id.btn_phone_auth, 23);
    sViewsWithIds.put(R.id.et_auth_number, 24);
    sViewsWithIds.put(R.id.tv_remain_time, 25);
    sViewsWithIds.put(R.id.tv_input_auth_num_desc, 26);
    sViewsWithIds.put(R.id.btn_send_auth, 27);
    sViewsWithIds.put(R.id.layout_top_desc, 28);
    sViewsWithIds.put(R.id.tv_info_1_title, 29);
    sViewsWithIds.put(R.id.tv_exchange_extra_info, 30);
    sViewsWithIds.put(R.id.layout_no_auth, 31);
    sViewsWithIds.put(R.id.tv_info_2_title, 32);
    sViewsWithIds.put(R.id.layout_withdraw_warning, 33);
    sViewsWithIds.put(R.id.tv_info_3_title, 34);
    sViewsWithIds.put(R.id.tv_info_4_title, 35);
    sViewsWithIds.put(R.id.btn_confirm_withdraw, 36);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityAccountWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private ActivityAccountWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example,
    // btnConfirmWithdraw comes from slot 36 yet is the second view argument, and layoutOrgRoot
    // comes from slot 2 and is cast to LinearLayout while its neighbours are RelativeLayouts. A
    // slip in either order or type fails a cast or wires the wrong view. The leading 0 means no
    // observable fields are registered.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[16]
      , (android.widget.EditText) bindings[24]
      , (android.widget.EditText) bindings[15]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[31]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[18]
      , (android.widget.RelativeLayout) bindings[28]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.RelativeLayout) bindings[33]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[34]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[22]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[17]
      , (android.view.View) bindings[7]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root layout's tag and then tagging root with this binding lets a later lookup
    // on the same view return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags to exactly 0x2 rather than adding a bit; hasPendingBindings then stays
        // true until executeBindings zeroes them.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 8 is the only one handled; any other id returns false, telling the caller this
    // layout has no such variable. A value of another type fails the cast with ClassCastException.
    if (8 == variableId) {
      setHandlers((kr.co.welvirel.activity.AccountWithdrawActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandlers(@Nullable kr.co.welvirel.activity.AccountWithdrawActivity Handlers) {
    // Only stores the handler; no dirty bit is set and no rebind is requested.
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the constructor registered no observable fields to report on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock keeps an invalidateAll on another thread from being
      // lost; the copied flags are not used afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
