/*
 * Connects the views of the select-friend screen to fields inherited from
 * ActivitySelectFriendBinding, and tracks whether a rebind is pending. The constructor has
 * mapBindings walk the inflated tree into a 15-slot array, using sViewsWithIds to place views
 * found by id. It then passes each slot to the superclass in the order that constructor declares.
 * One mDirtyFlags word, guarded by the instance lock, is shared by invalidateAll,
 * hasPendingBindings and executeBindings: invalidateAll sets it and executeBindings clears it. The
 * handlers and select-list variables are stored by their setters.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

public class ActivitySelectFriendBindingImpl extends ActivitySelectFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * 14 ids plus the root fill the 15 slots asked of mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_activity_title, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.rl_header, 6);
        sViewsWithIds.put(R.id.tv_select_count, 7);
        sViewsWithIds.put(R.id.ib_sort_list, 8);
        sViewsWithIds.put(R.id.iv_list_type, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.view_gradient, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.btn_scroll_top, 13);
        sViewsWithIds.put(R.id.btn_scroll_bottom, 14);
    }

    /**
     * Starts at -1L, which has every bit set, so hasPendingBindings is true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor can cast its slots. The
        // array size is 15, one more than the highest index in sViewsWithIds (14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySelectFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to handle.
        // Casts follow the superclass parameter order, not slot order: btn_back is slot 2 and goes
        // first as an ImageView, while the root in slot 0 goes ninth as a RelativeLayout. A view
        // of another class at any of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clears the tag on the root layout that mapBindings used to find it. setRootTag then
        // stores this binding on root so it can be looked up from the view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules a later pass of executeBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 8 or 2, so the caller can tell the variable was not
        // taken. For a known id, a value of the wrong type fails at the cast with
        // ClassCastException, while null passes through.
        boolean variableSet = true;
        // 8: handlers, 2: selectList
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.SelectFriendActivity) variable);
        }
        else if (2 == variableId) {
            setSelectList((java.util.List<kr.co.welvirel.api.model.FriendListModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.SelectFriendActivity Handlers) {
        // Stores the reference only and leaves mDirtyFlags unchanged.
        this.mHandlers = Handlers;
    }
    @Override
    public void setSelectList(@Nullable java.util.List<kr.co.welvirel.api.model.FriendListModel> SelectList) {
        this.mSelectList = SelectList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields registered, no observable change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. An invalidateAll that runs concurrently
        // either lands before and is consumed, or lands after and leaves the binding pending
        // again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
