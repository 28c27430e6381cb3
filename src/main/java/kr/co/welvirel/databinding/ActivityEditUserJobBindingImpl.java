/*
 * Concrete binding for activity_edit_user_job. The constructor calls mapBindings, which walks the
 * inflated tree and fills a nine-slot array, placing each view with an id at the index given in
 * sViewsWithIds. The constructor then casts those slots into the parent's fields. executeBindings
 * writes nothing to the views, so the cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears mDirtyFlags under the object's lock.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityEditUserJobBindingImpl extends ActivityEditUserJobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // RelativeLayout, so the eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.check_job_001, 2);
        sViewsWithIds.put(R.id.check_job_002, 3);
        sViewsWithIds.put(R.id.check_job_003, 4);
        sViewsWithIds.put(R.id.check_job_004, 5);
        sViewsWithIds.put(R.id.check_job_005, 6);
        sViewsWithIds.put(R.id.check_job_999, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditUserJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of nine is the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. btnConfirm comes
        // from slot 8, the last slot, while the six check rows come from slots 2 to 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (kr.co.welvirel.view.CheckBarView) bindings[2]
            , (kr.co.welvirel.view.CheckBarView) bindings[3]
            , (kr.co.welvirel.view.CheckBarView) bindings[4]
            , (kr.co.welvirel.view.CheckBarView) bindings[5]
            , (kr.co.welvirel.view.CheckBarView) bindings[6]
            , (kr.co.welvirel.view.CheckBarView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then attaches this binding to the root view so
        // it can be looked up again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The flags are read under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. A value of the wrong type throws ClassCastException; any
        // other id returns false and stores nothing.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.EditJobActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.EditJobActivity Handlers) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and the method returns false for every field, matching the zero
        // local field count passed to the parent.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. After this, hasPendingBindings
            // reports false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
