/*
 * Exposes the four id-bearing views of a cash point row as final public fields: a header
 * LinearLayout and text views for a type, a title and an amount. Static factories inflate
 * R.layout.layout_cash_point_view or bind a view that was built from it. Each factory passes the
 * layout id to the library. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of R.layout.layout_cash_point_view: one field per view that has an id.
 */
public abstract class LayoutCashPointViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout layoutNoticeHeader;
    @NonNull
    public final android.widget.TextView tvPointAmount;
    @NonNull
    public final android.widget.TextView tvPointTitle;
    @NonNull
    public final android.widget.TextView tvPointType;

    /**
     * The views come in alphabetical field order. The subclass must pass them in this order
     * whatever slots it found them in.
     */
    protected LayoutCashPointViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutNoticeHeader
        , android.widget.TextView tvPointAmount
        , android.widget.TextView tvPointTitle
        , android.widget.TextView tvPointType
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoticeHeader = layoutNoticeHeader;
        this.tvPointAmount = tvPointAmount;
        this.tvPointTitle = tvPointTitle;
        this.tvPointType = tvPointType;
    }

    @NonNull
    public static LayoutCashPointViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCashPointViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This call both inflates the row and builds its binding.
        return ViewDataBinding.<LayoutCashPointViewBinding>inflateInternal(inflater, R.layout.layout_cash_point_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCashPointViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCashPointViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to a container.
        return ViewDataBinding.<LayoutCashPointViewBinding>inflateInternal(inflater, R.layout.layout_cash_point_view, null, false, component);
    }
    @NonNull
    public static LayoutCashPointViewBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCashPointViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to have been built from the cash point layout.
        return (LayoutCashPointViewBinding)bind(component, view, R.layout.layout_cash_point_view);
    }
}
