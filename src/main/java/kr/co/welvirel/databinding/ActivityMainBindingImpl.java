/*
 * Builds the activity_main binding around an included content_main layout. sIncludes tells
 * mapBindings that the root holds that include, so slot 1 receives a ContentMainBinding while
 * slots 2 and 3 receive the ids from sViewsWithIds. Invalidation, pending-binding checks, the
 * lifecycle owner and execution each reach contentMain after this binding handles its own part, so
 * the child is refreshed whenever this binding is. A change reported for local field 0 sets bit
 * 0x1 and returns true to ask for a rebind.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_main. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 4 matches the length of the bindings array. setIncludes(0, ...) places the include
        // inside slot 0, the root, and records slot 1 and the content_main layout for it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"content_main"}, new int[]{1}, new int[]{R.layout.content_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_create_chat, 2);
        sViewsWithIds.put(R.id.layout_profile_sel, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; its only slot, 0, is what onFieldChange below handles as
        // contentMain.
        super(bindingComponent, root, 1
            , (kr.co.welvirel.databinding.ContentMainBinding) bindings[1]
            , (kr.co.welvirel.view.CreateChatView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 stays distinct from the 0x1 bit that onChangeContentMain sets. The child is
            // invalidated too, so its views are rebound.
            mDirtyFlags = 0x4L;
        }
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in contentMain counts as pending here, even when this binding's own flags
        // are zero.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.MainActivity Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the included binding observe with the same lifecycle as
        // this one.
        contentMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMain((kr.co.welvirel.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(kr.co.welvirel.databinding.ContentMainBinding ContentMain, int fieldId) {
        // Other field ids return false, so they neither set a flag nor cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs contentMain's pending bindings as part of this pass, whatever dirtyFlags held.
        executeBindingsOn(contentMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
