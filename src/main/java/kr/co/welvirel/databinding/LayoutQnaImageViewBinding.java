/*
 * Holds typed references to the three views of the layout_qna_image_view layout, root included,
 * plus one bindable QnAImageListView variable. Static factories either inflate that layout or wrap
 * a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, which calls into
 * ViewDataBinding with the fixed layout id. setView is abstract, so usable instances come from
 * these factories rather than from the constructor.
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
import kr.co.welvirel.view.QnAImageListView;

public abstract class LayoutQnaImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvFileName;

  /**
   * Backing field for the view variable: null until the subclass's setView stores a value, and
   * read back unchanged by getView.
   */
  @Bindable
  protected QnAImageListView mView;

  /**
   * The subclass finds and casts the views before passing them in; each is stored once in a final
   * field, so later code can rely on it never changing.
   */
  protected LayoutQnaImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDel, LinearLayout layoutRoot, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.layoutRoot = layoutRoot;
    this.tvFileName = tvFileName;
  }

  public abstract void setView(@Nullable QnAImageListView view);

  @Nullable
  public QnAImageListView getView() {
    return mView;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; with false,
   * root only supplies its layout parameters.
   */
  @NonNull
  public static LayoutQnaImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_qna_image_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutQnaImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQnaImageViewBinding>inflateInternal(inflater, R.layout.layout_qna_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQnaImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_qna_image_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutQnaImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQnaImageViewBinding>inflateInternal(inflater, R.layout.layout_qna_image_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_qna_image_view; the twin below passes that layout id
   * to ViewDataBinding.bind.
   */
  @NonNull
  public static LayoutQnaImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutQnaImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutQnaImageViewBinding)bind(component, view, R.layout.layout_qna_image_view);
  }
}
