/*
 * Concrete binding for fragment_favorite. A static table maps view ids to slots in an eight-entry
 * array, which mapBindings fills from the inflated tree, and the private constructor casts those
 * slots into the parent's view fields. A dirty-flag word guarded by the instance lock records
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings reads it and
 * clears it. The variable setters only store their argument, so they neither change the flags nor
 * schedule a rebind.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, so numbering starts at 1. For example, R.id.bt_sort_list maps
        // to 4, and the constructor casts bindings[4] to Button for btSortList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_gradient, 1);
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.tv_favorite_count, 3);
        sViewsWithIds.put(R.id.bt_sort_list, 4);
        sViewsWithIds.put(R.id.btn_scroll_top, 5);
        sViewsWithIds.put(R.id.btn_scroll_bottom, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty from the start, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the word to 0.
                mDirtyFlags = 0x4L;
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
        // Only ids 12 and 8 are accepted. Any other id leaves both variables untouched and returns
        // false, so the caller knows nothing was applied.
        if (12 == variableId) {
            setFriendList((java.util.List<kr.co.welvirel.api.model.FriendListModel>) variable);
        }
        else if (8 == variableId) {
            setHandlers((kr.co.welvirel.fragment.FavoriteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriendList(@Nullable java.util.List<kr.co.welvirel.api.model.FriendListModel> FriendList) {
        this.mFriendList = FriendList;
    }
    public void setHandlers(@Nullable kr.co.welvirel.fragment.FavoriteFragment Handlers) {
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
