/*
 * Concrete binding for the point-report layout. It finds the views by id, passes them to the
 * abstract base in that class's parameter order, and tracks pending work in a single dirty-flag
 * word. No view reads a variable in executeBindings, so that method only consumes the flags, and
 * setHandlers only stores a reference. invalidateAll and executeBindings coordinate through the
 * same object lock.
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
import kr.co.welvirel.activity.PointReportActivity;

public class ActivityPointReportBindingImpl extends ActivityPointReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives the slot index for each view id in the array mapBindings returns. Ids start at 1 because
   * slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_refresh, 4);
    sViewsWithIds.put(R.id.tv_check_cash, 5);
    sViewsWithIds.put(R.id.tv_check_token, 6);
    sViewsWithIds.put(R.id.tv_total_point, 7);
    sViewsWithIds.put(R.id.layout_token_info, 8);
    sViewsWithIds.put(R.id.tv_total, 9);
    sViewsWithIds.put(R.id.tv_normal, 10);
    sViewsWithIds.put(R.id.tv_delay, 11);
    sViewsWithIds.put(R.id.layout_title_root, 12);
    sViewsWithIds.put(R.id.tv_date_title, 13);
    sViewsWithIds.put(R.id.tv_history_title, 14);
    sViewsWithIds.put(R.id.tv_amount_title, 15);
    sViewsWithIds.put(R.id.list_view, 16);
  }

  /**
   * -1L sets every bit, so the binding counts as pending from the moment it exists. The
   * constructor then narrows the value to 0x2L.
   */
  private long mDirtyFlags = -1L;

  public ActivityPointReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: the root at 0 plus the sixteen ids listed above, the highest being list_view at
    // 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityPointReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order. For example, layoutHeader is the third argument but
    // comes from slot 1, and layoutRoot is the fourth argument but comes from slot 0.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[8]
        , (ListView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        );
    // layoutRoot is the base-class field just filled from slot 0. Its mapping tag is cleared, then
    // setRootTag stores this binding on the root view.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Schedules the first pass through executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // From here on, hasPendingBindings reports true until executeBindings resets the word to
        // 0.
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
      // Any other id falls through and returns false. A value for id 8 that is not a
      // PointReportActivity throws ClassCastException.
      setHandlers((PointReportActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable PointReportActivity Handlers) {
    // No flag is set and no rebind is requested, since executeBindings writes nothing into any
    // view.
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given a local field count of 0, so there is nothing observable to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read-and-reset happens under the lock, so an invalidateAll running alongside this pass is
    // not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
