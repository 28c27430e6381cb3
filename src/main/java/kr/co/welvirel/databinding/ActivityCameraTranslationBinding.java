/*
 * Exposes the thirteen id'd views of the camera translation layout as public final fields, among
 * them a CameraPreview custom view, plus one bindable variable, mHandlers, typed as
 * CameraTranslactionActivity. The constructor stores views that a subclass has already looked up
 * and cast. setHandlers is left abstract so the subclass decides how the value is stored, while
 * getHandlers reads the protected field directly. The static inflate and bind overloads create or
 * attach the binding for R.layout.activity_camera_translation, and each non-deprecated one
 * forwards DataBindingUtil.getDefaultComponent() as the component.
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
 * Binding of R.layout.activity_camera_translation: one field per view that has an id.
 */
public abstract class ActivityCameraTranslationBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final kr.co.welvirel.view.CameraPreview cameraPreview;
    @NonNull
    public final android.widget.ImageView ivAlbum;
    @NonNull
    public final android.widget.ImageView ivSourceFlag;
    @NonNull
    public final android.widget.ImageView ivTakePicture;
    @NonNull
    public final android.widget.ImageView ivTargetFlag;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonSource;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonTarget;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutLanHeader;
    @NonNull
    public final android.widget.TextView tvSourceName;
    @NonNull
    public final android.widget.TextView tvTargetName;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.CameraTranslactionActivity mHandlers;

    /**
     * Views are taken in the order of the parameters below, not in layout order, so a subclass
     * must pass them in exactly this sequence. The root view has no field here, so it is not among
     * them. _localFieldCount tells the parent how many observable fields are tracked.
     */
    protected ActivityCameraTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , kr.co.welvirel.view.CameraPreview cameraPreview
        , android.widget.ImageView ivAlbum
        , android.widget.ImageView ivSourceFlag
        , android.widget.ImageView ivTakePicture
        , android.widget.ImageView ivTargetFlag
        , android.widget.RelativeLayout layoutButtonSource
        , android.widget.RelativeLayout layoutButtonTarget
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutLanHeader
        , android.widget.TextView tvSourceName
        , android.widget.TextView tvTargetName
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.cameraPreview = cameraPreview;
        this.ivAlbum = ivAlbum;
        this.ivSourceFlag = ivSourceFlag;
        this.ivTakePicture = ivTakePicture;
        this.ivTargetFlag = ivTargetFlag;
        this.layoutButtonSource = layoutButtonSource;
        this.layoutButtonTarget = layoutButtonTarget;
        this.layoutHeader = layoutHeader;
        this.layoutLanHeader = layoutLanHeader;
        this.tvSourceName = tvSourceName;
        this.tvTargetName = tvTargetName;
        this.tvTitle = tvTitle;
    }

    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.CameraTranslactionActivity Handlers);
    @Nullable
    public kr.co.welvirel.activity.CameraTranslactionActivity getHandlers() {
        // Returns null until a value has been stored, either directly or through setVariable in
        // the concrete binding.
        return mHandlers;
    }

    @NonNull
    public static ActivityCameraTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses ViewDataBinding.inflateInternal with this layout's id. root gives layout params,
        // and attachToRoot decides whether the new tree is also added to it.
        return ViewDataBinding.<ActivityCameraTranslationBinding>inflateInternal(inflater, R.layout.activity_camera_translation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCameraTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the tree detached, with no layout params taken from a
        // parent.
        return ViewDataBinding.<ActivityCameraTranslationBinding>inflateInternal(inflater, R.layout.activity_camera_translation, null, false, component);
    }
    @NonNull
    public static ActivityCameraTranslationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraTranslationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view tree inflated from R.layout.activity_camera_translation.
        return (ActivityCameraTranslationBinding)bind(component, view, R.layout.activity_camera_translation);
    }
}
