/*
 * Declares the chat list screen's views, including a nested binding for an included chat list item
 * layout, plus two variables: the thread list and the handler fragment. The views are fixed at
 * construction by a subclass that locates them. The abstract setters leave it to that subclass how
 * a new thread list or handler is stored, while the getters read the protected fields. inflate
 * creates the hierarchy from R.layout.fragment_chat and bind wraps one that already exists, with
 * the overloads that take no component using DataBindingUtil's default component.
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
 * Binding of R.layout.fragment_chat: one field per view that has an id.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnScrollBottom;
    @NonNull
    public final android.widget.ImageView btnScrollTop;
    @NonNull
    public final android.widget.Button ibSortList;
    @NonNull
    public final android.widget.RelativeLayout layoutChatme;
    /**
     * Holds a LayoutChatListItemBinding rather than a view, standing for the included item layout
     * inside this screen.
     */
    @NonNull
    public final kr.co.welvirel.databinding.LayoutChatListItemBinding layoutChatmeList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final android.widget.TextView tvBlockCount;
    @NonNull
    public final android.widget.TextView tvChatmeTitle;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View viewGradient;
    // variables
    @Bindable
    protected java.util.List<kr.co.welvirel.message.model.ThreadData> mThreadList;
    @Bindable
    protected kr.co.welvirel.fragment.ChatFragment mHandlers;

    /**
     * Each field is final and assigned once here; the caller must supply the views in the
     * parameter order shown.
     */
    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnScrollBottom
        , android.widget.ImageView btnScrollTop
        , android.widget.Button ibSortList
        , android.widget.RelativeLayout layoutChatme
        , kr.co.welvirel.databinding.LayoutChatListItemBinding layoutChatmeList
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlHeader
        , android.widget.TextView tvBlockCount
        , android.widget.TextView tvChatmeTitle
        , android.view.View viewGradient
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScrollBottom = btnScrollBottom;
        this.btnScrollTop = btnScrollTop;
        this.ibSortList = ibSortList;
        this.layoutChatme = layoutChatme;
        this.layoutChatmeList = layoutChatmeList;
        this.recyclerView = recyclerView;
        this.rlHeader = rlHeader;
        this.tvBlockCount = tvBlockCount;
        this.tvChatmeTitle = tvChatmeTitle;
        this.viewGradient = viewGradient;
    }

    public abstract void setThreadList(@Nullable java.util.List<kr.co.welvirel.message.model.ThreadData> ThreadList);
    /**
     * Returns null until a subclass stores a list in mThreadList.
     */
    @Nullable
    public java.util.List<kr.co.welvirel.message.model.ThreadData> getThreadList() {
        return mThreadList;
    }
    public abstract void setHandlers(@Nullable kr.co.welvirel.fragment.ChatFragment Handlers);
    /**
     * Returns null until a subclass stores a handler in mHandlers.
     */
    @Nullable
    public kr.co.welvirel.fragment.ChatFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view unattached; the caller adds it to
        // a container.
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
    }
    @NonNull
    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
        // bind works on an existing view of fragment_chat; the cast assumes the returned binding
        // matches this class.
        return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
    }
}
