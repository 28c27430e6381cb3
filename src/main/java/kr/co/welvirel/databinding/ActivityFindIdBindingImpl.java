/*
 * Concrete binding for activity_find_id. It finds the layout's views once, hands them to the
 * abstract parent and keeps a dirty-flag word that drives rebinding. The public constructor walks
 * the view tree with mapBindings into a 25-slot array indexed by sViewsWithIds, and the private
 * constructor casts each slot to its field type. Construction ends with invalidateAll, which marks
 * the binding dirty and requests a rebind. executeBindings later takes and clears the flags under
 * the same lock.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityFindIdBindingImpl extends ActivityFindIdBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * fill 1 through 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_name_title, 3);
        sViewsWithIds.put(R.id.layout_sender_spinner_root, 4);
        sViewsWithIds.put(R.id.sn_sender_type, 5);
        sViewsWithIds.put(R.id.layout_nation_code, 6);
        sViewsWithIds.put(R.id.tv_nation_code, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.iv_waring_email, 9);
        sViewsWithIds.put(R.id.layout_send_email, 10);
        sViewsWithIds.put(R.id.iv_send_email, 11);
        sViewsWithIds.put(R.id.tv_type_desc, 12);
        sViewsWithIds.put(R.id.btn_send_id, 13);
        sViewsWithIds.put(R.id.tv_regist, 14);
        sViewsWithIds.put(R.id.tv_login, 15);
        sViewsWithIds.put(R.id.tv_find_password, 16);
        sViewsWithIds.put(R.id.tv_regist_desc, 17);
        sViewsWithIds.put(R.id.tv_sns_desc, 18);
        sViewsWithIds.put(R.id.layout_btn_google, 19);
        sViewsWithIds.put(R.id.ib_google, 20);
        sViewsWithIds.put(R.id.layout_btn_facebook, 21);
        sViewsWithIds.put(R.id.ib_facebook, 22);
        sViewsWithIds.put(R.id.layout_btn_kakao, 23);
        sViewsWithIds.put(R.id.ib_kakao, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 25 is one root slot plus the 24 ids above. For example, R.id.et_email lands in slot 8, which
     * becomes etEmail.
     */
    public ActivityFindIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent constructor's parameter order, not slot order: bindings[2]
     * becomes btnBack and bindings[13] becomes btnSendId. The 0 means no observable fields are
     * tracked.
     */
    private ActivityFindIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root RelativeLayout, kept here because it has no public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field assignment, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones value set by the field initializer, which ran just
                // after super returned, so a new binding holds exactly 0x2.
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
            setHandlers((kr.co.welvirel.activity.FindIdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.FindIdActivity Handlers) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock, so an invalidateAll on another thread
        // lands either before the copy or after the reset, and is then seen by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
