/*
 * Binds fragment_select_group_chat_list. The public constructor has ViewDataBinding fill a
 * five-slot array from the root's view tree using the id table, and the private constructor hands
 * slots 1 to 4 to the parent while keeping slot 0, the root FrameLayout. A dirty mask, guarded by
 * the instance lock, links invalidateAll, hasPendingBindings and executeBindings. Because no view
 * property is bound, rebinding only resets that mask.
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
import kr.co.welvirel.fragment.SelectGroupChatListFragment;

public class FragmentSelectGroupChatListBindingImpl extends FragmentSelectGroupChatListBinding {

  /**
   * No included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id a slot, with 0 reserved for the root. For example, view_gradient is slot 1,
   * which the private constructor casts to View for viewGradient; the table and the casts must
   * stay aligned.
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
   * Begins nonzero, so hasPendingBindings reports true immediately; zero is the only clean state.
   */
  private long mDirtyFlags = -1L;

  public FragmentSelectGroupChatListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 5 slots: the root and the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSelectGroupChatListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[2]
        , (View) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the root's tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero mask to mark pending work, then requests the rebind outside the lock.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the lock shared with the methods that write the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Recognizes only variable id 8; other ids return false so the caller can tell the variable is
    // unknown.
    if (8 == variableId) {
      setHandlers((SelectGroupChatListFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable SelectGroupChatListFragment Handlers) {
    // Stores the handler without dirtying the mask or scheduling a rebind.
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields (count 0), so nothing ever causes a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Nothing is bound; only the dirty flags are cleared.
    synchronized(this) {
        // Reads and zeroes the mask together under the lock, so a later invalidateAll is not wiped
        // out.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
