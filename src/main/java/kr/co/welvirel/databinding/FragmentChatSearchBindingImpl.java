/*
 * Locates six views with ids on the chat search screen, keeps the root layout in its own private
 * field, and passes the rest up to FragmentChatSearchBinding. setVariable accepts two variable
 * ids, 8 for the handler fragment and 5 for the thread list, and reports false for any other.
 * mDirtyFlags, read and written under this object's lock, is the single value the rebind methods
 * share.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.fragment_chat_search. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class FragmentChatSearchBindingImpl extends FragmentChatSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids start at 1; for example recycler_view is found at
        // bindings[4].
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tv_block_count, 2);
        sViewsWithIds.put(R.id.ib_sort_list, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.btn_scroll_top, 5);
        sViewsWithIds.put(R.id.btn_scroll_bottom, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChatSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = the root slot plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, so bindings[6] (btn_scroll_bottom)
        // comes first and bindings[1] (rl_header) fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero, so hasPendingBindings returns true until executeBindings resets it to 0.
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
        if (8 == variableId) {
            // A non-null value of the wrong class throws ClassCastException at this cast; null
            // passes and is stored.
            setHandlers((kr.co.welvirel.fragment.ChatSearchFragment) variable);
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
    public void setHandlers(@Nullable kr.co.welvirel.fragment.ChatSearchFragment Handlers) {
        // Leaves mDirtyFlags untouched and requests no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
