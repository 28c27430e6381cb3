/*
 * Completes the marketing chat binding. A static table gives each of 40 view ids in
 * activity_create_marketing_chat a slot, and mapBindings fills a 41-slot array from the root view.
 * The private constructor casts every slot to its widget type and passes it on, so slot 0, the
 * root, becomes layoutRoot. A single dirty-flag word under the instance lock tracks whether a
 * rebind is pending. The handlers variable is only stored and never changes any view.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityCreateMarketingChatBindingImpl extends ActivityCreateMarketingChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot. For example, R.id.et_unit_pay maps to 38, and bindings[38] is cast
        // to TextView and becomes etUnitPay. Slots run 1 to 40 with none skipped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_send_add_title, 4);
        sViewsWithIds.put(R.id.btn_ad_list, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.layout_ad_list_container, 7);
        sViewsWithIds.put(R.id.scroll_send_ad, 8);
        sViewsWithIds.put(R.id.sn_type, 9);
        sViewsWithIds.put(R.id.btn_file_add, 10);
        sViewsWithIds.put(R.id.layout_subject, 11);
        sViewsWithIds.put(R.id.et_subject, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.et_content, 14);
        sViewsWithIds.put(R.id.layout_container, 15);
        sViewsWithIds.put(R.id.btn_file_add_new, 16);
        sViewsWithIds.put(R.id.layout_button_select_image, 17);
        sViewsWithIds.put(R.id.iv_select_image, 18);
        sViewsWithIds.put(R.id.layout_button_target, 19);
        sViewsWithIds.put(R.id.tv_target_count, 20);
        sViewsWithIds.put(R.id.layout_button_target_count_combo, 21);
        sViewsWithIds.put(R.id.tv_target_count_combo, 22);
        sViewsWithIds.put(R.id.layout_button_start_date, 23);
        sViewsWithIds.put(R.id.tv_start_date, 24);
        sViewsWithIds.put(R.id.layout_btn_start_time, 25);
        sViewsWithIds.put(R.id.layout_button_start_hour, 26);
        sViewsWithIds.put(R.id.tv_start_hour, 27);
        sViewsWithIds.put(R.id.layout_button_start_min, 28);
        sViewsWithIds.put(R.id.tv_start_min, 29);
        sViewsWithIds.put(R.id.layout_button_end_date, 30);
        sViewsWithIds.put(R.id.tv_end_date, 31);
        sViewsWithIds.put(R.id.layout_btn_end_time, 32);
        sViewsWithIds.put(R.id.layout_button_end_hour, 33);
        sViewsWithIds.put(R.id.tv_end_hour, 34);
        sViewsWithIds.put(R.id.layout_button_end_min, 35);
        sViewsWithIds.put(R.id.tv_end_min, 36);
        sViewsWithIds.put(R.id.sn_coin_type, 37);
        sViewsWithIds.put(R.id.et_unit_pay, 38);
        sViewsWithIds.put(R.id.tv_burn_token, 39);
        sViewsWithIds.put(R.id.btn_confirm, 40);
    }

    public ActivityCreateMarketingChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 covers slots 0 through 40, the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMarketingChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor's parameters, not slots: btnAdList is slot 5,
        // btnBack 2, btnConfirm 40. scrollSendAd takes slot 8 and scrollView slot 6, so swapping
        // them would still pass the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (kr.co.welvirel.ui.CustomScrollView) bindings[8]
            , (kr.co.welvirel.ui.CustomScrollView) bindings[6]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag links the root view back to this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; the lock keeps this write from interleaving with
                // executeBindings' read-and-clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero word, e.g. 0x2 right after construction, and false once
            // executeBindings has reset it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one handled, and it goes to setHandlers. A value that is not a
        // CreateMarketingChatActivity throws ClassCastException, and null passes through. Other
        // ids return false.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.CreateMarketingChatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable kr.co.welvirel.activity.CreateMarketingChatActivity Handlers) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no cases and the method reports false
        // for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen together under the lock; with nothing bound to expressions,
            // clearing the word is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
