/*
 * Declares the typed view holder for the normal-option settings screen: one final field per view
 * with an id in activity_select_normal_option, assigned once in the constructor, plus a bindable
 * handlers reference. Callers get an instance from inflate, which builds a new view tree from that
 * layout, or from bind, which wraps a tree already inflated from it. The concrete subclass fills
 * the fields from its slot array and implements setHandlers. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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
import kr.co.welvirel.activity.SelectNormalOptionActivity;
import kr.co.welvirel.view.CheckBarView;

/**
 * Abstract because setHandlers is left to ActivitySelectNormalOptionBindingImpl, while the static
 * factories here still return this type.
 */
public abstract class ActivitySelectNormalOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * The five CheckBarView fields match the ids check_ko1, check_cn1, check_ja1, check_en1 and
   * check_vi1, which differ from the check_* ids of the language screen.
   */
  @NonNull
  public final CheckBarView checkCn1;

  @NonNull
  public final CheckBarView checkEn1;

  @NonNull
  public final CheckBarView checkJa1;

  @NonNull
  public final CheckBarView checkKo1;

  @NonNull
  public final CheckBarView checkVi1;

  @NonNull
  public final RelativeLayout layoutAccount;

  @NonNull
  public final RelativeLayout layoutDp;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutLock;

  @NonNull
  public final RelativeLayout layoutLogout;

  @NonNull
  public final RelativeLayout layoutProfile;

  @NonNull
  public final RelativeLayout layoutRecommend;

  /**
   * The root of the layout; the subclass takes it from slot 0, which is the view mapBindings was
   * given.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutSetChat;

  @NonNull
  public final RelativeLayout layoutSetFriend;

  @NonNull
  public final RelativeLayout layoutTheme;

  /**
   * Held as a plain ImageView, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView swPinLock;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvDp;

  @NonNull
  public final TextView tvDpTitle;

  @NonNull
  public final TextView tvEmailAuth;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockTitle;

  @NonNull
  public final TextView tvLogoutTitle;

  @NonNull
  public final TextView tvPhoneAuth;

  @NonNull
  public final TextView tvProfileTitle;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSetChatTitle;

  @NonNull
  public final TextView tvSetFriendTitle;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdrawTitle;

  /**
   * The *Gab fields are typed only as View, so just View methods are available on them.
   */
  @NonNull
  public final View view1Gab;

  @NonNull
  public final View view2Gab;

  @NonNull
  public final View view3Gab;

  @NonNull
  public final View viewAccountGab;

  @NonNull
  public final View viewHeaderGab;

  @NonNull
  public final View viewLockGab;

  @NonNull
  public final View viewProfileGab;

  @NonNull
  public final View viewSetFriendGab;

  @NonNull
  public final View viewThemeGab;

  /**
   * Holds whatever setHandlers last stored and is null until then; the subclass routes setVariable
   * id 8 here.
   */
  @Bindable
  protected SelectNormalOptionActivity mHandlers;

  /**
   * Each argument is assigned to the field of the same name. _localFieldCount is the number of
   * observable fields the parent tracks, and the subclass passes 0.
   */
  protected ActivitySelectNormalOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, CheckBarView checkCn1, CheckBarView checkEn1,
      CheckBarView checkJa1, CheckBarView checkKo1, CheckBarView checkVi1,
      RelativeLayout layoutAccount, RelativeLayout layoutDp, RelativeLayout layoutHeader,
      RelativeLayout layoutLock, RelativeLayout layoutLogout, RelativeLayout layoutProfile,
      RelativeLayout layoutRecommend, RelativeLayout layoutRoot, RelativeLayout layoutSetChat,
      RelativeLayout layoutSetFriend, RelativeLayout layoutTheme, ImageView swPinLock,
      TextView tvAccountTitle, TextView tvDp, TextView tvDpTitle, TextView tvEmailAuth,
      TextView tvLock, TextView tvLockTitle, TextView tvLogoutTitle, TextView tvPhoneAuth,
      TextView tvProfileTitle, TextView tvRecommendTitle, TextView tvSetChatTitle,
      TextView tvSetFriendTitle, TextView tvTheme, TextView tvThemeTitle, TextView tvTitle,
      TextView tvUserName, TextView tvWithdrawTitle, View view1Gab, View view2Gab, View view3Gab,
      View viewAccountGab, View viewHeaderGab, View viewLockGab, View viewProfileGab,
      View viewSetFriendGab, View viewThemeGab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.checkCn1 = checkCn1;
    this.checkEn1 = checkEn1;
    this.checkJa1 = checkJa1;
    this.checkKo1 = checkKo1;
    this.checkVi1 = checkVi1;
    this.layoutAccount = layoutAccount;
    this.layoutDp = layoutDp;
    this.layoutHeader = layoutHeader;
    this.layoutLock = layoutLock;
    this.layoutLogout = layoutLogout;
    this.layoutProfile = layoutProfile;
    this.layoutRecommend = layoutRecommend;
    this.layoutRoot = layoutRoot;
    this.layoutSetChat = layoutSetChat;
    this.layoutSetFriend = layoutSetFriend;
    this.layoutTheme = layoutTheme;
    this.swPinLock = swPinLock;
    this.tvAccountTitle = tvAccountTitle;
    this.tvDp = tvDp;
    this.tvDpTitle = tvDpTitle;
    this.tvEmailAuth = tvEmailAuth;
    this.tvLock = tvLock;
    this.tvLockTitle = tvLockTitle;
    this.tvLogoutTitle = tvLogoutTitle;
    this.tvPhoneAuth = tvPhoneAuth;
    this.tvProfileTitle = tvProfileTitle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSetChatTitle = tvSetChatTitle;
    this.tvSetFriendTitle = tvSetFriendTitle;
    this.tvTheme = tvTheme;
    this.tvThemeTitle = tvThemeTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.view1Gab = view1Gab;
    this.view2Gab = view2Gab;
    this.view3Gab = view3Gab;
    this.viewAccountGab = viewAccountGab;
    this.viewHeaderGab = viewHeaderGab;
    this.viewLockGab = viewLockGab;
    this.viewProfileGab = viewProfileGab;
    this.viewSetFriendGab = viewSetFriendGab;
    this.viewThemeGab = viewThemeGab;
  }

  /**
   * The subclass implementation only stores the value and triggers no rebind.
   */
  public abstract void setHandlers(@Nullable SelectNormalOptionActivity handlers);

  /**
   * Returns the stored reference as is and never creates one.
   */
  @Nullable
  public SelectNormalOptionActivity getHandlers() {
    return mHandlers;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectNormalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; both three- and four-argument inflate calls end in this
   * inflateInternal call with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectNormalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectNormalOptionBinding>inflateInternal(inflater, R.layout.activity_select_normal_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivitySelectNormalOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectNormalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectNormalOptionBinding>inflateInternal(inflater, R.layout.activity_select_normal_option, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one; the tree must come from
   * activity_select_normal_option.
   */
  public static ActivitySelectNormalOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectNormalOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library returns for this layout id.
    return (ActivitySelectNormalOptionBinding)bind(component, view, R.layout.activity_select_normal_option);
  }
}
