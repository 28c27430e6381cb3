/*
 * Concrete binding for layout_chat_list_item_org. The constructor fills a six-slot array with
 * mapBindings and passes slots 1 to 5 to the parent's view fields. It keeps slot 0, the root
 * LinearLayout, privately, then calls invalidateAll to set a flag and request a rebind.
 * executeBindings reads and clears those flags under the lock. setVariable accepts one variable
 * id, which it routes to setView.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

public class LayoutChatListItemOrgBindingImpl extends LayoutChatListItemOrgBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_ad_item_root, 1);
    sViewsWithIds.put(R.id.iv_user_image, 2);
    sViewsWithIds.put(R.id.tv_user_name, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
    sViewsWithIds.put(R.id.tv_last_date, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutChatListItemOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 slots are the five listed ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutChatListItemOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root view before setRootTag links this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 routes to setView. An object of another type fails the cast, null is stored, and any
    // other id returns false.
    if (3 == variableId) {
      setView((kr.co.welvirel.view.AdListItemView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable kr.co.welvirel.view.AdListItemView View) {
    // Stores the reference only; mDirtyFlags is left as it is.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step, so hasPendingBindings then returns
    // false.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
    flag mapping end*/
}
