/*
 * Builds the binding for the alternate camera translation layout. It resolves fourteen views into
 * an array once, passes the thirteen id'd ones to the parent in its parameter order, and keeps
 * slot 0, the root, in a private field. A lock-guarded dirty word starts at all ones, is set to 1
 * by the constructor's invalidateAll, and is cleared by executeBindings. setVariable and
 * onFieldChange both decline everything, so only invalidateAll can mark the binding dirty again.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_camera_translation_org. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityCameraTranslationOrgBindingImpl extends ActivityCameraTranslationOrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 13 are assigned to the child ids. Slot 0 is reserved for the root and is not
        // entered here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.layout_lan_header, 4);
        sViewsWithIds.put(R.id.layout_button_source, 5);
        sViewsWithIds.put(R.id.iv_source_flag, 6);
        sViewsWithIds.put(R.id.tv_source_name, 7);
        sViewsWithIds.put(R.id.layout_button_target, 8);
        sViewsWithIds.put(R.id.iv_target_flag, 9);
        sViewsWithIds.put(R.id.tv_target_name, 10);
        sViewsWithIds.put(R.id.camera_preview, 11);
        sViewsWithIds.put(R.id.iv_album, 12);
        sViewsWithIds.put(R.id.iv_take_picture, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCameraTranslationOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are needed because the highest index in sViewsWithIds is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCameraTranslationOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (kr.co.welvirel.view.CameraPreview) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The parent declares no root field, so the root RelativeLayout is held privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is enough because hasPendingBindings only checks that the word is nonzero.
            mDirtyFlags = 0x1L;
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
        // The layout has no variables, so each id is answered with false.
        variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a concurrent invalidateAll either lands before the
            // copy or leaves a nonzero word for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
