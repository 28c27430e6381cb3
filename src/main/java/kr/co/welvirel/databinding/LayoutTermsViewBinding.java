/*
 * Holds typed references to the views of the layout_terms_view layout and one bindable
 * TermsItemView, and provides the static ways to obtain such a binding. The inflate overloads hand
 * the layout resource to ViewDataBinding.inflateInternal, either against a parent ViewGroup or
 * detached, while bind wraps a view tree already inflated from that layout.
 * LayoutTermsViewBindingImpl supplies setView and passes the looked-up views through the protected
 * constructor, and callers receive it typed as this abstract class.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.view.TermsItemView;

public abstract class LayoutTermsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutNoticeHeader;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvRegDate;

  /**
   * Item view bound to this layout; it is null until setView stores a value, and getView returns
   * whatever was last stored.
   */
  @Bindable
  protected TermsItemView mView;

  /**
   * Each view argument arrives already found by the subclass; the fields are final, so they stay
   * the same for the life of the binding.
   */
  protected LayoutTermsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivArrow, LinearLayout layoutDetail, LinearLayout layoutNoticeHeader,
      TextView tvDetailContent, TextView tvNoticeTitle, TextView tvRegDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutDetail = layoutDetail;
    this.layoutNoticeHeader = layoutNoticeHeader;
    this.tvDetailContent = tvDetailContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvRegDate = tvRegDate;
  }

  public abstract void setView(@Nullable TermsItemView view);

  @Nullable
  public TermsItemView getView() {
    return mView;
  }

  @NonNull
  public static LayoutTermsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTermsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTermsViewBinding>inflateInternal(inflater, R.layout.layout_terms_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTermsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTermsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree that the caller must add
    // to a parent itself.
    return ViewDataBinding.<LayoutTermsViewBinding>inflateInternal(inflater, R.layout.layout_terms_view, null, false, component);
  }

  public static LayoutTermsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTermsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from layout_terms_view.
    return (LayoutTermsViewBinding)bind(component, view, R.layout.layout_terms_view);
  }
}
