/*
 * Concrete binding for activity_my_qr. Seven view ids map to slots 1 through 7, mapBindings fills
 * an 8-entry array with the root in slot 0, and the private constructor casts the slots into the
 * superclass fields, with the root becoming layoutRoot. With no binding expressions,
 * executeBindings only resets the dirty flags under the instance lock.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.MyQrActivity;
import kr.co.welvirel.view.image.CornerRoundImageView;

public class ActivityMyQrBindingImpl extends ActivityMyQrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_qr, 4);
    sViewsWithIds.put(R.id.iv_user_image, 5);
    sViewsWithIds.put(R.id.tv_user_name_info, 6);
    sViewsWithIds.put(R.id.btn_qr_download, 7);
  }

  public ActivityMyQrBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is one more than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityMyQrBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order. For example, bindings[7] (btn_qr_download)
    // comes second, right after bindings[2] (btn_back).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // layoutRoot is the root; its plain tag is cleared before setRootTag stores this binding on
    // it.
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
      // True from construction or invalidateAll until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8 is handled. Other ids give false, and a non-null value that is not a MyQrActivity
    // throws ClassCastException.
    if (8 == variableId) {
      setHandlers((kr.co.welvirel.activity.MyQrActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandlers(@Nullable kr.co.welvirel.activity.MyQrActivity Handlers) {
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases: nothing observable is tracked, so the method always reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
