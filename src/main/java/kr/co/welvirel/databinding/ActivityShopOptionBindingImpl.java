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
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_header_gab, 4);
        sViewsWithIds.put(R.id.iv_all_check, 5);
        sViewsWithIds.put(R.id.iv_dolz9_check, 6);
        sViewsWithIds.put(R.id.iv_next_check, 7);
        sViewsWithIds.put(R.id.iv_pet3_check, 8);
        sViewsWithIds.put(R.id.iv_trv_check, 9);
        sViewsWithIds.put(R.id.layout_access_info, 10);
        sViewsWithIds.put(R.id.layout_check1, 11);
        sViewsWithIds.put(R.id.layout_check2, 12);
        sViewsWithIds.put(R.id.layout_dolz9_log, 13);
        sViewsWithIds.put(R.id.layout_next_log, 14);
        sViewsWithIds.put(R.id.layout_pet3_log, 15);
        sViewsWithIds.put(R.id.layout_see_all, 16);
        sViewsWithIds.put(R.id.layout_shortcut, 17);
        sViewsWithIds.put(R.id.layout_trv_log, 18);
        sViewsWithIds.put(R.id.sw_short_cut, 19);
        sViewsWithIds.put(R.id.tv_all_check, 20);
        sViewsWithIds.put(R.id.tv_dolz9_check, 21);
        sViewsWithIds.put(R.id.tv_dolz9_log_title, 22);
        sViewsWithIds.put(R.id.tv_next_log_title, 23);
        sViewsWithIds.put(R.id.tv_pet3_log_title, 24);
        sViewsWithIds.put(R.id.tv_shortcut_title, 25);
        sViewsWithIds.put(R.id.tv_trv_log_title, 26);
        sViewsWithIds.put(R.id.view_all_gab, 27);
        sViewsWithIds.put(R.id.view_center_gab, 28);
        sViewsWithIds.put(R.id.view_dolz9_log_gab, 29);
        sViewsWithIds.put(R.id.view_layout1_gab, 30);
        sViewsWithIds.put(R.id.view_next_log_gab, 31);
        sViewsWithIds.put(R.id.view_pet3_log_gab, 32);
    }

    public ActivityShopOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityShopOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
