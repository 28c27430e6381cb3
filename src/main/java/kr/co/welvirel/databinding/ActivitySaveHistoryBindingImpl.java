/*
 * Concrete binding for activity_save_history. It maps views to array slots by id, passes them to
 * the abstract parent, and tracks pending rebinds with a flag word. The outer RelativeLayout,
 * which has no field in the parent, is held privately so that its tag can be cleared. Only one
 * variable id is accepted, setHandlers only stores its value, and executeBindings only resets the
 * flags.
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
import kr.co.welvirel.activity.SaveHistoryActivity;

@SuppressLint("RestrictedApi")
public class ActivitySaveHistoryBindingImpl extends ActivitySaveHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // R.id.layout_root maps to slot 1, so that LinearLayout is distinct from slot 0, the outer
    // RelativeLayout held as mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_root, 1);
    sViewsWithIds.put(R.id.layout_header, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_save_point_history_info_title, 5);
    sViewsWithIds.put(R.id.tv_save_point_title, 6);
    sViewsWithIds.put(R.id.tv_total_amount, 7);
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.layout_list_container, 9);
    sViewsWithIds.put(R.id.tv_info_1_title, 10);
  }
  /**
   * Outermost view, taken from bindings[0]; the parent class has no field for it, so it is kept
   * here.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivitySaveHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots in all: slot 0 plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivitySaveHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast has to match the declared view type, including CustomScrollView at slot 8, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (kr.co.welvirel.ui.CustomScrollView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones starting flags are replaced and a rebind
    // is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
   * Only id 8 is accepted and cast to SaveHistoryActivity; every other id returns false and leaves
   * mHandlers unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setHandlers((SaveHistoryActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable SaveHistoryActivity Handlers) {
    this.mHandlers = Handlers;
  }

  /**
   * Takes and zeroes the flags under the same lock that invalidateAll uses, so a concurrent
   * invalidation is not lost between the read and the reset.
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
