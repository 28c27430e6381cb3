/*
 * Implements the auth-info-detail binding. mapBindings fills eight slots, with slot 0 being the
 * root, and the private constructor passes all of them to the parent in parameter order. Because
 * the parent keeps the root as layoutRoot, there is no separate root field here, and the root tag
 * is cleared through that field. Dirty state is one long under the instance lock: invalidateAll
 * sets it to 0x2 and executeBindings clears it. Setting handlers only stores the field.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.AuthInfoDetailActivity;

public class ActivityAuthInfoDetailBindingImpl extends ActivityAuthInfoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 hold the id-mapped views; with the root in slot 0 that makes the eight
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_header_gab, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.tv_detail_content, 6);
        sViewsWithIds.put(R.id.tv_bottom_warning, 7);
    }

    public ActivityAuthInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAuthInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are taken in parameter order, not slot order: btnBack is slot 2, layoutHeader is
        // slot 1, and layoutRoot is slot 0, the root itself.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer's all-ones mask, replacing it with 0x2 and scheduling
        // the first rebind.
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
        // 8 is the generated id of the "handlers" variable
        if (8 == variableId) {
            // The cast throws ClassCastException for any other type; null clears the handler.
            setHandlers((AuthInfoDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable AuthInfoDetailActivity Handlers) {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
