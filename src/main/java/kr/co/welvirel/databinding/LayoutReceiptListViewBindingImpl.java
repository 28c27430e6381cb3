/*
 * Concrete binding for layout_receipt_list_view. mapBindings walks the inflated tree and fills a
 * 33-slot array, and the private constructor casts each slot into the matching parent field. A
 * single dirty-flag word records pending work. setFriend only stores the friend variable and marks
 * nothing dirty, and executeBindings merely clears the flags, so no model value is written to any
 * view here.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class LayoutReceiptListViewBindingImpl extends LayoutReceiptListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so these thirty-two ids take slots 1 to 32 and
        // mapBindings is asked for 33 slots. An id not found in the layout leaves its slot null.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.tv_reg_date, 2);
        sViewsWithIds.put(R.id.tv_buy_date, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_alli, 5);
        sViewsWithIds.put(R.id.layout_ocr_add, 6);
        sViewsWithIds.put(R.id.btn_add, 7);
        sViewsWithIds.put(R.id.view_list_gab, 8);
        sViewsWithIds.put(R.id.layout_detail, 9);
        sViewsWithIds.put(R.id.tv_company_num, 10);
        sViewsWithIds.put(R.id.tv_company_num_val, 11);
        sViewsWithIds.put(R.id.btn_receipt, 12);
        sViewsWithIds.put(R.id.tv_reg_date_detail, 13);
        sViewsWithIds.put(R.id.tv_reg_date_val, 14);
        sViewsWithIds.put(R.id.tv_business_num, 15);
        sViewsWithIds.put(R.id.tv_business_num_val, 16);
        sViewsWithIds.put(R.id.tv_company_name, 17);
        sViewsWithIds.put(R.id.tv_company_name_val, 18);
        sViewsWithIds.put(R.id.tv_buy_date_detail, 19);
        sViewsWithIds.put(R.id.tv_buy_date_val, 20);
        sViewsWithIds.put(R.id.tv_price_detail, 21);
        sViewsWithIds.put(R.id.tv_price_detail_val, 22);
        sViewsWithIds.put(R.id.tv_alli_detail, 23);
        sViewsWithIds.put(R.id.tv_alli_val, 24);
        sViewsWithIds.put(R.id.tv_save_rate, 25);
        sViewsWithIds.put(R.id.tv_save_rate_val, 26);
        sViewsWithIds.put(R.id.tv_save_point, 27);
        sViewsWithIds.put(R.id.tv_save_point_val, 28);
        sViewsWithIds.put(R.id.tv_save_amount, 29);
        sViewsWithIds.put(R.id.tv_save_amount_val, 30);
        sViewsWithIds.put(R.id.tv_save_etc, 31);
        sViewsWithIds.put(R.id.tv_save_etc_val, 32);
    }

    public LayoutReceiptListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the parent constructor, because that constructor needs the found
        // views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutReceiptListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are drawn by slot in the parent's field order. For example, btnAdd comes from
        // slot 7 because R.id.btn_add was put under 7 above, layoutRoot comes from slot 0, and
        // viewListGab comes from slot 8. Moving an id to another slot means changing its index
        // here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[8]
            );
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view so it can be looked up from that view later.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; requestRebind then schedules executeBindings, and
                // hasPendingBindings reports true until that call resets the word to 0.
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
        // Id 10 goes to setFriend. Any other id, including 3, which the other two bindings use,
        // returns false and leaves this binding unchanged. A value that is not a FriendListModel
        // throws ClassCastException.
        if (10 == variableId) {
            setFriend((kr.co.welvirel.api.model.FriendListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriend(@Nullable kr.co.welvirel.api.model.FriendListModel Friend) {
        this.mFriend = Friend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
        // invalidation is either seen here or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
