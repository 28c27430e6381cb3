/*
 * Wires the activity_limit_check view tree into the fields of ActivityLimitCheckBinding. The
 * public constructor lets mapBindings gather the root and thirteen id-bearing views into a 14-slot
 * array. It passes them to the base class, tags the root and calls invalidateAll, which sets
 * mDirtyFlags and requests a rebind. executeBindings later zeroes the flags under the same lock
 * that hasPendingBindings reads them with. setVariable and setHandlers change only mHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_limit_check. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityLimitCheckBindingImpl extends ActivityLimitCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 13 in this list, which leaves slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_balance_amount, 4);
        sViewsWithIds.put(R.id.tv_balance_info_title, 5);
        sViewsWithIds.put(R.id.tv_extra_deposite_info_title, 6);
        sViewsWithIds.put(R.id.tv_purchase_amount_title, 7);
        sViewsWithIds.put(R.id.tv_total_amount, 8);
        sViewsWithIds.put(R.id.tv_total_balance_amount, 9);
        sViewsWithIds.put(R.id.tv_total_balance_amount_title, 10);
        sViewsWithIds.put(R.id.layout_list_container, 11);
        sViewsWithIds.put(R.id.btn_buy_coupon, 12);
        sViewsWithIds.put(R.id.btn_view_details, 13);
    }

    public ActivityLimitCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot plus one; sIncludes is null because nothing in this layout is an
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLimitCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: bindings[2]
        // comes first and the root, bindings[0], comes sixth. A new view needs both a map entry
        // and a cast at its parameter position. The 0 means no observed local fields, so
        // onFieldChange never gets a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the mapping tag on the root, which is also layoutRoot; setRootTag then attaches
        // this binding to the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after super returned; this call
        // overwrites it with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves mHandlers as it was.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.LimitCheckActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.LimitCheckActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
