/*
 * Concrete binding for the point exchange layout. A static table assigns each view with an id a
 * slot. mapBindings walks the inflated hierarchy into a 38-slot array, and the private constructor
 * casts those slots into the parent's typed fields. A dirty-flag word, guarded by synchronizing on
 * this, records whether a binding pass is pending: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it. The handlers variable reaches this class through setVariable
 * or setHandlers and is kept in the parent's field.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityPointExchangeBindingImpl extends ActivityPointExchangeBinding  {

    /**
     * No other layouts are included in this one, so the include table passed to mapBindings is
     * null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array. Indices 1 to 37 come from this table;
     * index 0 is the root view, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        // For example, R.id.btn_back is slot 3, so bindings[3] later becomes the btnBack field.
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_coin_type_title, 5);
        sViewsWithIds.put(R.id.layout_coin_type, 6);
        sViewsWithIds.put(R.id.tv_coin_title, 7);
        sViewsWithIds.put(R.id.layout_spinner_root, 8);
        sViewsWithIds.put(R.id.sn_coin_type, 9);
        sViewsWithIds.put(R.id.tv_exchange_withdraw_title, 10);
        sViewsWithIds.put(R.id.layout_user_mine_token, 11);
        sViewsWithIds.put(R.id.tv_user_min_title, 12);
        sViewsWithIds.put(R.id.tv_user_mine_token, 13);
        sViewsWithIds.put(R.id.btn_withdraw_list, 14);
        sViewsWithIds.put(R.id.view_user_mine_token, 15);
        sViewsWithIds.put(R.id.layout_button_monthly_token, 16);
        sViewsWithIds.put(R.id.tv_monthly_limit_title, 17);
        sViewsWithIds.put(R.id.tv_monthly_limit, 18);
        sViewsWithIds.put(R.id.btn_refresh_history, 19);
        sViewsWithIds.put(R.id.view_button_monthly_token, 20);
        sViewsWithIds.put(R.id.layout_button_daily_token, 21);
        sViewsWithIds.put(R.id.tv_daily_limit_title, 22);
        sViewsWithIds.put(R.id.tv_daily_limit, 23);
        sViewsWithIds.put(R.id.view_button_daily_token, 24);
        sViewsWithIds.put(R.id.layout_button_max_daily_token, 25);
        sViewsWithIds.put(R.id.tv_daily_max_limit_title, 26);
        sViewsWithIds.put(R.id.tv_daily_max_limit, 27);
        sViewsWithIds.put(R.id.btn_request_withdraw_cash, 28);
        sViewsWithIds.put(R.id.tv_info_1_title, 29);
        sViewsWithIds.put(R.id.tv_exchange_extra_info, 30);
        sViewsWithIds.put(R.id.tv_info_2_title, 31);
        sViewsWithIds.put(R.id.tv_info_3_title, 32);
        sViewsWithIds.put(R.id.tv_deposit_title, 33);
        sViewsWithIds.put(R.id.layout_button_token_mtck, 34);
        sViewsWithIds.put(R.id.tv_coin_input_title, 35);
        sViewsWithIds.put(R.id.tv_input_total, 36);
        sViewsWithIds.put(R.id.btn_deposit_list, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPointExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: the root at index 0 plus the 37 ids in sViewsWithIds, the highest
        // slot being 37. Any slot number of 38 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityPointExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btnDepositList is bindings[37] and btnRefreshHistory is bindings[19]. The 0 passed first
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the inflated root carried, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, so later lookups from the view return this
        // instance instead of building a new one.
        setRootTag(root);
        // Marks the binding pending and schedules the first binding pass as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was there with a single nonzero bit, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Schedules executePendingBindings on the base class. The flag write above happens first,
        // so that pass sees the pending state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in executeBindings, so a read never sees a half-finished reset.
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
        // Only variable id 8 is recognized and routed to setHandlers. Any other id returns false
        // so the caller can tell the variable does not belong to this layout. A value of the wrong
        // type for id 8 fails the cast.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.PointExchangeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable kr.co.welvirel.activity.PointExchangeActivity Handlers) {
        // Stores the reference only. It neither sets a dirty flag nor requests a rebind.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this returns
        // false and no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one synchronized block, so an invalidateAll running at the
        // same moment is either handled now or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
