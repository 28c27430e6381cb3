/*
 * Holds the view references of the ads-message-detail layout and the static entry points that
 * create its binding; a subclass supplies the views and implements setHandlers. Each inflate
 * overload inflates R.layout.activity_ads_message_detail through ViewDataBinding.inflateInternal,
 * and bind wraps a view that was inflated elsewhere. The overloads that take no component pass
 * DataBindingUtil's default component. The view fields are final and set once by the constructor,
 * so mHandlers is the only state that changes afterwards.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import kr.co.welvirel.activity.AdsMessageDetailActivity;

public abstract class ActivityAdsMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivOptionAdd;

  @NonNull
  public final RelativeLayout layoutButtonSendMsg;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvActivityTitle;

  /**
   * Exposed to the layout as its handlers variable; it is null until setHandlers runs, and
   * getHandlers returns it unchanged.
   */
  @Bindable
  protected AdsMessageDetailActivity mHandlers;

  /**
   * The subclass passes each view already cast from its mapped array; _localFieldCount is how many
   * observable fields the binding watches, and ActivityAdsMessageDetailBindingImpl passes 0.
   */
  protected ActivityAdsMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnOption, EditText etInput,
      ImageView ivOptionAdd, RelativeLayout layoutButtonSendMsg, LinearLayout layoutContainer,
      TextView tvActivityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOption = btnOption;
    this.etInput = etInput;
    this.ivOptionAdd = ivOptionAdd;
    this.layoutButtonSendMsg = layoutButtonSendMsg;
    this.layoutContainer = layoutContainer;
    this.tvActivityTitle = tvActivityTitle;
  }

  public abstract void setHandlers(@Nullable AdsMessageDetailActivity handlers);

  @Nullable
  public AdsMessageDetailActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityAdsMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false uses
    // root only to supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAdsMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdsMessageDetailBinding>inflateInternal(inflater, R.layout.activity_ads_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdsMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAdsMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view is not attached to any container.
    return ViewDataBinding.<ActivityAdsMessageDetailBinding>inflateInternal(inflater, R.layout.activity_ads_message_detail, null, false, component);
  }

  @NonNull
  public static ActivityAdsMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAdsMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_ads_message_detail, since the base
    // bind chooses the binding class by that layout id.
    return (ActivityAdsMessageDetailBinding)bind(component, view, R.layout.activity_ads_message_detail);
  }
}
