/*
 * Concrete binding for layout_user_icon_view that finds the image and name views in one tree walk
 * and tracks pending work in a dirty-flag word. mapBindings fills three slots: slot 0 is the root
 * RelativeLayout, passed straight to the parent as layoutRoot, and slots 1 and 2 come from the id
 * table. invalidateAll at the end of construction marks the binding dirty and requests a rebind.
 * executeBindings resets the flags under the lock that hasPendingBindings reads.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class LayoutUserIconViewBindingImpl extends LayoutUserIconViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only two ids need lookup; slot 0 is the root, so numbering starts at 1.
    sViewsWithIds.put(R.id.iv_user_image, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
  }

  public LayoutUserIconViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root, user image and user name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutUserIconViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields; slot 0 goes in as layoutRoot, so no separate root
    // field is kept.
    super(bindingComponent, root, 0
        , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // The root's tag is cleared through layoutRoot before setRootTag records this binding on it.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces all bits, leaving a pending rebind until executeBindings zeroes the flags.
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
    // Variable id 3 is the only one handled; others return false, and a wrong type fails the cast.
    if (3 == variableId) {
      setView((kr.co.welvirel.view.UserIconView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable kr.co.welvirel.view.UserIconView View) {
    this.mView = View;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset share one lock so an invalidation on another thread is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
