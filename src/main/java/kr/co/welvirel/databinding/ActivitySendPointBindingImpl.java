/*
 * Concrete binding for the send-point layout. At construction, mapBindings walks the inflated tree
 * once and collects 49 views into an array whose slots come from a static id table. The
 * constructor then hands every slot except the root to the parent constructor, in the parent's
 * parameter order. Next it tags the root with this binding and schedules a first binding pass. A
 * single dirty-flag long, guarded by synchronized(this), tracks pending work: invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings reads and clears it. The handlers variable
 * is accepted through setVariable or setHandlers and is only stored.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivitySendPointBindingImpl extends ActivitySendPointBinding {

    /**
     * Null, so mapBindings creates no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which the constructor reads as bindings[0], so the ids here take slots 1 through 48.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_gradient, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.tv_user_name_title, 5);
        sViewsWithIds.put(R.id.iv_user_image, 6);
        sViewsWithIds.put(R.id.tv_to_user_name, 7);
        sViewsWithIds.put(R.id.tv_confirm_info, 8);
        sViewsWithIds.put(R.id.tv_type_title, 9);
        sViewsWithIds.put(R.id.layout_button_info1, 10);
        sViewsWithIds.put(R.id.tv_info1_title, 11);
        sViewsWithIds.put(R.id.tv_info_1, 12);
        sViewsWithIds.put(R.id.layout_button_info2, 13);
        sViewsWithIds.put(R.id.tv_info2_title, 14);
        sViewsWithIds.put(R.id.tv_info_2, 15);
        sViewsWithIds.put(R.id.layout_button_info3, 16);
        sViewsWithIds.put(R.id.tv_info3_title, 17);
        sViewsWithIds.put(R.id.tv_info_3, 18);
        sViewsWithIds.put(R.id.tv_check_cash, 19);
        sViewsWithIds.put(R.id.tv_check_token, 20);
        sViewsWithIds.put(R.id.layout_token_info, 21);
        sViewsWithIds.put(R.id.tv_possible_count, 22);
        sViewsWithIds.put(R.id.tv_normal, 23);
        sViewsWithIds.put(R.id.tv_possible_day_limit, 24);
        sViewsWithIds.put(R.id.tv_delay, 25);
        sViewsWithIds.put(R.id.tv_possible_month_limit, 26);
        sViewsWithIds.put(R.id.ed_coin, 27);
        sViewsWithIds.put(R.id.layout_auth_root, 28);
        sViewsWithIds.put(R.id.tv_auth_title, 29);
        sViewsWithIds.put(R.id.layout_nation_code, 30);
        sViewsWithIds.put(R.id.tv_nation_code, 31);
        sViewsWithIds.put(R.id.et_phone_number, 32);
        sViewsWithIds.put(R.id.btn_auth, 33);
        sViewsWithIds.put(R.id.tv_auth_info, 34);
        sViewsWithIds.put(R.id.tv_auth_num_title, 35);
        sViewsWithIds.put(R.id.et_auth_number, 36);
        sViewsWithIds.put(R.id.tv_auth_confirm_info, 37);
        sViewsWithIds.put(R.id.layout_top_desc, 38);
        // This id differs from tv_info1_title, which sits at slot 11. Slot 11 feeds tvInfo1Title
        // and slot 39 feeds tvInfo1Title1, so exchanging these two slot numbers would swap the
        // text views without any error.
        sViewsWithIds.put(R.id.tv_info_1_title, 39);
        sViewsWithIds.put(R.id.tv_warning_1, 40);
        sViewsWithIds.put(R.id.layout_no_auth, 41);
        sViewsWithIds.put(R.id.tv_info_2_title, 42);
        sViewsWithIds.put(R.id.tv_warning_2, 43);
        sViewsWithIds.put(R.id.layout_withdraw_warning, 44);
        sViewsWithIds.put(R.id.tv_info_3_title, 45);
        sViewsWithIds.put(R.id.tv_warning_3, 46);
        sViewsWithIds.put(R.id.tv_user_point, 47);
        sViewsWithIds.put(R.id.btn_confirm, 48);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySendPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array size: the root plus the 48 ids in sViewsWithIds. Giving a new id slot 49
        // would need this count raised to 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivitySendPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot that sViewsWithIds assigned. For example, btnAuth
        // receives bindings[33] because R.id.btn_auth was put at 33. A view of the wrong type
        // fails the cast here with ClassCastException. A local-field count of 0 means no
        // observable objects are tracked, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[48]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[32]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[44]
            , (kr.co.welvirel.ui.CustomScrollView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that the view is held in mboundView0. setRootTag then stores
        // this binding on root, so later lookups on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a binding pass, so the first executeBindings runs
        // without any explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field initializer set with a single nonzero bit.
                // That is enough for hasPendingBindings to report true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. There are no included bindings whose own state
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so callers can tell the variable does not belong to this
        // layout. Under id 8, an object that is not a PointSendActivity fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 8 is the generated id of the handlers variable
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.PointSendActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable kr.co.welvirel.activity.PointSendActivity Handlers) {
        // Stores the reference only. No dirty bit is set and requestRebind is not called, so
        // setting handlers schedules no binding pass.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local-field count of 0 nothing is observed, so no change notification can request
        // a rebind and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means bits that another thread sets through
            // invalidateAll afterwards stay in place for a later pass instead of being wiped. No
            // view is written after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
