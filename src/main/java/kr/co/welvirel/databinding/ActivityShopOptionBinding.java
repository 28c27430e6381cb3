/*
 * Holds one final field for each view with an id in R.layout.activity_shop_option, together with
 * the bindable handler of type ShopOptionActivity. A concrete subclass maps the views, passes them
 * to the constructor in a fixed order, and decides what setHandlers does. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads get
 * the binding of a view that already exists. The two-argument inflate and the one-argument bind
 * fall back to DataBindingUtil.getDefaultComponent, and the one-argument inflate also does so
 * through the two-argument form. Callers then read views through the public fields and keep the
 * handler with setHandlers and getHandlers.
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
 * Binding of R.layout.activity_shop_option: one field per view that has an id.
 */
public abstract class ActivityShopOptionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    /**
     * The check images, together with btnBack and swShortCut, make up seven ImageView fields, so
     * the order of their constructor arguments is checked only by position.
     */
    @NonNull
    public final android.widget.ImageView ivAllCheck;
    @NonNull
    public final android.widget.ImageView ivDolz9Check;
    @NonNull
    public final android.widget.ImageView ivNextCheck;
    @NonNull
    public final android.widget.ImageView ivPet3Check;
    @NonNull
    public final android.widget.ImageView ivTrvCheck;
    @NonNull
    public final android.widget.RelativeLayout layoutAccessInfo;
    /**
     * Eleven RelativeLayout fields are declared, one of them layoutRoot, which is why a misordered
     * argument among them still compiles.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutCheck1;
    @NonNull
    public final android.widget.RelativeLayout layoutCheck2;
    @NonNull
    public final android.widget.RelativeLayout layoutDolz9Log;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutNextLog;
    @NonNull
    public final android.widget.RelativeLayout layoutPet3Log;
    /**
     * The concrete class fills this field from slot 0 of its mapped array, the root of the layout,
     * and clears its tag after mapping.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.RelativeLayout layoutSeeAll;
    @NonNull
    public final android.widget.RelativeLayout layoutShortcut;
    @NonNull
    public final android.widget.RelativeLayout layoutTrvLog;
    /**
     * Typed as ImageView like the check icons, so any on or off state has to be kept outside this
     * field.
     */
    @NonNull
    public final android.widget.ImageView swShortCut;
    @NonNull
    public final android.widget.TextView tvAllCheck;
    @NonNull
    public final android.widget.TextView tvDolz9Check;
    @NonNull
    public final android.widget.TextView tvDolz9LogTitle;
    @NonNull
    public final android.widget.TextView tvNextLogTitle;
    @NonNull
    public final android.widget.TextView tvPet3LogTitle;
    @NonNull
    public final android.widget.TextView tvShortcutTitle;
    /**
     * tvTitle and the other seven TextView fields share one type, so their constructor arguments
     * are matched only by position.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTrvLogTitle;
    /**
     * The seven gap fields are typed as plain View, so anything beyond View methods needs a cast
     * at the call site.
     */
    @NonNull
    public final android.view.View viewAllGab;
    @NonNull
    public final android.view.View viewCenterGab;
    @NonNull
    public final android.view.View viewDolz9LogGab;
    @NonNull
    public final android.view.View viewHeaderGab;
    @NonNull
    public final android.view.View viewLayout1Gab;
    @NonNull
    public final android.view.View viewNextLogGab;
    @NonNull
    public final android.view.View viewPet3LogGab;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.ShopOptionActivity mHandlers;

    /**
     * Takes 33 views, the same count as the 33-slot array mapped by the concrete class, in the
     * order the fields are declared. Because parameters repeat types (eleven RelativeLayout, eight
     * TextView, seven ImageView, seven View), a caller that misorders them gets no compile error
     * but wires wrong views.
     */
    protected ActivityShopOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.ImageView ivAllCheck
        , android.widget.ImageView ivDolz9Check
        , android.widget.ImageView ivNextCheck
        , android.widget.ImageView ivPet3Check
        , android.widget.ImageView ivTrvCheck
        , android.widget.RelativeLayout layoutAccessInfo
        , android.widget.RelativeLayout layoutCheck1
        , android.widget.RelativeLayout layoutCheck2
        , android.widget.RelativeLayout layoutDolz9Log
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutNextLog
        , android.widget.RelativeLayout layoutPet3Log
        , android.widget.RelativeLayout layoutRoot
        , android.widget.RelativeLayout layoutSeeAll
        , android.widget.RelativeLayout layoutShortcut
        , android.widget.RelativeLayout layoutTrvLog
        , android.widget.ImageView swShortCut
        , android.widget.TextView tvAllCheck
        , android.widget.TextView tvDolz9Check
        , android.widget.TextView tvDolz9LogTitle
        , android.widget.TextView tvNextLogTitle
        , android.widget.TextView tvPet3LogTitle
        , android.widget.TextView tvShortcutTitle
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTrvLogTitle
        , android.view.View viewAllGab
        , android.view.View viewCenterGab
        , android.view.View viewDolz9LogGab
        , android.view.View viewHeaderGab
        , android.view.View viewLayout1Gab
        , android.view.View viewNextLogGab
        , android.view.View viewPet3LogGab
    ) {
        // Must run before any field assignment. The local field count decides how many observable
        // fields the superclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the matching parameter into its final field. After the
        // constructor the field references never change.
        this.btnBack = btnBack;
        this.ivAllCheck = ivAllCheck;
        this.ivDolz9Check = ivDolz9Check;
        this.ivNextCheck = ivNextCheck;
        this.ivPet3Check = ivPet3Check;
        this.ivTrvCheck = ivTrvCheck;
        this.layoutAccessInfo = layoutAccessInfo;
        this.layoutCheck1 = layoutCheck1;
        this.layoutCheck2 = layoutCheck2;
        this.layoutDolz9Log = layoutDolz9Log;
        this.layoutHeader = layoutHeader;
        this.layoutNextLog = layoutNextLog;
        this.layoutPet3Log = layoutPet3Log;
        this.layoutRoot = layoutRoot;
        this.layoutSeeAll = layoutSeeAll;
        this.layoutShortcut = layoutShortcut;
        this.layoutTrvLog = layoutTrvLog;
        this.swShortCut = swShortCut;
        this.tvAllCheck = tvAllCheck;
        this.tvDolz9Check = tvDolz9Check;
        this.tvDolz9LogTitle = tvDolz9LogTitle;
        this.tvNextLogTitle = tvNextLogTitle;
        this.tvPet3LogTitle = tvPet3LogTitle;
        this.tvShortcutTitle = tvShortcutTitle;
        this.tvTitle = tvTitle;
        this.tvTrvLogTitle = tvTrvLogTitle;
        this.viewAllGab = viewAllGab;
        this.viewCenterGab = viewCenterGab;
        this.viewDolz9LogGab = viewDolz9LogGab;
        this.viewHeaderGab = viewHeaderGab;
        this.viewLayout1Gab = viewLayout1Gab;
        this.viewNextLogGab = viewNextLogGab;
        this.viewPet3LogGab = viewPet3LogGab;
    }

    /**
     * Implemented by the concrete class. getHandlers returns whatever was stored last, or null if
     * nothing was.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.ShopOptionActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.ShopOptionActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityShopOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands on DataBindingUtil.getDefaultComponent(), which is null unless a default has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_shop_option and attaches it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityShopOptionBinding>inflateInternal(inflater, R.layout.activity_shop_option, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, so it ends with a null parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is unattached and has no
        // parent-derived layout params.
        return ViewDataBinding.<ActivityShopOptionBinding>inflateInternal(inflater, R.layout.activity_shop_option, null, false, component);
    }
    @NonNull
    public static ActivityShopOptionBinding bind(@NonNull View view) {
        // Suits a view already inflated from this layout. The default component is used, as in
        // inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under this layout id and narrows the library's result to
        // this type.
        return (ActivityShopOptionBinding)bind(component, view, R.layout.activity_shop_option);
    }
}
