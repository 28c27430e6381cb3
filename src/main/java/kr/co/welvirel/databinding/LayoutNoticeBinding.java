/*
 * Declares final fields for the six views with ids in layout_notice: a header row, an arrow, a
 * title, a date, and a detail container with its content text. It also declares static factories
 * to inflate that layout or bind a view of it. The factories without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding.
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
 * Binding of R.layout.layout_notice: one field per view that has an id.
 */
public abstract class LayoutNoticeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView ivArrow;
    @NonNull
    public final android.widget.LinearLayout layoutDetail;
    @NonNull
    public final android.widget.LinearLayout layoutNoticeHeader;
    @NonNull
    public final android.widget.TextView tvDetailContent;
    @NonNull
    public final android.widget.TextView tvNoticeTitle;
    @NonNull
    public final android.widget.TextView tvRegDate;

    /**
     * The six views arrive in field-name order; the subclass decides which slot each one comes
     * from.
     */
    protected LayoutNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ivArrow
        , android.widget.LinearLayout layoutDetail
        , android.widget.LinearLayout layoutNoticeHeader
        , android.widget.TextView tvDetailContent
        , android.widget.TextView tvNoticeTitle
        , android.widget.TextView tvRegDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.layoutDetail = layoutDetail;
        this.layoutNoticeHeader = layoutNoticeHeader;
        this.tvDetailContent = tvDetailContent;
        this.tvNoticeTitle = tvNoticeTitle;
        this.tvRegDate = tvRegDate;
    }

    @NonNull
    public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only uses root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoticeBinding>inflateInternal(inflater, R.layout.layout_notice, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the binding's root view
        // to a parent itself.
        return ViewDataBinding.<LayoutNoticeBinding>inflateInternal(inflater, R.layout.layout_notice, null, false, component);
    }
    @NonNull
    public static LayoutNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of layout_notice, whose binding is this type.
        return (LayoutNoticeBinding)bind(component, view, R.layout.layout_notice);
    }
}
