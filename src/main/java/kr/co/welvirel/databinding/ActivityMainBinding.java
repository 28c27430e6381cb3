/*
 * Declares the activity_main binding. Its fields are the ContentMainBinding of the included
 * content_main layout, a CreateChatView and a RelativeLayout, plus the handlers variable. The
 * static inflate and bind methods resolve R.layout.activity_main through ViewDataBinding helpers.
 * The overloads without a component use DataBindingUtil's default one.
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
 * Binding of R.layout.activity_main: one field per view that has an id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final kr.co.welvirel.databinding.ContentMainBinding contentMain;
    @NonNull
    public final kr.co.welvirel.view.CreateChatView layoutCreateChat;
    @NonNull
    public final android.widget.RelativeLayout layoutProfileSel;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.MainActivity mHandlers;

    /**
     * contentMain is a child binding, not a view; the subclass passes the instance that
     * mapBindings created for the include. The subclass passes 1 as _localFieldCount, and
     * onFieldChange there handles field 0 as contentMain.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.co.welvirel.databinding.ContentMainBinding contentMain
        , kr.co.welvirel.view.CreateChatView layoutCreateChat
        , android.widget.RelativeLayout layoutProfileSel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMain = contentMain;
        this.layoutCreateChat = layoutCreateChat;
        this.layoutProfileSel = layoutProfileSel;
    }

    /**
     * Implementations store the activity in mHandlers, which getHandlers returns; it stays null
     * until set.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.MainActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.MainActivity getHandlers() {
        return mHandlers;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    /**
     * Binds an existing activity_main view tree and casts the result to this type.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
