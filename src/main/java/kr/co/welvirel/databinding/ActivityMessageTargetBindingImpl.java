/*
 * Connects activity_message_target to ActivityMessageTargetBinding. mapBindings places the root
 * RelativeLayout in slot 0 and the 21 id-bearing views in slots 1 to 21 of a 22-slot array. The
 * constructor casts each slot, passes every slot but the root to the base class and keeps the root
 * as mboundView0. invalidateAll and executeBindings change mDirtyFlags under this object's lock,
 * and hasPendingBindings reads it under the same lock. setHandlers only stores the activity.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_message_target. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityMessageTargetBindingImpl extends ActivityMessageTargetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow this list rather than the base parameter order: tv_gu and tv_si get 2 and
        // 3, the check bars 4 to 16, and btn_confirm the last slot, 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_gu, 2);
        sViewsWithIds.put(R.id.tv_si, 3);
        sViewsWithIds.put(R.id.check_bar1020, 4);
        sViewsWithIds.put(R.id.check_bar2030, 5);
        sViewsWithIds.put(R.id.check_bar4050, 6);
        sViewsWithIds.put(R.id.check_bar6070, 7);
        sViewsWithIds.put(R.id.check_bar80over, 8);
        sViewsWithIds.put(R.id.check_bar_gender_man, 9);
        sViewsWithIds.put(R.id.check_bar_gender_women, 10);
        sViewsWithIds.put(R.id.check_bar_user1, 11);
        sViewsWithIds.put(R.id.check_bar_user2, 12);
        sViewsWithIds.put(R.id.check_bar_user3, 13);
        sViewsWithIds.put(R.id.check_bar_user4, 14);
        sViewsWithIds.put(R.id.check_bar_user5, 15);
        sViewsWithIds.put(R.id.check_bar_user6, 16);
        sViewsWithIds.put(R.id.layout_address_container, 17);
        sViewsWithIds.put(R.id.layout_button_gu, 18);
        sViewsWithIds.put(R.id.layout_button_si, 19);
        sViewsWithIds.put(R.id.tv_button_add_address, 20);
        sViewsWithIds.put(R.id.btn_confirm, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMessageTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is slot 21 plus one for the root at slot 0; sIncludes is null because no include is
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMessageTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong slot index here would put the wrong view in a field, or throw ClassCastException
        // if the types differ. bindings[21] is passed second as the confirm TextView, and
        // bindings[2] and [3] come last as tvGu and tvSi.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (kr.co.welvirel.view.CheckBarView) bindings[4]
            , (kr.co.welvirel.view.CheckBarView) bindings[5]
            , (kr.co.welvirel.view.CheckBarView) bindings[6]
            , (kr.co.welvirel.view.CheckBarView) bindings[7]
            , (kr.co.welvirel.view.CheckBarView) bindings[8]
            , (kr.co.welvirel.view.CheckBarView) bindings[9]
            , (kr.co.welvirel.view.CheckBarView) bindings[10]
            , (kr.co.welvirel.view.CheckBarView) bindings[11]
            , (kr.co.welvirel.view.CheckBarView) bindings[12]
            , (kr.co.welvirel.view.CheckBarView) bindings[13]
            , (kr.co.welvirel.view.CheckBarView) bindings[14]
            , (kr.co.welvirel.view.CheckBarView) bindings[15]
            , (kr.co.welvirel.view.CheckBarView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial flag value is set after super returns; this call overwrites it with
        // 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this check consistent with executeBindings, which
            // clears the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is recognised; the return value tells the caller whether the variable was
        // taken.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.MessageTargetActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.MessageTargetActivity Handlers) {
        // No flag is set and no rebind is requested, so hasPendingBindings keeps its previous
        // answer.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
