/*
 * Implements the ads-message-detail binding. The public constructor has mapBindings fill eight
 * slots from the view tree. The private one hands slots 1 to 7 to the parent as typed views and
 * keeps slot 0, the root RelativeLayout, for itself. The layout binds no expressions, so the
 * handler setter only stores the field, and executeBindings only clears the dirty mask that
 * invalidateAll sets.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.AdsMessageDetailActivity;

public class ActivityAdsMessageDetailBindingImpl extends ActivityAdsMessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide where each view lands in the bindings array; slot 0 is the
        // root, which is why the array size passed below is 8.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_activity_title, 2);
        sViewsWithIds.put(R.id.btn_option, 3);
        sViewsWithIds.put(R.id.layout_container, 4);
        sViewsWithIds.put(R.id.iv_option_add, 5);
        sViewsWithIds.put(R.id.et_input, 6);
        sViewsWithIds.put(R.id.layout_button_send_msg, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAdsMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAdsMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the EditText comes from
        // slot 6 and the LinearLayout from slot 4, and a slot holding the wrong widget type fails
        // its cast here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (EditText) bindings[6]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapping, before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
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
        // 8 is the generated id of the "handlers" variable
        if (8 == variableId) {
            setHandlers((AdsMessageDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable AdsMessageDetailActivity Handlers) {
        // Only the field is written; no rebind is requested.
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
            // Reading and resetting under the lock means an invalidateAll from another thread is
            // either consumed here when it lands first, or stays pending when it lands after.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
