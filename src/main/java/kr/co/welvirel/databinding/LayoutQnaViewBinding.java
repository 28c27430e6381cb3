/*
 * Holds typed references to twelve views of the layout_qna_view layout, not counting its root, and
 * one bindable QnAItemView variable. Static factories inflate that layout or wrap a view already
 * inflated from it. Overloads lacking a component argument forward
 * DataBindingUtil.getDefaultComponent() to their component-taking twins, which pass the fixed
 * layout id to ViewDataBinding. setView is abstract, so the factories, not the constructor, are
 * the way to get a usable instance.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.view.QnAItemView;

public abstract class LayoutQnaViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutDateInfo;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutNoticeHeader;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvNoticeType;

  @NonNull
  public final TextView tvQnaAnswerTitle;

  @NonNull
  public final TextView tvQnaSendTitle;

  @NonNull
  public final TextView tvQnaTitle;

  @NonNull
  public final TextView tvRegDate;

  /**
   * viewRowDivder and viewTopGap are typed only as View, so only View methods such as
   * setVisibility apply to them without a cast.
   */
  @NonNull
  public final View viewRowDivder;

  @NonNull
  public final View viewTopGap;

  /**
   * Backing field for the view variable: null until setView is called, and read back unchanged by
   * getView.
   */
  @Bindable
  protected QnAItemView mView;

  /**
   * Parameters follow the field declaration order, not the slot numbers used by the subclass; the
   * subclass decides which found view fills each one, and each is stored once in a final field.
   */
  protected LayoutQnaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout layoutDateInfo, LinearLayout layoutDetail,
      LinearLayout layoutNoticeHeader, TextView tvDetailContent, TextView tvNoticeType,
      TextView tvQnaAnswerTitle, TextView tvQnaSendTitle, TextView tvQnaTitle, TextView tvRegDate,
      View viewRowDivder, View viewTopGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutDateInfo = layoutDateInfo;
    this.layoutDetail = layoutDetail;
    this.layoutNoticeHeader = layoutNoticeHeader;
    this.tvDetailContent = tvDetailContent;
    this.tvNoticeType = tvNoticeType;
    this.tvQnaAnswerTitle = tvQnaAnswerTitle;
    this.tvQnaSendTitle = tvQnaSendTitle;
    this.tvQnaTitle = tvQnaTitle;
    this.tvRegDate = tvRegDate;
    this.viewRowDivder = viewRowDivder;
    this.viewTopGap = viewTopGap;
  }

  /**
   * Implemented by the subclass; whatever it stores is what getView returns.
   */
  public abstract void setView(@Nullable QnAItemView view);

  @Nullable
  public QnAItemView getView() {
    return mView;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root; with false,
   * root only supplies its layout parameters.
   */
  @NonNull
  public static LayoutQnaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_qna_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutQnaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQnaViewBinding>inflateInternal(inflater, R.layout.layout_qna_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static LayoutQnaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_qna_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutQnaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQnaViewBinding>inflateInternal(inflater, R.layout.layout_qna_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_qna_view; the twin below passes that layout id to
   * ViewDataBinding.bind.
   */
  @NonNull
  public static LayoutQnaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutQnaViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutQnaViewBinding)bind(component, view, R.layout.layout_qna_view);
  }
}
