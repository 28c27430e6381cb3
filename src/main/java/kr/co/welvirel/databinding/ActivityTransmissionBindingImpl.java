/*
 * Fills the transmission layout's view fields, keeps the root view in a private field, and tracks
 * pending rebinds with a dirty-bit long. The constructor runs mapBindings once over the tree,
 * placing each id'd view in the slot sViewsWithIds names, then casts slots into the parent's
 * fields by index. setVariable accepts one id and forwards it to setHandlers. The dirty flags,
 * guarded by synchronized(this), pass from invalidateAll through hasPendingBindings to
 * executeBindings, which zeroes them.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_transmission. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityTransmissionBindingImpl extends ActivityTransmissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included sub-layouts.
        sIncludes = null;
        // View id to slot number; slot 0 is the root, which is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.view_tab_chat, 2);
        sViewsWithIds.put(R.id.view_tab_friend, 3);
        sViewsWithIds.put(R.id.view_tab_group_chat, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.tv_btn_chat, 6);
        sViewsWithIds.put(R.id.tv_btn_friend, 7);
        sViewsWithIds.put(R.id.tv_btn_group_chat, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTransmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root in 0 plus the nine ids above in 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTransmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot. For example, R.id.btn_confirm was put at 9, so bindings[9]
        // becomes btnConfirm, and R.id.viewPager at 5 becomes viewPager. These indexes must match
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so a rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites, not ORs, the flags; any nonzero value counts as pending.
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
        // Only id 8 is handled; other ids return false so the caller knows the variable is foreign
        // to this layout.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.TransmissionActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.TransmissionActivity Handlers) {
        // Only stores the reference: no dirty bit, no rebind request.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes are never reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock keeps a concurrent invalidation from being lost
            // between the snapshot and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
