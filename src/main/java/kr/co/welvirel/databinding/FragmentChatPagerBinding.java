/*
 * Gives typed access to the views of the fragment_chat_pager layout: four ImageViews, a
 * RelativeLayout, a TabLayout, a TextView and a ViewPager. It also holds one bindable
 * ChatPagerFragment handler. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which returns a concrete subclass. That subclass's constructor assigns these
 * final fields once and implements setHandlers, and getHandlers reads the field it writes. The
 * subclass fills layoutRoot from the slot holding the layout root, so this field is the root view
 * itself.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.ChatPagerFragment;

public abstract class FragmentChatPagerBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only by the constructor, so it keeps the view located when
     * the layout was mapped.
     */
    @NonNull
    public final ImageView btnCreateChat;

    @NonNull
    public final ImageView btnUserFind;

    @NonNull
    public final ImageView btnUserSet;

    @NonNull
    public final ImageView ivListTypeChat;

    /**
     * The subclass fills this from slot 0 of the mapped views, the layout root, rather than from
     * an id lookup.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    /**
     * Typed as the Material TabLayout, and viewPagerChat as the androidx ViewPager; the subclass
     * casts to these types, so the layout must use them at those ids.
     */
    @NonNull
    public final TabLayout tabLayoutChat;

    @NonNull
    public final TextView tvChatTitle;

    @NonNull
    public final ViewPager viewPagerChat;

    /**
     * Written by the subclass's setHandlers; getHandlers returns null until a handler is set.
     */
    @Bindable
    protected ChatPagerFragment mHandlers;

    /**
     * The subclass must pass views in this exact order, because the four ImageViews share a type
     * and a swap would compile without error.
     */
    protected FragmentChatPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnCreateChat, ImageView btnUserFind, ImageView btnUserSet,
        ImageView ivListTypeChat, RelativeLayout layoutRoot, TabLayout tabLayoutChat,
        TextView tvChatTitle, ViewPager viewPagerChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateChat = btnCreateChat;
        this.btnUserFind = btnUserFind;
        this.btnUserSet = btnUserSet;
        this.ivListTypeChat = ivListTypeChat;
        this.layoutRoot = layoutRoot;
        this.tabLayoutChat = tabLayoutChat;
        this.tvChatTitle = tvChatTitle;
        this.viewPagerChat = viewPagerChat;
    }

    public abstract void setHandlers(@Nullable ChatPagerFragment aHandlers);

    @Nullable
    public ChatPagerFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentChatPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. As with LayoutInflater, root provides layout parameters even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged, and the layout id fixes which layout is
        // inflated.
        return ViewDataBinding.<FragmentChatPagerBinding>inflateInternal(inflater, R.layout.fragment_chat_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no container layout parameters until it is
        // added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false means the inflated tree is returned unattached.
        return ViewDataBinding.<FragmentChatPagerBinding>inflateInternal(inflater, R.layout.fragment_chat_pager, null, false, component);
    }

    public static FragmentChatPagerBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_chat_pager layout; the overload below
        // casts the base class's result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class's bind for this layout id and casts the result to this type.
        return (FragmentChatPagerBinding)bind(component, view, R.layout.fragment_chat_pager);
    }
}
