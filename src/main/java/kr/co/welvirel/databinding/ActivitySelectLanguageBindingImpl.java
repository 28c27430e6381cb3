/*
 * Binds the select-language layout to ActivitySelectLanguageBinding. The constructor has
 * mapBindings fill a 29-slot array, with slot 0 holding the root and slots 1 to 28 placed through
 * sViewsWithIds. It then casts each slot into the superclass constructor in that constructor's
 * parameter order. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. setVariable accepts only the handlers
 * variable (id 8).
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

public class ActivitySelectLanguageBindingImpl extends ActivitySelectLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the puts below, not the field order. For example, tv_title
     * is slot 3, and the check_*1 CheckBarViews take slots 24 to 28 in the order ko, cn, ja, en,
     * vi.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_user_sync, 4);
        sViewsWithIds.put(R.id.tv_system_lan, 5);
        sViewsWithIds.put(R.id.tv_button_system_language, 6);
        sViewsWithIds.put(R.id.tv_trans_lan, 7);
        sViewsWithIds.put(R.id.tv_main_trans_lan, 8);
        sViewsWithIds.put(R.id.tv_button_change_lang, 9);
        sViewsWithIds.put(R.id.rg_root, 10);
        sViewsWithIds.put(R.id.check_ko, 11);
        sViewsWithIds.put(R.id.check_en, 12);
        sViewsWithIds.put(R.id.check_cn, 13);
        sViewsWithIds.put(R.id.check_ja, 14);
        sViewsWithIds.put(R.id.check_vi, 15);
        sViewsWithIds.put(R.id.tv_source_lan, 16);
        sViewsWithIds.put(R.id.tv_button_source, 17);
        sViewsWithIds.put(R.id.tv_target_lan, 18);
        sViewsWithIds.put(R.id.tv_button_target, 19);
        sViewsWithIds.put(R.id.tv_origin_lan, 20);
        sViewsWithIds.put(R.id.tv_button_camera_source, 21);
        sViewsWithIds.put(R.id.tv_translation_lan, 22);
        sViewsWithIds.put(R.id.tv_button_camera_target, 23);
        sViewsWithIds.put(R.id.check_ko1, 24);
        sViewsWithIds.put(R.id.check_cn1, 25);
        sViewsWithIds.put(R.id.check_ja1, 26);
        sViewsWithIds.put(R.id.check_en1, 27);
        sViewsWithIds.put(R.id.check_vi1, 28);
    }

    /**
     * -1L has every bit set, so the binding reports pending work from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at slot 0 plus the 28 ids mapped above, the highest being check_vi1
        // at 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // As an example of the reordering, the first RadioButton argument is checkCn, so slot 13
        // (check_cn) is passed there, and its CheckBarView partner checkCn1 takes slot 25. A view
        // of another class at any of these ids throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[13]
            , (kr.co.welvirel.view.CheckBarView) bindings[25]
            , (android.widget.RadioButton) bindings[12]
            , (kr.co.welvirel.view.CheckBarView) bindings[27]
            , (android.widget.RadioButton) bindings[14]
            , (kr.co.welvirel.view.CheckBarView) bindings[26]
            , (android.widget.RadioButton) bindings[11]
            , (kr.co.welvirel.view.CheckBarView) bindings[24]
            , (android.widget.RadioButton) bindings[15]
            , (kr.co.welvirel.view.CheckBarView) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            );
        // layoutRoot is slot 0. Its tag is cleared before setRootTag links root to this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is nonzero, so hasPendingBindings returns true until executeBindings
                // resets it to 0.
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
        // Unknown ids return false, so the caller can tell the variable was not taken. A value for
        // id 8 that is not a SelectLanguageActivity fails at the cast.
        boolean variableSet = true;
        // 8: handlers
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.SelectLanguageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.SelectLanguageActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable change can arrive, so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are set to 0 under the lock, so an invalidateAll during the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
