/*
 * Holds typed references to the thirty-three views of the layout_receipt_list_view layout, root
 * included, plus one bindable FriendListModel variable named friend. Static factories inflate that
 * layout or wrap a view already inflated from it. Each overload lacking a component argument
 * forwards DataBindingUtil.getDefaultComponent() to its component-taking twin, which passes the
 * fixed layout id to ViewDataBinding. The view fields are fixed at construction; only mFriend
 * changes afterwards, through the subclass's setFriend.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.FriendListModel;

public abstract class LayoutReceiptListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnReceipt;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutOcrAdd;

  /**
   * The subclass fills this from slot 0, the layout's root, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvAlli;

  @NonNull
  public final TextView tvAlliDetail;

  @NonNull
  public final TextView tvAlliVal;

  @NonNull
  public final TextView tvBusinessNum;

  @NonNull
  public final TextView tvBusinessNumVal;

  @NonNull
  public final TextView tvBuyDate;

  @NonNull
  public final TextView tvBuyDateDetail;

  @NonNull
  public final TextView tvBuyDateVal;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameVal;

  @NonNull
  public final TextView tvCompanyNum;

  @NonNull
  public final TextView tvCompanyNumVal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvPriceDetailVal;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvRegDateDetail;

  @NonNull
  public final TextView tvRegDateVal;

  @NonNull
  public final TextView tvSaveAmount;

  @NonNull
  public final TextView tvSaveAmountVal;

  @NonNull
  public final TextView tvSaveEtc;

  @NonNull
  public final TextView tvSaveEtcVal;

  @NonNull
  public final TextView tvSavePoint;

  @NonNull
  public final TextView tvSavePointVal;

  @NonNull
  public final TextView tvSaveRate;

  @NonNull
  public final TextView tvSaveRateVal;

  /**
   * viewListGab is typed only as View, so only View methods such as setVisibility apply to it
   * without a cast.
   */
  @NonNull
  public final View viewListGab;

  /**
   * Backing field for the friend variable: null until setFriend stores a model, and read back
   * unchanged by getFriend.
   */
  @Bindable
  protected FriendListModel mFriend;

  /**
   * Parameters follow the field declaration order, which is alphabetical and differs from the slot
   * numbers the subclass uses; each value is stored once in a final field.
   */
  protected LayoutReceiptListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAdd, TextView btnReceipt, LinearLayout layoutDetail,
      RelativeLayout layoutHeader, RelativeLayout layoutOcrAdd, LinearLayout layoutRoot,
      TextView tvAlli, TextView tvAlliDetail, TextView tvAlliVal, TextView tvBusinessNum,
      TextView tvBusinessNumVal, TextView tvBuyDate, TextView tvBuyDateDetail,
      TextView tvBuyDateVal, TextView tvCompanyName, TextView tvCompanyNameVal,
      TextView tvCompanyNum, TextView tvCompanyNumVal, TextView tvPrice, TextView tvPriceDetail,
      TextView tvPriceDetailVal, TextView tvRegDate, TextView tvRegDateDetail, TextView tvRegDateVal,
      TextView tvSaveAmount, TextView tvSaveAmountVal, TextView tvSaveEtc, TextView tvSaveEtcVal,
      TextView tvSavePoint, TextView tvSavePointVal, TextView tvSaveRate, TextView tvSaveRateVal,
      View viewListGab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnReceipt = btnReceipt;
    this.layoutDetail = layoutDetail;
    this.layoutHeader = layoutHeader;
    this.layoutOcrAdd = layoutOcrAdd;
    this.layoutRoot = layoutRoot;
    this.tvAlli = tvAlli;
    this.tvAlliDetail = tvAlliDetail;
    this.tvAlliVal = tvAlliVal;
    this.tvBusinessNum = tvBusinessNum;
    this.tvBusinessNumVal = tvBusinessNumVal;
    this.tvBuyDate = tvBuyDate;
    this.tvBuyDateDetail = tvBuyDateDetail;
    this.tvBuyDateVal = tvBuyDateVal;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameVal = tvCompanyNameVal;
    this.tvCompanyNum = tvCompanyNum;
    this.tvCompanyNumVal = tvCompanyNumVal;
    this.tvPrice = tvPrice;
    this.tvPriceDetail = tvPriceDetail;
    this.tvPriceDetailVal = tvPriceDetailVal;
    this.tvRegDate = tvRegDate;
    this.tvRegDateDetail = tvRegDateDetail;
    this.tvRegDateVal = tvRegDateVal;
    this.tvSaveAmount = tvSaveAmount;
    this.tvSaveAmountVal = tvSaveAmountVal;
    this.tvSaveEtc = tvSaveEtc;
    this.tvSaveEtcVal = tvSaveEtcVal;
    this.tvSavePoint = tvSavePoint;
    this.tvSavePointVal = tvSavePointVal;
    this.tvSaveRate = tvSaveRate;
    this.tvSaveRateVal = tvSaveRateVal;
    this.viewListGab = viewListGab;
  }

  /**
   * Implemented by the subclass; getFriend returns whatever it last stored.
   */
  public abstract void setFriend(@Nullable FriendListModel friend);

  @Nullable
  public FriendListModel getFriend() {
    return mFriend;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; with false,
   * root only lends layout parameters; with a null root, attachToRoot has no effect.
   */
  @NonNull
  public static LayoutReceiptListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_receipt_list_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutReceiptListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiptListViewBinding>inflateInternal(inflater, R.layout.layout_receipt_list_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root element's layout parameters are
   * not resolved against a parent, and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static LayoutReceiptListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_receipt_list_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutReceiptListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiptListViewBinding>inflateInternal(inflater, R.layout.layout_receipt_list_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_receipt_list_view; the twin below hands that layout
   * id and the default component to ViewDataBinding.bind.
   */
  @NonNull
  public static LayoutReceiptListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutReceiptListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReceiptListViewBinding)bind(component, view, R.layout.layout_receipt_list_view);
  }
}
