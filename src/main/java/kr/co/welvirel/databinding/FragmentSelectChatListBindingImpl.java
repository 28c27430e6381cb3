/*
 * Binds fragment_select_chat_list. The public constructor has ViewDataBinding walk the root's view
 * tree into a five-slot array keyed by the id table, then the private constructor hands slots 1 to
 * 4 to the parent and keeps slot 0, the root FrameLayout. A long dirty mask, guarded by the
 * instance lock, ties the lifecycle together: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. No view property is bound, so a rebind only resets the mask.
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
import kr.co.welvirel.fragment.SelectChatListFragment;

public class FragmentSelectChatListBindingImpl extends FragmentSelectChatListBinding {

  /**
   * This layout includes no other layouts, so nothing extra is mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 left for the root. These
   * slots must match the casts in the private constructor; for example, btn_scroll_bottom goes to
   * slot 4, which is read back as bindings[4] for btnScrollBottom.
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
   * Starts nonzero, so a pending rebind is reported even before the constructor's invalidateAll
   * runs; zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentSelectChatListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 5 slots: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSelectChatListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[2]
        , (View) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on root so it can be found from
    // the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind. requestRebind runs outside the lock and
        // schedules executeBindings.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the mask under the same lock its writers use, so a concurrent invalidateAll is
        // either fully seen or not seen at all.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id returns false, telling the caller this layout
    // has no such variable.
    if (8 == variableId) {
      setHandlers((SelectChatListFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable SelectChatListFragment Handlers) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (field count 0), so a change can never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Nothing is bound; only the dirty flags are cleared.
    synchronized(this) {
        // Takes the mask and zeroes it in one locked step. An invalidateAll that lands afterwards
        // leaves a fresh pending rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
