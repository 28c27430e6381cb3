/*
 * Gives typed access to the single image view in the emoticon item layout. The static inflate
 * methods create a new tree from R.layout.emoticon_view_holder, and the bind methods wrap an
 * existing one. A concrete subclass sets the one final field through the protected constructor. No
 * variables are declared, so callers set the image on ivEmoticon directly.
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
 * Binding of R.layout.emoticon_view_holder: one field per view that has an id.
 */
public abstract class EmoticonViewHolderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivEmoticon;

    /**
     * The superclass call must come before the field is set; it gives the base class the root and
     * an observed-field count.
     */
    protected EmoticonViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEmoticon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmoticon = ivEmoticon;
    }

    /**
     * Delegates with the default DataBindingComponent, which may be null.
     */
    @NonNull
    public static EmoticonViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmoticonViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For a list item, a non-null parent with attachToRoot false gives the item its parent's
        // layout parameters without adding it.
        return ViewDataBinding.<EmoticonViewHolderBinding>inflateInternal(inflater, R.layout.emoticon_view_holder, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the item gets no container layout parameters.
     */
    @NonNull
    public static EmoticonViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmoticonViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmoticonViewHolderBinding>inflateInternal(inflater, R.layout.emoticon_view_holder, null, false, component);
    }
    /**
     * Wraps an item view already inflated from R.layout.emoticon_view_holder, for example when a
     * view is reused.
     */
    @NonNull
    public static EmoticonViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmoticonViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout; the layout id selects the concrete
        // binding.
        return (EmoticonViewHolderBinding)bind(component, view, R.layout.emoticon_view_holder);
    }
}
