/*
 * Holds the five views with ids in R.layout.activity_splash plus the bindable handler of type
 * SplashActivity. The layout's root has no field here. The static inflate overloads create the
 * layout through inflateInternal, and the bind overloads get the binding of an existing view. The
 * two-argument inflate and the one-argument bind fall back to DataBindingUtil.getDefaultComponent,
 * and the one-argument inflate also does so through the two-argument form. A concrete subclass
 * supplies the views and setHandlers.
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
 * Binding of R.layout.activity_splash: one field per view that has an id.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btnConfirm;
    /**
     * The panel is read through this field, and no binding expression writes it.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutServerDisabled;
    @NonNull
    public final android.widget.TextView tvDisabledTitle;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeTitle;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.SplashActivity mHandlers;

    /**
     * Views come in declaration order. The three TextView parameters can be swapped without a
     * compile error, so their order matters to callers.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.RelativeLayout layoutServerDisabled
        , android.widget.TextView tvDisabledTitle
        , android.widget.TextView tvTime
        , android.widget.TextView tvTimeTitle
    ) {
        // Runs first, as Java requires. The local field count sets how many observable fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutServerDisabled = layoutServerDisabled;
        this.tvDisabledTitle = tvDisabledTitle;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
    }

    /**
     * The concrete class decides how a handler is kept. getHandlers returns null until one is set.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.SplashActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.SplashActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), which is null when no default has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_splash, attaching it to root only if attachToRoot is true.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and the false attach flag leave the new root detached and without parent
        // layout params.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // Suits a view already inflated from this layout, for example the activity content.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under R.layout.activity_splash and narrows the result to
        // this type.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
