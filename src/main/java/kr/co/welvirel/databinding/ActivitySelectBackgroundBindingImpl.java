/*
 * Concrete binding for activity_select_background. It resolves the eight id-bearing views plus the
 * outer RelativeLayout into an array and passes the id-bearing ones to the abstract parent. It
 * keeps a flag word that marks a pending rebind, and construction ends by invalidating everything.
 * setHandlers only stores its value, and executeBindings only clears the flags.
 */
package kr.co.welvirel.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.SelectBackgroundActivity;

@SuppressLint("RestrictedApi")
public class ActivitySelectBackgroundBindingImpl extends ActivitySelectBackgroundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 1 to 8 in layout order; slot 0 is absent here and is read as the outer
    // RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.btn_confirm, 2);
    sViewsWithIds.put(R.id.color_view_1, 3);
    sViewsWithIds.put(R.id.color_view_2, 4);
    sViewsWithIds.put(R.id.color_view_3, 5);
    sViewsWithIds.put(R.id.color_view_4, 6);
    sViewsWithIds.put(R.id.color_view_5, 7);
    sViewsWithIds.put(R.id.color_view_6, 8);
  }
  /**
   * Outermost view from bindings[0]; the parent has no field for it, so it is held here to clear
   * its tag.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivitySelectBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: slot 0 plus the eight ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySelectBackgroundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Every cast must match the layout, notably the six ColorBoxView slots, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (kr.co.welvirel.view.ColorBoxView) bindings[3]
        , (kr.co.welvirel.view.ColorBoxView) bindings[4]
        , (kr.co.welvirel.view.ColorBoxView) bindings[5]
        , (kr.co.welvirel.view.ColorBoxView) bindings[6]
        , (kr.co.welvirel.view.ColorBoxView) bindings[7]
        , (kr.co.welvirel.view.ColorBoxView) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Follows the field initializer, so the all-ones start value is replaced and a rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings reports true until executeBindings resets the flags.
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

  /**
   * Accepts only id 8, cast to SelectBackgroundActivity; any other id returns false with nothing
   * stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setHandlers((SelectBackgroundActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable SelectBackgroundActivity Handlers) {
    this.mHandlers = Handlers;
  }

  /**
   * Reads and clears the flags in one locked step so that an invalidation from another thread is
   * not dropped.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
