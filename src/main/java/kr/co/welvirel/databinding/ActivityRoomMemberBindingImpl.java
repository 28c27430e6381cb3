/*
 * Concrete binding for activity_room_member. It maps the layout's views into an array by id,
 * passes them to the abstract parent, and keeps a dirty-flag word that marks whether a rebind is
 * pending. Construction maps the views, tags the root with this binding, then invalidates so that
 * a rebind is requested. The two setters only store their values, and executeBindings only clears
 * the flags, so setting a variable changes no view.
 */
package kr.co.welvirel.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.ChatRoomFriendActivity;
import kr.co.welvirel.api.model.FriendListModel;

@SuppressLint("RestrictedApi")
public class ActivityRoomMemberBindingImpl extends ActivityRoomMemberBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not in this table and is read
   * as the outer RelativeLayout; for example, R.id.recycler_view lands in bindings[10] and becomes
   * recyclerView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.tv_activity_title, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
    sViewsWithIds.put(R.id.rl_header, 5);
    sViewsWithIds.put(R.id.tv_select_count, 6);
    sViewsWithIds.put(R.id.ib_sort_list, 7);
    sViewsWithIds.put(R.id.iv_list_type, 8);
    sViewsWithIds.put(R.id.view_gradient, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.btn_scroll_top, 11);
    sViewsWithIds.put(R.id.btn_scroll_bottom, 12);
  }

  public ActivityRoomMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 13 given to mapBindings is the array length: slot 0 plus the twelve ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityRoomMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction throws
    // ClassCastException; the 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[9]
        );
    // Clears the outer view's tag before setRootTag marks the root with this binding, so later
    // lookups on the root find this instance.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the initial all-ones mDirtyFlags is replaced by the
    // value set in invalidateAll, and a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x4L;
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
   * Routes by numeric variable id: 8 goes to setHandlers and 2 goes to setSelectList, and the cast
   * throws if the value has the wrong type. Any other id returns false so the caller knows nothing
   * was set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setHandlers((ChatRoomFriendActivity) variable);
    }
    else if (2 == variableId) {
      setSelectList((List<FriendListModel>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value only; no dirty bit is set, so this call does not by itself request a rebind.
   */
  @Override
  public void setHandlers(@Nullable ChatRoomFriendActivity Handlers) {
    this.mHandlers = Handlers;
  }
  @Override
  public void setSelectList(@Nullable List<FriendListModel> SelectList) {
    this.mSelectList = SelectList;
  }

  /**
   * Reads and zeroes the flags inside one lock, so an invalidateAll from another thread cannot
   * slip in between the read and the reset.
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
