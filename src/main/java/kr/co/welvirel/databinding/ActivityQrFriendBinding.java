/*
 * Holds typed references to the five views with ids in activity_qr_friend, plus a handler of type
 * QRFriendActivity. The inflate and bind methods give the layout id to the library, which returns
 * the concrete subclass. That subclass's constructor passes the found views to the protected
 * constructor here. The handler is written through the abstract setHandlers and read with
 * getHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

/**
 * Binding of R.layout.activity_qr_friend: one field per view that has an id.
 */
public abstract class ActivityQrFriendBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    /**
     * This frame is a container that other content is placed into at runtime; the binding itself
     * adds nothing to it.
     */
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.QRFriendActivity mHandlers;

    /**
     * Stores the views in the order given. btnBack and ivLoading are both ImageView, so swapping
     * them in the subclass call would compile but bind the wrong view. _localFieldCount is 0 in
     * the shown subclass.
     */
    protected ActivityQrFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.FrameLayout contentFrame
        , android.widget.ImageView ivLoading
        , android.widget.RelativeLayout layoutHeader
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.contentFrame = contentFrame;
        this.ivLoading = ivLoading;
        this.layoutHeader = layoutHeader;
        this.tvTitle = tvTitle;
    }

    /**
     * The shown implementation only stores the handler; it never touches a view.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.QRFriendActivity Handlers);
    /**
     * Returns null until a handler has been set.
     */
    @Nullable
    public kr.co.welvirel.activity.QRFriendActivity getHandlers() {
        return mHandlers;
    }

    /**
     * Uses the default component. A non-null root supplies layout parameters, and attachToRoot
     * decides whether the tree is also added to it.
     */
    @NonNull
    public static ActivityQrFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes R.layout.activity_qr_friend so the library inflates that layout and returns its
        // matching binding.
        return ViewDataBinding.<ActivityQrFriendBinding>inflateInternal(inflater, R.layout.activity_qr_friend, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQrFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root view itself, for example
        // with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrFriendBinding>inflateInternal(inflater, R.layout.activity_qr_friend, null, false, component);
    }
    @NonNull
    public static ActivityQrFriendBinding bind(@NonNull View view) {
        // Expects the root view of a tree already inflated from activity_qr_friend.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQrFriendBinding)bind(component, view, R.layout.activity_qr_friend);
    }
}
