/*
 * Concrete binding for the point-token-gain layout. The public constructor has mapBindings collect
 * the root and the five views listed in sViewsWithIds into a six-slot array. The private
 * constructor passes them to the superclass, with the root as layoutRoot. Handlers are only
 * stored. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this
 * object's lock, and no view is written from it.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.PointTokenGainActivity;
import kr.co.welvirel.ui.CustomScrollView;

public class ActivityPointTokenGainBindingImpl extends ActivityPointTokenGainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root itself, so the table starts at 1; the 6 given to mapBindings is the
    // highest slot plus one.
    sViewsWithIds.put(R.id.layout_header, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.layout_list_container, 5);
  }

  public ActivityPointTokenGainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPointTokenGainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (CustomScrollView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // layoutRoot is bindings[0], the root, so its marker tag is cleared before setRootTag stores
    // this binding on it.
    this.layoutRoot.setTag(null);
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
    // 8 is the variable id of "handlers"
    if (8 == variableId) {
      setHandlers((kr.co.welvirel.activity.PointTokenGainActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandlers(@Nullable PointTokenGainActivity Handlers) {
    // Stores the reference only. Nothing requests a rebind, because executeBindings reads no
    // variable.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A mark set after this copy survives for the next pass, so hasPendingBindings stays true
      // until executeBindings runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
