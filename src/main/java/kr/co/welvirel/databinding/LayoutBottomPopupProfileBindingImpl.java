/*
 * Finds the fifteen id-bearing views of the profile popup in one pass and hands them to the
 * parent. The RelativeLayout root is kept in a private field. The slot numbers follow the order of
 * the id table, which groups each button row's buttons right after its container. Construction
 * maps the views, clears the root tag, records the binding and sets one dirty bit. With no
 * variables and no observed fields, executeBindings only resets the flag.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.layout_bottom_popup_profile. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class LayoutBottomPopupProfileBindingImpl extends LayoutBottomPopupProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and ids take 1 to 15 in the order listed here. For example,
        // layout_me takes 6 and its two buttons take 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_button_close, 1);
        sViewsWithIds.put(R.id.iv_button_favorite, 2);
        sViewsWithIds.put(R.id.iv_user_image, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_user_phone, 5);
        sViewsWithIds.put(R.id.layout_me, 6);
        sViewsWithIds.put(R.id.tv_button_chat_me, 7);
        sViewsWithIds.put(R.id.tv_button_edit_profile, 8);
        sViewsWithIds.put(R.id.layout_normal, 9);
        sViewsWithIds.put(R.id.tv_button_chat, 10);
        sViewsWithIds.put(R.id.tv_button_call, 11);
        sViewsWithIds.put(R.id.tv_button_present, 12);
        sViewsWithIds.put(R.id.layout_new, 13);
        sViewsWithIds.put(R.id.tv_button_add, 14);
        sViewsWithIds.put(R.id.tv_button_block, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutBottomPopupProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutBottomPopupProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameters, not slot order. For example,
        // layoutNew comes from slot 13 but is the fifth argument, and tvUserPhone comes from slot
        // 5 but is the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough to make hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised, so every call returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and cleared under the lock that invalidateAll also takes, so a
            // rebind request made at the same moment is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
