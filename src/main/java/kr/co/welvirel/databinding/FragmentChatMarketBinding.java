/*
 * Declares the binding type for the fragment_chat_market layout. It exposes seven of the layout's
 * views as public final fields and keeps a ChatMarketFragment handler and a ThreadData list as
 * bindable variables. Each static inflate or bind method ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_chat_market and casts the result to this type.
 * Reading goes through the getters declared here, and writing goes through abstract setters
 * implemented by a subclass such as FragmentChatMarketBindingImpl.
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

public abstract class FragmentChatMarketBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnScrollBottom;
    @NonNull
    public final android.widget.ImageView btnScrollTop;
    @NonNull
    public final android.widget.Button ibSortList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final android.widget.TextView tvBlockCount;
    @NonNull
    public final android.view.View viewGradient;
    // variables
    @Bindable
    protected kr.co.welvirel.fragment.ChatMarketFragment mHandlers;
    @Bindable
    protected java.util.List<kr.co.welvirel.message.model.ThreadData> mThreadList;

    /**
     * The views come in already resolved from the inflated layout and are stored as passed, and
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected FragmentChatMarketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnScrollBottom
        , android.widget.ImageView btnScrollTop
        , android.widget.Button ibSortList
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlHeader
        , android.widget.TextView tvBlockCount
        , android.view.View viewGradient
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScrollBottom = btnScrollBottom;
        this.btnScrollTop = btnScrollTop;
        this.ibSortList = ibSortList;
        this.recyclerView = recyclerView;
        this.rlHeader = rlHeader;
        this.tvBlockCount = tvBlockCount;
        this.viewGradient = viewGradient;
    }

    /**
     * Storage is left to the subclass, and getHandlers returns whatever was last stored.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.fragment.ChatMarketFragment Handlers);
    @Nullable
    public kr.co.welvirel.fragment.ChatMarketFragment getHandlers() {
        return mHandlers;
    }
    /**
     * getThreadList hands back the same list reference that was last passed here.
     */
    public abstract void setThreadList(@Nullable java.util.List<kr.co.welvirel.message.model.ThreadData> ThreadList);
    @Nullable
    public java.util.List<kr.co.welvirel.message.model.ThreadData> getThreadList() {
        return mThreadList;
    }

    /**
     * Uses the default component; when attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentChatMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only when the layout id resolves to a binding of this type.
        return (FragmentChatMarketBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChatMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means LayoutInflater generates no parent layout params for the root view.
        return (FragmentChatMarketBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_market, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentChatMarketBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_chat_market, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatMarketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id determines which binding is built for the given view.
        return (FragmentChatMarketBinding)bind(bindingComponent, view, R.layout.fragment_chat_market);
    }

}
