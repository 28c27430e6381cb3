/*
 * Locates the seven views with ids on the chief chat search screen, keeps the root layout
 * privately and hands the rest to FragmentChiefChatSearchBinding. setVariable accepts only
 * variable id 8, which goes to setHandlers, and reports false otherwise. mDirtyFlags, guarded by
 * this object's lock, is the only state that invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.fragment_chief_chat_search. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class FragmentChiefChatSearchBindingImpl extends FragmentChiefChatSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so view_gradient becomes bindings[1] and btn_scroll_bottom
        // bindings[7].
        sViewsWithIds.put(R.id.view_gradient, 1);
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.tv_block_count, 3);
        sViewsWithIds.put(R.id.ib_sort_list, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.btn_scroll_top, 6);
        sViewsWithIds.put(R.id.btn_scroll_bottom, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChiefChatSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChiefChatSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, for example btnScrollBottom gets
        // bindings[7] and recyclerView bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags nonzero, so the first rebind pass is still pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // After this, hasPendingBindings returns true; executeBindings resets the value to 0
            // and it returns false again.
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
        // For example setVariable(5, list) falls to the else branch and returns false, leaving
        // mHandlers unchanged; a non-null value of the wrong class for id 8 throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.fragment.ChatChiefSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.fragment.ChatChiefSearchFragment Handlers) {
        // Leaves mDirtyFlags untouched and requests no rebind.
        this.mHandlers = Handlers;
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
