/*
 * Gives typed, non-null access to the three views of layout_friend_grid_item: a RelativeLayout
 * root, a CornerRoundImageView and a TextView. The root has an id, so it is a public field here,
 * unlike layouts whose root stays private in the subclass. The inflate and bind overloads pass
 * R.layout.layout_friend_grid_item to ViewDataBinding, and the overloads without a component use
 * the default one.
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
 * Binding of R.layout.layout_friend_grid_item: one field per view that has an id.
 */
public abstract class LayoutFriendGridItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final kr.co.welvirel.view.image.CornerRoundImageView ivUserImage;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Parameters follow the alphabetical field order; the subclass fills each one from its own
     * slot in the bindings array.
     */
    protected LayoutFriendGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.co.welvirel.view.image.CornerRoundImageView ivUserImage
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvUserName
    ) {
        // Runs before the assignments below, as Java requires, with the observed-field count
        // chosen by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserImage = ivUserImage;
        this.layoutRoot = layoutRoot;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static LayoutFriendGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFriendGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the tree is added to root or only given root's
        // layout parameters.
        return ViewDataBinding.<LayoutFriendGridItemBinding>inflateInternal(inflater, R.layout.layout_friend_grid_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFriendGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFriendGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned tree has to be added to a view group before
        // it is shown.
        return ViewDataBinding.<LayoutFriendGridItemBinding>inflateInternal(inflater, R.layout.layout_friend_grid_item, null, false, component);
    }
    @NonNull
    public static LayoutFriendGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFriendGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists. The view should be the root of a tree inflated from
        // layout_friend_grid_item, because the layout id picks the binding type.
        return (LayoutFriendGridItemBinding)bind(component, view, R.layout.layout_friend_grid_item);
    }
}
