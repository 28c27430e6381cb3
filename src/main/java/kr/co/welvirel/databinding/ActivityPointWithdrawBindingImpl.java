/*
 * Builds the binding for R.layout.activity_point_withdraw by mapping its 54 id-bearing views plus
 * the root into one array of 55 slots. Each slot, cast to its view type, is passed to the
 * superclass constructor. Besides TextViews, EditTexts and layouts, the mapped views include two
 * AppCompatSpinners and five plain Views. invalidateAll sets a dirty-flag long, hasPendingBindings
 * tests it and executeBindings clears it, all under synchronized(this). setVariable takes only
 * variable id 8, a PointWithDrawActivity stored as Handlers.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_point_withdraw. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityPointWithdrawBindingImpl extends ActivityPointWithdrawBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index in the array passed to the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 54, each id used once; the header, back button and title take slots
        // 1 to 3, and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_auth_confirm_info, 4);
        sViewsWithIds.put(R.id.tv_auth_info, 5);
        sViewsWithIds.put(R.id.tv_auth_info_title, 6);
        sViewsWithIds.put(R.id.tv_auth_title, 7);
        sViewsWithIds.put(R.id.tv_coin_addr_title, 8);
        sViewsWithIds.put(R.id.tv_coin_info_title, 9);
        sViewsWithIds.put(R.id.tv_coin_list_title, 10);
        sViewsWithIds.put(R.id.tv_coin_title, 11);
        sViewsWithIds.put(R.id.tv_exchange_info_title, 12);
        sViewsWithIds.put(R.id.tv_fee_user_min_title, 13);
        sViewsWithIds.put(R.id.tv_fee_user_mine_token, 14);
        sViewsWithIds.put(R.id.tv_nation_code, 15);
        sViewsWithIds.put(R.id.tv_total_user_mine_token, 16);
        sViewsWithIds.put(R.id.tv_total_user_mine_token_title, 17);
        sViewsWithIds.put(R.id.tv_user_min_title, 18);
        sViewsWithIds.put(R.id.tv_user_mine_token, 19);
        sViewsWithIds.put(R.id.tv_user_possible_title, 20);
        sViewsWithIds.put(R.id.tv_user_request_mine_token_title, 21);
        sViewsWithIds.put(R.id.tv_wallet_addr, 22);
        sViewsWithIds.put(R.id.tv_wallet_addr_title, 23);
        sViewsWithIds.put(R.id.tv_withdraw_title, 24);
        // Slots 25 to 28 hold the four views the constructor casts to EditText.
        sViewsWithIds.put(R.id.et_auth_number, 25);
        sViewsWithIds.put(R.id.et_phone_number, 26);
        sViewsWithIds.put(R.id.et_wallet_addr, 27);
        sViewsWithIds.put(R.id.et_withdraw_number, 28);
        sViewsWithIds.put(R.id.layout_auth_root, 29);
        sViewsWithIds.put(R.id.layout_auth_sub_root, 30);
        sViewsWithIds.put(R.id.layout_coin_title, 31);
        sViewsWithIds.put(R.id.layout_coin_type, 32);
        sViewsWithIds.put(R.id.layout_nation_code, 33);
        sViewsWithIds.put(R.id.layout_spinner_exchange, 34);
        sViewsWithIds.put(R.id.layout_spinner_root, 35);
        sViewsWithIds.put(R.id.layout_user_mine_token, 36);
        sViewsWithIds.put(R.id.layout_user_mine_token_fee, 37);
        sViewsWithIds.put(R.id.layout_user_possible_mine_token, 38);
        sViewsWithIds.put(R.id.layout_wallet_container, 39);
        // sn_coin_type and sn_exchange_type in slots 40 and 41 are cast to AppCompatSpinner, and
        // slots 42 to 46 to plain View.
        sViewsWithIds.put(R.id.sn_coin_type, 40);
        sViewsWithIds.put(R.id.sn_exchange_type, 41);
        sViewsWithIds.put(R.id.view_auth_info, 42);
        sViewsWithIds.put(R.id.view_coin_addr, 43);
        sViewsWithIds.put(R.id.view_mine_token_fee, 44);
        sViewsWithIds.put(R.id.view_possible_mine_token, 45);
        sViewsWithIds.put(R.id.view_request_token, 46);
        // btn_auth, btn_go_exchange, btn_paste_wallet_addr and btn_confirm, in slots 47, 48, 49
        // and 54, are cast to TextView, so the layout must declare them as TextView or a subclass
        // of it.
        sViewsWithIds.put(R.id.btn_auth, 47);
        sViewsWithIds.put(R.id.btn_go_exchange, 48);
        sViewsWithIds.put(R.id.btn_paste_wallet_addr, 49);
        sViewsWithIds.put(R.id.layout_button_request_token, 50);
        sViewsWithIds.put(R.id.layout_button_total_user_mine_token, 51);
        sViewsWithIds.put(R.id.layout_button_wallet_addr, 52);
        sViewsWithIds.put(R.id.layout_button_wallet_addr_sub, 53);
        sViewsWithIds.put(R.id.btn_confirm, 54);
    }

    public ActivityPointWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 slots: 54 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityPointWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order: the list
        // starts with bindings[47] as a TextView and then bindings[2] as an ImageView. Many
        // neighbouring parameters are TextViews or RelativeLayouts, so a misordered entry compiles
        // and assigns the wrong view. A wrong type throws ClassCastException during construction.
        // The 0 is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[40]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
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
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            );
        // Clears the tag on layoutRoot before setRootTag records this binding on root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Requests the first binding pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending work; 0x2 is the only value written here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that invalidateAll and executeBindings also hold, so a
            // concurrent set or clear is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the Handlers variable and other ids return false. A non-null value that is not a
        // PointWithDrawActivity throws ClassCastException at the cast.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.PointWithDrawActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.PointWithDrawActivity Handlers) {
        // Stores the handler without notifying or marking anything dirty, so this call by itself
        // refreshes no view.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor passed 0 as the local field count and no observable
        // fields exist to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock; from then on hasPendingBindings returns
            // false until invalidateAll is called again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
