/*
 * Builds the view binding for the activity_buy_coupon layout. A static table gives each view with
 * an id a slot number, mapBindings fills a 40-slot array from the inflated root, and the private
 * constructor hands those slots, cast to their widget types, to the superclass. The constructor
 * then tags the root and calls invalidateAll, so one rebind is requested at creation. The dirty
 * flags, guarded by the instance lock, are the state shared by invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_buy_coupon. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityBuyCouponBindingImpl extends ActivityBuyCouponBinding {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is not listed
        // because it holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_bank_info_title, 4);
        sViewsWithIds.put(R.id.tv_bank_name, 5);
        sViewsWithIds.put(R.id.tv_bank_num, 6);
        sViewsWithIds.put(R.id.tv_buy_guide_title, 7);
        sViewsWithIds.put(R.id.tv_buy_info1_title, 8);
        sViewsWithIds.put(R.id.tv_buy_info2_title, 9);
        sViewsWithIds.put(R.id.tv_buy_info3_title, 10);
        sViewsWithIds.put(R.id.tv_buy_info4_title, 11);
        sViewsWithIds.put(R.id.tv_buy_sub_info1_title, 12);
        sViewsWithIds.put(R.id.tv_buy_sub_info2_title, 13);
        sViewsWithIds.put(R.id.tv_buy_sub_info3_title, 14);
        sViewsWithIds.put(R.id.tv_buy_sub_info4_title, 15);
        sViewsWithIds.put(R.id.tv_company_name, 16);
        sViewsWithIds.put(R.id.tv_info1_title, 17);
        sViewsWithIds.put(R.id.tv_info2_title, 18);
        sViewsWithIds.put(R.id.tv_input_user_name, 19);
        sViewsWithIds.put(R.id.tv_input_user_title, 20);
        sViewsWithIds.put(R.id.tv_mine_cash_amount, 21);
        sViewsWithIds.put(R.id.tv_pay_way_info_title, 22);
        sViewsWithIds.put(R.id.tv_pay_way_title, 23);
        sViewsWithIds.put(R.id.tv_product_category_title, 24);
        sViewsWithIds.put(R.id.tv_product_info_title, 25);
        sViewsWithIds.put(R.id.tv_purchase_amount, 26);
        sViewsWithIds.put(R.id.tv_purchase_amount_title, 27);
        sViewsWithIds.put(R.id.tv_qna_title, 28);
        sViewsWithIds.put(R.id.tv_recommend_limit_amount, 29);
        sViewsWithIds.put(R.id.tv_sel_coupon_title, 30);
        sViewsWithIds.put(R.id.tv_user_limit_amount, 31);
        sViewsWithIds.put(R.id.layout_spinner_pay_root, 32);
        sViewsWithIds.put(R.id.layout_spinner_root, 33);
        sViewsWithIds.put(R.id.sn_coupon_type, 34);
        sViewsWithIds.put(R.id.sn_pay_type, 35);
        sViewsWithIds.put(R.id.view_button_monthly_token, 36);
        sViewsWithIds.put(R.id.btn_purchase_history, 37);
        sViewsWithIds.put(R.id.layout_button_daily_token, 38);
        sViewsWithIds.put(R.id.btn_confirm, 39);
    }

    public ActivityBuyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array size, one more than the highest slot, 39; a new view with an id needs a
        // new slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityBuyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, matching onFieldChange, which ignores all
        // changes. Arguments follow the superclass parameter order, not slot order, for example
        // slot 39 comes second and slot 3 comes near the end; each cast must match the view type
        // in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[35]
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
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[36]
            );
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root view so it can be looked up from that view later.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with this single bit under the lock, which makes
            // hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted and routed to setHandlers; the cast throws if the object is not
        // a BuyCouponActivity, and any other id returns false so the caller learns the variable is
        // not part of this layout.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.BuyCouponActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.BuyCouponActivity Handlers) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // are unaffected.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock invalidateAll uses, so a concurrent
        // invalidate is either seen here or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
