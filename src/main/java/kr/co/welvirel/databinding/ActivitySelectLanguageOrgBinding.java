/*
 * Declares the select-language-org binding: public final references to a back ImageView and five
 * CheckBarView items, with no bindable variable. The protected constructor only stores the views
 * that a subclass finds. Instances come from inflate, whose overloads end in inflateInternal with
 * R.layout.activity_select_language_org, or from bind for a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.view.CheckBarView;

public abstract class ActivitySelectLanguageOrgBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  /**
   * Unlike ActivitySelectLanguageBinding, where the check* names are RadioButtons, here they are
   * all CheckBarView items.
   */
  @NonNull
  public final CheckBarView checkCn;

  @NonNull
  public final CheckBarView checkEn;

  @NonNull
  public final CheckBarView checkJa;

  @NonNull
  public final CheckBarView checkKo;

  @NonNull
  public final CheckBarView checkVi;

  /**
   * Only stores the six views. The class declares no variable field, so nothing here depends on a
   * handler.
   */
  protected ActivitySelectLanguageOrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, CheckBarView checkCn, CheckBarView checkEn,
      CheckBarView checkJa, CheckBarView checkKo, CheckBarView checkVi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.checkCn = checkCn;
    this.checkEn = checkEn;
    this.checkJa = checkJa;
    this.checkKo = checkKo;
    this.checkVi = checkVi;
  }

  @NonNull
  public static ActivitySelectLanguageOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root also supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLanguageOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLanguageOrgBinding>inflateInternal(inflater, R.layout.activity_select_language_org, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLanguageOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLanguageOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLanguageOrgBinding>inflateInternal(inflater, R.layout.activity_select_language_org, null, false, component);
  }

  public static ActivitySelectLanguageOrgBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_select_language_org.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLanguageOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being an
    // ActivitySelectLanguageOrgBinding.
    return (ActivitySelectLanguageOrgBinding)bind(component, view, R.layout.activity_select_language_org);
  }
}
