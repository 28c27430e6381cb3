/*
 * Wraps an inflated gifticon view tree in a binding object. The view-id table gives nine ids slots
 * 1 to 9, mapBindings fills a 10-slot array, and the constructor sends those slots to the
 * superclass in the superclass's parameter order, keeping the root from slot 0 privately.
 * setVariable and setHandlers only store the handler, and executeBindings only clears mDirtyFlags
 * under the lock.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_gifticon. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityGifticonBindingImpl extends ActivityGifticonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_activity_title, 3);
        sViewsWithIds.put(R.id.iv_loading, 4);
        sViewsWithIds.put(R.id.layout_web_progress, 5);
        sViewsWithIds.put(R.id.web_guide, 6);
        sViewsWithIds.put(R.id.web_view, 7);
        // btn_buy_list and btn_setting come after web_view in slot order even though they come
        // second and third in the constructor call.
        sViewsWithIds.put(R.id.btn_buy_list, 8);
        sViewsWithIds.put(R.id.btn_setting, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGifticonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root at 0 and the nine table entries at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGifticonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and parameter order differ: btnBuyList is the second argument but takes
        // bindings[8], because btn_buy_list maps to 8, and btnSetting takes bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            );
        // The root is not in the table, so it stays in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind request sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero, so hasPendingBindings reports pending work until executeBindings clears it.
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
        // Only id 8 is recognised; a value that is neither null nor a GiftiConActivity throws
        // ClassCastException.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.GiftiConActivity) variable);
        }
        else {
            // Returning false tells the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.GiftiConActivity Handlers) {
        // Stores without setting a dirty flag, so the views are not updated as a result.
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
            // Read and clear happen under one lock, so an invalidateAll cannot slip in between
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
