/*
 * Gives typed access to the text views of the mall authorization dialog layout: the company and
 * mall names and the cancel, confirm and select buttons. The static inflate methods create a new
 * tree from R.layout.dialog_mall_auth, and the bind methods wrap an existing one. The concrete
 * subclass sets the final fields once through the protected constructor. No variables are
 * declared, so the dialog's code must read and write these views directly.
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
 * Binding of R.layout.dialog_mall_auth: one field per view that has an id.
 */
public abstract class DialogMallAuthBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView textBtnCancel;
    @NonNull
    public final android.widget.TextView textBtnConfirm;
    @NonNull
    public final android.widget.TextView textBtnSelect1;
    @NonNull
    public final android.widget.TextView textBtnSelect1View;
    @NonNull
    public final android.widget.TextView textBtnSelectAll;
    @NonNull
    public final android.widget.TextView tvCompanyName;
    @NonNull
    public final android.widget.TextView tvMallName;

    /**
     * All seven parameters are TextViews, so only their order ties each view to its field. A swap
     * in the caller compiles and runs but attaches the wrong view.
     */
    protected DialogMallAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textBtnCancel
        , android.widget.TextView textBtnConfirm
        , android.widget.TextView textBtnSelect1
        , android.widget.TextView textBtnSelect1View
        , android.widget.TextView textBtnSelectAll
        , android.widget.TextView tvCompanyName
        , android.widget.TextView tvMallName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textBtnCancel = textBtnCancel;
        this.textBtnConfirm = textBtnConfirm;
        this.textBtnSelect1 = textBtnSelect1;
        this.textBtnSelect1View = textBtnSelect1View;
        this.textBtnSelectAll = textBtnSelectAll;
        this.tvCompanyName = tvCompanyName;
        this.tvMallName = tvMallName;
    }

    /**
     * Delegates with the default DataBindingComponent, which may be null.
     */
    @NonNull
    public static DialogMallAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMallAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the dialog tree is added to root. Otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<DialogMallAuthBinding>inflateInternal(inflater, R.layout.dialog_mall_auth, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller decides where the tree goes.
     */
    @NonNull
    public static DialogMallAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMallAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogMallAuthBinding>inflateInternal(inflater, R.layout.dialog_mall_auth, null, false, component);
    }
    /**
     * Wraps a tree already inflated from R.layout.dialog_mall_auth.
     */
    @NonNull
    public static DialogMallAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMallAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from this layout; the layout id picks the concrete
        // binding.
        return (DialogMallAuthBinding)bind(component, view, R.layout.dialog_mall_auth);
    }
}
