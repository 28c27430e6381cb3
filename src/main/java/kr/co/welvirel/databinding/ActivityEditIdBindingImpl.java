/*
 * Builds the binding for the ID edit layout from an inflated view tree. Four ids map to slots 1 to
 * 4, and mapBindings fills a five-slot array whose slot 0 is the root. The private constructor
 * casts the slots into the parent's view arguments and keeps the root privately as mboundView0.
 * Dirty state lives in mDirtyFlags under a lock on this: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it. The handler given through setVariable or setHandlers is
 * only stored.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_edit_id. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityEditIdBindingImpl extends ActivityEditIdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot must be below the size 5 passed to mapBindings. For example, tv_cur_id lands
        // in slot 2 and reaches the parent as its fourth view argument.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_cur_id, 2);
        sViewsWithIds.put(R.id.et_id, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no public field in the parent, so it is held here. Its tag is cleared
        // before setRootTag(root) makes the root carry this binding instead.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only id 8 is accepted and any other id returns false. A wrong-typed non-null object
        // fails the cast, while null clears the handler.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.EditIDActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.EditIDActivity Handlers) {
        // Stores the handler without marking anything dirty or requesting a rebind.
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
            // The flags are taken and reset together under the lock, so hasPendingBindings reports
            // false once this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
