/*
 * Holds typed references to the views of the activity_select_background layout: a back button, a
 * confirm text view, six ColorBoxView instances, and a bindable SelectBackgroundActivity handler.
 * The static inflate and bind methods create or attach that layout and return the concrete
 * subclass. That subclass passes every view to the protected constructor. setHandlers is abstract
 * and implemented by the subclass, and getHandlers reads the protected field as stored.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.SelectBackgroundActivity;
import kr.co.welvirel.view.ColorBoxView;

public abstract class ActivitySelectBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  /**
   * colorView1 through colorView6 come from consecutive slots 3 to 8 in the subclass, in the same
   * order as the layout ids color_view_1 to color_view_6.
   */
  @NonNull
  public final ColorBoxView colorView1;

  @NonNull
  public final ColorBoxView colorView2;

  @NonNull
  public final ColorBoxView colorView3;

  @NonNull
  public final ColorBoxView colorView4;

  @NonNull
  public final ColorBoxView colorView5;

  @NonNull
  public final ColorBoxView colorView6;

  /**
   * Null until a setter stores a handler; getHandlers returns it unchanged.
   */
  @Bindable
  protected SelectBackgroundActivity mHandlers;

  /**
   * Stores each view resolved by the subclass in a final field, so the references do not change
   * after construction.
   */
  protected ActivitySelectBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnConfirm, ColorBoxView colorView1,
      ColorBoxView colorView2, ColorBoxView colorView3, ColorBoxView colorView4,
      ColorBoxView colorView5, ColorBoxView colorView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.colorView1 = colorView1;
    this.colorView2 = colorView2;
    this.colorView3 = colorView3;
    this.colorView4 = colorView4;
    this.colorView5 = colorView5;
    this.colorView6 = colorView6;
  }

  /**
   * Abstract so that the concrete class decides what follows storing the handler;
   * ActivitySelectBackgroundBindingImpl only assigns it.
   */
  public abstract void setHandlers(@Nullable SelectBackgroundActivity handlers);

  @Nullable
  public SelectBackgroundActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the views are added to root
   * or only take its layout parameters.
   */
  @NonNull
  public static ActivitySelectBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows inflateInternal's result for the fixed activity_select_background layout.
    return (ActivitySelectBackgroundBinding)ViewDataBinding.<ActivitySelectBackgroundBinding>inflateInternal(inflater, R.layout.activity_select_background, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, by way of the overload below.
   */
  @NonNull
  public static ActivitySelectBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return views that are not yet part of any hierarchy.
    return (ActivitySelectBackgroundBinding)ViewDataBinding.<ActivitySelectBackgroundBinding>inflateInternal(inflater, R.layout.activity_select_background, null, false, component);
  }

  /**
   * Binds to views already inflated from activity_select_background.
   */
  public static ActivitySelectBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the base class resolves the matching binding.
    return (ActivitySelectBackgroundBinding)bind(component, view, R.layout.activity_select_background);
  }
}
