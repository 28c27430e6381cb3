/*
 * Gives typed access to the five id'd views of the buy-history layout, plus static ways to create
 * that access. Each public final field is set once, by the constructor, from views that a subclass
 * has already looked up and cast. The inflate overloads build a new view tree from
 * R.layout.activity_buy_history, and the bind overloads attach to a tree that already exists. Each
 * non-deprecated factory forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent() as the component.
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
 * Binding of R.layout.activity_buy_history: one field per view that has an id.
 */
public abstract class ActivityBuyHistoryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Only subclasses call this. _localFieldCount is the number of observable fields the binding
     * tracks. The views arrive already cast, so a type mismatch fails in the subclass before this
     * body runs.
     */
    protected ActivityBuyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutRoot
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the tree through ViewDataBinding.inflateInternal with this layout's id. root
        // supplies layout params, and when attachToRoot is true the new tree is also added to it.
        return ViewDataBinding.<ActivityBuyHistoryBinding>inflateInternal(inflater, R.layout.activity_buy_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityBuyHistoryBinding>inflateInternal(inflater, R.layout.activity_buy_history, null, false, component);
    }
    @NonNull
    public static ActivityBuyHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view tree inflated from R.layout.activity_buy_history.
        return (ActivityBuyHistoryBinding)bind(component, view, R.layout.activity_buy_history);
    }
}
