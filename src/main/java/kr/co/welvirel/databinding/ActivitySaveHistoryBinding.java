/*
 * Holds typed references to the views of the activity_save_history layout, including a
 * CustomScrollView with a list container, several text views, and a bindable SaveHistoryActivity
 * handler. The static inflate and bind methods either inflate that layout or attach to views
 * already inflated from it, and return the concrete subclass. That subclass supplies every view to
 * the protected constructor. setHandlers is abstract and left to the subclass, and getHandlers
 * reads the protected field directly.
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
import kr.co.welvirel.activity.SaveHistoryActivity;
import kr.co.welvirel.ui.CustomScrollView;

public abstract class ActivitySaveHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutListContainer;

  /**
   * The view with the layout_root id is a LinearLayout and not the outermost view; the subclass
   * fills it from slot 1 and keeps the outer RelativeLayout separately.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Typed as the app's CustomScrollView, so the layout must declare that class for this id or the
   * subclass cast fails.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvInfo1Title;

  @NonNull
  public final TextView tvSavePointHistoryInfoTitle;

  @NonNull
  public final TextView tvSavePointTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Starts as null and changes only through a setter; getHandlers returns it as stored.
   */
  @Bindable
  protected SaveHistoryActivity mHandlers;

  /**
   * Takes every view already resolved by the subclass and stores it in a final field, so the
   * references stay fixed for the life of the binding.
   */
  protected ActivitySaveHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout layoutHeader, LinearLayout layoutListContainer,
      LinearLayout layoutRoot, CustomScrollView scrollView, TextView tvInfo1Title,
      TextView tvSavePointHistoryInfoTitle, TextView tvSavePointTitle, TextView tvTitle,
      TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutHeader = layoutHeader;
    this.layoutListContainer = layoutListContainer;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.tvInfo1Title = tvInfo1Title;
    this.tvSavePointHistoryInfoTitle = tvSavePointHistoryInfoTitle;
    this.tvSavePointTitle = tvSavePointTitle;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Abstract so that the concrete class chooses what follows storing the handler;
   * ActivitySaveHistoryBindingImpl only assigns mHandlers.
   */
  public abstract void setHandlers(@Nullable SaveHistoryActivity handlers);

  @Nullable
  public SaveHistoryActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only provides layout
   * parameters and the views are not added to it.
   */
  @NonNull
  public static ActivitySaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the result of inflateInternal to this binding type for the fixed
    // activity_save_history layout.
    return (ActivitySaveHistoryBinding)ViewDataBinding.<ActivitySaveHistoryBinding>inflateInternal(inflater, R.layout.activity_save_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static ActivitySaveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the views parentless until the caller adds them.
    return (ActivitySaveHistoryBinding)ViewDataBinding.<ActivitySaveHistoryBinding>inflateInternal(inflater, R.layout.activity_save_history, null, false, component);
  }

  /**
   * Binds to views already inflated from activity_save_history rather than creating new ones.
   */
  public static ActivitySaveHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySaveHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to the base class so the binding is resolved for it.
    return (ActivitySaveHistoryBinding)bind(component, view, R.layout.activity_save_history);
  }
}
