/*
 * Concrete binding for layout_update_view: it gathers six child views plus the root in one tree
 * walk and keeps a dirty-flag word for pending work. mapBindings fills seven slots, with slot 0 as
 * the root LinearLayout and slots 1 to 6 as listed in the id table. The private constructor casts
 * them into the parent's fields, then invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings clears the flags under the same lock hasPendingBindings uses.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class LayoutUpdateViewBindingImpl extends LayoutUpdateViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots from 1 upward; slot 0 belongs to the root.
    sViewsWithIds.put(R.id.layout_notice_header, 1);
    sViewsWithIds.put(R.id.tv_update_title, 2);
    sViewsWithIds.put(R.id.tv_reg_date, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
    sViewsWithIds.put(R.id.layout_detail, 5);
    sViewsWithIds.put(R.id.tv_detail_content, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutUpdateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers the root and the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutUpdateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed (the 0); slots are reordered to match the parent, so slot 4
    // (iv_arrow) leads and slot 2 (tv_update_title) comes last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag, after which setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 replaces earlier bits and makes hasPendingBindings return true until the
        // next executeBindings.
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
    // Id 3 selects the item view; other ids leave state unchanged and return false, and a
    // mismatched type throws ClassCastException.
    if (3 == variableId) {
      setView((kr.co.welvirel.view.UpdateItemView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable kr.co.welvirel.view.UpdateItemView View) {
    this.mView = View;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset happen inside one lock so an invalidation from another thread is not
      // dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
