/*
 * Gives typed, non-null access to the views of layout_create_chat_view: a LinearLayout root and
 * five TextViews. The inflate methods build the view tree and its binding together, and the bind
 * methods wrap a tree that already exists. Every path ends in ViewDataBinding.inflateInternal or
 * bind with this layout id. The final view fields are set once, by the protected constructor that
 * a concrete subclass calls with the views it has found.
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
 * Binding of R.layout.layout_create_chat_view: one field per view that has an id.
 */
public abstract class LayoutCreateChatViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    /**
     * The fields are in alphabetical order, and the constructor takes them in that same order. A
     * subclass must pass each view in the matching position, because swapping two TextView
     * arguments still compiles.
     */
    @NonNull
    public final android.widget.TextView tvButtonClose;
    @NonNull
    public final android.widget.TextView tvButtonGroupChat;
    @NonNull
    public final android.widget.TextView tvButtonNormalChat;
    @NonNull
    public final android.widget.TextView tvButtonSecurityChat;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
     * subclass passes 0.
     */
    protected LayoutCreateChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvButtonClose
        , android.widget.TextView tvButtonGroupChat
        , android.widget.TextView tvButtonNormalChat
        , android.widget.TextView tvButtonSecurityChat
        , android.widget.TextView tvTitle
    ) {
        // The super call has to come first, because Java runs it before any of the final fields
        // below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvButtonClose = tvButtonClose;
        this.tvButtonGroupChat = tvButtonGroupChat;
        this.tvButtonNormalChat = tvButtonNormalChat;
        this.tvButtonSecurityChat = tvButtonSecurityChat;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutCreateChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so a caller has to use the deprecated overload only
        // to supply a different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCreateChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater: true adds the new tree to root, and false uses
        // root only to build layout parameters.
        return ViewDataBinding.<LayoutCreateChatViewBinding>inflateInternal(inflater, R.layout.layout_create_chat_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCreateChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCreateChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout_* attributes get no LayoutParams until
        // the caller adds the returned root view to a parent.
        return ViewDataBinding.<LayoutCreateChatViewBinding>inflateInternal(inflater, R.layout.layout_create_chat_view, null, false, component);
    }
    @NonNull
    public static LayoutCreateChatViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCreateChatViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree inflated from layout_create_chat_view, because the
        // layout id passed here decides which binding is built around it.
        return (LayoutCreateChatViewBinding)bind(component, view, R.layout.layout_create_chat_view);
    }
}
