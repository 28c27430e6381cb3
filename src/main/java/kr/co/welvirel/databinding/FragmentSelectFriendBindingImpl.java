/*
 * Concrete binding for fragment_select_friend. The public constructor asks ViewDataBinding to
 * collect the tree's views into a five-slot array through the id table; the private constructor
 * passes slots 1 to 4 upward and keeps slot 0 as the root FrameLayout. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty mask under the instance lock, which is
 * set, read and cleared in that order. Nothing is bound to the views, so executeBindings only
 * resets the mask.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.SelectFriendFragment;

public class FragmentSelectFriendBindingImpl extends FragmentSelectFriendBinding {

  /**
   * No included layouts exist in this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each view id an array slot, keeping slot 0 for the root. The private constructor reads
   * the same slots, for example recycler_view in slot 2 becomes recyclerView, so changing one side
   * without the other breaks the casts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_gradient, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.btn_scroll_top, 3);
    sViewsWithIds.put(R.id.btn_scroll_bottom, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1, which is nonzero, so the binding counts as dirty from the start; only
   * executeBindings returns it to zero.
   */
  private long mDirtyFlags = -1L;

  public FragmentSelectFriendBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 5 slots, one for the root and one for each of the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSelectFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[2]
        , (View) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero mask means a rebind is pending; requestRebind runs after the lock is released.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the lock, in step with invalidateAll and executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Handles only variable id 8; for any other id it returns false and changes nothing.
    if (8 == variableId) {
      setHandlers((SelectFriendFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable SelectFriendFragment Handlers) {
    // Assigns the field only; nothing is marked dirty and no rebind is requested.
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change notice returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Nothing is bound; only the dirty flags are cleared.
    synchronized(this) {
        // The snapshot and reset happen in one locked step, so an invalidateAll after it still
        // leaves a pending rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
