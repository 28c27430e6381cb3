/*
 * Fills the security-friend binding. A static table maps fourteen view ids to slots 1 to 14,
 * mapBindings collects those views with the root in slot 0, and the private constructor casts each
 * slot into the superclass fields. setVariable routes id 8 to setHandlers and id 2 to
 * setSelectList. Both setters only store their value, and executeBindings applies nothing to the
 * views; it just clears the dirty flags that invalidateAll raised.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.SelectSecurityFriendActivity;
import kr.co.welvirel.api.model.FriendListModel;

public class ActivitySelectSecurityFriendBindingImpl extends ActivitySelectSecurityFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ActivitySelectSecurityFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 entries: the fourteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSecurityFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, slot 0 feeds layoutRoot and
        // slot 12 the RecyclerView, and a mismatched view type throws ClassCastException here.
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
        // Clears the tag on the root view, taken from slot 0, before setRootTag(root) records the
        // binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // zeroes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 8 and 2 change nothing and return false.
        if (8 == variableId) {
            setHandlers((SelectSecurityFriendActivity) variable);
        }
        else if (2 == variableId) {
            // The cast is unchecked because generic types are erased, so a List holding other
            // element types passes here and fails only when an element is read as a
            // FriendListModel.
            setSelectList((List<FriendListModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable SelectSecurityFriendActivity Handlers) {
        this.mHandlers = Handlers;
    }
    public void setSelectList(@Nullable List<FriendListModel> SelectList) {
        // Stores the reference as given; no dirty bit is set and no rebind is requested.
        this.mSelectList = SelectList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a concurrent invalidateAll is either
        // seen here or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
