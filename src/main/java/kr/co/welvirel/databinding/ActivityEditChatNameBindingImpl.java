/*
 * Concrete binding for activity_edit_chat_name. The constructor maps the root and five id-tagged
 * views into an array in one pass, hands them to the parent, and schedules an initial rebind. No
 * expressions are bound, so executeBindings only clears mDirtyFlags and setHandlers only stores
 * the handler. The flags are read and written under a lock on this.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityEditChatNameBindingImpl extends ActivityEditChatNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because index 0 of the bindings array holds the root.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.tv_cur_chat_name, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityEditChatNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditChatNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view's index comes from sViewsWithIds. For example, btnConfirm is bindings[5]
        // because R.id.btn_confirm maps to 5, and etName is bindings[2]. The leading 0 means no
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it; setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // Only variable id 8 is handled. Other ids return false and change nothing.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.EditChatNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.EditChatNameActivity Handlers) {
        // Sets no dirty bit and requests no rebind, because no binding pass reads the handler.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock as invalidateAll, leaving no view
            // updates to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
