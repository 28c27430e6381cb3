/*
 * Supplies the concrete fragment_profile binding. The public constructor maps thirteen slots, the
 * root plus twelve ids; the private one casts them into the base fields, keeps the root privately,
 * stores this binding on the root and marks a rebind pending. executeBindings only clears the
 * lock-guarded dirty flags, and setHandlers stores the fragment without requesting a rebind.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.ProfileFragment;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 12, and slot 0 is the root, which is read into mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_image, 1);
        sViewsWithIds.put(R.id.iv_camera, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_status_me, 4);
        sViewsWithIds.put(R.id.tv_phone_num, 5);
        sViewsWithIds.put(R.id.center_view, 6);
        sViewsWithIds.put(R.id.tv_button_chat_me, 7);
        sViewsWithIds.put(R.id.tv_button_qr, 8);
        sViewsWithIds.put(R.id.tv_button_point, 9);
        sViewsWithIds.put(R.id.tv_button_wallet, 10);
        sViewsWithIds.put(R.id.tv_button_edit_profile, 11);
        sViewsWithIds.put(R.id.tv_button_edit_account, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the base constructor, following the table above: centerView is
     * slot 6, ivCamera is slot 2, and so on.
     */
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root RelativeLayout is kept only here, since the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's initial all-ones value with 0x2; any nonzero value makes
                // hasPendingBindings return true.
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
        // Id 8 sets the handlers. Any other id returns false and leaves state unchanged, and a
        // value that is not a ProfileFragment throws ClassCastException.
        if (8 == variableId) {
            setHandlers((ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable ProfileFragment Handlers) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, since
        // executeBindings reads no variable.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock and writes to no view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
