/*
 * Wires the activity_next_gear layout to ActivityNextGearBinding. A static table gives each view
 * with an id an index, mapBindings walks the inflated tree once to fill an array by those indices,
 * and the private constructor hands the array entries to the base constructor in that
 * constructor's parameter order. After construction the binding is marked dirty and a rebind is
 * requested; executeBindings then clears the dirty flags under the instance lock, and
 * hasPendingBindings reads the same flags. The handler is accepted through setVariable or
 * setHandlers and only stored.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityNextGearBindingImpl extends ActivityNextGearBinding {

    /**
     * Null, so mapBindings treats no child as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. The numbering starts at 1 because slot 0
     * holds the root view, which is not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id R.id.layout_header lands in bindings[1], which the constructor
        // casts to RelativeLayout and passes as layoutHeader.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_user_info_title, 4);
        sViewsWithIds.put(R.id.layout_button_id, 5);
        sViewsWithIds.put(R.id.tv_id_title, 6);
        sViewsWithIds.put(R.id.tv_user_id, 7);
        sViewsWithIds.put(R.id.btn_edit_id, 8);
        sViewsWithIds.put(R.id.view_id, 9);
        sViewsWithIds.put(R.id.layout_button_nickname, 10);
        sViewsWithIds.put(R.id.tv_nickname_title, 11);
        sViewsWithIds.put(R.id.tv_user_nickname, 12);
        sViewsWithIds.put(R.id.view_nickname, 13);
        sViewsWithIds.put(R.id.layout_button_coupon, 14);
        sViewsWithIds.put(R.id.tv_coupon_title, 15);
        sViewsWithIds.put(R.id.tv_user_coupon, 16);
        sViewsWithIds.put(R.id.view_coupon, 17);
        sViewsWithIds.put(R.id.layout_user_postcode, 18);
        sViewsWithIds.put(R.id.tv_postcode_title, 19);
        sViewsWithIds.put(R.id.tv_user_postcode, 20);
        sViewsWithIds.put(R.id.btn_user_postcode, 21);
        sViewsWithIds.put(R.id.layout_user_addr, 22);
        sViewsWithIds.put(R.id.tv_addr_title, 23);
        sViewsWithIds.put(R.id.tv_user_addr, 24);
        sViewsWithIds.put(R.id.btn_user_addr, 25);
        sViewsWithIds.put(R.id.layout_user_addr_detail, 26);
        sViewsWithIds.put(R.id.tv_addr_detail_title, 27);
        sViewsWithIds.put(R.id.et_user_addr_detail, 28);
        sViewsWithIds.put(R.id.layout_customs, 29);
        sViewsWithIds.put(R.id.tv_custom_title, 30);
        sViewsWithIds.put(R.id.tv_custom_num, 31);
        sViewsWithIds.put(R.id.btn_change_custom_num, 32);
        sViewsWithIds.put(R.id.layout_partner, 33);
        sViewsWithIds.put(R.id.tv_partner_title, 34);
        sViewsWithIds.put(R.id.et_user_partner, 35);
        sViewsWithIds.put(R.id.layout_partner_desc, 36);
        sViewsWithIds.put(R.id.tv_recommed_info_title, 37);
        sViewsWithIds.put(R.id.layout_phone_num, 38);
        sViewsWithIds.put(R.id.tv_phone_title, 39);
        sViewsWithIds.put(R.id.tv_phone_num, 40);
        // R.id.btn_auth_num maps to 41, and bindings[41] is the first view argument in the
        // constructor, so slot order and argument order differ. When a view is added, this table
        // and the argument list have to change together.
        sViewsWithIds.put(R.id.btn_auth_num, 41);
        sViewsWithIds.put(R.id.layout_auth_num, 42);
        sViewsWithIds.put(R.id.tv_auth_title, 43);
        sViewsWithIds.put(R.id.et_auth_number, 44);
        sViewsWithIds.put(R.id.tv_remain_time, 45);
        sViewsWithIds.put(R.id.tv_auth_complete, 46);
        sViewsWithIds.put(R.id.tv_input_auth_num_desc, 47);
        sViewsWithIds.put(R.id.btn_send_auth, 48);
        sViewsWithIds.put(R.id.tv_nextgear_info_title, 49);
        sViewsWithIds.put(R.id.tv_next_gear_info_1_title, 50);
        sViewsWithIds.put(R.id.tv_next_gear_sub_info_1_title, 51);
        sViewsWithIds.put(R.id.tv_next_gear_info_2_title, 52);
        sViewsWithIds.put(R.id.tv_next_gear_sub_info_2_title, 53);
        sViewsWithIds.put(R.id.tv_qna_title, 54);
        sViewsWithIds.put(R.id.btn_confirm, 55);
    }

    /**
     * -1L sets every bit, so a binding is pending from the start. invalidateAll later replaces it
     * with 0x2L, which is also non-zero. The field is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * 56 is the array size: slot 0 for the root plus slots 1 to 55 from sViewsWithIds. If a listed
     * id is missing from the tree, its slot stays null and that null is passed into a NonNull
     * field.
     */
    public ActivityNextGearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityNextGearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. Arguments follow
        // the base class's parameter order, which is why the slot numbers jump around: btnAuthNum
        // takes bindings[41], btnBack takes bindings[2], and layoutRoot takes bindings[0], the
        // root itself. A view of the wrong class in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Clears the plain tag on the root view, which mapBindings read while walking the tree.
        this.layoutRoot.setTag(null);
        // Records this binding on the root view, so a later bind or DataBindingUtil lookup on that
        // view returns this instance instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules a binding pass for the new views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is non-zero, so hasPendingBindings stays true until executeBindings resets
                // the flags. requestRebind runs after the lock is released, so this object is not
                // held while scheduling.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit remains; there are no child bindings to consult, so the flags
     * alone decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the handlers id, after casting the value to NextGearActivity; any
     * other id reports false. A value of another type passed with that id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the "handlers" variable
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.NextGearActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so no view
     * changes as a result of this call.
     */
    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.NextGearActivity Handlers) {
        this.mHandlers = Handlers;
    }

    /**
     * With a local field count of 0 no observable is ever registered, so every id falls through to
     * false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags in one synchronized block, so a concurrent invalidateAll is not
     * lost between the read and the reset. After this, hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
