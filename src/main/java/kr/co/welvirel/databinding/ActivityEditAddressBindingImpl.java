/*
 * Concrete binding for activity_edit_address. Its constructor walks the inflated tree once and
 * collects the root and sixteen id-tagged views into an array. It then hands those views to the
 * abstract parent's constructor and schedules a first rebind. The layout binds no expressions, so
 * executeBindings only clears mDirtyFlags and the handler is merely stored. mDirtyFlags, guarded
 * by synchronizing on this, is the state shared by invalidateAll, hasPendingBindings and
 * executeBindings.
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

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0
     * holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.layout_cur_addr, 2);
        sViewsWithIds.put(R.id.tv_recommed_info_title, 3);
        sViewsWithIds.put(R.id.tv_cur_addr_si, 4);
        sViewsWithIds.put(R.id.tv_cur_addr_do, 5);
        sViewsWithIds.put(R.id.tv_cur_addr_detail, 6);
        sViewsWithIds.put(R.id.layout_new_addr, 7);
        sViewsWithIds.put(R.id.tv_change_addr_title, 8);
        sViewsWithIds.put(R.id.layout_button_si, 9);
        sViewsWithIds.put(R.id.sn_si_type, 10);
        sViewsWithIds.put(R.id.tv_si, 11);
        sViewsWithIds.put(R.id.layout_button_gu, 12);
        sViewsWithIds.put(R.id.sn_gu_type, 13);
        sViewsWithIds.put(R.id.tv_gu, 14);
        sViewsWithIds.put(R.id.et_detail_address, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }
    /**
     * The layout's root RelativeLayout, which has no public field of its own.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 entries: the root at index 0 plus the 16 ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the parent's parameter order. Each index
        // comes from sViewsWithIds; for example, btnConfirm reads bindings[16] because
        // R.id.btn_confirm maps to 16.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this binding ever sets. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // Variable id 8 is the only one accepted. Any other id leaves mHandlers unchanged and
        // returns false, telling the caller nothing was set.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.EditUserAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.EditUserAddressActivity Handlers) {
        // Stores the reference without marking anything dirty or requesting a rebind, since
        // executeBindings reads no variable.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock as invalidateAll; no view updates
        // follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
