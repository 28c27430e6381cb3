/*
 * Concrete binding for the chat option layout. A static table assigns each view id a slot in a
 * 52-entry array, and the public constructor has mapBindings fill that array from the root view.
 * The private constructor then casts each slot into the superclass fields, with slot 0 being the
 * root. A long dirty-flag field, read and written under synchronized(this), records whether a
 * binding pass is pending; invalidateAll sets it, and executeBindings clears it without updating
 * any view.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityChatNormalOptionBindingImpl extends ActivityChatNormalOptionBinding {

    /**
     * Null means the layout contributes no included layouts for mapBindings to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values, and values are slot indexes into the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 51, because slot 0 is reserved for the root view. Any new id in the
        // layout needs an entry here, a larger count in the constructor and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_header_gab, 4);
        sViewsWithIds.put(R.id.layout_backup, 5);
        sViewsWithIds.put(R.id.tv_backup_title, 6);
        sViewsWithIds.put(R.id.tv_backup_info, 7);
        sViewsWithIds.put(R.id.tv_backup_sub_info, 8);
        sViewsWithIds.put(R.id.tv_backup_date, 9);
        sViewsWithIds.put(R.id.tv_button_save_backup, 10);
        sViewsWithIds.put(R.id.view_1_gab, 11);
        sViewsWithIds.put(R.id.layout_restore, 12);
        sViewsWithIds.put(R.id.tv_restore_title, 13);
        sViewsWithIds.put(R.id.tv_restore_info, 14);
        sViewsWithIds.put(R.id.tv_restore_date, 15);
        sViewsWithIds.put(R.id.tv_button_restore, 16);
        sViewsWithIds.put(R.id.view_2_gab, 17);
        sViewsWithIds.put(R.id.layout_origin_lan, 18);
        sViewsWithIds.put(R.id.tv_origin_lan, 19);
        sViewsWithIds.put(R.id.tv_origin_lan_info, 20);
        sViewsWithIds.put(R.id.tv_button_origin_language, 21);
        sViewsWithIds.put(R.id.view_7_gab, 22);
        sViewsWithIds.put(R.id.layout_trans_lan, 23);
        sViewsWithIds.put(R.id.tv_trans_lan, 24);
        sViewsWithIds.put(R.id.tv_trans_lan_info, 25);
        sViewsWithIds.put(R.id.tv_button_trans_language, 26);
        sViewsWithIds.put(R.id.view_3_gab, 27);
        sViewsWithIds.put(R.id.layout_auto_trans, 28);
        sViewsWithIds.put(R.id.tv_auto_trans, 29);
        sViewsWithIds.put(R.id.tv_auto_trans_info, 30);
        sViewsWithIds.put(R.id.cb_auto_trans, 31);
        sViewsWithIds.put(R.id.view_4_gab, 32);
        sViewsWithIds.put(R.id.layout_auto_alert, 33);
        sViewsWithIds.put(R.id.tv_auto_alert, 34);
        sViewsWithIds.put(R.id.tv_auto_alert_info, 35);
        sViewsWithIds.put(R.id.cb_auto_alert, 36);
        sViewsWithIds.put(R.id.view_5_gab, 37);
        sViewsWithIds.put(R.id.layout_chat_control, 38);
        sViewsWithIds.put(R.id.tv_chat_control, 39);
        sViewsWithIds.put(R.id.tv_chat_control_info, 40);
        sViewsWithIds.put(R.id.cb_chat_control, 41);
        sViewsWithIds.put(R.id.view_6_gab, 42);
        sViewsWithIds.put(R.id.layout_chat_lecture, 43);
        sViewsWithIds.put(R.id.tv_chat_lecture, 44);
        sViewsWithIds.put(R.id.tv_chat_lecture_info, 45);
        sViewsWithIds.put(R.id.cb_chat_lecture, 46);
        sViewsWithIds.put(R.id.view_8_gab, 47);
        sViewsWithIds.put(R.id.layout_chat_invite, 48);
        sViewsWithIds.put(R.id.tv_chat_invite, 49);
        sViewsWithIds.put(R.id.tv_chat_invite_info, 50);
        sViewsWithIds.put(R.id.cb_chat_invite, 51);
    }

    /**
     * The count 52 is the 51 mapped ids plus the root slot. For example, btn_back is mapped to 2,
     * so mapBindings stores that view in bindings[2].
     */
    public ActivityChatNormalOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pulls the slot that the static table assigned to the matching id, in the
     * superclass parameter order. cbAutoAlert is bindings[36] because cb_auto_alert maps to 36. If
     * the layout declared a different view type for an id, the cast would throw ClassCastException
     * here.
     */
    private ActivityChatNormalOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[4]
            );
        // Clears the root view's plain tag once mapBindings has used the layout tags to locate the
        // views.
        this.layoutRoot.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces every earlier bit, including the all-ones starting value, so
                // afterward only 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so that scheduling the pass does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Because the field starts as all ones, this is
            // true even before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 8, which tells the caller that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 8 is the generated id of the "handlers" variable
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.ChatNormalSetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.ChatNormalSetActivity Handlers) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing, so setting handlers changes no view.
        this.mHandlers = Handlers;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and reset inside the lock, so a concurrent invalidateAll
        // either lands before the reset or leaves a fresh nonzero value for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so there is no observed field whose
        // change could need a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
