/*
 * Locates the 16 id-bearing views of R.layout.activity_phone_certi plus the root once, at
 * construction, and hands them to the abstract binding's constructor. mapBindings fills an array
 * of 17 slots using sViewsWithIds, which maps each view id to its slot, with slot 0 kept for the
 * root. The dirty flag is guarded by synchronized(this): invalidateAll sets it and asks for a
 * rebind, hasPendingBindings tests it, and executeBindings clears it. setVariable accepts only
 * variable id 8, the Handlers variable.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_phone_certi. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityPhoneCertiBindingImpl extends ActivityPhoneCertiBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array handed to the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.btn_back goes to slot 1, so bindings[1] becomes btnBack; each index
        // from 1 to 16 is used once, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_input_auth_num_desc, 2);
        sViewsWithIds.put(R.id.tv_nation_code, 3);
        sViewsWithIds.put(R.id.tv_org_phone_num, 4);
        sViewsWithIds.put(R.id.tv_phone_auth_info_title, 5);
        sViewsWithIds.put(R.id.tv_remain_time, 6);
        sViewsWithIds.put(R.id.et_auth_number, 7);
        sViewsWithIds.put(R.id.et_phone_number, 8);
        sViewsWithIds.put(R.id.layout_nation_code, 9);
        sViewsWithIds.put(R.id.layout_org_root, 10);
        sViewsWithIds.put(R.id.layout_send_email, 11);
        sViewsWithIds.put(R.id.layout_warning_email, 12);
        sViewsWithIds.put(R.id.btn_check_duplicate, 13);
        sViewsWithIds.put(R.id.btn_email_certi, 14);
        sViewsWithIds.put(R.id.btn_send_auth, 15);
        sViewsWithIds.put(R.id.btn_send_auth_num, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPhoneCertiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: 16 mapped ids plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneCertiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast must match
        // the view's type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's own tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work; 0x2 is the only value written here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a concurrent
            // set or clear is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the Handlers variable id; any other id is refused by returning false, and a
        // non-null value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.PhoneCertiActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.PhoneCertiActivity Handlers) {
        // Only the field changes; no dirty flag is set and no rebind is requested.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so hasPendingBindings returns false after
        // this pass until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
