/*
 * Holds typed references to the four id-bearing views of the friend_block_grid_item layout and
 * offers static inflate and bind factories. It declares no data variables. The overloads without a
 * component fetch the default component and forward to deprecated twins. Those twins pass
 * R.layout.friend_block_grid_item to the data binding library, whose concrete binding fills the
 * fields through the protected constructor.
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
 * Binding of R.layout.friend_block_grid_item: one field per view that has an id.
 */
public abstract class FriendBlockGridItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final kr.co.welvirel.view.image.CornerRoundImageView ivUserImage;
    /**
     * Typed as RelativeLayout, so the XML element with this id must be a RelativeLayout for the
     * binding's construction to succeed.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvButtonBlockLift;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Parameters follow the field order. The two TextViews share a type, so swapping them would
     * compile but bind each field to the other view.
     */
    protected FriendBlockGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.co.welvirel.view.image.CornerRoundImageView ivUserImage
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvButtonBlockLift
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserImage = ivUserImage;
        this.layoutRoot = layoutRoot;
        this.tvButtonBlockLift = tvButtonBlockLift;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static FriendBlockGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated item is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendBlockGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the XML, and the library returns the binding type registered for it.
        return ViewDataBinding.<FriendBlockGridItemBinding>inflateInternal(inflater, R.layout.friend_block_grid_item, root, attachToRoot, component);
    }
    @NonNull
    public static FriendBlockGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view and no
        // container layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendBlockGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false is what gives the one-argument inflate a detached
        // tree.
        return ViewDataBinding.<FriendBlockGridItemBinding>inflateInternal(inflater, R.layout.friend_block_grid_item, null, false, component);
    }
    @NonNull
    public static FriendBlockGridItemBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated friend_block_grid_item layout. A
        // binding is attached to those existing views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendBlockGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class's bind with this layout id and casts the result to this
        // type.
        return (FriendBlockGridItemBinding)bind(component, view, R.layout.friend_block_grid_item);
    }
}
