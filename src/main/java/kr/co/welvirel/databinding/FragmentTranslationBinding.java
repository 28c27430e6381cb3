/*
 * Holds typed references to the eighteen id-bearing views of the fragment_translation layout and a
 * nullable TranslationFragment handler. It also offers static inflate and bind factories. There
 * are seven ImageViews, four RelativeLayouts including the root, and seven TextViews, all received
 * through the protected constructor and fixed from then on. The component-free factories fetch the
 * default component and delegate to deprecated overloads. Those overloads pass
 * R.layout.fragment_translation to the data binding library, which creates
 * FragmentTranslationBindingImpl and thereby fills these fields.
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
 * Binding of R.layout.fragment_translation: one field per view that has an id.
 */
public abstract class FragmentTranslationBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnTransSet;
    /**
     * Like every view field here, this is final and set once from the mapped array, so it is
     * non-null for as long as the binding exists.
     */
    @NonNull
    public final android.widget.ImageView ivTransCameraSource;
    @NonNull
    public final android.widget.ImageView ivTransCameraTarget;
    @NonNull
    public final android.widget.ImageView ivTransImgSource;
    @NonNull
    public final android.widget.ImageView ivTransImgTarget;
    @NonNull
    public final android.widget.ImageView ivTransSource;
    @NonNull
    public final android.widget.ImageView ivTransTarget;
    /**
     * Typed as RelativeLayout. The XML elements carrying these three ids must therefore be
     * RelativeLayouts, or the subclass's casts fail when the binding is built.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutButtonCameraTrans;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonImageTrans;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonVoiceTrans;
    /**
     * The top view of the layout. The subclass fills it from slot 0 of the mapped array, not from
     * an id lookup.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    /**
     * TextView fields follow the ImageView and RelativeLayout fields. The constructor parameters
     * use the same order, which the subclass must match when passing array slots.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTransCameraSource;
    @NonNull
    public final android.widget.TextView tvTransCameraTarget;
    @NonNull
    public final android.widget.TextView tvTransImgSource;
    @NonNull
    public final android.widget.TextView tvTransImgTarget;
    @NonNull
    public final android.widget.TextView tvTransSource;
    @NonNull
    public final android.widget.TextView tvTransTarget;
    // variables
    @Bindable
    protected kr.co.welvirel.fragment.TranslationFragment mHandlers;

    /**
     * Parameters arrive in the same order as the fields are declared. A subclass that swapped two
     * parameters of the same type would still compile but point fields at the wrong views.
     */
    protected FragmentTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnTransSet
        , android.widget.ImageView ivTransCameraSource
        , android.widget.ImageView ivTransCameraTarget
        , android.widget.ImageView ivTransImgSource
        , android.widget.ImageView ivTransImgTarget
        , android.widget.ImageView ivTransSource
        , android.widget.ImageView ivTransTarget
        , android.widget.RelativeLayout layoutButtonCameraTrans
        , android.widget.RelativeLayout layoutButtonImageTrans
        , android.widget.RelativeLayout layoutButtonVoiceTrans
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTransCameraSource
        , android.widget.TextView tvTransCameraTarget
        , android.widget.TextView tvTransImgSource
        , android.widget.TextView tvTransImgTarget
        , android.widget.TextView tvTransSource
        , android.widget.TextView tvTransTarget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTransSet = btnTransSet;
        this.ivTransCameraSource = ivTransCameraSource;
        this.ivTransCameraTarget = ivTransCameraTarget;
        this.ivTransImgSource = ivTransImgSource;
        this.ivTransImgTarget = ivTransImgTarget;
        this.ivTransSource = ivTransSource;
        this.ivTransTarget = ivTransTarget;
        this.layoutButtonCameraTrans = layoutButtonCameraTrans;
        this.layoutButtonImageTrans = layoutButtonImageTrans;
        this.layoutButtonVoiceTrans = layoutButtonVoiceTrans;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
        this.tvTransCameraSource = tvTransCameraSource;
        this.tvTransCameraTarget = tvTransCameraTarget;
        this.tvTransImgSource = tvTransImgSource;
        this.tvTransImgTarget = tvTransImgTarget;
        this.tvTransSource = tvTransSource;
        this.tvTransTarget = tvTransTarget;
    }

    /**
     * Abstract, so the subclass decides what storing the handler does. getHandlers only returns
     * mHandlers, which is null until a handler has been set.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.fragment.TranslationFragment Handlers);
    @Nullable
    public kr.co.welvirel.fragment.TranslationFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component. With attachToRoot true, the new view tree is
        // also added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.fragment_translation selects the XML to inflate, and the library returns the
        // binding class tied to that layout.
        return ViewDataBinding.<FragmentTranslationBinding>inflateInternal(inflater, R.layout.fragment_translation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view and no
        // container layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false is what makes the one-argument inflate
        // produce a detached tree.
        return ViewDataBinding.<FragmentTranslationBinding>inflateInternal(inflater, R.layout.fragment_translation, null, false, component);
    }
    @NonNull
    public static FragmentTranslationBinding bind(@NonNull View view) {
        // Expects the root of an already inflated fragment_translation layout. A binding is
        // attached to the existing views instead of new ones being created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTranslationBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the base class's bind, which takes the layout id, and casts the result to
        // this type.
        return (FragmentTranslationBinding)bind(component, view, R.layout.fragment_translation);
    }
}
