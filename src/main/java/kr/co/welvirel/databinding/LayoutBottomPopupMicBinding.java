/*
 * Exposes the seven views of the bottom microphone popup that carry ids. They include close and
 * send buttons, a mic icon inside a center container, a circular progress bar from the
 * mikhaellopez library, and two text views for a guide line and a time. Static factories inflate
 * R.layout.layout_bottom_popup_mic or bind an existing view, and a concrete subclass fills the
 * fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and then take the same route as the deprecated ones.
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
 * Binding of R.layout.layout_bottom_popup_mic: one field per view that has an id.
 */
public abstract class LayoutBottomPopupMicBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btnClose;
    @NonNull
    public final android.widget.TextView btnMicSend;
    @NonNull
    public final android.widget.ImageView ivMicIcon;
    @NonNull
    public final android.widget.RelativeLayout layoutCenter;
    /**
     * Typed as the library's CircularProgressBar, so the layout element with this id must be that
     * class or a subclass of it.
     */
    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvGuide;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The parameters come in alphabetical field order. Subclasses must pass the views in this
     * order, whatever slots they were found in.
     */
    protected LayoutBottomPopupMicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnClose
        , android.widget.TextView btnMicSend
        , android.widget.ImageView ivMicIcon
        , android.widget.RelativeLayout layoutCenter
        , com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar
        , android.widget.TextView tvGuide
        , android.widget.TextView tvTime
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnMicSend = btnMicSend;
        this.ivMicIcon = ivMicIcon;
        this.layoutCenter = layoutCenter;
        this.progressBar = progressBar;
        this.tvGuide = tvGuide;
        this.tvTime = tvTime;
    }

    @NonNull
    public static LayoutBottomPopupMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only shapes the popup's layout parameters and the popup is
        // not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomPopupMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen together. The returned object already holds all seven
        // views.
        return ViewDataBinding.<LayoutBottomPopupMicBinding>inflateInternal(inflater, R.layout.layout_bottom_popup_mic, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBottomPopupMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomPopupMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<LayoutBottomPopupMicBinding>inflateInternal(inflater, R.layout.layout_bottom_popup_mic, null, false, component);
    }
    @NonNull
    public static LayoutBottomPopupMicBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomPopupMicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to have been built from the mic popup layout.
        return (LayoutBottomPopupMicBinding)bind(component, view, R.layout.layout_bottom_popup_mic);
    }
}
