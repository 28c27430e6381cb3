/*
 * Concrete binding for activity_edit_custom. The constructor collects the root and nine id-tagged
 * views into one array, forwards them to the parent constructor, and schedules a first rebind.
 * Because no expression is bound, executeBindings only clears mDirtyFlags and setHandlers only
 * records the handler. The flags are guarded by synchronizing on this.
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

public class ActivityEditCustomBindingImpl extends ActivityEditCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Numbering starts at 1 because slot 0 of the bindings array holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_search_custom_num, 2);
        sViewsWithIds.put(R.id.tv_recommed_info_title, 3);
        sViewsWithIds.put(R.id.layout_cur_custom, 4);
        sViewsWithIds.put(R.id.tv_cur_custom_num, 5);
        sViewsWithIds.put(R.id.layout_new_custom, 6);
        sViewsWithIds.put(R.id.layout_input, 7);
        sViewsWithIds.put(R.id.et_num, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityEditCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds; for example, btnConfirm takes bindings[9] and etNum takes
        // bindings[8]. The leading 0 registers no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root; setRootTag then
        // stores this binding on the root view.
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
        // Schedules executeBindings instead of running it immediately.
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
        // Id 8 is the only accepted variable id. Others return false and leave mHandlers
        // unchanged.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.EditCustomNumActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.EditCustomNumActivity Handlers) {
        // Stores the reference only: no dirty bit and no rebind request, since nothing in
        // executeBindings reads it.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, nothing here can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock shared with invalidateAll; no view
            // changes follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
