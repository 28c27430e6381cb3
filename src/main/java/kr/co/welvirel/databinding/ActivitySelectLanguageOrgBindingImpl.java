/*
 * Binds the language-selection layout. A static table gives each view id a slot number, and the
 * public constructor has mapBindings fill a seven-entry array from the inflated tree. The private
 * constructor then casts each slot and hands it to the superclass. The layout has no variables or
 * expressions, so invalidateAll only raises a dirty flag, executeBindings only clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

public class ActivitySelectLanguageOrgBindingImpl extends ActivitySelectLanguageOrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view and the six ids take slots 1 to 6, which is why
        // mapBindings is asked for seven entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.check_ko, 2);
        sViewsWithIds.put(R.id.check_cn, 3);
        sViewsWithIds.put(R.id.check_ja, 4);
        sViewsWithIds.put(R.id.check_en, 5);
        sViewsWithIds.put(R.id.check_vi, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectLanguageOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLanguageOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers: slot 3
        // (check_cn) goes second and slot 2 (check_ko) fifth, so a reordered cast would hand a
        // view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (kr.co.welvirel.view.CheckBarView) bindings[3]
            , (kr.co.welvirel.view.CheckBarView) bindings[5]
            , (kr.co.welvirel.view.CheckBarView) bindings[4]
            , (kr.co.welvirel.view.CheckBarView) bindings[2]
            , (kr.co.welvirel.view.CheckBarView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll on another thread is
        // either seen here or stays pending; the field starts with all bits set before the
        // constructor even runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
