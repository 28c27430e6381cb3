/*
 * Holds the views of layout_friend_list_view_org for callers. The public constructor has
 * mapBindings gather the root and four views with ids into a five-slot array, and the private
 * constructor passes them to the base class by slot. After that, the only state that changes is a
 * dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.layout_friend_list_view_org. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class LayoutFriendListViewOrgBindingImpl extends LayoutFriendListViewOrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root view, so the ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_state_message, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.iv_nation_flag, 3);
        sViewsWithIds.put(R.id.iv_user_image, 4);
    }

    public LayoutFriendListViewOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFriendListViewOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no objects are observed. The casts follow the slot table,
        // so bindings[3] is iv_nation_flag and bindings[0], the root, becomes layoutRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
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
