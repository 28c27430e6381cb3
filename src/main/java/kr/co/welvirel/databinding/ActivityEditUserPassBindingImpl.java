/*
 * Concrete binding for activity_edit_user_pass. sViewsWithIds tells mapBindings which slot of a
 * nine-element array each view with an id belongs in. The private constructor then casts every
 * slot to its widget type and hands the results to the parent. executeBindings updates no views,
 * so the dirty flags are only set by invalidateAll, checked by hasPendingBindings and cleared by
 * executeBindings, always under the object's lock.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityEditUserPassBindingImpl extends ActivityEditUserPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which the ids are registered here. Slot 0 is not listed
        // because it holds the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_phone_auth_info_title, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.tv_current_password_accord, 4);
        sViewsWithIds.put(R.id.et_new_password, 5);
        sViewsWithIds.put(R.id.et_re_password, 6);
        sViewsWithIds.put(R.id.iv_match_password, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditUserPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects fields in alphabetical order, so the slots are taken out of sequence.
        // For example, etNewPassword comes from slot 5, etPassword from slot 3 and etRePassword
        // from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then attaches this binding to the root so the
        // binding can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: whatever bits were set before, only 0x2 remains afterwards.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flag value, read under the same monitor that the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only one handled. Any other id returns false with no change, and a
        // non-EditUserPassActivity value fails with ClassCastException.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.EditUserPassActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.EditUserPassActivity Handlers) {
        // Stores the handler without marking anything dirty, so no rebind follows from this call.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a concurrent hasPendingBindings sees either the old
            // flags or zero, never a partial state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
