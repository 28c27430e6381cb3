/*
 * Declares four views with ids on the contact screen and fixes them at construction; it has no
 * binding variables. inflate creates the hierarchy from R.layout.fragment_contact and bind wraps
 * one already inflated. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated variants.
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
 * Binding of R.layout.fragment_contact: one field per view that has an id.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnScrollBottom;
    @NonNull
    public final android.widget.ImageView btnScrollTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Typed as plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View viewGradient;

    /**
     * Fields are final and set once; arguments come in the order listed.
     */
    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnScrollBottom
        , android.widget.ImageView btnScrollTop
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View viewGradient
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScrollBottom = btnScrollBottom;
        this.btnScrollTop = btnScrollTop;
        this.recyclerView = recyclerView;
        this.viewGradient = viewGradient;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view joins root; with false, a non-null root still
        // supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the view unattached.
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
    }
    @NonNull
    public static FragmentContactBinding bind(@NonNull View view) {
        // Defers to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding for this view belongs to fragment_contact.
        return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
    }
}
