/*
 * Concrete binding for fragment_friend_pager. A static table maps eleven view ids to slots 1
 * through 11, mapBindings fills a twelve-entry array from the inflated tree, and the private
 * constructor casts each slot into its parent field. A dirty word guarded by the instance lock
 * tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * setHandlers stores the handler without touching the flags.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class FragmentFriendPagerBindingImpl extends FragmentFriendPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and is not listed. The rest follow layout order, so tabChats is 6 and
        // iv_list_type is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_friend_title, 1);
        sViewsWithIds.put(R.id.btn_qr_friend, 2);
        sViewsWithIds.put(R.id.btn_user_find, 3);
        sViewsWithIds.put(R.id.btn_user_set, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.tabChats, 6);
        sViewsWithIds.put(R.id.tabStatus, 7);
        sViewsWithIds.put(R.id.tabCalls, 8);
        sViewsWithIds.put(R.id.tabContact, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.iv_list_type, 11);
    }

    public FragmentFriendPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFriendPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. tabCalls receives
        // bindings[8] and layoutRoot receives bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // layoutRoot is the root, so its tag is cleared here before setRootTag stores this binding
        // on it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 8; every other id returns false with no change.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.fragment.FriendPagerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable kr.co.welvirel.fragment.FriendPagerFragment Handlers) {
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
