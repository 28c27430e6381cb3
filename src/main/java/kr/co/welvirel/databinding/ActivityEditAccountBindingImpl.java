/*
 * Concrete binding for the account-editing layout. A static table maps each view id to a slot
 * number. The public constructor has ViewDataBinding.mapBindings walk the root view and fill a
 * 74-slot array from that table, and the private constructor casts each slot to its view type and
 * hands them to the parent constructor. Binding state is one dirty-flag word, guarded by
 * synchronizing on this: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without writing to any view. The handlers variable reaches
 * setHandlers through setVariable and is only stored.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.EditAccountActivity;

public class ActivityEditAccountBindingImpl extends ActivityEditAccountBinding  {

    /**
     * Null because the layout has no included bindings, so mapBindings treats every slot as a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slot numbers 1 to 73 for views with ids. Slot 0 is absent from this table and is read
     * in the constructor as layoutRoot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load. For example, R.id.btn_back maps to 2, so mapBindings stores
        // that view in bindings[2], which the constructor casts to ImageView for btnBack.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.btn_phone_auth, 25);
        sViewsWithIds.put(R.id.layout_phone_auth_root, 26);
        sViewsWithIds.put(R.id.tv_phone_title, 27);
        sViewsWithIds.put(R.id.et_phone_number, 28);
        sViewsWithIds.put(R.id.view_auth_info, 29);
        sViewsWithIds.put(R.id.tv_email_auth_info_title, 30);
        sViewsWithIds.put(R.id.btn_email_auth, 31);
        sViewsWithIds.put(R.id.layout_email_auth_root, 32);
        sViewsWithIds.put(R.id.tv_email_title, 33);
        sViewsWithIds.put(R.id.et_email, 34);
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
        sViewsWithIds.put(R.id.tv_withdraw_info_title, 69);
        sViewsWithIds.put(R.id.layout_account, 70);
        sViewsWithIds.put(R.id.tv_account_title, 71);
        sViewsWithIds.put(R.id.tv_account_status, 72);
        sViewsWithIds.put(R.id.btn_user_withdraw, 73);
    }

    public ActivityEditAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 74 is the array size: slot 0 plus the 73 table entries. A table entry with a slot of 74
        // or more would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The third argument, 0, tells the parent there are no observable local fields, which matches
     * onFieldChange always returning false. Each cast must match the widget type in the layout, or
     * construction throws ClassCastException. Slot order must follow the parent's parameter list.
     */
    private ActivityEditAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[57]
            , (TextView) bindings[47]
            , (TextView) bindings[68]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[31]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (TextView) bindings[73]
            , (TextView) bindings[34]
            , (TextView) bindings[28]
            , (EditText) bindings[42]
            , (EditText) bindings[38]
            , (RelativeLayout) bindings[70]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[65]
            , (LinearLayout) bindings[32]
            , (RelativeLayout) bindings[51]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[61]
            , (LinearLayout) bindings[26]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[54]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[59]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[14]
            , (AppCompatSpinner) bindings[52]
            , (AppCompatSpinner) bindings[62]
            , (TextView) bindings[72]
            , (TextView) bindings[71]
            , (TextView) bindings[35]
            , (TextView) bindings[55]
            , (TextView) bindings[45]
            , (TextView) bindings[67]
            , (TextView) bindings[66]
            , (TextView) bindings[30]
            , (TextView) bindings[33]
            , (TextView) bindings[64]
            , (TextView) bindings[50]
            , (TextView) bindings[10]
            , (TextView) bindings[60]
            , (TextView) bindings[37]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[41]
            , (TextView) bindings[3]
            , (TextView) bindings[56]
            , (TextView) bindings[46]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[69]
            , (View) bindings[58]
            , (View) bindings[29]
            , (View) bindings[48]
            , (View) bindings[53]
            , (View) bindings[63]
            , (View) bindings[13]
            , (View) bindings[39]
            , (View) bindings[18]
            , (View) bindings[8]
            , (View) bindings[43]
            );
        this.layoutRoot.setTag(null);
        // Records this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Runs after every view is stored. It also overwrites the all-ones initial value of
        // mDirtyFlags, which Java sets from the field initializer after super returns and before
        // this line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flag are synchronized on this, so a rebind running on another
        // thread sees the new value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has run, since the flag starts nonzero and
        // invalidateAll sets it nonzero again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but 8 and leaves the handlers untouched, so a caller can tell
        // the variable does not belong to this layout. For id 8 a value that is not an
        // EditAccountActivity fails at the cast, while null is accepted.
        boolean variableSet = true;
        // 8 is the generated variable id of "handlers"
        if (8 == variableId) {
            setHandlers((EditAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable EditAccountActivity Handlers) {
        // Only stores the value: no dirty flag is set and no rebind is requested, and
        // executeBindings has no step that reads mHandlers.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed local fields, no change notification has anything to
        // mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent invalidateAll is either seen
        // now or left for the next pass. The copied value is not used further, because no view
        // here depends on a binding expression.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is already true before invalidateAll runs; the
     * constructor's invalidateAll then replaces this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
