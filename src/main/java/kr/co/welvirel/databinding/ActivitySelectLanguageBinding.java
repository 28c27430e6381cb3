/*
 * Declares the select-language screen binding. It holds public final references to the header,
 * back button, a RadioGroup, five RadioButtons, five CheckBarView items, and the label and
 * button-like text views, plus a bindable SelectLanguageActivity handler. The protected
 * constructor only stores what ActivitySelectLanguageBindingImpl looks up, and that subclass also
 * supplies setHandlers. Callers get an instance from inflate, whose overloads end in
 * inflateInternal with R.layout.activity_select_language, or from bind for a view already inflated
 * from that layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.SelectLanguageActivity;
import kr.co.welvirel.view.CheckBarView;

public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  /**
   * checkCn, checkEn, checkJa, checkKo and checkVi are RadioButtons. They are separate from the
   * like-named CheckBarView fields with the 1 suffix, and each set is filled from its own view
   * ids.
   */
  @NonNull
  public final RadioButton checkCn;

  @NonNull
  public final CheckBarView checkCn1;

  @NonNull
  public final RadioButton checkEn;

  @NonNull
  public final CheckBarView checkEn1;

  @NonNull
  public final RadioButton checkJa;

  @NonNull
  public final CheckBarView checkJa1;

  @NonNull
  public final RadioButton checkKo;

  @NonNull
  public final CheckBarView checkKo1;

  @NonNull
  public final RadioButton checkVi;

  @NonNull
  public final CheckBarView checkVi1;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * The layout's root view, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RadioGroup rgRoot;

  @NonNull
  public final TextView tvButtonCameraSource;

  @NonNull
  public final TextView tvButtonCameraTarget;

  @NonNull
  public final TextView tvButtonChangeLang;

  @NonNull
  public final TextView tvButtonSource;

  @NonNull
  public final TextView tvButtonSystemLanguage;

  @NonNull
  public final TextView tvButtonTarget;

  @NonNull
  public final TextView tvMainTransLan;

  @NonNull
  public final TextView tvOriginLan;

  @NonNull
  public final TextView tvSourceLan;

  @NonNull
  public final TextView tvSystemLan;

  @NonNull
  public final TextView tvTargetLan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransLan;

  @NonNull
  public final TextView tvTranslationLan;

  @NonNull
  public final TextView tvUserSync;

  /**
   * Exposed to the layout's binding expressions and read through getHandlers.
   */
  @Bindable
  protected SelectLanguageActivity mHandlers;

  /**
   * Parameters are in alphabetical order by field name, and the argument order in
   * ActivitySelectLanguageBindingImpl must match it, because that class casts each slot to the
   * type listed here. Swapping two parameters of the same type, such as two TextViews, would still
   * compile but would wire the wrong views to the fields.
   */
  protected ActivitySelectLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, RadioButton checkCn, CheckBarView checkCn1,
      RadioButton checkEn, CheckBarView checkEn1, RadioButton checkJa, CheckBarView checkJa1,
      RadioButton checkKo, CheckBarView checkKo1, RadioButton checkVi, CheckBarView checkVi1,
      RelativeLayout layoutHeader, RelativeLayout layoutRoot, RadioGroup rgRoot,
      TextView tvButtonCameraSource, TextView tvButtonCameraTarget, TextView tvButtonChangeLang,
      TextView tvButtonSource, TextView tvButtonSystemLanguage, TextView tvButtonTarget,
      TextView tvMainTransLan, TextView tvOriginLan, TextView tvSourceLan, TextView tvSystemLan,
      TextView tvTargetLan, TextView tvTitle, TextView tvTransLan, TextView tvTranslationLan,
      TextView tvUserSync) {
    // _localFieldCount goes to ViewDataBinding to size observed-field tracking; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.checkCn = checkCn;
    this.checkCn1 = checkCn1;
    this.checkEn = checkEn;
    this.checkEn1 = checkEn1;
    this.checkJa = checkJa;
    this.checkJa1 = checkJa1;
    this.checkKo = checkKo;
    this.checkKo1 = checkKo1;
    this.checkVi = checkVi;
    this.checkVi1 = checkVi1;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.rgRoot = rgRoot;
    this.tvButtonCameraSource = tvButtonCameraSource;
    this.tvButtonCameraTarget = tvButtonCameraTarget;
    this.tvButtonChangeLang = tvButtonChangeLang;
    this.tvButtonSource = tvButtonSource;
    this.tvButtonSystemLanguage = tvButtonSystemLanguage;
    this.tvButtonTarget = tvButtonTarget;
    this.tvMainTransLan = tvMainTransLan;
    this.tvOriginLan = tvOriginLan;
    this.tvSourceLan = tvSourceLan;
    this.tvSystemLan = tvSystemLan;
    this.tvTargetLan = tvTargetLan;
    this.tvTitle = tvTitle;
    this.tvTransLan = tvTransLan;
    this.tvTranslationLan = tvTranslationLan;
    this.tvUserSync = tvUserSync;
  }

  /**
   * The subclass implements this by keeping the value in mHandlers.
   */
  public abstract void setHandlers(@Nullable SelectLanguageActivity handlers);

  @Nullable
  public SelectLanguageActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; root also supplies layout params
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_select_language instead of inflating a new one.
   */
  public static ActivitySelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is an ActivitySelectLanguageBinding.
    return (ActivitySelectLanguageBinding)bind(component, view, R.layout.activity_select_language);
  }
}
