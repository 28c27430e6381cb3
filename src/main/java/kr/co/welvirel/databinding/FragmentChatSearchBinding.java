/*
 * Gives typed access to the views of the fragment_chat_search layout: two ImageViews, a Button, a
 * RecyclerView, a RelativeLayout and a TextView. It also holds two bindable variables, a
 * ChatSearchFragment handler and a list of ThreadData. The static inflate and bind methods pass
 * that layout id to ViewDataBinding, which returns a concrete subclass whose constructor fills the
 * final view fields once. The abstract setters belong to that subclass, while the getters here
 * read the protected fields the setters write. Callers obtain an instance from inflate or bind
 * before setting variables or using views.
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
import kr.co.welvirel.fragment.ChatSearchFragment;
import kr.co.welvirel.message.model.ThreadData;

public abstract class FragmentChatSearchBinding extends ViewDataBinding {
    /**
     * View fields are final and assigned only in the constructor, so each keeps the view found
     * when the layout was mapped.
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

    /**
     * Set through setHandlers in the subclass; getHandlers returns null until then.
     */
    @Bindable
    protected ChatSearchFragment mHandlers;

    /**
     * Holds whatever list reference was last set, or null; getThreadList returns that same
     * reference.
     */
    @Bindable
    protected List<ThreadData> mThreadList;

    /**
     * Parameter order must be matched exactly by the subclass; the two ImageViews share a type, so
     * swapping them would compile unnoticed.
     */
    protected FragmentChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnScrollBottom, ImageView btnScrollTop, Button ibSortList,
        RecyclerView recyclerView, RelativeLayout rlHeader, TextView tvBlockCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScrollBottom = btnScrollBottom;
        this.btnScrollTop = btnScrollTop;
        this.ibSortList = ibSortList;
        this.recyclerView = recyclerView;
        this.rlHeader = rlHeader;
        this.tvBlockCount = tvBlockCount;
    }

    public abstract void setHandlers(@Nullable ChatSearchFragment aHandlers);

    @Nullable
    public ChatSearchFragment getHandlers() {
        return mHandlers;
    }

    public abstract void setThreadList(@Nullable List<ThreadData> ThreadList);

    @Nullable
    public List<ThreadData> getThreadList() {
        return mThreadList;
    }

    @NonNull
    public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. As with LayoutInflater, root supplies layout parameters even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is handed through unchanged, and the layout id fixes which layout is
        // inflated.
        return ViewDataBinding.<FragmentChatSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the inflated tree unattached.
        return ViewDataBinding.<FragmentChatSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_search, null, false, component);
    }

    public static FragmentChatSearchBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_chat_search layout; the overload below
        // casts the base class's result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class's bind for this layout id and casts the result to this type.
        return (FragmentChatSearchBinding)bind(component, view, R.layout.fragment_chat_search);
    }
}
