/*
 * Concrete binding for the point game layout. A static table gives each view with an id a slot,
 * mapBindings collects the hierarchy into a 21-slot array, and the private constructor casts those
 * slots into the parent's typed fields. The dirty-flag word is synchronized on this: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings tests it, and executeBindings zeroes it. The
 * handlers variable arrives through setVariable or setHandlers and is stored in the parent's
 * field.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityPointGameBindingImpl extends ActivityPointGameBinding  {

    /**
     * This layout includes no other layouts, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array. Indices 1 to 20 come from this table, and
     * index 0 is the root, which is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        // For example, R.id.iv_game_block is slot 5, so bindings[5] becomes the ivGameBlock field.
        sViewsWithIds.put(R.id.iv_game_block, 5);
        sViewsWithIds.put(R.id.layout_block_root, 6);
        sViewsWithIds.put(R.id.tv_block_title, 7);
        sViewsWithIds.put(R.id.tv_block_desc, 8);
        sViewsWithIds.put(R.id.iv_game_tycoon, 9);
        sViewsWithIds.put(R.id.layout_tycoon_root, 10);
        sViewsWithIds.put(R.id.tv_tycoon_title, 11);
        sViewsWithIds.put(R.id.tv_tycoon_desc, 12);
        sViewsWithIds.put(R.id.iv_game_rps, 13);
        sViewsWithIds.put(R.id.layout_rps_root, 14);
        sViewsWithIds.put(R.id.tv_rps_title, 15);
        sViewsWithIds.put(R.id.tv_rps_desc, 16);
        sViewsWithIds.put(R.id.iv_game_basket, 17);
        sViewsWithIds.put(R.id.layout_basket_root, 18);
        sViewsWithIds.put(R.id.tv_basket_title, 19);
        sViewsWithIds.put(R.id.tv_basket_desc, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPointGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at index 0 plus the 20 ids listed, the highest being 20.
        // A slot of 21 or more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPointGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent parameter order, not slot order. For example, ivGameBasket
        // is bindings[17] and tvBasketDesc is bindings[20]. The leading 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag the inflated root carried, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view as its tag, so lookups from the view find this
        // instance.
        setRootTag(root);
        // Marks the binding pending and schedules its first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with one nonzero bit, so hasPendingBindings returns true
                // until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Runs after the flag write, so the scheduled pass sees the pending state.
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
        // Only variable id 8 is handled, and it is passed to setHandlers. Other ids leave
        // variableSet false. A value that is not a PointGameActivity fails the cast.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.PointGameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable kr.co.welvirel.activity.PointGameActivity Handlers) {
        // Stores the reference only, with no dirty flag set and no rebind requested.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so it never reports a change from one.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock as invalidateAll means a concurrent invalidation
        // is either consumed now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
