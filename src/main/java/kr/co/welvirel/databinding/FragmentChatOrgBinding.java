/*
 * Gives typed access to the views of the fragment_chat_org layout: three ImageViews, two
 * LinearLayouts, a ListView, a CustomScrollView and four TextViews. It also holds one bindable
 * ChatFragmentOrg handler. The static inflate and bind methods delegate to ViewDataBinding with
 * that layout id and return a concrete subclass. That subclass's constructor fills these final
 * fields once and implements setHandlers, while getHandlers reads the protected field the setter
 * writes. Callers obtain an instance from inflate or bind before touching any view field.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.ChatFragmentOrg;
import kr.co.welvirel.ui.CustomScrollView;

public abstract class FragmentChatOrgBinding extends ViewDataBinding {
    /**
     * View fields are final and set only in the constructor, so each one refers to the view found
     * when the layout was mapped.
     */
    @NonNull
    public final ImageView btnCreateChat;

    @NonNull
    public final ImageView btnLanguage;

    @NonNull
    public final ImageView btnUserFind;

    @NonNull
    public final LinearLayout layoutAdListContainer;

    @NonNull
    public final LinearLayout layoutAdRoot;

    @NonNull
    public final ListView listView;

    /**
     * Typed as the project's CustomScrollView, so the subclass's cast fails with
     * ClassCastException if the layout puts another view type at that id.
     */
    @NonNull
    public final CustomScrollView scrollView;

    @NonNull
    public final TextView tvButtonAd;

    @NonNull
    public final TextView tvButtonNormal;

    @NonNull
    public final TextView tvTabLeft;

    @NonNull
    public final TextView tvTabRight;

    /**
     * Written by the subclass's setHandlers; getHandlers returns null until a handler is set.
     */
    @Bindable
    protected ChatFragmentOrg mHandlers;

    /**
     * Parameters come in alphabetical order of the field names. The subclass must pass them in
     * exactly this order, because the three ImageViews and the four TextViews share types and a
     * swap would compile unnoticed.
     */
    protected FragmentChatOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnCreateChat, ImageView btnLanguage, ImageView btnUserFind,
        LinearLayout layoutAdListContainer, LinearLayout layoutAdRoot, ListView listView,
        CustomScrollView scrollView, TextView tvButtonAd, TextView tvButtonNormal,
        TextView tvTabLeft, TextView tvTabRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateChat = btnCreateChat;
        this.btnLanguage = btnLanguage;
        this.btnUserFind = btnUserFind;
        this.layoutAdListContainer = layoutAdListContainer;
        this.layoutAdRoot = layoutAdRoot;
        this.listView = listView;
        this.scrollView = scrollView;
        this.tvButtonAd = tvButtonAd;
        this.tvButtonNormal = tvButtonNormal;
        this.tvTabLeft = tvTabLeft;
        this.tvTabRight = tvTabRight;
    }

    public abstract void setHandlers(@Nullable ChatFragmentOrg aHandlers);

    @Nullable
    public ChatFragmentOrg getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentChatOrgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. As with LayoutInflater, root supplies layout
        // parameters even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed through unchanged, and the layout id fixes which layout
        // is inflated.
        return ViewDataBinding.<FragmentChatOrgBinding>inflateInternal(inflater, R.layout.fragment_chat_org, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the root view gets no container layout
        // parameters.
        return ViewDataBinding.<FragmentChatOrgBinding>inflateInternal(inflater, R.layout.fragment_chat_org, null, false, component);
    }

    public static FragmentChatOrgBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_chat_org layout; the overload below
        // casts whatever binding the base class returns for that id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatOrgBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class's bind for that layout id, then casts the result to this type.
        return (FragmentChatOrgBinding)bind(component, view, R.layout.fragment_chat_org);
    }
}
