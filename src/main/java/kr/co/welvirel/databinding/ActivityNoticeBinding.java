/*
 * Holds typed references to six views of the activity_notice layout, including a CustomScrollView
 * and a list container, plus a NoticeActivity handler. Static factories inflate activity_notice or
 * wrap a view already inflated from it. The factories route through ViewDataBinding, which creates
 * the concrete subclass. Its constructor fills the final fields here, and the handler is written
 * through the abstract setHandlers and read through getHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.NoticeActivity;
import kr.co.welvirel.ui.CustomScrollView;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutListContainer;

  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * Typed as the app's CustomScrollView, so the layout must declare that class for this view, or
   * the subclass's cast fails.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable gives the name handlers a BR id; the field is null until setHandlers is called.
   */
  @Bindable
  protected NoticeActivity mHandlers;

  /**
   * Views arrive already located, in this parameter order; _localFieldCount sizes the base class's
   * observer slots.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout layoutHeader, LinearLayout layoutListContainer,
      RelativeLayout layoutRoot, CustomScrollView scrollView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutHeader = layoutHeader;
    this.layoutListContainer = layoutListContainer;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandlers(@Nullable NoticeActivity handlers);

  @Nullable
  public NoticeActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached and the caller
    // must add it or set it as content.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_notice.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
