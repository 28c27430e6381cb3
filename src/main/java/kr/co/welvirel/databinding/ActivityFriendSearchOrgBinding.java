/*
 * Declares typed final references to the eleven id-bearing views of this layout, plus the
 * factories that create a binding for it. Every inflate and bind overload ends in ViewDataBinding,
 * which builds the concrete subclass; that subclass hands the views to the protected constructor.
 * The fields never change after construction, and the class holds no variables.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

/**
 * Binding of R.layout.activity_friend_search_org: one field per view that has an id.
 */
public abstract class ActivityFriendSearchOrgBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivListType;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    /**
     * Holds the layout's root view itself, not a child; the subclass fills it from slot 0.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.RelativeLayout layoutSearch;
    @NonNull
    public final android.widget.RelativeLayout layoutTablayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The arguments are positional and seven of them share a view class with another argument, so
     * swapping two RelativeLayouts or two TextViews still compiles but binds the wrong views; the
     * order must match the subclass call exactly.
     */
    protected ActivityFriendSearchOrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , android.widget.EditText etSearch
        , android.widget.ImageView ivListType
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutRoot
        , android.widget.RelativeLayout layoutSearch
        , android.widget.RelativeLayout layoutTablayout
        , com.google.android.material.tabs.TabLayout tablayout
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.etSearch = etSearch;
        this.ivListType = ivListType;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.layoutSearch = layoutSearch;
        this.layoutTablayout = layoutTablayout;
        this.tablayout = tablayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityFriendSearchOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless a default component has been
        // set, and the deprecated overload accepts that null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendSearchOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the new root is
        // not added to it.
        return ViewDataBinding.<ActivityFriendSearchOrgBinding>inflateInternal(inflater, R.layout.activity_friend_search_org, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFriendSearchOrgBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes have nothing to resolve against, and the
        // view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendSearchOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFriendSearchOrgBinding>inflateInternal(inflater, R.layout.activity_friend_search_org, null, false, component);
    }
    @NonNull
    public static ActivityFriendSearchOrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendSearchOrgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to this layout, so the view
        // should be the root of an inflated activity_friend_search_org.
        return (ActivityFriendSearchOrgBinding)bind(component, view, R.layout.activity_friend_search_org);
    }
}
