/*
 * Keeps direct references to the sixteen id-bearing views of the point-save layout and the binding
 * bookkeeping for them, but no view is ever written from a bound value. The public constructor has
 * mapBindings walk the inflated tree once into a 17-slot array, and the private constructor hands
 * those views to the superclass. setHandlers only stores its argument. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityPointSaveBindingImpl extends ActivityPointSaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * numbering starts at 1, and the 17 given to mapBindings must stay one more than the highest
     * slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_mine_token_title, 5);
        sViewsWithIds.put(R.id.btn_today_access, 6);
        sViewsWithIds.put(R.id.layout_today_access_root, 7);
        sViewsWithIds.put(R.id.tv_today_access, 8);
        sViewsWithIds.put(R.id.layout_alarm_root, 9);
        sViewsWithIds.put(R.id.iv_alarm, 10);
        sViewsWithIds.put(R.id.tv_alarm_title, 11);
        sViewsWithIds.put(R.id.tv_alarm_time, 12);
        sViewsWithIds.put(R.id.sw_alarm, 13);
        sViewsWithIds.put(R.id.layout_game_root, 14);
        sViewsWithIds.put(R.id.btn_game_access, 15);
        sViewsWithIds.put(R.id.btn_ads_access, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityPointSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPointSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, btn_ads_access is slot 16 in the table, so bindings[16] goes first, and
        // btn_back is slot 3, so bindings[3] goes second. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, so the tag is free.
        // setRootTag then stores this binding on the root view for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. The constructor's call replaces the
                // initial all-ones value with this single bit.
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
        // Returns false for any id but 8, so the caller learns the variable is not in this layout.
        // A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 8 is the variable id of "handlers"
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.PointSaveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable kr.co.welvirel.activity.PointSaveActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any invalidation that arrives afterwards
            // for the next pass. No view here depends on the copied flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
