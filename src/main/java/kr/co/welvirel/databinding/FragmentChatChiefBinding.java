/*
 * Declares the binding type for the fragment_chat_chief layout. It exposes seven of the layout's
 * views as public final fields and holds two bindable variables, a ChatChiefFragment handler and a
 * ThreadData list. Callers get an instance through the static inflate or bind methods, all of
 * which end in inflateInternal or ViewDataBinding.bind with R.layout.fragment_chat_chief and cast
 * the result to this type. The variables are read through the getters here but written only
 * through the abstract setters, which a subclass such as FragmentChatChiefBindingImpl implements.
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

public abstract class FragmentChatChiefBinding extends ViewDataBinding {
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
    protected kr.co.welvirel.fragment.ChatChiefFragment mHandlers;
    @Bindable
    protected java.util.List<kr.co.welvirel.message.model.ThreadData> mThreadList;

    /**
     * The view arguments arrive already looked up from the inflated layout and are stored
     * unchanged, while _localFieldCount tells the base class how many observable fields to track.
     */
    protected FragmentChatChiefBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Implemented by the subclass, and getHandlers returns whatever it last stored.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.fragment.ChatChiefFragment Handlers);
    @Nullable
    public kr.co.welvirel.fragment.ChatChiefFragment getHandlers() {
        return mHandlers;
    }
    /**
     * Implemented by the subclass; getThreadList returns the same list reference that was last
     * stored.
     */
    public abstract void setThreadList(@Nullable java.util.List<kr.co.welvirel.message.model.ThreadData> ThreadList);
    @Nullable
    public java.util.List<kr.co.welvirel.message.model.ThreadData> getThreadList() {
        return mThreadList;
    }

    /**
     * Delegates with the app-wide default component; when attachToRoot is true, the inflated view
     * is added to root.
     */
    @NonNull
    public static FragmentChatChiefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatChiefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the layout id resolves to a binding of this type.
        return (FragmentChatChiefBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_chief, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChatChiefBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatChiefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means LayoutInflater creates no parent layout params for the root view.
        return (FragmentChatChiefBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_chief, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentChatChiefBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_chat_chief, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatChiefBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to create for the given view.
        return (FragmentChatChiefBinding)bind(bindingComponent, view, R.layout.fragment_chat_chief);
    }

}
