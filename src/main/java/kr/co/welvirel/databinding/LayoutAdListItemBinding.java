/*
 * Gives typed access to the seven views of layout_ad_list_item that have ids: user image, an inner
 * RelativeLayout named layoutAdItemRoot, two info texts, the last message, its date and the user
 * name. The static inflate overloads without a component fill in the default component and
 * delegate to deprecated overloads that inflate this layout through ViewDataBinding; bind attaches
 * to a tree that already exists. Unlike the other item bindings here, the layout's root view has
 * no field in this class, because layoutAdItemRoot is a separate view that carries its own id.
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
 * Binding of R.layout.layout_ad_list_item: one field per view that has an id.
 */
public abstract class LayoutAdListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final kr.co.welvirel.view.image.CornerRoundImageView ivUserImage;
    /**
     * This is the view with id layout_ad_item_root, which the concrete binding takes from slot 7;
     * getRoot returns the outer root view instead.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutAdItemRoot;
    @NonNull
    public final android.widget.TextView tvInfo1;
    @NonNull
    public final android.widget.TextView tvInfo2;
    @NonNull
    public final android.widget.TextView tvLastMsg;
    @NonNull
    public final android.widget.TextView tvMsgDate;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Seven view arguments are stored in the order declared, so the subclass must pass them in the
     * same order.
     */
    protected LayoutAdListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.co.welvirel.view.image.CornerRoundImageView ivUserImage
        , android.widget.RelativeLayout layoutAdItemRoot
        , android.widget.TextView tvInfo1
        , android.widget.TextView tvInfo2
        , android.widget.TextView tvLastMsg
        , android.widget.TextView tvMsgDate
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserImage = ivUserImage;
        this.layoutAdItemRoot = layoutAdItemRoot;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvLastMsg = tvLastMsg;
        this.tvMsgDate = tvMsgDate;
        this.tvUserName = tvUserName;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false returns it unattached with root used
     * only for layout params.
     */
    @NonNull
    public static LayoutAdListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAdListItemBinding>inflateInternal(inflater, R.layout.layout_ad_list_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, leaving placement to the caller.
     */
    @NonNull
    public static LayoutAdListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutAdListItemBinding>inflateInternal(inflater, R.layout.layout_ad_list_item, null, false, component);
    }
    /**
     * Expects the root of an inflated layout_ad_list_item and reuses that tree's children as the
     * binding's fields.
     */
    @NonNull
    public static LayoutAdListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAdListItemBinding)bind(component, view, R.layout.layout_ad_list_item);
    }
}
