/*
 * Holds typed references to the activity_message_target views and a MessageTargetActivity handlers
 * variable. The views are an ImageView and a TextView control, thirteen CheckBarView instances, a
 * LinearLayout container, two RelativeLayouts and three text views. The protected constructor
 * takes the views in a fixed order that the subclass must match, and setHandlers is left abstract
 * for that subclass. Static inflate and bind methods turn R.layout.activity_message_target into an
 * instance. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of R.layout.activity_message_target: one field per view that has an id.
 */
public abstract class ActivityMessageTargetBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnConfirm;
    /**
     * All thirteen CheckBarView fields share one type, so swapping two of them in the constructor
     * call still compiles. Only the argument position decides which view lands in which field.
     */
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBar1020;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBar2030;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBar4050;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBar6070;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBar80over;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBarGenderMan;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBarGenderWomen;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBarUser1;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBarUser2;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBarUser3;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBarUser4;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBarUser5;
    @NonNull
    public final kr.co.welvirel.view.CheckBarView checkBarUser6;
    @NonNull
    public final android.widget.LinearLayout layoutAddressContainer;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonGu;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonSi;
    @NonNull
    public final android.widget.TextView tvButtonAddAddress;
    @NonNull
    public final android.widget.TextView tvGu;
    @NonNull
    public final android.widget.TextView tvSi;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.MessageTargetActivity mHandlers;

    /**
     * Parameters after _localFieldCount must arrive in the declared order. The subclass passes
     * slot 1 first, then slot 21, then slots 4 to 20, and finally slots 2 and 3.
     */
    protected ActivityMessageTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , kr.co.welvirel.view.CheckBarView checkBar1020
        , kr.co.welvirel.view.CheckBarView checkBar2030
        , kr.co.welvirel.view.CheckBarView checkBar4050
        , kr.co.welvirel.view.CheckBarView checkBar6070
        , kr.co.welvirel.view.CheckBarView checkBar80over
        , kr.co.welvirel.view.CheckBarView checkBarGenderMan
        , kr.co.welvirel.view.CheckBarView checkBarGenderWomen
        , kr.co.welvirel.view.CheckBarView checkBarUser1
        , kr.co.welvirel.view.CheckBarView checkBarUser2
        , kr.co.welvirel.view.CheckBarView checkBarUser3
        , kr.co.welvirel.view.CheckBarView checkBarUser4
        , kr.co.welvirel.view.CheckBarView checkBarUser5
        , kr.co.welvirel.view.CheckBarView checkBarUser6
        , android.widget.LinearLayout layoutAddressContainer
        , android.widget.RelativeLayout layoutButtonGu
        , android.widget.RelativeLayout layoutButtonSi
        , android.widget.TextView tvButtonAddAddress
        , android.widget.TextView tvGu
        , android.widget.TextView tvSi
    ) {
        // Each field is final and assigned once here, so its view cannot be replaced after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.checkBar1020 = checkBar1020;
        this.checkBar2030 = checkBar2030;
        this.checkBar4050 = checkBar4050;
        this.checkBar6070 = checkBar6070;
        this.checkBar80over = checkBar80over;
        this.checkBarGenderMan = checkBarGenderMan;
        this.checkBarGenderWomen = checkBarGenderWomen;
        this.checkBarUser1 = checkBarUser1;
        this.checkBarUser2 = checkBarUser2;
        this.checkBarUser3 = checkBarUser3;
        this.checkBarUser4 = checkBarUser4;
        this.checkBarUser5 = checkBarUser5;
        this.checkBarUser6 = checkBarUser6;
        this.layoutAddressContainer = layoutAddressContainer;
        this.layoutButtonGu = layoutButtonGu;
        this.layoutButtonSi = layoutButtonSi;
        this.tvButtonAddAddress = tvButtonAddAddress;
        this.tvGu = tvGu;
        this.tvSi = tvSi;
    }

    /**
     * The subclass decides what setting the handler does. getHandlers only reads mHandlers, which
     * is null until a handler is set.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.MessageTargetActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.MessageTargetActivity getHandlers() {
        return mHandlers;
    }

    /**
     * Inflates activity_message_target; parent supplies layout parameters and receives the tree
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMessageTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through unchanged and is allowed to be null.
        return ViewDataBinding.<ActivityMessageTargetBinding>inflateInternal(inflater, R.layout.activity_message_target, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityMessageTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageTargetBinding>inflateInternal(inflater, R.layout.activity_message_target, null, false, component);
    }
    /**
     * Binds a view tree that already exists; nothing is inflated.
     */
    @NonNull
    public static ActivityMessageTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ActivityMessageTargetBinding)bind(component, view, R.layout.activity_message_target);
    }
}
