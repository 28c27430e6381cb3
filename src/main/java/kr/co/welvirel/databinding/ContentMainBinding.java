/*
 * Gives typed access to the two views of the main content layout: a bottom navigation bar and its
 * view pager. The static inflate methods create a new tree from R.layout.content_main, and the
 * bind methods wrap an existing one. The concrete subclass fills both final fields once through
 * the protected constructor. This binding declares no variables.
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
 * Binding of R.layout.content_main: one field per view that has an id.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomNavigation;
    @NonNull
    public final com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager viewPager;

    /**
     * The subclass passes the views in this order: bottomNavigation, then viewPager. The
     * superclass call must come first.
     */
    protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomNavigation
        , com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    /**
     * Delegates with the default DataBindingComponent, which may be null.
     */
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree joins root or only takes layout parameters from
        // it.
        return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
    }
    /**
     * Wraps a tree already inflated from R.layout.content_main.
     */
    @NonNull
    public static ContentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to this layout; the layout id selects the concrete
        // binding.
        return (ContentMainBinding)bind(component, view, R.layout.content_main);
    }
}
