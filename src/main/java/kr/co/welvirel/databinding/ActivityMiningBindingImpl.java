/*
 * Concrete binding for activity_mining. A static table gives 25 view ids the slots 1 to 25,
 * mapBindings fills a 26-entry array from the inflated tree with the root in slot 0, and the
 * private constructor casts each slot into the matching ActivityMiningBinding field. The layout
 * has no binding expressions, so executeBindings only clears the dirty flags, and the handlers
 * variable is stored without driving any view. Every read and write of mDirtyFlags happens under
 * the instance lock.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.MiningActivity;

public class ActivityMiningBindingImpl extends ActivityMiningBinding {

  /**
   * Null tells mapBindings there are no included-layout bindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are indexes into the bindings array; the root is not listed
    // because it occupies index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.view_header_gab, 4);
    sViewsWithIds.put(R.id.layout_mining_info, 5);
    sViewsWithIds.put(R.id.layout_deposit_limit, 6);
    sViewsWithIds.put(R.id.tv_deposit_title, 7);
    sViewsWithIds.put(R.id.tv_deposit, 8);
    sViewsWithIds.put(R.id.tv_do_deposit, 9);
    sViewsWithIds.put(R.id.layout_remain_limit, 10);
    sViewsWithIds.put(R.id.tv_limit_title, 11);
    sViewsWithIds.put(R.id.tv_limit, 12);
    sViewsWithIds.put(R.id.tv_buy_coupon, 13);
    sViewsWithIds.put(R.id.view_1_gab, 14);
    sViewsWithIds.put(R.id.layout_limit_lookup, 15);
    sViewsWithIds.put(R.id.tv_limit_lookup_title, 16);
    sViewsWithIds.put(R.id.tv_limit_lookup, 17);
    sViewsWithIds.put(R.id.view_limit_gab, 18);
    sViewsWithIds.put(R.id.layout_deposit_lookup, 19);
    sViewsWithIds.put(R.id.tv_deposit_lookup_title, 20);
    sViewsWithIds.put(R.id.tv_deposit_lookup, 21);
    sViewsWithIds.put(R.id.view_deposit_gab, 22);
    sViewsWithIds.put(R.id.layout_buy_lookup, 23);
    sViewsWithIds.put(R.id.tv_buy_lookup_title, 24);
    sViewsWithIds.put(R.id.tv_buy_lookup, 25);
  }

  public ActivityMiningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is one more than the highest index in sViewsWithIds, so any index added to the table must
    // stay below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityMiningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must follow the superclass parameters, not the slot numbers. For example,
    // bindings[2], the btn_back view, becomes btnBack, and bindings[0], the root, becomes
    // layoutRoot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[18]
        );
    // layoutRoot is the root itself. Its plain tag is cleared, and setRootTag then stores this
    // binding on it so later lookups of the root's binding find this instance.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending from construction or invalidateAll until executeBindings resets the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted and cast to MiningActivity. Any other id returns false, and a
    // non-null object of another type throws ClassCastException.
    if (8 == variableId) {
      setHandlers((kr.co.welvirel.activity.MiningActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandlers(@Nullable kr.co.welvirel.activity.MiningActivity Handlers) {
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because no observable fields are tracked, so no change ever triggers
    // a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step makes hasPendingBindings return false
      // afterward; there are no view values to apply.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
