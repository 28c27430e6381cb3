/*
 * Wraps the inflated friend profile screen, filling its superclass's 27 id'd view fields and its
 * root from one mapBindings pass. It also stores a FriendProfileActivity handler when asked.
 * mDirtyFlags, guarded by the object lock, is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings; the handler never touches it.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_friend_profile. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityFriendProfileBindingImpl extends ActivityFriendProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 1 to 27; slot 0 is the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_activity_title, 3);
        sViewsWithIds.put(R.id.tv_contact_phone, 4);
        sViewsWithIds.put(R.id.tv_friend_warning, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_phone_num, 7);
        sViewsWithIds.put(R.id.tv_send_invite, 8);
        sViewsWithIds.put(R.id.tv_send_sms, 9);
        sViewsWithIds.put(R.id.tv_status_me, 10);
        sViewsWithIds.put(R.id.iv_user_image, 11);
        sViewsWithIds.put(R.id.layout_contact, 12);
        sViewsWithIds.put(R.id.layout_favorite, 13);
        sViewsWithIds.put(R.id.layout_friend, 14);
        sViewsWithIds.put(R.id.layout_no_friend, 15);
        sViewsWithIds.put(R.id.tv_button_add, 16);
        sViewsWithIds.put(R.id.tv_button_block, 17);
        sViewsWithIds.put(R.id.tv_button_block_favorite, 18);
        sViewsWithIds.put(R.id.tv_button_cash_present, 19);
        sViewsWithIds.put(R.id.tv_button_chat, 20);
        sViewsWithIds.put(R.id.tv_button_chat_other, 21);
        sViewsWithIds.put(R.id.tv_button_edit_nick_name, 22);
        sViewsWithIds.put(R.id.tv_button_favorite, 23);
        sViewsWithIds.put(R.id.tv_button_favorite_n, 24);
        sViewsWithIds.put(R.id.tv_button_present, 25);
        sViewsWithIds.put(R.id.tv_button_present_cash, 26);
        sViewsWithIds.put(R.id.tv_button_present_other, 27);
    }

    public ActivityFriendProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slots 0 to 27; it must exceed the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityFriendProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order; for example, iv_user_image is slot 11, so
        // bindings[11] becomes ivUserImage as a CornerRoundImageView. A view of another class in
        // that slot fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's tag; setRootTag then stores this binding on root so the view resolves
        // back to it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; this uses the same 0x2 as the friend-management
            // binding, which also has one variable.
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
        // Only id 8 sets the handler; other ids return false and change nothing. A non-null object
        // of the wrong type fails the cast, while null clears the handler.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.FriendProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.FriendProfileActivity Handlers) {
        // Assignment only: no dirty bit and no rebind, since executeBindings never reads the
        // handler.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flag under one lock, so hasPendingBindings is false
            // afterwards; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
