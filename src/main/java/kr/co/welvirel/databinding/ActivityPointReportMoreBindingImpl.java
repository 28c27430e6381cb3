/*
 * Wraps an inflated view tree so its views can be reached as typed fields. A static table gives
 * each view id a slot number, and mapBindings walks the root view once to fill a 59-slot array.
 * The private constructor then casts each slot and passes it to the superclass constructor in that
 * constructor's parameter order. A long of dirty flags, guarded by synchronizing on this binding,
 * records whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. The handlers variable can be set by numeric id through setVariable or
 * directly through setHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.PointReportMoreActivity;

public class ActivityPointReportMoreBindingImpl extends ActivityPointReportMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * numbering starts at 1 and 58 ids need an array of 59.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are declared, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_mine_token_title, 5);
        sViewsWithIds.put(R.id.layout_button_token_mtck, 6);
        sViewsWithIds.put(R.id.tv_mctk_title, 7);
        sViewsWithIds.put(R.id.tv_token_mctk, 8);
        sViewsWithIds.put(R.id.btn_token_refresh, 9);
        sViewsWithIds.put(R.id.view_token_mtck, 10);
        sViewsWithIds.put(R.id.layout_button_token_normal, 11);
        sViewsWithIds.put(R.id.tv_token_normal_title, 12);
        sViewsWithIds.put(R.id.tv_token_mine, 13);
        sViewsWithIds.put(R.id.btn_token_normal_history, 14);
        sViewsWithIds.put(R.id.view_button_token_normal, 15);
        sViewsWithIds.put(R.id.layout_button_token_lock, 16);
        sViewsWithIds.put(R.id.tv_token_lock_title, 17);
        sViewsWithIds.put(R.id.tv_token_lock, 18);
        sViewsWithIds.put(R.id.btn_token_lock_history, 19);
        sViewsWithIds.put(R.id.layout_button_token_gift_qr, 20);
        sViewsWithIds.put(R.id.iv_token_gift_qr, 21);
        sViewsWithIds.put(R.id.tv_send_present_qr, 22);
        sViewsWithIds.put(R.id.layout_button_token_gift, 23);
        sViewsWithIds.put(R.id.iv_token_gift, 24);
        sViewsWithIds.put(R.id.tv_send_present, 25);
        sViewsWithIds.put(R.id.layout_button_token_history, 26);
        sViewsWithIds.put(R.id.iv_token_history, 27);
        sViewsWithIds.put(R.id.tv_token_history, 28);
        sViewsWithIds.put(R.id.tv_mine_cash_title, 29);
        sViewsWithIds.put(R.id.layout_button_cash, 30);
        sViewsWithIds.put(R.id.tv_cash_title, 31);
        sViewsWithIds.put(R.id.tv_cash_total, 32);
        sViewsWithIds.put(R.id.btn_cash_refresh, 33);
        sViewsWithIds.put(R.id.view_button_cash, 34);
        sViewsWithIds.put(R.id.layout_button_cash_normal, 35);
        sViewsWithIds.put(R.id.tv_cash_normal_title, 36);
        sViewsWithIds.put(R.id.tv_cash_normal, 37);
        sViewsWithIds.put(R.id.btn_cash_history, 38);
        sViewsWithIds.put(R.id.view_button_cash_normal, 39);
        sViewsWithIds.put(R.id.layout_button_cash_lock, 40);
        sViewsWithIds.put(R.id.tv_cash_lock_title, 41);
        sViewsWithIds.put(R.id.tv_cash_lock, 42);
        sViewsWithIds.put(R.id.btn_cash_lock_history, 43);
        sViewsWithIds.put(R.id.layout_button_cash_gift_qr, 44);
        sViewsWithIds.put(R.id.iv_cash_gift_qr, 45);
        sViewsWithIds.put(R.id.tv_cash_send_present_qr, 46);
        sViewsWithIds.put(R.id.layout_button_cash_gift, 47);
        sViewsWithIds.put(R.id.iv_cash_gift, 48);
        sViewsWithIds.put(R.id.tv_cash_send_present, 49);
        sViewsWithIds.put(R.id.layout_button_cash_member, 50);
        sViewsWithIds.put(R.id.iv_cash_member, 51);
        sViewsWithIds.put(R.id.tv_cash_member, 52);
        sViewsWithIds.put(R.id.layout_button_cash_charge, 53);
        sViewsWithIds.put(R.id.iv_cash_charge, 54);
        sViewsWithIds.put(R.id.tv_cash_charge, 55);
        sViewsWithIds.put(R.id.layout_button_cash_history, 56);
        sViewsWithIds.put(R.id.iv_cash_history, 57);
        sViewsWithIds.put(R.id.tv_cash_history, 58);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point: mapBindings fills the slot array once, and the private constructor
     * unpacks it.
     */
    public ActivityPointReportMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 must equal the highest slot number in sViewsWithIds plus one (58 + 1), or the index
        // lookups below would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a slot by index; for example bindings[3] is the view registered under
     * btn_back and must really be an ImageView, or construction fails with a ClassCastException.
     * The views go to the superclass positionally, so this order must match its parameter order
     * exactly.
     */
    private ActivityPointReportMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none registered, onFieldChange has
        // nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            );
        // Slot 0 holds the root view, which has no entry in the id table and is kept only in this
        // private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the lock so they cannot interleave with executeBindings
        // taking and zeroing them; requestRebind then schedules executeBindings instead of running
        // it at once.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed; only executeBindings puts it back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 8, the handlers variable; any other id gives false so a caller can
     * tell the variable is not declared here. A non-null value that is not a
     * PointReportMoreActivity throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to and false is
        // always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step, so a value set by another thread is
        // either taken here or left for the next pass. Nothing else is done with them, so a pass
        // only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
