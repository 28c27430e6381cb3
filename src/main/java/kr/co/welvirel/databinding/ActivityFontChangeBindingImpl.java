/*
 * Builds the font-change screen binding. The constructor maps twenty-two identified views plus the
 * root into a 23-slot array, casts each to the type the base class expects, and clears the root
 * tag. Only the handler variable (id 8) is accepted, and it is merely stored. Because no layout
 * expression uses any value, executeBindings just consumes the dirty flags set by invalidateAll
 * and leaves the views untouched.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

@SuppressWarnings("unchecked")
public class ActivityFontChangeBindingImpl extends ActivityFontChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot index for each view id, 1 to 22. Slot 0 belongs to the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_activity_title, 3);
        sViewsWithIds.put(R.id.layout_other, 4);
        sViewsWithIds.put(R.id.iv_other_user_image, 5);
        sViewsWithIds.put(R.id.tv_other_user_name, 6);
        sViewsWithIds.put(R.id.layout_other_text_root, 7);
        sViewsWithIds.put(R.id.layout_other_text, 8);
        sViewsWithIds.put(R.id.tv_other_msg, 9);
        sViewsWithIds.put(R.id.layout_other_text_box, 10);
        sViewsWithIds.put(R.id.tv_other_trans_msg, 11);
        sViewsWithIds.put(R.id.layout_origin_voice_root, 12);
        sViewsWithIds.put(R.id.iv_origin_trans_voice, 13);
        sViewsWithIds.put(R.id.iv_change_trans, 14);
        sViewsWithIds.put(R.id.iv_other_voice, 15);
        sViewsWithIds.put(R.id.tv_btn_trans, 16);
        sViewsWithIds.put(R.id.tv_other_msg_read_count, 17);
        sViewsWithIds.put(R.id.iv_other_msg_read_count, 18);
        sViewsWithIds.put(R.id.tv_other_msg_time, 19);
        sViewsWithIds.put(R.id.tv_min, 20);
        sViewsWithIds.put(R.id.tv_max, 21);
        sViewsWithIds.put(R.id.custom_seekbar, 22);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, the only flag
     * this class ever sets.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFontChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus 22 ids; the count must cover the highest index, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFontChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches the
        // empty onFieldChange. Slot order differs from argument order; for example, the seek bar
        // comes from slot 22 but is the second argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (kr.co.welvirel.ui.CharacterWrapTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the constructor's 0x2 before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the handler; other ids return false.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.FontChangeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable kr.co.welvirel.activity.FontChangeActivity Handlers) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing inside the lock means an invalidateAll cannot slip in between
            // the two steps and be lost. With no expressions, there is nothing to apply
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
