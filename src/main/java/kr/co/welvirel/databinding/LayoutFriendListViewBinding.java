/*
 * Gives typed, non-null access to the five views of layout_friend_list_view: a RelativeLayout
 * root, an ImageView, a CornerRoundImageView and two TextViews. The constructor receives them once
 * from a concrete subclass and stores them in final fields. The inflate overloads create the tree
 * and the bind overloads wrap an existing one, all through ViewDataBinding with
 * R.layout.layout_friend_list_view and the default component unless a caller passes one.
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
 * Binding of R.layout.layout_friend_list_view: one field per view that has an id.
 */
public abstract class LayoutFriendListViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivNationFlag;
    @NonNull
    public final kr.co.welvirel.view.image.CornerRoundImageView ivUserImage;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvStateMessage;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * The two TextView parameters, tvStateMessage and tvUserName, sit side by side, so passing
     * them in swapped order would still compile.
     */
    protected LayoutFriendListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNationFlag
        , kr.co.welvirel.view.image.CornerRoundImageView ivUserImage
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvStateMessage
        , android.widget.TextView tvUserName
    ) {
        // The super call comes first, and the final fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNationFlag = ivNationFlag;
        this.ivUserImage = ivUserImage;
        this.layoutRoot = layoutRoot;
        this.tvStateMessage = tvStateMessage;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static LayoutFriendListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFriendListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only shapes the
        // layout parameters.
        return ViewDataBinding.<LayoutFriendListViewBinding>inflateInternal(inflater, R.layout.layout_friend_list_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFriendListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFriendListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is involved, so the caller decides where the returned root view goes.
        return ViewDataBinding.<LayoutFriendListViewBinding>inflateInternal(inflater, R.layout.layout_friend_list_view, null, false, component);
    }
    @NonNull
    public static LayoutFriendListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFriendListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree inflated from layout_friend_list_view, since this
        // layout id selects which binding is built around it.
        return (LayoutFriendListViewBinding)bind(component, view, R.layout.layout_friend_list_view);
    }
}
