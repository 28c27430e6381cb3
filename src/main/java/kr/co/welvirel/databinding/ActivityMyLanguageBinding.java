/*
 * Holds typed references to the id-bearing views of the activity_my_language layout, including
 * five LanguageIconView fields, an EditText and a ListView, along with a bindable
 * MyLanguageActivity reference for the handlers variable. The static inflate and bind factories
 * all resolve to ViewDataBinding with R.layout.activity_my_language. ActivityMyLanguageBindingImpl
 * extends this class to find the views and implement setHandlers. The layout root is not exposed
 * as a field.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.MyLanguageActivity;
import kr.co.welvirel.view.LanguageIconView;

public abstract class ActivityMyLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LanguageIconView iconCh;

  @NonNull
  public final LanguageIconView iconEng;

  @NonNull
  public final LanguageIconView iconId;

  @NonNull
  public final LanguageIconView iconKor;

  @NonNull
  public final LanguageIconView iconVi;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final View viewGradient;

  /**
   * Null until the subclass's setHandlers stores a value; getHandlers returns it unchanged.
   */
  @Bindable
  protected MyLanguageActivity mHandlers;

  /**
   * Views arrive already located; the subclass passes 0 as _localFieldCount because nothing
   * observable is tracked.
   */
  protected ActivityMyLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText etSearch, LanguageIconView iconCh, LanguageIconView iconEng,
      LanguageIconView iconId, LanguageIconView iconKor, LanguageIconView iconVi,
      ImageView ivChecked, ImageView ivFlag, ListView lvList, TextView tvActivityTitle,
      TextView tvCountryName, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.iconCh = iconCh;
    this.iconEng = iconEng;
    this.iconId = iconId;
    this.iconKor = iconKor;
    this.iconVi = iconVi;
    this.ivChecked = ivChecked;
    this.ivFlag = ivFlag;
    this.lvList = lvList;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCountryName = tvCountryName;
    this.viewGradient = viewGradient;
  }

  public abstract void setHandlers(@Nullable MyLanguageActivity handlers);

  @Nullable
  public MyLanguageActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Default-component overload. attachToRoot decides whether the inflated tree is added to root or
   * whether root only provides layout parameters.
   */
  @NonNull
  public static ActivityMyLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the three-argument overload forwards here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityMyLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLanguageBinding>inflateInternal(inflater, R.layout.activity_my_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent for resolving the root's layout attributes.
   */
  @NonNull
  @Deprecated
  public static ActivityMyLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLanguageBinding>inflateInternal(inflater, R.layout.activity_my_language, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_my_language tree, as that layout id is
   * what gets passed on.
   */
  public static ActivityMyLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyLanguageBinding)bind(component, view, R.layout.activity_my_language);
  }
}
