/*
 * Holds typed references to the views of the phone-certi layout and one Handlers variable of type
 * PhoneCertiActivity. It also gives static factories that build an instance from a LayoutInflater
 * or from a view that is already inflated. Each inflate and bind overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin,
 * which passes R.layout.activity_phone_certi to ViewDataBinding. The protected constructor fills
 * the view fields once, from views a concrete subclass has located. The Handlers variable is read
 * through getHandlers and written only through the subclass's setHandlers.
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
 * Binding of R.layout.activity_phone_certi: one field per view that has an id.
 */
public abstract class ActivityPhoneCertiBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    /**
     * This and every other view field is final and is assigned once in the constructor, so each
     * field points to the same view object for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView btnCheckDuplicate;
    @NonNull
    public final android.widget.TextView btnEmailCerti;
    @NonNull
    public final android.widget.TextView btnSendAuth;
    @NonNull
    public final android.widget.TextView btnSendAuthNum;
    @NonNull
    public final android.widget.EditText etAuthNumber;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.RelativeLayout layoutNationCode;
    @NonNull
    public final android.widget.RelativeLayout layoutOrgRoot;
    @NonNull
    public final android.widget.RelativeLayout layoutSendEmail;
    @NonNull
    public final android.widget.RelativeLayout layoutWarningEmail;
    @NonNull
    public final android.widget.TextView tvInputAuthNumDesc;
    @NonNull
    public final android.widget.TextView tvNationCode;
    @NonNull
    public final android.widget.TextView tvOrgPhoneNum;
    @NonNull
    public final android.widget.TextView tvPhoneAuthInfoTitle;
    @NonNull
    public final android.widget.TextView tvRemainTime;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.PhoneCertiActivity mHandlers;

    /**
     * Views arrive as separate parameters in a fixed order, and a subclass must pass them in
     * exactly this order. Neighbouring parameters share a type, such as the TextViews
     * btnCheckDuplicate and btnEmailCerti, so a swap would compile and silently assign the wrong
     * views. _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected ActivityPhoneCertiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnCheckDuplicate
        , android.widget.TextView btnEmailCerti
        , android.widget.TextView btnSendAuth
        , android.widget.TextView btnSendAuthNum
        , android.widget.EditText etAuthNumber
        , android.widget.EditText etPhoneNumber
        , android.widget.RelativeLayout layoutNationCode
        , android.widget.RelativeLayout layoutOrgRoot
        , android.widget.RelativeLayout layoutSendEmail
        , android.widget.RelativeLayout layoutWarningEmail
        , android.widget.TextView tvInputAuthNumDesc
        , android.widget.TextView tvNationCode
        , android.widget.TextView tvOrgPhoneNum
        , android.widget.TextView tvPhoneAuthInfoTitle
        , android.widget.TextView tvRemainTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCheckDuplicate = btnCheckDuplicate;
        this.btnEmailCerti = btnEmailCerti;
        this.btnSendAuth = btnSendAuth;
        this.btnSendAuthNum = btnSendAuthNum;
        this.etAuthNumber = etAuthNumber;
        this.etPhoneNumber = etPhoneNumber;
        this.layoutNationCode = layoutNationCode;
        this.layoutOrgRoot = layoutOrgRoot;
        this.layoutSendEmail = layoutSendEmail;
        this.layoutWarningEmail = layoutWarningEmail;
        this.tvInputAuthNumDesc = tvInputAuthNumDesc;
        this.tvNationCode = tvNationCode;
        this.tvOrgPhoneNum = tvOrgPhoneNum;
        this.tvPhoneAuthInfoTitle = tvPhoneAuthInfoTitle;
        this.tvRemainTime = tvRemainTime;
    }

    /**
     * Abstract, so the concrete subclass decides what storing a handler does; null is accepted and
     * clears the value.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.PhoneCertiActivity Handlers);
    /**
     * Returns whatever setHandlers last stored, or null if nothing or null was stored.
     */
    @Nullable
    public kr.co.welvirel.activity.PhoneCertiActivity getHandlers() {
        return mHandlers;
    }

    /**
     * root and attachToRoot are forwarded unchanged to the inflation of
     * R.layout.activity_phone_certi, together with the default binding component.
     */
    @NonNull
    public static ActivityPhoneCertiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Does the work for the three-argument form; component is handed to
     * ViewDataBinding.inflateInternal along with the layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityPhoneCertiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhoneCertiBinding>inflateInternal(inflater, R.layout.activity_phone_certi, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is a detached view tree the caller attaches itself,
     * for example through binding.getRoot().
     */
    @NonNull
    public static ActivityPhoneCertiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneCertiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the layout is inflated without a parent and is not attached
        // to anything.
        return ViewDataBinding.<ActivityPhoneCertiBinding>inflateInternal(inflater, R.layout.activity_phone_certi, null, false, component);
    }
    /**
     * For a view the caller has already inflated from R.layout.activity_phone_certi.
     */
    @NonNull
    public static ActivityPhoneCertiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneCertiBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view, and its
        // result is cast to this type.
        return (ActivityPhoneCertiBinding)bind(component, view, R.layout.activity_phone_certi);
    }
}
