/*
 * Connects R.layout.activity_shop_option to its 33 view fields. The static table numbers 32 views
 * with ids, leaving slot 0 for the root. The public constructor has mapBindings fill a 33-slot
 * array, and the private one casts each slot into the superclass constructor argument at the
 * matching position. Dirty state is one long guarded by the object's monitor: invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it. The handler passed through
 * setVariable or setHandlers is only stored.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_shop_option. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityShopOptionBindingImpl extends ActivityShopOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the put order, not the alphabetical order of the superclass parameters. For
        // example, R.id.view_header_gab gets slot 4 yet is passed as the thirtieth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_header_gab, 4);
        sViewsWithIds.put(R.id.tv_all_check, 5);
        sViewsWithIds.put(R.id.tv_dolz9_check, 6);
        sViewsWithIds.put(R.id.tv_dolz9_log_title, 7);
        sViewsWithIds.put(R.id.tv_next_log_title, 8);
        sViewsWithIds.put(R.id.tv_pet3_log_title, 9);
        sViewsWithIds.put(R.id.tv_shortcut_title, 10);
        sViewsWithIds.put(R.id.tv_trv_log_title, 11);
        sViewsWithIds.put(R.id.iv_all_check, 12);
        sViewsWithIds.put(R.id.iv_dolz9_check, 13);
        sViewsWithIds.put(R.id.iv_next_check, 14);
        sViewsWithIds.put(R.id.iv_pet3_check, 15);
        sViewsWithIds.put(R.id.iv_trv_check, 16);
        sViewsWithIds.put(R.id.layout_access_info, 17);
        sViewsWithIds.put(R.id.layout_check1, 18);
        sViewsWithIds.put(R.id.layout_check2, 19);
        sViewsWithIds.put(R.id.layout_dolz9_log, 20);
        sViewsWithIds.put(R.id.layout_next_log, 21);
        sViewsWithIds.put(R.id.layout_pet3_log, 22);
        sViewsWithIds.put(R.id.layout_see_all, 23);
        sViewsWithIds.put(R.id.layout_shortcut, 24);
        sViewsWithIds.put(R.id.layout_trv_log, 25);
        sViewsWithIds.put(R.id.sw_short_cut, 26);
        sViewsWithIds.put(R.id.view_all_gab, 27);
        sViewsWithIds.put(R.id.view_center_gab, 28);
        sViewsWithIds.put(R.id.view_dolz9_log_gab, 29);
        sViewsWithIds.put(R.id.view_layout1_gab, 30);
        sViewsWithIds.put(R.id.view_next_log_gab, 31);
        sViewsWithIds.put(R.id.view_pet3_log_gab, 32);
    }

    public ActivityShopOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot put above (32). Raising a slot number without
        // raising this count would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityShopOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast selects a slot by its put number: layoutHeader gets bindings[1], tvTitle gets
        // bindings[3], and the layoutRoot argument gets bindings[0]. A swapped index compiles
        // whenever both views share a type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            );
        // layoutRoot was just assigned from bindings[0] by the superclass. Its tag is cleared once
        // mapping is over, setRootTag stores this binding on root, and invalidateAll schedules the
        // first pass.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it during the call.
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
        // Only variable id 8 is taken. A value that is not a ShopOptionActivity throws at the
        // cast, and null clears the handler.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.ShopOptionActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.ShopOptionActivity Handlers) {
        // No dirty bit is set and no rebind is requested, so storing a handler alters no view.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, no observable field is ever registered to
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flag under the lock keeps a concurrent invalidateAll from
            // being half seen. After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
