/*
 * Binds the friend-block list layout. The constructor maps sixteen identified views, plus the root
 * and the recycler view, into an 18-slot array, then marks everything dirty. setFriendList records
 * the list, sets bit 0x1, notifies property 12 and requests a rebind. executeBindings later hands
 * the list to FriendBlockListAdapter.bindItem when bit 0x1 or the full-invalidation bit 0x4 is
 * set. The handler is stored without scheduling any work.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

@SuppressWarnings("unchecked")
public class ActivityFriendBlockBindingImpl extends ActivityFriendBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2. Slot 0 is the root layout and slot 1 is the recycler view, which
        // has no id entry here.
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
        sViewsWithIds.put(R.id.rl_header, 8);
        sViewsWithIds.put(R.id.tv_block_count, 9);
        sViewsWithIds.put(R.id.ib_sort_list, 10);
        sViewsWithIds.put(R.id.layout_tablayout, 11);
        sViewsWithIds.put(R.id.tablayout, 12);
        sViewsWithIds.put(R.id.tabBlocks, 13);
        sViewsWithIds.put(R.id.iv_list_type, 14);
        sViewsWithIds.put(R.id.view_gradient, 15);
        sViewsWithIds.put(R.id.btn_scroll_top, 16);
        sViewsWithIds.put(R.id.btn_scroll_bottom, 17);
    }
    /**
     * Bits: 0x1 means the list changed, 0x4 means everything is invalid. The value starts as all
     * ones until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityFriendBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFriendBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            );
        // Clears the tags on the two views that have no id entry, the root and the recycler view,
        // once mapping is done.
        this.layoutRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first executeBindings, which therefore binds the list even if
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 12 is the friend list and id 8 is the handler. The unchecked cast to the list type is
        // why the class suppresses unchecked warnings.
        if (12 == variableId) {
            setFriendList((java.util.ArrayList<kr.co.welvirel.api.model.FriendListModel>) variable);
        }
        else if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.FriendBlockListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriendList(@Nullable java.util.ArrayList<kr.co.welvirel.api.model.FriendListModel> FriendList) {
        this.mFriendList = FriendList;
        synchronized(this) {
            // Sets the list bit under the same lock that executeBindings uses to read and clear
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 12, the same id setVariable uses for the list, then schedules a
        // rebind through the base class.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setHandlers(@Nullable kr.co.welvirel.activity.FriendBlockListActivity Handlers) {
        // No dirty bit is set for the handler, so setting it alone never triggers executeBindings.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<kr.co.welvirel.api.model.FriendListModel> friendList = mFriendList;

        // 0x5 combines the list bit and the full-invalidation bit. After construction the flags
        // are 0x4, and 0x4 & 0x5 = 0x4, so the list is bound. After only setFriendList, 0x1 & 0x5
        // = 0x1, so it is bound again.
        if ((dirtyFlags & 0x5L) != 0) {
            kr.co.welvirel.adapter.FriendBlockListAdapter.bindItem(this.recyclerView, friendList);
        }
    }
}
