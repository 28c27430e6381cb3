/*
 * Concrete binding for layout_token_point_view that collects the header and three text views in
 * one pass over the tree and keeps a dirty-flag word for pending work. mapBindings fills five
 * slots: slot 0 is the root LinearLayout and slots 1 to 4 come from the id table. The private
 * constructor casts those slots into the parent's fields. invalidateAll sets the flags and
 * requests a rebind. executeBindings clears them under the lock that hasPendingBindings also
 * takes.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class LayoutTokenPointViewBindingImpl extends LayoutTokenPointViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 is reserved for the root view.
    sViewsWithIds.put(R.id.layout_notice_header, 1);
    sViewsWithIds.put(R.id.tv_point_type, 2);
    sViewsWithIds.put(R.id.tv_point_title, 3);
    sViewsWithIds.put(R.id.tv_point_amount, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutTokenPointViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count, the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutTokenPointViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no local fields are observed; slots are reordered to the parent's parameter
    // order, so slot 4 (tv_point_amount) is passed before slot 3 (tv_point_title) and slot 2
    // (tv_point_type).
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared first, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2, so a pending rebind is reported until executeBindings
        // resets them.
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
    // Only variable id 3 is accepted; other ids return false without touching mView, and a value
    // of another type fails the cast.
    if (3 == variableId) {
      setView((kr.co.welvirel.view.PointTokenItemView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable kr.co.welvirel.view.PointTokenItemView View) {
    this.mView = View;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags inside one lock so a concurrent invalidation cannot slip
      // between read and reset.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
