/*
 * Gives typed access to the views of the fragment_chat_mine layout and holds two bindable
 * variables: a ChatMineFragment handler and a list of ThreadData. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which returns a concrete subclass. That
 * subclass's constructor fills the final view fields once and implements the abstract setters. The
 * getters here read the protected fields those setters write, so callers get an instance from
 * inflate or bind and then set the variables.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.ChatMineFragment;
import kr.co.welvirel.message.model.ThreadData;

public abstract class FragmentChatMineBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned only by the constructor, so it keeps pointing at the
     * view found when the layout was mapped.
     */
    @NonNull
    public final ImageView btnScrollBottom;

    @NonNull
    public final ImageView btnScrollTop;

    @NonNull
    public final Button ibSortList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView tvBlockCount;

    @NonNull
    public final View viewGradient;

    /**
     * Written by the subclass's setHandlers; getHandlers returns null until a handler has been
     * set.
     */
    @Bindable
    protected ChatMineFragment mHandlers;

    /**
     * The subclass stores the caller's list by reference, so later edits to that list are visible
     * through getThreadList.
     */
    @Bindable
    protected List<ThreadData> mThreadList;

    /**
     * _localFieldCount goes straight to the base class; the subclass passes 0 because it observes
     * no fields.
     */
    protected FragmentChatMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnScrollBottom, ImageView btnScrollTop, Button ibSortList,
        RecyclerView recyclerView, RelativeLayout rlHeader, TextView tvBlockCount,
        View viewGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScrollBottom = btnScrollBottom;
        this.btnScrollTop = btnScrollTop;
        this.ibSortList = ibSortList;
        this.recyclerView = recyclerView;
        this.rlHeader = rlHeader;
        this.tvBlockCount = tvBlockCount;
        this.viewGradient = viewGradient;
    }

    public abstract void setHandlers(@Nullable ChatMineFragment aHandlers);

    @Nullable
    public ChatMineFragment getHandlers() {
        return mHandlers;
    }

    public abstract void setThreadList(@Nullable List<ThreadData> ThreadList);

    @Nullable
    public List<ThreadData> getThreadList() {
        return mThreadList;
    }

    @NonNull
    public static FragmentChatMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. As with LayoutInflater, root supplies layout
        // parameters even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatMineBinding>inflateInternal(inflater, R.layout.fragment_chat_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatMineBinding>inflateInternal(inflater, R.layout.fragment_chat_mine, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_chat_mine layout; the two-argument
     * form casts whatever the base class returns for that layout id.
     */
    public static FragmentChatMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatMineBinding)bind(component, view, R.layout.fragment_chat_mine);
    }
}
