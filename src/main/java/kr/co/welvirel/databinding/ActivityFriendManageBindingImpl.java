/*
 * Wraps the inflated friend-management screen so callers reach its 28 id'd views and can hold a
 * FriendManageActivity handler. The public constructor collects the views with mapBindings, and
 * the private one casts them into the superclass fields and then marks the binding dirty.
 * mDirtyFlags is shared under the object lock: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_friend_manage. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityFriendManageBindingImpl extends ActivityFriendManageBinding {

    /**
     * Null because the layout includes no other layouts, so no nested bindings are built and
     * hasPendingBindings has only this object's flag to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns, using slots 1 to 28; slot 0
     * has no id entry and holds the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_header_gab, 4);
        sViewsWithIds.put(R.id.tv_auto_sync, 5);
        sViewsWithIds.put(R.id.tv_auto_sync_sub, 6);
        sViewsWithIds.put(R.id.tv_block_friend, 7);
        sViewsWithIds.put(R.id.tv_block_friend_desc, 8);
        sViewsWithIds.put(R.id.tv_friend_add_confirm, 9);
        sViewsWithIds.put(R.id.tv_friend_add_info, 10);
        sViewsWithIds.put(R.id.tv_friend_order, 11);
        sViewsWithIds.put(R.id.tv_sync_info, 12);
        sViewsWithIds.put(R.id.tv_update_date, 13);
        sViewsWithIds.put(R.id.tv_user_other_info, 14);
        sViewsWithIds.put(R.id.tv_user_other_set, 15);
        sViewsWithIds.put(R.id.tv_user_sync, 16);
        sViewsWithIds.put(R.id.layout_allow_friend, 17);
        sViewsWithIds.put(R.id.layout_friend_auto_add, 18);
        sViewsWithIds.put(R.id.layout_sync_contact, 19);
        sViewsWithIds.put(R.id.sw_auto_sync, 20);
        sViewsWithIds.put(R.id.sw_friend_add_confirm, 21);
        sViewsWithIds.put(R.id.view_1_gab, 22);
        sViewsWithIds.put(R.id.view_2_gab, 23);
        sViewsWithIds.put(R.id.view_3_gab, 24);
        sViewsWithIds.put(R.id.btn_block_friend, 25);
        sViewsWithIds.put(R.id.layout_button_block_friend, 26);
        sViewsWithIds.put(R.id.tv_button_contact_sync, 27);
        sViewsWithIds.put(R.id.tv_button_message_delete, 28);
    }

    /**
     * 29 is the array length: 28 id slots plus the root at 0. A new id in sViewsWithIds needs this
     * raised to cover its slot.
     */
    public ActivityFriendManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast by the number its id was given; for example, R.id.btn_back is 2, so
     * bindings[2] becomes the first view argument. The order must match the superclass parameters,
     * or construction fails with ClassCastException. The 0 means no observable fields are tracked.
     */
    private ActivityFriendManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[4]
            );
        // Clears the root layout's tag; setRootTag then stores this binding on root so the view
        // can later be resolved back to it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Comes last, after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; this binding uses 0x2, and the Org binding,
            // which has no variables, uses 0x1.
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
        // Only id 8 is accepted; other ids return false and store nothing. A non-null object of
        // another type fails the cast, while null clears the handler.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.FriendManageActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.FriendManageActivity Handlers) {
        // Stores the reference only, setting no dirty bit and requesting no rebind, since
        // executeBindings reads nothing from it.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flag under one lock makes hasPendingBindings report false
            // afterwards; no view is written from the copied value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
