/*
 * Concrete binding for the point-history layout. It locates views by id, hands them to the
 * abstract base, and keeps one dirty-flag word that the data-binding scheduler checks. No view
 * reads a variable in executeBindings, so a rebind only clears the flags. Setting the handler
 * stores a reference and nothing more.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.PointHistoryActivity;

public class ActivityPointHistoryBindingImpl extends ActivityPointHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
   * which is why the ids start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.iv_refresh, 2);
    sViewsWithIds.put(R.id.tv_check_cash, 3);
    sViewsWithIds.put(R.id.tv_check_token, 4);
    sViewsWithIds.put(R.id.tv_total_point, 5);
    sViewsWithIds.put(R.id.layout_token_info, 6);
    sViewsWithIds.put(R.id.tv_total, 7);
    sViewsWithIds.put(R.id.tv_normal, 8);
    sViewsWithIds.put(R.id.tv_delay, 9);
    sViewsWithIds.put(R.id.list_view, 10);
  }
  // views
  @NonNull
  private final RelativeLayout layoutRoot;

  /**
   * Starting at -1L sets every bit, so the binding counts as dirty before the constructor's
   * invalidateAll narrows the value to 0x2L.
   */
  private long mDirtyFlags = -1L;

  public ActivityPointHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at index 0 plus the ten ids in sViewsWithIds, with list_view being the
    // highest at 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityPointHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[6]
        , (ListView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
    this.layoutRoot = (RelativeLayout) bindings[0];
    // Clears the tag the root carried during view mapping. setRootTag then stores this binding on
    // the root, so a later bind() on the same view can find it.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Marks the bindings pending and requests a rebind, so the first frame passes through
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After this line hasPendingBindings returns true. Once executeBindings runs, the word is
        // 0 and it returns false.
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
      // For id 8, a value of the wrong type throws ClassCastException here. Any other id returns
      // false, telling the caller this layout has no such variable.
      setHandlers((PointHistoryActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable PointHistoryActivity Handlers) {
    // Only stores the reference. The dirty flags are not touched and no rebind is requested.
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given a local field count of 0, so nothing observable is registered and no
    // change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the same lock invalidateAll uses. An invalidation racing with
    // this pass is either consumed now or left set for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
