/*
 * Concrete binding for activity_email_certi. The public constructor calls mapBindings with an
 * 18-slot array. sViewsWithIds fixes the slot of each of the seventeen views with ids, and slot 0
 * holds the root RelativeLayout. The private constructor then casts each slot and passes it to the
 * parent in that constructor's parameter order. executeBindings writes nothing to the views, so
 * invalidateAll, hasPendingBindings and executeBindings do no more than set, test and clear
 * mDirtyFlags under the object's lock.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityEmailCertiBindingImpl extends ActivityEmailCertiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers slots 1 to 17 in layout order, for example tv_remain_time at 14 and
        // btn_email_certi at 17. Index 0 is not listed because it belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.layout_org_root, 2);
        sViewsWithIds.put(R.id.view_row_divder, 3);
        sViewsWithIds.put(R.id.tv_org_email, 4);
        sViewsWithIds.put(R.id.tv_phone_auth_info_title, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.btn_check_duplicate, 7);
        sViewsWithIds.put(R.id.layout_warning_email, 8);
        sViewsWithIds.put(R.id.iv_waring_email, 9);
        sViewsWithIds.put(R.id.layout_send_email, 10);
        sViewsWithIds.put(R.id.iv_send_password, 11);
        sViewsWithIds.put(R.id.btn_send_auth_num, 12);
        sViewsWithIds.put(R.id.et_auth_number, 13);
        sViewsWithIds.put(R.id.tv_remain_time, 14);
        sViewsWithIds.put(R.id.tv_input_auth_num_desc, 15);
        sViewsWithIds.put(R.id.btn_send_auth, 16);
        sViewsWithIds.put(R.id.btn_email_certi, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEmailCertiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the seventeen registered views. A smaller size would leave
        // no room for slot 17, btn_email_certi.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEmailCertiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in index order. For example,
        // btnEmailCerti is slot 17, btnSendAuth is slot 16, and the View for viewRowDivder is slot
        // 3, passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then attaches this binding to the root so it
        // can be recovered from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules acts on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of combining them, so the all-ones starting value
                // becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. The read holds the same lock that
            // invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is recognised. A value of the wrong type throws ClassCastException; other ids
        // return false with nothing stored.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.EmailCertiActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.EmailCertiActivity Handlers) {
        // Only keeps the reference; it neither sets a dirty bit nor requests a rebind.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, matching the local field count of zero, so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked step, so hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
