/*
 * Binds the fragment_chat_group layout to its views. The constructor fills an eight-slot array,
 * with the root RelativeLayout at slot 0 and the seven views from sViewsWithIds at slots 1 to 7,
 * and hands them to the parent constructor. The setters store their values, and executeBindings
 * zeroes the dirty flags without writing to any view. No fields are observed, so onFieldChange
 * returns false for every input.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

public class FragmentChatGroupBindingImpl extends FragmentChatGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No layout is included, so null is passed to mapBindings for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_gradient, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.btn_scroll_top, 3);
        sViewsWithIds.put(R.id.btn_scroll_bottom, 4);
        sViewsWithIds.put(R.id.rl_header, 5);
        sViewsWithIds.put(R.id.tv_block_count, 6);
        sViewsWithIds.put(R.id.ib_sort_list, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChatGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChatGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, consistent with onFieldChange
        // ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared after mapping, and setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the lone 0x4 bit, which keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Id 8 is routed to setHandlers and id 5 to setThreadList, and other ids return false. A
        // mismatched type for a matching id throws ClassCastException.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.fragment.ChatGroupFragment) variable);
        }
        else if (5 == variableId) {
            setThreadList((java.util.List<kr.co.welvirel.message.model.ThreadData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.fragment.ChatGroupFragment Handlers) {
        // Only keeps the reference; no dirty bit is set and no rebind is requested.
        this.mHandlers = Handlers;
    }
    @Override
    public void setThreadList(@Nullable java.util.List<kr.co.welvirel.message.model.ThreadData> ThreadList) {
        this.mThreadList = ThreadList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a concurrent change is either consumed in
            // this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
