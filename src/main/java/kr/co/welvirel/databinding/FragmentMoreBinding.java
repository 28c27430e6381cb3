/*
 * Declares typed fields for the fragment_more layout's id-bearing views: the user details, the app
 * version, the settings rows, the message switch and a ViewPager. It also holds a MoreFragment as
 * the handlers variable. Views reach the fields only through the protected constructor, which
 * FragmentMoreBindingImpl calls after mapping the layout. The static inflate and bind overloads
 * without a component fetch the default component and forward to deprecated overloads, which run
 * the ViewDataBinding helpers with R.layout.fragment_more.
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
 * Binding of R.layout.fragment_more: one field per view that has an id.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btnEditProfile;
    @NonNull
    public final android.widget.TextView btnQr;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    /**
     * Uses the app's own CornerRoundImageView type, so the view with this id in the layout must be
     * of that class or the subclass cast fails.
     */
    @NonNull
    public final kr.co.welvirel.view.image.CornerRoundImageView ivUserImage;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonFaq;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonFriendManage;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonLogout;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonNotice;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonQna;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonRecommendManage;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonTerms;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonWithDrawal;
    /**
     * Typed as an ImageView rather than a switch widget, so any on or off state is whatever the
     * handling code shows on the image.
     */
    @NonNull
    public final android.widget.ImageView switchMessage;
    @NonNull
    public final android.widget.TextView tvAppVersion;
    @NonNull
    public final android.widget.TextView tvUserEmail;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * Exposed so the fragment can attach its pager adapter through the binding, because the
     * binding itself sets nothing on this view.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    @Bindable
    protected kr.co.welvirel.fragment.MoreFragment mHandlers;

    /**
     * Takes seventeen views in alphabetical field order. The subclass has to pick the matching
     * slots, so reordering these parameters would give a field the wrong view and could fail on a
     * cast.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnEditProfile
        , android.widget.TextView btnQr
        , android.widget.ImageView ivRefresh
        , kr.co.welvirel.view.image.CornerRoundImageView ivUserImage
        , android.widget.RelativeLayout layoutButtonFaq
        , android.widget.RelativeLayout layoutButtonFriendManage
        , android.widget.RelativeLayout layoutButtonLogout
        , android.widget.RelativeLayout layoutButtonNotice
        , android.widget.RelativeLayout layoutButtonQna
        , android.widget.RelativeLayout layoutButtonRecommendManage
        , android.widget.RelativeLayout layoutButtonTerms
        , android.widget.RelativeLayout layoutButtonWithDrawal
        , android.widget.ImageView switchMessage
        , android.widget.TextView tvAppVersion
        , android.widget.TextView tvUserEmail
        , android.widget.TextView tvUserName
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // _localFieldCount sizes the base class's set of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditProfile = btnEditProfile;
        this.btnQr = btnQr;
        this.ivRefresh = ivRefresh;
        this.ivUserImage = ivUserImage;
        this.layoutButtonFaq = layoutButtonFaq;
        this.layoutButtonFriendManage = layoutButtonFriendManage;
        this.layoutButtonLogout = layoutButtonLogout;
        this.layoutButtonNotice = layoutButtonNotice;
        this.layoutButtonQna = layoutButtonQna;
        this.layoutButtonRecommendManage = layoutButtonRecommendManage;
        this.layoutButtonTerms = layoutButtonTerms;
        this.layoutButtonWithDrawal = layoutButtonWithDrawal;
        this.switchMessage = switchMessage;
        this.tvAppVersion = tvAppVersion;
        this.tvUserEmail = tvUserEmail;
        this.tvUserName = tvUserName;
        this.viewPager = viewPager;
    }

    /**
     * The subclass decides what storing the handlers does.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.fragment.MoreFragment Handlers);
    /**
     * Returns null until handlers have been set.
     */
    @Nullable
    public kr.co.welvirel.fragment.MoreFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the view is added to root, and with
        // false root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_more and returns its binding, cast to this type.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means layout parameters from a parent are not applied.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view) {
        // The view passed in must be the root of a fragment_more layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base helper returning the binding registered for fragment_more.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
