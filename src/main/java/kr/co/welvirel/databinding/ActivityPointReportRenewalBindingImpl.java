/*
 * Concrete binding for the activity_point_report_renewal layout. A static id-to-slot table drives
 * mapBindings, which walks the root view once into a 25-slot array. The constructor casts each
 * slot into the order the abstract parent expects, and slot 0, the root RelativeLayout, becomes
 * the parent's layoutRoot field. Pending state is a long of dirty flags guarded by synchronizing
 * on this binding: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears
 * it.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.PointReportMoreActivity;

public class ActivityPointReportRenewalBindingImpl extends ActivityPointReportRenewalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot. Numbering starts at 1 because slot 0 is the root, so 24 ids
     * need an array of 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_activity_title, 2);
        sViewsWithIds.put(R.id.btn_send_present, 3);
        sViewsWithIds.put(R.id.btn_user_set, 4);
        sViewsWithIds.put(R.id.btn_token_refresh, 5);
        sViewsWithIds.put(R.id.layout_button_point_info, 6);
        sViewsWithIds.put(R.id.tv_token_total, 7);
        sViewsWithIds.put(R.id.layout_button_point, 8);
        sViewsWithIds.put(R.id.tv_token_normal, 9);
        sViewsWithIds.put(R.id.layout_button_exchange, 10);
        sViewsWithIds.put(R.id.tv_token_delay, 11);
        sViewsWithIds.put(R.id.tv_button_token_history, 12);
        sViewsWithIds.put(R.id.tv_exchange_total, 13);
        sViewsWithIds.put(R.id.layout_button_notice, 14);
        sViewsWithIds.put(R.id.tv_exchange_month, 15);
        sViewsWithIds.put(R.id.btn_history_data, 16);
        sViewsWithIds.put(R.id.tv_exchange_day, 17);
        sViewsWithIds.put(R.id.btn_exchange, 18);
        sViewsWithIds.put(R.id.btn_edit_profile, 19);
        sViewsWithIds.put(R.id.tv_exchange_in_total, 20);
        sViewsWithIds.put(R.id.btn_exchange_in_history, 21);
        sViewsWithIds.put(R.id.btn_cash_refresh, 22);
        sViewsWithIds.put(R.id.layout_button_faq, 23);
        sViewsWithIds.put(R.id.tv_cash_total, 24);
    }
    /**
     * All bits are set, so the binding reads as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ActivityPointReportRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the largest slot number in the table plus one; a smaller size would make the index
        // casts below run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast by index and passed positionally; bindings[1] is the view registered as
     * btn_back and must be an ImageView, while bindings[0] is the root.
     */
    private ActivityPointReportRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Runs after super, so layoutRoot is already assigned; it clears the root's tag once
        // mapping has read it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock, then requestRebind schedules executeBindings rather than
                // running it now.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8, the handlers variable, is accepted; other ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable id of the handlers
        if (8 == variableId) {
            setHandlers((PointReportMoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable PointReportMoreActivity Handlers) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed in one locked step; nothing else is done with them, so a
        // pass only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
