/*
 * Connects the registration layout's views to ActivityRegistBinding and tracks whether a binding
 * pass is pending. The public constructor scans the root view into a 19-slot array using the id
 * table below. The private constructor passes those slots to the parent in the parent's parameter
 * order and then marks the binding dirty. mDirtyFlags is the only mutable state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.RegistActivity;

public class ActivityRegistBindingImpl extends ActivityRegistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // layout, so the ids take slots 1 to 18, which is why the constructor requests 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.layout_user_name, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.layout_nation_code, 4);
        sViewsWithIds.put(R.id.tv_nation_code, 5);
        sViewsWithIds.put(R.id.et_phone_number, 6);
        sViewsWithIds.put(R.id.btn_auth, 7);
        sViewsWithIds.put(R.id.et_auth_number, 8);
        sViewsWithIds.put(R.id.layout_password, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.et_password_confirm, 11);
        sViewsWithIds.put(R.id.et_recommand_user, 12);
        sViewsWithIds.put(R.id.check_agree_1, 13);
        sViewsWithIds.put(R.id.btn_agree_desc_view1, 14);
        sViewsWithIds.put(R.id.tv_agree_1_desc, 15);
        sViewsWithIds.put(R.id.check_agree_2, 16);
        sViewsWithIds.put(R.id.btn_agree_desc_view2, 17);
        sViewsWithIds.put(R.id.btn_regist, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the whole array before any field is assigned, so the private
        // constructor can cast each slot to the view type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first view passed is
        // slot 14 (btn_agree_desc_view1) and the last is slot 5 (tv_nation_code). Renumbering the
        // table above means updating these indices as well. A wrong index throws
        // ClassCastException when the view types differ, or silently wires the wrong view when
        // they match. Zero observed fields are declared, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[18]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (EditText) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[6]
            , (EditText) bindings[12]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag stores this binding on the root view
        // so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this replaces that value with 2
        // and requests the first rebind.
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
        if (8 == variableId) {
            // Only variable id 8 is handled. Any other id returns false and changes nothing. A
            // non-null object that is not a RegistActivity throws ClassCastException here, while
            // null is accepted.
            setHandlers((RegistActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable RegistActivity Handlers) {
        // Only stores the reference: no rebind is requested and no change is notified.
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
            // Reads and resets the flags in one locked step so that an invalidateAll arriving in
            // between is not lost. Afterwards hasPendingBindings returns false until invalidateAll
            // runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
