/*
 * Connects the find-password screen layout to its view fields. The public constructor walks the
 * inflated view tree once and places each view with a listed id into a slot array. It then hands
 * the typed views to the base class. A handler can be stored through setVariable or setHandlers,
 * but no expression reads it, so executeBindings only clears the flags that invalidateAll raised.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

@SuppressWarnings("unchecked")
public class ActivityFindPasswordOrgBindingImpl extends ActivityFindPasswordOrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // RelativeLayout, so the listed slots run from 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.layout_nation_code, 2);
        sViewsWithIds.put(R.id.tv_nation_code, 3);
        sViewsWithIds.put(R.id.et_phone_number, 4);
        sViewsWithIds.put(R.id.btn_auth, 5);
        sViewsWithIds.put(R.id.et_auth_number, 6);
        sViewsWithIds.put(R.id.btn_find, 7);
        sViewsWithIds.put(R.id.tv_find_password, 8);
        sViewsWithIds.put(R.id.btn_copy, 9);
    }
    /**
     * Bit set of pending changes. The constructor's invalidateAll replaces this all-ones starting
     * value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFindPasswordOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each cast must line up with the base constructor's
        // parameter order; for example, slot 5 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs before the first
        // draw.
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
        // Only variable id 8 is accepted, as the handler. Any other id returns false, so the
        // caller knows the value was not applied.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.FindPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable kr.co.welvirel.activity.FindPasswordActivity Handlers) {
        // Stores the handler without raising a dirty flag or requesting a rebind.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock. With no bound expressions there is
            // nothing further to apply.
            mDirtyFlags = 0;
        }
    }
}
