/*
 * Gives typed access to the views of the activity_cs layout and holds one bindable variable, the
 * CSActivity handlers. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which builds the binding object, and then cast the result to this type. A subclass must pass
 * every view to the constructor and implement setHandlers. Callers get an instance from inflate,
 * or from bind on a view already inflated from activity_cs. They may then call setHandlers and
 * read the public view fields, which are final and set once during construction.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.CSActivity;
import kr.co.welvirel.ui.CustomScrollView;

public abstract class ActivityCsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * Each layoutCompany row other than layoutCompanyInfo comes with a tvCompany...Title and a
   * tvCompany... TextView, and all of those except layoutCompanyEmail also have a matching
   * viewCompany...Gab field.
   */
  @NonNull
  public final RelativeLayout layoutCompanyAddr;

  @NonNull
  public final RelativeLayout layoutCompanyBusinessNum;

  @NonNull
  public final RelativeLayout layoutCompanyCeo;

  @NonNull
  public final RelativeLayout layoutCompanyCs;

  @NonNull
  public final RelativeLayout layoutCompanyEmail;

  @NonNull
  public final RelativeLayout layoutCompanyFax;

  @NonNull
  public final RelativeLayout layoutCompanyInfo;

  @NonNull
  public final RelativeLayout layoutCompanyName;

  @NonNull
  public final RelativeLayout layoutCompanySeller;

  @NonNull
  public final RelativeLayout layoutEvent;

  @NonNull
  public final RelativeLayout layoutFaq;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutNotice;

  @NonNull
  public final RelativeLayout layoutPrivacy;

  @NonNull
  public final RelativeLayout layoutQna;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutUpdate;

  /**
   * Typed as the project's CustomScrollView rather than a platform scroll view, so callers reach
   * its own methods without a cast.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCompanyAddr;

  @NonNull
  public final TextView tvCompanyAddrTitle;

  @NonNull
  public final TextView tvCompanyBusinessNum;

  @NonNull
  public final TextView tvCompanyBusinessNumTitle;

  @NonNull
  public final TextView tvCompanyCeo;

  @NonNull
  public final TextView tvCompanyCeoTitle;

  @NonNull
  public final TextView tvCompanyCs;

  @NonNull
  public final TextView tvCompanyCsTitle;

  @NonNull
  public final TextView tvCompanyEmail;

  @NonNull
  public final TextView tvCompanyEmailTitle;

  @NonNull
  public final TextView tvCompanyFax;

  @NonNull
  public final TextView tvCompanyFaxTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final TextView tvCompanySeller;

  @NonNull
  public final TextView tvCompanySellerTitle;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final TextView tvLogInfo;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final TextView tvQnaTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final View view1Gab;

  @NonNull
  public final View view2Gab;

  @NonNull
  public final View viewCompanyAddrGab;

  @NonNull
  public final View viewCompanyBusinessNumGab;

  @NonNull
  public final View viewCompanyCeoGab;

  @NonNull
  public final View viewCompanyCsGab;

  @NonNull
  public final View viewCompanyFaxGab;

  @NonNull
  public final View viewCompanyNameGab;

  @NonNull
  public final View viewCompanySellerGab;

  @NonNull
  public final View viewEventGab;

  @NonNull
  public final View viewFaqGab;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewHeaderGab;

  @NonNull
  public final View viewNoticeGab;

  @NonNull
  public final View viewQnaGab;

  @NonNull
  public final View viewUpdateGab;

  /**
   * Backing field for the handlers variable; it stays null until setHandlers is called, is written
   * in ActivityCsBindingImpl only through that method, and is returned as is by getHandlers.
   */
  @Bindable
  protected CSActivity mHandlers;

  /**
   * Parameters arrive in a fixed positional order that a subclass must match exactly. Many share a
   * type, so a swap would compile but bind the wrong view. _localFieldCount is the number of
   * observable fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected ActivityCsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout layoutCompanyAddr, RelativeLayout layoutCompanyBusinessNum,
      RelativeLayout layoutCompanyCeo, RelativeLayout layoutCompanyCs,
      RelativeLayout layoutCompanyEmail, RelativeLayout layoutCompanyFax,
      RelativeLayout layoutCompanyInfo, RelativeLayout layoutCompanyName,
      RelativeLayout layoutCompanySeller, RelativeLayout layoutEvent, RelativeLayout layoutFaq,
      RelativeLayout layoutHeader, RelativeLayout layoutNotice, RelativeLayout layoutPrivacy,
      RelativeLayout layoutQna, RelativeLayout layoutRoot, RelativeLayout layoutUpdate,
      CustomScrollView scrollView, TextView tvAppVersion, TextView tvCompanyAddr,
      TextView tvCompanyAddrTitle, TextView tvCompanyBusinessNum,
      TextView tvCompanyBusinessNumTitle, TextView tvCompanyCeo, TextView tvCompanyCeoTitle,
      TextView tvCompanyCs, TextView tvCompanyCsTitle, TextView tvCompanyEmail,
      TextView tvCompanyEmailTitle, TextView tvCompanyFax, TextView tvCompanyFaxTitle,
      TextView tvCompanyName, TextView tvCompanyNameTitle, TextView tvCompanySeller,
      TextView tvCompanySellerTitle, TextView tvEventTitle, TextView tvFaqTitle,
      TextView tvLogInfo, TextView tvNoticeTitle, TextView tvPrivacyTitle, TextView tvQnaTitle,
      TextView tvTitle, TextView tvUpdateTitle, View view1Gab, View view2Gab,
      View viewCompanyAddrGab, View viewCompanyBusinessNumGab, View viewCompanyCeoGab,
      View viewCompanyCsGab, View viewCompanyFaxGab, View viewCompanyNameGab,
      View viewCompanySellerGab, View viewEventGab, View viewFaqGab, View viewGradient,
      View viewHeaderGab, View viewNoticeGab, View viewQnaGab, View viewUpdateGab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutCompanyAddr = layoutCompanyAddr;
    this.layoutCompanyBusinessNum = layoutCompanyBusinessNum;
    this.layoutCompanyCeo = layoutCompanyCeo;
    this.layoutCompanyCs = layoutCompanyCs;
    this.layoutCompanyEmail = layoutCompanyEmail;
    this.layoutCompanyFax = layoutCompanyFax;
    this.layoutCompanyInfo = layoutCompanyInfo;
    this.layoutCompanyName = layoutCompanyName;
    this.layoutCompanySeller = layoutCompanySeller;
    this.layoutEvent = layoutEvent;
    this.layoutFaq = layoutFaq;
    this.layoutHeader = layoutHeader;
    this.layoutNotice = layoutNotice;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutQna = layoutQna;
    this.layoutRoot = layoutRoot;
    this.layoutUpdate = layoutUpdate;
    this.scrollView = scrollView;
    this.tvAppVersion = tvAppVersion;
    this.tvCompanyAddr = tvCompanyAddr;
    this.tvCompanyAddrTitle = tvCompanyAddrTitle;
    this.tvCompanyBusinessNum = tvCompanyBusinessNum;
    this.tvCompanyBusinessNumTitle = tvCompanyBusinessNumTitle;
    this.tvCompanyCeo = tvCompanyCeo;
    this.tvCompanyCeoTitle = tvCompanyCeoTitle;
    this.tvCompanyCs = tvCompanyCs;
    this.tvCompanyCsTitle = tvCompanyCsTitle;
    this.tvCompanyEmail = tvCompanyEmail;
    this.tvCompanyEmailTitle = tvCompanyEmailTitle;
    this.tvCompanyFax = tvCompanyFax;
    this.tvCompanyFaxTitle = tvCompanyFaxTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvCompanySeller = tvCompanySeller;
    this.tvCompanySellerTitle = tvCompanySellerTitle;
    this.tvEventTitle = tvEventTitle;
    this.tvFaqTitle = tvFaqTitle;
    this.tvLogInfo = tvLogInfo;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvQnaTitle = tvQnaTitle;
    this.tvTitle = tvTitle;
    this.tvUpdateTitle = tvUpdateTitle;
    this.view1Gab = view1Gab;
    this.view2Gab = view2Gab;
    this.viewCompanyAddrGab = viewCompanyAddrGab;
    this.viewCompanyBusinessNumGab = viewCompanyBusinessNumGab;
    this.viewCompanyCeoGab = viewCompanyCeoGab;
    this.viewCompanyCsGab = viewCompanyCsGab;
    this.viewCompanyFaxGab = viewCompanyFaxGab;
    this.viewCompanyNameGab = viewCompanyNameGab;
    this.viewCompanySellerGab = viewCompanySellerGab;
    this.viewEventGab = viewEventGab;
    this.viewFaqGab = viewFaqGab;
    this.viewGradient = viewGradient;
    this.viewHeaderGab = viewHeaderGab;
    this.viewNoticeGab = viewNoticeGab;
    this.viewQnaGab = viewQnaGab;
    this.viewUpdateGab = viewUpdateGab;
  }

  /**
   * Subclasses decide whether storing the value also schedules a rebind; ActivityCsBindingImpl
   * only stores it in mHandlers.
   */
  public abstract void setHandlers(@Nullable CSActivity handlers);

  /**
   * Returns whatever setHandlers last stored, or null before the first call.
   */
  @Nullable
  public CSActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Same result as the deprecated overload called with DataBindingUtil.getDefaultComponent(); when
   * attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.activity_cs and returns the binding built
    // for it; the cast throws ClassCastException if that binding is not an ActivityCsBinding.
    return (ActivityCsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cs, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so parent layout params are not applied and the view is not
   * attached; the caller must add binding.getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, the same arguments the parentless overload
    // above ends up using after it picks the default component.
    return (ActivityCsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cs, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_cs, builds the binding over those existing
   * views instead of inflating new ones.
   */
  public static ActivityCsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind with the layout id, so the view must
    // come from activity_cs for the returned binding to match.
    return (ActivityCsBinding)bind(component, view, R.layout.activity_cs);
  }
}
