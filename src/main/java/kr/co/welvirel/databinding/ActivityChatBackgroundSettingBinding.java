/*
 * Holds typed references to the four id-bearing views of the activity_chat_background_setting
 * layout, plus static factories that either inflate that layout or bind to an already inflated
 * view of it. Each non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that takes the component explicitly. The deprecated overloads
 * pass this layout's resource id to ViewDataBinding and return the result as this type.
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
 * Binding of R.layout.activity_chat_background_setting: one field per view that has an id.
 */
public abstract class ActivityChatBackgroundSettingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonCamera;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonColor;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonImage;

    /**
     * The concrete subclass calls this with views already cast from its bindings array; the
     * component, the root and the local field count go on to ViewDataBinding.
     */
    protected ActivityChatBackgroundSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.RelativeLayout layoutButtonCamera
        , android.widget.RelativeLayout layoutButtonColor
        , android.widget.RelativeLayout layoutButtonImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutButtonCamera = layoutButtonCamera;
        this.layoutButtonColor = layoutButtonColor;
        this.layoutButtonImage = layoutButtonImage;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static ActivityChatBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatBackgroundSettingBinding>inflateInternal(inflater, R.layout.activity_chat_background_setting, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, through the deprecated two-argument overload.
     */
    @NonNull
    public static ActivityChatBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatBackgroundSettingBinding>inflateInternal(inflater, R.layout.activity_chat_background_setting, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static ActivityChatBackgroundSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatBackgroundSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from activity_chat_background_setting, the
        // layout id passed along with it.
        return (ActivityChatBackgroundSettingBinding)bind(component, view, R.layout.activity_chat_background_setting);
    }
}
