/*
 * Fills the normal-option binding from the inflated view tree. A static table assigns slots 1 to
 * 43 to the layout's view ids, and mapBindings collects the views into a 44-entry array with the
 * root in slot 0. The private constructor casts each slot into the superclass fields. The only
 * variable is the handlers reference, set through setVariable or setHandlers; nothing in
 * executeBindings reads it, so no view is updated from it. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, guarded by synchronizing on this.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.SelectNormalOptionActivity;

public class ActivitySelectNormalOptionBindingImpl extends ActivitySelectNormalOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this table. A view id added here also needs a larger count in
        // the mapBindings call and a matching cast argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_header_gab, 4);
        sViewsWithIds.put(R.id.layout_profile, 5);
        sViewsWithIds.put(R.id.tv_profile_title, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.view_profile_gab, 8);
        sViewsWithIds.put(R.id.layout_account, 9);
        sViewsWithIds.put(R.id.tv_account_title, 10);
        sViewsWithIds.put(R.id.tv_phone_auth, 11);
        sViewsWithIds.put(R.id.tv_email_auth, 12);
        sViewsWithIds.put(R.id.view_account_gab, 13);
        sViewsWithIds.put(R.id.layout_recommend, 14);
        sViewsWithIds.put(R.id.tv_recommend_title, 15);
        sViewsWithIds.put(R.id.view_1_gab, 16);
        sViewsWithIds.put(R.id.layout_set_friend, 17);
        sViewsWithIds.put(R.id.tv_set_friend_title, 18);
        sViewsWithIds.put(R.id.view_set_friend_gab, 19);
        sViewsWithIds.put(R.id.layout_set_chat, 20);
        sViewsWithIds.put(R.id.tv_set_chat_title, 21);
        sViewsWithIds.put(R.id.view_2_gab, 22);
        sViewsWithIds.put(R.id.layout_lock, 23);
        sViewsWithIds.put(R.id.tv_lock_title, 24);
        sViewsWithIds.put(R.id.tv_lock, 25);
        sViewsWithIds.put(R.id.sw_pin_lock, 26);
        sViewsWithIds.put(R.id.view_lock_gab, 27);
        sViewsWithIds.put(R.id.layout_theme, 28);
        sViewsWithIds.put(R.id.tv_theme_title, 29);
        sViewsWithIds.put(R.id.tv_theme, 30);
        sViewsWithIds.put(R.id.view_theme_gab, 31);
        sViewsWithIds.put(R.id.layout_dp, 32);
        sViewsWithIds.put(R.id.tv_dp_title, 33);
        sViewsWithIds.put(R.id.tv_dp, 34);
        sViewsWithIds.put(R.id.view_3_gab, 35);
        sViewsWithIds.put(R.id.layout_logout, 36);
        sViewsWithIds.put(R.id.tv_logout_title, 37);
        sViewsWithIds.put(R.id.tv_withdraw_title, 38);
        sViewsWithIds.put(R.id.check_ko1, 39);
        sViewsWithIds.put(R.id.check_cn1, 40);
        sViewsWithIds.put(R.id.check_ja1, 41);
        sViewsWithIds.put(R.id.check_en1, 42);
        sViewsWithIds.put(R.id.check_vi1, 43);
    }

    public ActivitySelectNormalOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the 43 mapped ids plus slot 0 for the root; the count must be at least the highest
        // slot plus one for every view to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivitySelectNormalOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the superclass parameter at the same position. For example,
        // slot 40 (check_cn1) goes second to checkCn1, and slot 0 (the root) goes to layoutRoot. A
        // wrong slot throws ClassCastException if its view has another type, or quietly swaps two
        // fields if the types match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (kr.co.welvirel.view.CheckBarView) bindings[40]
            , (kr.co.welvirel.view.CheckBarView) bindings[42]
            , (kr.co.welvirel.view.CheckBarView) bindings[41]
            , (kr.co.welvirel.view.CheckBarView) bindings[39]
            , (kr.co.welvirel.view.CheckBarView) bindings[43]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[31]
            );
        // layoutRoot was just set from slot 0, so this clears the tag on the root view itself
        // before setRootTag(root) records the binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first binding pass run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // zeroes it.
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
        // Only id 8 is accepted; any other id leaves the binding unchanged and returns false. With
        // id 8, an object that is not a SelectNormalOptionActivity throws ClassCastException at
        // the cast.
        if (8 == variableId) {
            setHandlers((SelectNormalOptionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable SelectNormalOptionActivity Handlers) {
        // Stores the reference only: it sets no dirty bit and requests no rebind.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the constructor registered no observable fields (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked block, so a concurrent invalidateAll is either
        // seen here or left pending. The field starts with all bits set, so an instance counts as
        // pending even before the constructor's invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
