/*
 * Exposes typed references to the views of the activity_edit_address layout, plus a nullable
 * EditUserAddressActivity handler slot. The static inflate and bind methods pass this layout's id
 * to ViewDataBinding, which builds the matching concrete subclass. That subclass fills every final
 * view field through the protected constructor and implements setHandlers. Callers read the view
 * fields directly and get the handler back through getHandlers.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.EditUserAddressActivity;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull

  public final ImageView btnBack;

  @NonNull

  public final TextView btnConfirm;

  @NonNull

  public final EditText etDetailAddress;

  @NonNull

  public final LinearLayout layoutButtonGu;

  @NonNull

  public final LinearLayout layoutButtonSi;

  @NonNull

  public final LinearLayout layoutCurAddr;

  @NonNull

  public final LinearLayout layoutNewAddr;

  @NonNull

  public final AppCompatSpinner snGuType;

  @NonNull

  public final AppCompatSpinner snSiType;

  @NonNull

  public final TextView tvChangeAddrTitle;

  @NonNull

  public final TextView tvCurAddrDetail;

  @NonNull

  public final TextView tvCurAddrDo;

  @NonNull

  public final TextView tvCurAddrSi;

  @NonNull

  public final TextView tvGu;

  @NonNull

  public final TextView tvRecommedInfoTitle;

  @NonNull

  public final TextView tvSi;

  @Bindable
  protected EditUserAddressActivity mHandlers;

  /**
   * Each view arrives already located in the inflated tree. The subclass supplies them in exactly
   * this parameter order, so adding or reordering a parameter must be mirrored there.
   * _localFieldCount sizes the framework's table of observed fields.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, EditText etDetailAddress,
      LinearLayout layoutButtonGu, LinearLayout layoutButtonSi, LinearLayout layoutCurAddr,
      LinearLayout layoutNewAddr, AppCompatSpinner snGuType, AppCompatSpinner snSiType,
      TextView tvChangeAddrTitle, TextView tvCurAddrDetail, TextView tvCurAddrDo,
      TextView tvCurAddrSi, TextView tvGu, TextView tvRecommedInfoTitle, TextView tvSi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etDetailAddress = etDetailAddress;
    this.layoutButtonGu = layoutButtonGu;
    this.layoutButtonSi = layoutButtonSi;
    this.layoutCurAddr = layoutCurAddr;
    this.layoutNewAddr = layoutNewAddr;
    this.snGuType = snGuType;
    this.snSiType = snSiType;
    this.tvChangeAddrTitle = tvChangeAddrTitle;
    this.tvCurAddrDetail = tvCurAddrDetail;
    this.tvCurAddrDo = tvCurAddrDo;
    this.tvCurAddrSi = tvCurAddrSi;
    this.tvGu = tvGu;
    this.tvRecommedInfoTitle = tvRecommedInfoTitle;
    this.tvSi = tvSi;
  }

  /**
   * The concrete binding implements this by writing the value into mHandlers.
   */
  public abstract void setHandlers(@Nullable EditUserAddressActivity handlers);

  @Nullable
  public EditUserAddressActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters, and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_address and returns the binding built for
    // that layout, typed as this class.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from activity_edit_address, instead of
   * inflating a new tree.
   */
  public static ActivityEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the framework's generic ViewDataBinding
    // result to this type.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
