/*
 * Declares the seven views with ids on the chat security screen and fixes them at construction,
 * with no binding variables. inflate builds the hierarchy from R.layout.fragment_chat_security and
 * bind wraps an existing one. Overloads without a component pass DataBindingUtil's default
 * component, and the deprecated ones forward theirs unchanged to inflateInternal or bind.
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
 * Binding of R.layout.fragment_chat_security: one field per view that has an id.
 */
public abstract class FragmentChatSecurityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnScrollBottom;
    @NonNull
    public final android.widget.ImageView btnScrollTop;
    @NonNull
    public final android.widget.Button ibSortList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final android.widget.TextView tvBlockCount;
    /**
     * Typed as plain View; only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View viewGradient;

    /**
     * Fields are final, so each view is set once here; arguments must come in the order listed.
     */
    protected FragmentChatSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnScrollBottom
        , android.widget.ImageView btnScrollTop
        , android.widget.Button ibSortList
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlHeader
        , android.widget.TextView tvBlockCount
        , android.view.View viewGradient
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScrollBottom = btnScrollBottom;
        this.btnScrollTop = btnScrollTop;
        this.ibSortList = ibSortList;
        this.recyclerView = recyclerView;
        this.rlHeader = rlHeader;
        this.tvBlockCount = tvBlockCount;
        this.viewGradient = viewGradient;
    }

    @NonNull
    public static FragmentChatSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses whether the new view is added to root; with false, a non-null root
        // still supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatSecurityBinding>inflateInternal(inflater, R.layout.fragment_chat_security, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChatSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot leave the returned view unattached.
        return ViewDataBinding.<FragmentChatSecurityBinding>inflateInternal(inflater, R.layout.fragment_chat_security, null, false, component);
    }
    @NonNull
    public static FragmentChatSecurityBinding bind(@NonNull View view) {
        // Uses the default component and defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that bind returns for this view belongs to
        // fragment_chat_security.
        return (FragmentChatSecurityBinding)bind(component, view, R.layout.fragment_chat_security);
    }
}
