/*
 * Concrete binding for the edit-profile layout. A static table maps each view id to a slot in a
 * 75-entry array, the library fills that array by walking the inflated tree, and the private
 * constructor casts each slot into the matching field of ActivityEditProfileBinding. After
 * construction it tags the root and marks itself dirty, but executeBindings only clears the flags,
 * so no view is written from data here. The handlers variable arrives through setVariable or
 * setHandlers. mDirtyFlags is read and written under synchronized(this) in invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

/**
 * Watches no observable fields, so onFieldChange has nothing to route and the local field count
 * passed to the superclass is 0.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    /**
     * Null, so mapBindings looks for no included layouts when it fills the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource id to array index: a view found with one of these ids lands at that index,
        // while index 0 is left for the root, which is found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run from 1 to 74 with no gaps or repeats; together with slot 0 for the root,
        // that gives the 75 entries sized in the public constructor.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_normal_info_title, 4);
        sViewsWithIds.put(R.id.layout_button_reg_type, 5);
        sViewsWithIds.put(R.id.tv_sns_title, 6);
        sViewsWithIds.put(R.id.tv_sns_id, 7);
        sViewsWithIds.put(R.id.view_reg_type, 8);
        sViewsWithIds.put(R.id.layout_button_id, 9);
        sViewsWithIds.put(R.id.tv_id_title, 10);
        sViewsWithIds.put(R.id.tv_user_id, 11);
        sViewsWithIds.put(R.id.btn_edit_id, 12);
        sViewsWithIds.put(R.id.view_id, 13);
        sViewsWithIds.put(R.id.layout_user_password, 14);
        sViewsWithIds.put(R.id.tv_password_title, 15);
        sViewsWithIds.put(R.id.tv_user_password, 16);
        sViewsWithIds.put(R.id.btn_user_password, 17);
        sViewsWithIds.put(R.id.view_password, 18);
        sViewsWithIds.put(R.id.tv_recommed_info_title, 19);
        sViewsWithIds.put(R.id.btn_change_recommend, 20);
        sViewsWithIds.put(R.id.layout_recommend, 21);
        sViewsWithIds.put(R.id.tv_recommend_title, 22);
        sViewsWithIds.put(R.id.tv_recommend_user, 23);
        sViewsWithIds.put(R.id.tv_phone_auth_info_title, 24);
        sViewsWithIds.put(R.id.layout_phone_auth_root, 25);
        sViewsWithIds.put(R.id.et_phone_number, 26);
        sViewsWithIds.put(R.id.layout_nation_code, 27);
        sViewsWithIds.put(R.id.tv_nation_code, 28);
        sViewsWithIds.put(R.id.btn_phone_auth, 29);
        sViewsWithIds.put(R.id.view_auth_info, 30);
        sViewsWithIds.put(R.id.tv_email_auth_info_title, 31);
        sViewsWithIds.put(R.id.layout_email_auth_root, 32);
        sViewsWithIds.put(R.id.et_email, 33);
        sViewsWithIds.put(R.id.btn_email_auth, 34);
        sViewsWithIds.put(R.id.tv_add_info_title, 35);
        sViewsWithIds.put(R.id.layout_user_name, 36);
        sViewsWithIds.put(R.id.tv_name_title, 37);
        sViewsWithIds.put(R.id.et_user_name, 38);
        sViewsWithIds.put(R.id.view_name, 39);
        sViewsWithIds.put(R.id.layout_state_message, 40);
        sViewsWithIds.put(R.id.tv_status_title, 41);
        sViewsWithIds.put(R.id.et_state_message, 42);
        sViewsWithIds.put(R.id.view_status_message, 43);
        sViewsWithIds.put(R.id.layout_user_birth_day, 44);
        sViewsWithIds.put(R.id.tv_birth_title, 45);
        sViewsWithIds.put(R.id.tv_user_birth_day, 46);
        sViewsWithIds.put(R.id.btn_change_birth, 47);
        sViewsWithIds.put(R.id.view_birth, 48);
        sViewsWithIds.put(R.id.layout_user_gender, 49);
        sViewsWithIds.put(R.id.tv_gender_title, 50);
        sViewsWithIds.put(R.id.layout_gender_spinner_root, 51);
        sViewsWithIds.put(R.id.sn_gender_type, 52);
        sViewsWithIds.put(R.id.view_gender, 53);
        sViewsWithIds.put(R.id.layout_user_address, 54);
        sViewsWithIds.put(R.id.tv_addr_title, 55);
        sViewsWithIds.put(R.id.tv_user_address, 56);
        sViewsWithIds.put(R.id.btn_change_address, 57);
        sViewsWithIds.put(R.id.view_address, 58);
        sViewsWithIds.put(R.id.layout_user_job, 59);
        sViewsWithIds.put(R.id.tv_job_title, 60);
        sViewsWithIds.put(R.id.layout_job_spinner_root, 61);
        sViewsWithIds.put(R.id.sn_job_type, 62);
        sViewsWithIds.put(R.id.view_gob, 63);
        sViewsWithIds.put(R.id.tv_extra_info_title, 64);
        sViewsWithIds.put(R.id.layout_customs, 65);
        sViewsWithIds.put(R.id.tv_custom_title, 66);
        sViewsWithIds.put(R.id.tv_custom_num, 67);
        sViewsWithIds.put(R.id.btn_change_custom_num, 68);
        sViewsWithIds.put(R.id.tv_profile_title, 69);
        sViewsWithIds.put(R.id.btn_delete_image, 70);
        sViewsWithIds.put(R.id.btn_change_image, 71);
        sViewsWithIds.put(R.id.iv_user_image, 72);
        sViewsWithIds.put(R.id.btn_confirm, 73);
        sViewsWithIds.put(R.id.btn_modify, 74);
    }

    /**
     * Entry point the library calls with an already inflated root; mapBindings walks the tree once
     * and returns the filled array to the private constructor.
     */
    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 75 must be one more than the largest index in sViewsWithIds; with a smaller size,
        // storing index 74 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot listed for that view's id in sViewsWithIds, e.g. btn_back maps
        // to 2, so bindings[2] becomes btnBack, and bindings[0] becomes layoutRoot; the casts must
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[38]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[72]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[52]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[62]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[43]
            );
        // Clears the plain tag on the root, which carried the layout marker consulted during
        // mapBindings and is not needed once the fields are filled.
        this.layoutRoot.setTag(null);
        // Records this binding on the root view, so the library can later find it from that view,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of merging bits in: the field starts with every bit
                // set, and afterward 0x2L is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for later instead of
        // running it now, so the flags stay nonzero until then.
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, which covers both the all-ones starting value and 0x2L
     * from invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id; only the handlers id is recognized, and the cast throws
     * ClassCastException if a non-EditProfileActivity object is passed under that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the handlers variable
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.EditProfileActivity) variable);
        }
        else {
            // An unknown id leaves state untouched and returns false, which lets the caller tell
            // whether the variable exists in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.EditProfileActivity Handlers) {
        // Only stores the reference; no dirty bit is set and notifyPropertyChanged is not called,
        // so views and property observers are not refreshed.
        this.mHandlers = Handlers;
    }

    /**
     * No observable fields are registered, so every id falls through the empty switch, and
     * returning false means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock and then writes nothing to the views, so a
     * scheduled rebind only resets the dirty state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the same lock as the read, so a concurrent
            // invalidateAll lands either before the copy or after the reset and is never
            // half-applied.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
