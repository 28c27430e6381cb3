/*
 * Wraps an inflated fragment_more layout and holds a MoreFragment as its handlers variable. The
 * constructor maps the root and seventeen id-bearing views into an eighteen-slot array and passes
 * them to FragmentMoreBinding in its alphabetical parameter order. It then marks the binding
 * dirty. Handlers set through setHandlers or through setVariable with id 8 are only stored.
 * executeBindings clears the dirty flag and writes nothing to the views.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.fragment_more. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow this insertion order rather than field order. For example, iv_refresh is
        // slot 1 while btn_edit_profile is slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_refresh, 1);
        sViewsWithIds.put(R.id.tv_app_version, 2);
        sViewsWithIds.put(R.id.tv_user_email, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.iv_user_image, 5);
        sViewsWithIds.put(R.id.switch_message, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.btn_edit_profile, 8);
        sViewsWithIds.put(R.id.btn_qr, 9);
        sViewsWithIds.put(R.id.layout_button_faq, 10);
        sViewsWithIds.put(R.id.layout_button_friend_manage, 11);
        sViewsWithIds.put(R.id.layout_button_logout, 12);
        sViewsWithIds.put(R.id.layout_button_notice, 13);
        sViewsWithIds.put(R.id.layout_button_qna, 14);
        sViewsWithIds.put(R.id.layout_button_recommend_manage, 15);
        sViewsWithIds.put(R.id.layout_button_terms, 16);
        sViewsWithIds.put(R.id.layout_button_with_drawal, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots is seventeen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument looks up its slot by id order, so btnEditProfile takes slot 8 and
        // ivRefresh takes slot 1. A slot holding a view of another type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's lookup tag once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so later lookups reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets one bit so hasPendingBindings reports true until executeBindings clears it.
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
        // Only id 8 maps to setHandlers. A value of any other type throws ClassCastException, and
        // null clears the field.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.fragment.MoreFragment) variable);
        }
        else {
            // Unknown ids yield false instead of an exception.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.fragment.MoreFragment Handlers) {
        // Stores the fragment without scheduling a rebind, so no view is refreshed by this call.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because the constructor passed 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock that invalidateAll also holds. No view is written
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
