/*
 * Concrete binding for activity_chat_option_org. The public constructor has mapBindings fill an
 * 80-slot array, with the root at slot 0 and 79 id-bearing views at the slots assigned by the
 * static table. The private constructor casts each slot and passes it to the superclass in that
 * class's parameter order, clears the root tag, attaches this binding and calls invalidateAll. The
 * layout has no variables or observable fields, so setVariable and onFieldChange return false and
 * executeBindings only clears the dirty flags under this object's lock.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_chat_option_org. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityChatOptionOrgBindingImpl extends ActivityChatOptionOrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static id-to-slot table, filled once when the class loads and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 79 in the order the ids are put here. Changing a slot number means
        // changing the matching bindings[] index in the private constructor as well.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1; the superclass receives this view as layoutHeader.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_header_gab, 4);
        sViewsWithIds.put(R.id.layout_chat_name, 5);
        sViewsWithIds.put(R.id.tv_chat_name_title, 6);
        sViewsWithIds.put(R.id.tv_chat_name_sub_title, 7);
        sViewsWithIds.put(R.id.tv_button_chat_name, 8);
        sViewsWithIds.put(R.id.view_1_gab, 9);
        sViewsWithIds.put(R.id.layout_invite_friend, 10);
        sViewsWithIds.put(R.id.tv_invite_friend_list_title, 11);
        sViewsWithIds.put(R.id.tv_invite_friend_sub_info, 12);
        sViewsWithIds.put(R.id.tv_invite_friend_third_info, 13);
        sViewsWithIds.put(R.id.tv_button_friend_invite, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.view_2_gab, 16);
        sViewsWithIds.put(R.id.layout_sub_captin_friend, 17);
        sViewsWithIds.put(R.id.tv_sub_captin_friend_list_title, 18);
        sViewsWithIds.put(R.id.tv_sub_captin_friend_sub_info, 19);
        sViewsWithIds.put(R.id.tv_sub_captin_friend_third_info, 20);
        sViewsWithIds.put(R.id.tv_button_friend_sub_captin, 21);
        sViewsWithIds.put(R.id.view_10_gab, 22);
        sViewsWithIds.put(R.id.layout_del_captin_friend, 23);
        sViewsWithIds.put(R.id.tv_del_captin_friend_list_title, 24);
        sViewsWithIds.put(R.id.tv_del_captin_friend_sub_info, 25);
        sViewsWithIds.put(R.id.tv_del_captin_friend_third_info, 26);
        sViewsWithIds.put(R.id.tv_button_friend_del_captin, 27);
        sViewsWithIds.put(R.id.view_11_gab, 28);
        sViewsWithIds.put(R.id.layout_view_friend, 29);
        sViewsWithIds.put(R.id.tv_room_member_title, 30);
        sViewsWithIds.put(R.id.tv_room_member_sub_title, 31);
        sViewsWithIds.put(R.id.tv_button_sel_friend, 32);
        // Slot 33 is later cast to kr.co.welvirel.ui.CustomScrollView.
        sViewsWithIds.put(R.id.custom_scrollview, 33);
        // Slot 34 is cast to LinearLayout rather than RelativeLayout.
        sViewsWithIds.put(R.id.layout_friend_member_container, 34);
        sViewsWithIds.put(R.id.view_3_gab, 35);
        sViewsWithIds.put(R.id.layout_kick, 36);
        sViewsWithIds.put(R.id.tv_kick_friend_list_title, 37);
        sViewsWithIds.put(R.id.tv_kick_friend_sub_info, 38);
        sViewsWithIds.put(R.id.tv_kick_friend_third_info, 39);
        sViewsWithIds.put(R.id.tv_button_friend_kick, 40);
        sViewsWithIds.put(R.id.layout_origin_lan, 41);
        sViewsWithIds.put(R.id.tv_origin_lan, 42);
        sViewsWithIds.put(R.id.tv_origin_lan_info, 43);
        sViewsWithIds.put(R.id.tv_button_origin_language, 44);
        sViewsWithIds.put(R.id.view_8_gab, 45);
        sViewsWithIds.put(R.id.layout_trans_lan, 46);
        sViewsWithIds.put(R.id.tv_translate_lan, 47);
        sViewsWithIds.put(R.id.tv_translate_lan_info, 48);
        sViewsWithIds.put(R.id.tv_button_trans_language, 49);
        sViewsWithIds.put(R.id.view_4_gab, 50);
        sViewsWithIds.put(R.id.layout_auto_trans, 51);
        sViewsWithIds.put(R.id.cb_auto_trans, 52);
        sViewsWithIds.put(R.id.tv_auto_trans_info, 53);
        sViewsWithIds.put(R.id.tv_auto_trans, 54);
        sViewsWithIds.put(R.id.view_5_gab, 55);
        sViewsWithIds.put(R.id.layout_alert, 56);
        // Example: cb_auto_alert goes to slot 57, and bindings[57] is the second view argument,
        // stored as cbAutoAlert.
        sViewsWithIds.put(R.id.cb_auto_alert, 57);
        sViewsWithIds.put(R.id.tv_auto_alert_info, 58);
        sViewsWithIds.put(R.id.tv_auto_alert, 59);
        sViewsWithIds.put(R.id.view_6_gab, 60);
        sViewsWithIds.put(R.id.layout_block_mode, 61);
        sViewsWithIds.put(R.id.cb_block_mode, 62);
        sViewsWithIds.put(R.id.tv_block_popup_info, 63);
        sViewsWithIds.put(R.id.tv_block_popup, 64);
        sViewsWithIds.put(R.id.view_7_gab, 65);
        sViewsWithIds.put(R.id.layout_lecture_mode, 66);
        sViewsWithIds.put(R.id.cb_lecture_mode, 67);
        sViewsWithIds.put(R.id.tv_lecture_mode_info, 68);
        sViewsWithIds.put(R.id.tv_lecture_mode, 69);
        sViewsWithIds.put(R.id.view_9_gab, 70);
        sViewsWithIds.put(R.id.layout_invite_mode, 71);
        sViewsWithIds.put(R.id.cb_invite_mode, 72);
        sViewsWithIds.put(R.id.tv_invite_mode_info, 73);
        sViewsWithIds.put(R.id.tv_invite_mode, 74);
        sViewsWithIds.put(R.id.tv_security_info, 75);
        sViewsWithIds.put(R.id.tv_security_sub_info, 76);
        sViewsWithIds.put(R.id.tv_security_sub_info2, 77);
        sViewsWithIds.put(R.id.tv_security, 78);
        // Highest slot, 79, which is cast to TextView; the root at 0 brings the array to 80
        // entries.
        sViewsWithIds.put(R.id.layout_button_chat_exit, 79);
    }

    public ActivityChatOptionOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 80 entries cover slot 0 for the root and 79 id slots; the count must exceed the highest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the table above, and each cast must match the view's real class, or
     * construction throws ClassCastException.
     */
    private ActivityChatOptionOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The view arguments follow the superclass
        // parameter order, not slot order: for example, layoutRoot is the 21st view argument and
        // comes from bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[67]
            , (kr.co.welvirel.ui.CustomScrollView) bindings[33]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.TextView) bindings[79]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[4]
            );
        // Clears the root's tag so that setRootTag can attach this binding to the root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices because there are no variables to track; this replaces the all-ones
            // initial value.
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under.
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
        // The layout declares no variables, so every id is rejected and nothing is stored.
        variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing to react to, because zero local fields were registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-reset under the lock; after this, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
