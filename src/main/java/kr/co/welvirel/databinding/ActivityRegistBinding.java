/*
 * Declares one final field per view of R.layout.activity_regist plus the bindable handler, and
 * offers static ways to get an instance. The inflate overloads build the layout through
 * inflateInternal, and the bind overloads attach to a view that already exists through
 * ViewDataBinding.bind. The two-argument inflate and the one-argument bind fall back to
 * DataBindingUtil.getDefaultComponent, and the one-argument inflate also does so through the
 * two-argument form. The constructor only stores views handed to it by a concrete subclass, which
 * must also supply setHandlers.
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
 * Binding of R.layout.activity_regist: one field per view that has an id.
 */
public abstract class ActivityRegistBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btnAgreeDescView1;
    /**
     * Public and final, so callers read views straight from the binding, and each field is set
     * once in the constructor.
     */
    @NonNull
    public final android.widget.TextView btnAgreeDescView2;
    @NonNull
    public final android.widget.TextView btnAuth;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnRegist;
    @NonNull
    public final android.widget.ImageView checkAgree1;
    @NonNull
    public final android.widget.ImageView checkAgree2;
    /**
     * The EditText fields hold the text inputs, and they are read from these references rather
     * than through any binding expression.
     */
    @NonNull
    public final android.widget.EditText etAuthNumber;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPasswordConfirm;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.EditText etRecommandUser;
    @NonNull
    public final android.widget.RelativeLayout layoutNationCode;
    @NonNull
    public final android.widget.LinearLayout layoutPassword;
    @NonNull
    public final android.widget.LinearLayout layoutUserName;
    @NonNull
    public final android.widget.TextView tvAgree1Desc;
    @NonNull
    public final android.widget.TextView tvNationCode;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.RegistActivity mHandlers;

    /**
     * Views arrive in the same order as the fields are declared. The parameters include six
     * EditText and six TextView of the same type, so a subclass that swaps two of them still
     * compiles but wires the wrong view to the field.
     */
    protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAgreeDescView1
        , android.widget.TextView btnAgreeDescView2
        , android.widget.TextView btnAuth
        , android.widget.ImageView btnBack
        , android.widget.TextView btnRegist
        , android.widget.ImageView checkAgree1
        , android.widget.ImageView checkAgree2
        , android.widget.EditText etAuthNumber
        , android.widget.EditText etName
        , android.widget.EditText etPassword
        , android.widget.EditText etPasswordConfirm
        , android.widget.EditText etPhoneNumber
        , android.widget.EditText etRecommandUser
        , android.widget.RelativeLayout layoutNationCode
        , android.widget.LinearLayout layoutPassword
        , android.widget.LinearLayout layoutUserName
        , android.widget.TextView tvAgree1Desc
        , android.widget.TextView tvNationCode
    ) {
        // Java requires the superclass constructor first. The local field count it receives sets
        // how many observable fields the binding can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgreeDescView1 = btnAgreeDescView1;
        this.btnAgreeDescView2 = btnAgreeDescView2;
        this.btnAuth = btnAuth;
        this.btnBack = btnBack;
        this.btnRegist = btnRegist;
        this.checkAgree1 = checkAgree1;
        this.checkAgree2 = checkAgree2;
        this.etAuthNumber = etAuthNumber;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.etPhoneNumber = etPhoneNumber;
        this.etRecommandUser = etRecommandUser;
        this.layoutNationCode = layoutNationCode;
        this.layoutPassword = layoutPassword;
        this.layoutUserName = layoutUserName;
        this.tvAgree1Desc = tvAgree1Desc;
        this.tvNationCode = tvNationCode;
    }

    /**
     * The concrete subclass decides what storing a handler does. getHandlers below only returns
     * mHandlers, which is null until a handler has been set.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.RegistActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.RegistActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on DataBindingUtil.getDefaultComponent(), which is null unless a default
        // component was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_regist, attaches it to root when attachToRoot
        // is true, and returns the binding for the new views.
        return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        // Same fallback to the default component as the three-argument form, with no parent at
        // all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot set to false leave the inflated layout unattached, and
        // LayoutInflater then gives its root no layout params from a parent.
        return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
    }
    @NonNull
    public static ActivityRegistBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example one set with setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under R.layout.activity_regist. The cast narrows the
        // library's ViewDataBinding result to this type.
        return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
    }
}
