/*
 * Gives typed access to the transmission screen's views, meaning a back button, a confirm button,
 * three tab labels, three tab indicator views and a ViewPager, plus one handler variable. The
 * static inflate and bind methods route through the data binding library. The library instantiates
 * the concrete subclass for R.layout.activity_transmission and passes the views it located to the
 * protected constructor. After creation, callers set the activity with setHandlers and read it
 * back with getHandlers. The binding itself does not switch pages or tabs; it only exposes the
 * views.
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
 * Binding of R.layout.activity_transmission: one field per view that has an id.
 */
public abstract class ActivityTransmissionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    /**
     * Declared as a TextView even though it is used under a button name.
     */
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.TextView tvBtnChat;
    @NonNull
    public final android.widget.TextView tvBtnFriend;
    @NonNull
    public final android.widget.TextView tvBtnGroupChat;
    /**
     * The AndroidX ViewPager; the binding assigns it no adapter.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Typed only as View, so widget-specific calls need a cast.
     */
    @NonNull
    public final android.view.View viewTabChat;
    @NonNull
    public final android.view.View viewTabFriend;
    @NonNull
    public final android.view.View viewTabGroupChat;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.TransmissionActivity mHandlers;

    /**
     * Parameters follow field order, not slot order. The subclass must line each view up with its
     * parameter, or a field gets the wrong view or a ClassCastException is thrown.
     */
    protected ActivityTransmissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , android.widget.TextView tvBtnChat
        , android.widget.TextView tvBtnFriend
        , android.widget.TextView tvBtnGroupChat
        , androidx.viewpager.widget.ViewPager viewPager
        , android.view.View viewTabChat
        , android.view.View viewTabFriend
        , android.view.View viewTabGroupChat
    ) {
        // The root and observable field count go to the base class before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.tvBtnChat = tvBtnChat;
        this.tvBtnFriend = tvBtnFriend;
        this.tvBtnGroupChat = tvBtnGroupChat;
        this.viewPager = viewPager;
        this.viewTabChat = viewTabChat;
        this.viewTabFriend = viewTabFriend;
        this.viewTabGroupChat = viewTabGroupChat;
    }

    /**
     * Implemented by the subclass; getHandlers returns what it stores.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.TransmissionActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.TransmissionActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityTransmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has LayoutInflater's meaning: when true the tree joins root; otherwise
        // root, if not null, only supplies layout params.
        return ViewDataBinding.<ActivityTransmissionBinding>inflateInternal(inflater, R.layout.activity_transmission, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTransmissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no parent layout params.
        return ViewDataBinding.<ActivityTransmissionBinding>inflateInternal(inflater, R.layout.activity_transmission, null, false, component);
    }
    @NonNull
    public static ActivityTransmissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransmissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.activity_transmission for the library to
        // resolve this type.
        return (ActivityTransmissionBinding)bind(component, view, R.layout.activity_transmission);
    }
}
