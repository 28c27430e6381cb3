/*
 * Holds typed references to the four views of layout_ad_message_receive that have ids: the sender
 * image, message text, date and user name. It also offers the static ways to inflate or bind the
 * layout. Unlike the other bindings here, it has no field for the layout's root, so the root is
 * reached only through getRoot. The inflate and bind overloads without a component use the default
 * component and delegate to deprecated overloads that name R.layout.layout_ad_message_receive.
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
 * Binding of R.layout.layout_ad_message_receive: one field per view that has an id.
 */
public abstract class LayoutAdMessageReceiveBinding extends ViewDataBinding {
    // views
    @NonNull
    public final kr.co.welvirel.view.image.CornerRoundImageView ivUserImage;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvMsgDate;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Stores the four views in the order declared; the subclass must pass them in exactly this
     * order.
     */
    protected LayoutAdMessageReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.co.welvirel.view.image.CornerRoundImageView ivUserImage
        , android.widget.TextView tvMessage
        , android.widget.TextView tvMsgDate
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserImage = ivUserImage;
        this.tvMessage = tvMessage;
        this.tvMsgDate = tvMsgDate;
        this.tvUserName = tvUserName;
    }

    /**
     * root, when given, supplies layout params; the tree becomes root's child only when
     * attachToRoot is true.
     */
    @NonNull
    public static LayoutAdMessageReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdMessageReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAdMessageReceiveBinding>inflateInternal(inflater, R.layout.layout_ad_message_receive, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attaching, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static LayoutAdMessageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdMessageReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutAdMessageReceiveBinding>inflateInternal(inflater, R.layout.layout_ad_message_receive, null, false, component);
    }
    /**
     * The view is expected to be the root of an inflated layout_ad_message_receive; its existing
     * children become the fields.
     */
    @NonNull
    public static LayoutAdMessageReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdMessageReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this layout's binding class.
        return (LayoutAdMessageReceiveBinding)bind(component, view, R.layout.layout_ad_message_receive);
    }
}
