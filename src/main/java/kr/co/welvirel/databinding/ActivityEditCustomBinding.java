/*
 * Gives typed access to the nine named views of activity_edit_custom, plus a nullable
 * EditCustomNumActivity handler slot. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the final fields
 * through the protected constructor and implements setHandlers. After that, getHandlers returns
 * the stored handler.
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
import kr.co.welvirel.activity.EditCustomNumActivity;

public abstract class ActivityEditCustomBinding extends ViewDataBinding {
  @NonNull

  public final ImageView btnBack;

  @NonNull

  public final TextView btnConfirm;

  @NonNull

  public final TextView btnSearchCustomNum;

  @NonNull

  public final EditText etNum;

  /**
   * Typed as RelativeLayout, unlike layoutInput, so the subclass's cast for this slot must match
   * the element type in the layout.
   */
  @NonNull

  public final RelativeLayout layoutCurCustom;

  @NonNull

  public final LinearLayout layoutInput;

  @NonNull

  public final RelativeLayout layoutNewCustom;

  @NonNull

  public final TextView tvCurCustomNum;

  @NonNull

  public final TextView tvRecommedInfoTitle;

  @Bindable
  protected EditCustomNumActivity mHandlers;

  /**
   * The subclass passes views in this exact order. Two parameters are RelativeLayout and one is
   * LinearLayout, so a swap would mis-assign or fail the casts.
   */
  protected ActivityEditCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, TextView btnSearchCustomNum, EditText etNum,
      RelativeLayout layoutCurCustom, LinearLayout layoutInput, RelativeLayout layoutNewCustom,
      TextView tvCurCustomNum, TextView tvRecommedInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnSearchCustomNum = btnSearchCustomNum;
    this.etNum = etNum;
    this.layoutCurCustom = layoutCurCustom;
    this.layoutInput = layoutInput;
    this.layoutNewCustom = layoutNewCustom;
    this.tvCurCustomNum = tvCurCustomNum;
    this.tvRecommedInfoTitle = tvRecommedInfoTitle;
  }

  public abstract void setHandlers(@Nullable EditCustomNumActivity handlers);

  @Nullable
  public EditCustomNumActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Delegates with DataBindingUtil's default component. With attachToRoot false, the root only
   * lends layout parameters.
   */
  @NonNull
  public static ActivityEditCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_custom and returns its binding typed as this class.
    return ViewDataBinding.<ActivityEditCustomBinding>inflateInternal(inflater, R.layout.activity_edit_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityEditCustomBinding>inflateInternal(inflater, R.layout.activity_edit_custom, null, false, component);
  }

  public static ActivityEditCustomBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_edit_custom instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the generic result.
    return (ActivityEditCustomBinding)bind(component, view, R.layout.activity_edit_custom);
  }
}
