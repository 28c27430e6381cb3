/*
 * Exposes the three views of an address list row that carry ids, as final public fields. Static
 * factories either inflate R.layout.layout_address_list_item_view or attach to a view that already
 * exists. Every factory goes through the library's inflateInternal or bind, keyed by that layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * the concrete subclass fills the fields through the protected constructor.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

/**
 * Binding of R.layout.layout_address_list_item_view: one field per view that has an id.
 */
public abstract class LayoutAddressListItemViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnDel;
    /**
     * In the concrete binding this is the root view itself, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvAddress;

    /**
     * Subclasses call this. The local field count goes to ViewDataBinding unchanged, and each view
     * is stored exactly as passed.
     */
    protected LayoutAddressListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnDel
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.layoutRoot = layoutRoot;
        this.tvAddress = tvAddress;
    }

    /**
     * With attachToRoot true the row is added to root. With false, root only shapes the row's
     * layout parameters.
     */
    @NonNull
    public static LayoutAddressListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAddressListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object here and handed to inflateInternal unchanged, as is the
        // layout id.
        return ViewDataBinding.<LayoutAddressListItemViewBinding>inflateInternal(inflater, R.layout.layout_address_list_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAddressListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAddressListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<LayoutAddressListItemViewBinding>inflateInternal(inflater, R.layout.layout_address_list_item_view, null, false, component);
    }
    @NonNull
    public static LayoutAddressListItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAddressListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from this layout. The binding for that view
        // is then returned as this type.
        return (LayoutAddressListItemViewBinding)bind(component, view, R.layout.layout_address_list_item_view);
    }
}
