/*
 * Binds fragment_shop. The public constructor has ViewDataBinding collect the root's views into a
 * four-slot array through the id table, and the private constructor passes slots 1 to 3 to the
 * parent and keeps slot 0, the root RelativeLayout. invalidateAll, hasPendingBindings and
 * executeBindings share a dirty mask under the instance lock. No view values are bound, so a
 * rebind only clears the mask.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.ShopFragment;

public class FragmentShopBindingImpl extends FragmentShopBinding {

  /**
   * The layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots, with 0 kept for the root. The constructor's argument order differs from the
   * slot order: layoutWebProgress is bindings[2], pbWebProgress is bindings[3] and webView is
   * bindings[1], so each cast must follow this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.layout_web_progress, 2);
    sViewsWithIds.put(R.id.pb_web_progress, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts nonzero, so the binding reports pending work until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentShopBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 4 slots: the root plus web_view, layout_web_progress and pb_web_progress.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (ProgressBar) bindings[3]
        , (WebView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag so that setRootTag can store this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value flags a pending rebind, which requestRebind schedules after the lock
        // is released.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the mask under the lock its writers also hold.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 8; any other id returns false and leaves the binding unchanged.
    if (8 == variableId) {
      setHandlers((ShopFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable ShopFragment Handlers) {
    // Only assigns the field; no dirty flag is set and no rebind is requested.
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notice returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Nothing is bound; only the dirty flags are cleared.
    synchronized(this) {
        // Clears the mask atomically with reading it, so a concurrent invalidateAll still leaves a
        // pending rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
