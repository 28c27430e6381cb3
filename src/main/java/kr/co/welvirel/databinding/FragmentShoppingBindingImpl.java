/*
 * Wraps an inflated fragment_shopping layout and holds a ShoppingFragment as its handlers
 * variable. Because the layout's root itself has an id, the root sits in slot 0 and becomes the
 * layoutRoot field instead of a separate private reference. The constructor maps the root and
 * seventeen id-bearing views into eighteen slots, hands all of them to FragmentShoppingBinding and
 * marks the binding dirty. Handlers are only stored, and executeBindings clears the flag without
 * touching any view.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.fragment_shopping. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class FragmentShoppingBindingImpl extends FragmentShoppingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so every view comes from the id map.
        sIncludes = null;
        // Seventeen ids fill slots 1 to 17, and slot 0 is the root, which the layout names
        // layout_root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_coupon_mall_title, 2);
        sViewsWithIds.put(R.id.tv_dolz9_mall_title, 3);
        sViewsWithIds.put(R.id.tv_hoju_mall_title, 4);
        sViewsWithIds.put(R.id.tv_living_mall_title, 5);
        sViewsWithIds.put(R.id.tv_next_mall_title, 6);
        sViewsWithIds.put(R.id.tv_trv_mall_title, 7);
        sViewsWithIds.put(R.id.layout_hoju, 8);
        sViewsWithIds.put(R.id.layout_living_mall, 9);
        sViewsWithIds.put(R.id.layout_trv_mall, 10);
        sViewsWithIds.put(R.id.btn_shop_set, 11);
        sViewsWithIds.put(R.id.layout_button_ads, 12);
        sViewsWithIds.put(R.id.layout_button_body, 13);
        sViewsWithIds.put(R.id.layout_button_coupon_mall, 14);
        sViewsWithIds.put(R.id.layout_button_dolz9, 15);
        sViewsWithIds.put(R.id.layout_button_next, 16);
        sViewsWithIds.put(R.id.layout_button_pet_mall, 17);
    }

    public FragmentShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots is seventeen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order. For example, layoutRoot
        // receives slot 0, and tvTitle receives slot 1 although it comes second to last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root is reached through layoutRoot here because it is a named field. This clears its
        // lookup tag once mapping has used it.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks pending work with one bit, which executeBindings later clears.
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
        // Only id 8 is accepted. A non-ShoppingFragment value throws ClassCastException, and null
        // clears the handlers.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.fragment.ShoppingFragment) variable);
        }
        else {
            // Other ids return false so callers know the value was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.fragment.ShoppingFragment Handlers) {
        // Keeps the reference only. No rebind is requested and no view changes.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears pending work under the lock. The copied flags are unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
