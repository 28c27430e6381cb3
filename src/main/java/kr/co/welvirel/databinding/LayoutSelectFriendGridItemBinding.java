/*
 * Gives typed access to the six identified views of a friend grid cell and creates instances from
 * an inflater or from an existing view. The protected constructor only stores the view references
 * a subclass passes in. Each inflate and bind overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin calls
 * ViewDataBinding with R.layout.layout_select_friend_grid_item, so all entry points resolve the
 * same layout id.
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
 * Binding of R.layout.layout_select_friend_grid_item: one field per view that has an id.
 */
public abstract class LayoutSelectFriendGridItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView cbSelect;
    /**
     * Like every view field here, it is final and assigned once in the constructor from the
     * reference the subclass supplies.
     */
    @NonNull
    public final android.widget.ImageView ivSubCaptin;
    @NonNull
    public final kr.co.welvirel.view.image.CornerRoundImageView ivUserImage;
    @NonNull
    public final android.widget.RelativeLayout layoutCrown;
    @NonNull
    public final android.widget.TextView tvButtonKickFriend;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * The local field count goes straight to ViewDataBinding. The view arguments must come in this
     * order, which subclasses rely on when passing their slot array entries.
     */
    protected LayoutSelectFriendGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cbSelect
        , android.widget.ImageView ivSubCaptin
        , kr.co.welvirel.view.image.CornerRoundImageView ivUserImage
        , android.widget.RelativeLayout layoutCrown
        , android.widget.TextView tvButtonKickFriend
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.ivSubCaptin = ivSubCaptin;
        this.ivUserImage = ivUserImage;
        this.layoutCrown = layoutCrown;
        this.tvButtonKickFriend = tvButtonKickFriend;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static LayoutSelectFriendGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectFriendGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it. With true, the view is added to root.
        return ViewDataBinding.<LayoutSelectFriendGridItemBinding>inflateInternal(inflater, R.layout.layout_select_friend_grid_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSelectFriendGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root parameters are not resolved against a parent
        // and the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectFriendGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false are fixed here, so this is the same as the
        // four-argument form with no parent.
        return ViewDataBinding.<LayoutSelectFriendGridItemBinding>inflateInternal(inflater, R.layout.layout_select_friend_grid_item, null, false, component);
    }
    @NonNull
    public static LayoutSelectFriendGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectFriendGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this layout id is of this type.
        return (LayoutSelectFriendGridItemBinding)bind(component, view, R.layout.layout_select_friend_grid_item);
    }
}
