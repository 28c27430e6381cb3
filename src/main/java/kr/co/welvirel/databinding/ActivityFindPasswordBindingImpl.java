/*
 * Concrete binding for activity_find_password. It maps the layout's 27 identified views plus the
 * root into a 28-slot array and passes them, cast, to the abstract parent. It then tracks pending
 * work in one dirty-flag word. The constructor ends with invalidateAll, which sets the flags and
 * requests a rebind; executeBindings later takes and clears them under the same lock. Only the
 * handler variable is settable, through setVariable or setHandlers.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding {

    /**
     * Null because the layout includes no other layouts, so no nested bindings are made.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot in the bindings array. Slot 0 is the root, so the ids run 1
     * through 27.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_id_title, 3);
        sViewsWithIds.put(R.id.et_id, 4);
        sViewsWithIds.put(R.id.tv_name_title, 5);
        sViewsWithIds.put(R.id.layout_sender_spinner_root, 6);
        sViewsWithIds.put(R.id.sn_sender_type, 7);
        sViewsWithIds.put(R.id.layout_nation_code, 8);
        sViewsWithIds.put(R.id.tv_nation_code, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.layout_warning_email, 11);
        sViewsWithIds.put(R.id.iv_waring_password, 12);
        sViewsWithIds.put(R.id.layout_send_email, 13);
        sViewsWithIds.put(R.id.iv_send_password, 14);
        sViewsWithIds.put(R.id.tv_type_desc, 15);
        sViewsWithIds.put(R.id.btn_send_id, 16);
        sViewsWithIds.put(R.id.tv_go_regist, 17);
        sViewsWithIds.put(R.id.tv_go_find_id, 18);
        sViewsWithIds.put(R.id.tv_go_login, 19);
        sViewsWithIds.put(R.id.tv_regist_desc, 20);
        sViewsWithIds.put(R.id.tv_sns_desc, 21);
        sViewsWithIds.put(R.id.layout_btn_google, 22);
        sViewsWithIds.put(R.id.ib_google, 23);
        sViewsWithIds.put(R.id.layout_btn_facebook, 24);
        sViewsWithIds.put(R.id.ib_facebook, 25);
        sViewsWithIds.put(R.id.layout_btn_kakao, 26);
        sViewsWithIds.put(R.id.ib_kakao, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 28 is the root slot plus 27 ids. For example, R.id.et_id goes to slot 4 and becomes etId,
     * and R.id.et_email goes to slot 10 and becomes etEmail.
     */
    public ActivityFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: bindings[16] is btnSendId and
     * bindings[11] is layoutWarningEmail. The 0 declares no observable fields.
     */
    private ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root RelativeLayout; it is held privately since the parent has no field
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the requested rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initializer value, which was applied right after super
                // returned, leaving exactly 0x2 after construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.FindPasswordWithIdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.FindPasswordWithIdActivity Handlers) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing inside one lock means a concurrent invalidateAll is either included
        // in this copy or left set for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
