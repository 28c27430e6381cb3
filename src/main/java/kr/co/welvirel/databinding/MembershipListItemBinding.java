/*
 * Abstract binding for the membership list row that exposes the three TextViews as public final
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.membership_list_item. The bind overloads map a view that has already been inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), which may be null. The
 * concrete subclass fills the fields from its mapped views.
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
 * Binding of R.layout.membership_list_item: one field per view that has an id.
 */
public abstract class MembershipListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvRegDate;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the shown subclass
     * passes 0.
     */
    protected MembershipListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAmount
        , android.widget.TextView tvGrade
        , android.widget.TextView tvRegDate
    ) {
        // The base class must be set up with the root first; the fields are assigned only after
        // that.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvGrade = tvGrade;
        this.tvRegDate = tvRegDate;
    }

    @NonNull
    public static MembershipListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through unchanged, so the view is added to root only when it is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MembershipListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout and returns the binding that data binding creates for it, typed
        // to this class.
        return ViewDataBinding.<MembershipListItemBinding>inflateInternal(inflater, R.layout.membership_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MembershipListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MembershipListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is never attached and its layout params are not taken from a
        // container.
        return ViewDataBinding.<MembershipListItemBinding>inflateInternal(inflater, R.layout.membership_list_item, null, false, component);
    }
    @NonNull
    public static MembershipListItemBinding bind(@NonNull View view) {
        // Use this when the row was inflated by other code and only the binding is needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MembershipListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of a membership_list_item layout, so the
        // mapper returns this type.
        return (MembershipListItemBinding)bind(component, view, R.layout.membership_list_item);
    }
}
