/*
 * Declares typed fields for the fragment_shopping layout: the root layout, the mall rows and their
 * title texts, a title, and two image buttons. It also holds a ShoppingFragment as the handlers
 * variable. FragmentShoppingBindingImpl maps the views and passes them through the protected
 * constructor. The static inflate and bind overloads without a component look up the default
 * component and forward to the deprecated overloads, which call the ViewDataBinding helpers with
 * R.layout.fragment_shopping.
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
 * Binding of R.layout.fragment_shopping: one field per view that has an id.
 */
public abstract class FragmentShoppingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnShopSet;
    /**
     * Typed as an ImageView even though the name suggests a layout, so the subclass must pass an
     * image view here.
     */
    @NonNull
    public final android.widget.ImageView layoutButtonAds;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonBody;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonCouponMall;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonDolz9;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonNext;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonPetMall;
    @NonNull
    public final android.widget.RelativeLayout layoutHoju;
    @NonNull
    public final android.widget.RelativeLayout layoutLivingMall;
    /**
     * The root of the layout itself carries an id, so it is exposed as a field alongside its
     * children.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.RelativeLayout layoutTrvMall;
    @NonNull
    public final android.widget.TextView tvCouponMallTitle;
    @NonNull
    public final android.widget.TextView tvDolz9MallTitle;
    @NonNull
    public final android.widget.TextView tvHojuMallTitle;
    @NonNull
    public final android.widget.TextView tvLivingMallTitle;
    @NonNull
    public final android.widget.TextView tvNextMallTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTrvMallTitle;
    // variables
    @Bindable
    protected kr.co.welvirel.fragment.ShoppingFragment mHandlers;

    /**
     * Receives eighteen views in alphabetical field order, each stored once in a final field. The
     * subclass has to match each parameter to its slot, because swapping two views of the same
     * type would compile but bind the wrong view.
     */
    protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnShopSet
        , android.widget.ImageView layoutButtonAds
        , android.widget.RelativeLayout layoutButtonBody
        , android.widget.RelativeLayout layoutButtonCouponMall
        , android.widget.RelativeLayout layoutButtonDolz9
        , android.widget.RelativeLayout layoutButtonNext
        , android.widget.RelativeLayout layoutButtonPetMall
        , android.widget.RelativeLayout layoutHoju
        , android.widget.RelativeLayout layoutLivingMall
        , android.widget.RelativeLayout layoutRoot
        , android.widget.RelativeLayout layoutTrvMall
        , android.widget.TextView tvCouponMallTitle
        , android.widget.TextView tvDolz9MallTitle
        , android.widget.TextView tvHojuMallTitle
        , android.widget.TextView tvLivingMallTitle
        , android.widget.TextView tvNextMallTitle
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTrvMallTitle
    ) {
        // _localFieldCount sizes the base class's set of observed fields, and the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShopSet = btnShopSet;
        this.layoutButtonAds = layoutButtonAds;
        this.layoutButtonBody = layoutButtonBody;
        this.layoutButtonCouponMall = layoutButtonCouponMall;
        this.layoutButtonDolz9 = layoutButtonDolz9;
        this.layoutButtonNext = layoutButtonNext;
        this.layoutButtonPetMall = layoutButtonPetMall;
        this.layoutHoju = layoutHoju;
        this.layoutLivingMall = layoutLivingMall;
        this.layoutRoot = layoutRoot;
        this.layoutTrvMall = layoutTrvMall;
        this.tvCouponMallTitle = tvCouponMallTitle;
        this.tvDolz9MallTitle = tvDolz9MallTitle;
        this.tvHojuMallTitle = tvHojuMallTitle;
        this.tvLivingMallTitle = tvLivingMallTitle;
        this.tvNextMallTitle = tvNextMallTitle;
        this.tvTitle = tvTitle;
        this.tvTrvMallTitle = tvTrvMallTitle;
    }

    /**
     * Implemented by the subclass, which only stores the value.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.fragment.ShoppingFragment Handlers);
    /**
     * Returns null until handlers are set.
     */
    @Nullable
    public kr.co.welvirel.fragment.ShoppingFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the tree joins root; otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_shopping by id and returns the binding built for it.
        return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, no parent layout parameters are applied.
        return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, null, false, component);
    }
    @NonNull
    public static FragmentShoppingBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_shopping layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the helper returning the binding for fragment_shopping.
        return (FragmentShoppingBinding)bind(component, view, R.layout.fragment_shopping);
    }
}
