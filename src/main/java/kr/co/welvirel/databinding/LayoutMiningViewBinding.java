/*
 * Declares final fields for the four views with ids in layout_mining_view: a header LinearLayout
 * and three TextViews. It also provides static factories to inflate the layout or to bind an
 * existing view of it. The factories without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads.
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
 * Binding of R.layout.layout_mining_view: one field per view that has an id.
 */
public abstract class LayoutMiningViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout layoutNoticeHeader;
    @NonNull
    public final android.widget.TextView tvMiningAmount;
    @NonNull
    public final android.widget.TextView tvMiningTitle;
    @NonNull
    public final android.widget.TextView tvRegDate;

    /**
     * Each argument is a view that the subclass has already found; passing them in lets every
     * field stay final and non-null.
     */
    protected LayoutMiningViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutNoticeHeader
        , android.widget.TextView tvMiningAmount
        , android.widget.TextView tvMiningTitle
        , android.widget.TextView tvRegDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoticeHeader = layoutNoticeHeader;
        this.tvMiningAmount = tvMiningAmount;
        this.tvMiningTitle = tvMiningTitle;
        this.tvRegDate = tvRegDate;
    }

    @NonNull
    public static LayoutMiningViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the call ends in
        // ViewDataBinding.inflateInternal for R.layout.layout_mining_view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMiningViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMiningViewBinding>inflateInternal(inflater, R.layout.layout_mining_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMiningViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false, so no layout parameters
        // from a parent are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMiningViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMiningViewBinding>inflateInternal(inflater, R.layout.layout_mining_view, null, false, component);
    }
    @NonNull
    public static LayoutMiningViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMiningViewBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up or creates the binding for the given view of this layout, and the result
        // is cast to this type.
        return (LayoutMiningViewBinding)bind(component, view, R.layout.layout_mining_view);
    }
}
