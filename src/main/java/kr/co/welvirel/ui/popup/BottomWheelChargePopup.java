/*
 * Presents a bottom-sheet wheel picker over a string array and reports the chosen index to a
 * BaseInputWheelListener when confirm or cancel is tapped. setData builds the wheel adapter and
 * preselects an index. onClick reads the wheel's current item at tap time, reports it, and closes
 * the sheet.
 */
package kr.co.welvirel.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kr.co.welvirel.R;
import kr.co.welvirel.databinding.PopupBottomWheelBinding;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.widget.adapters.ArrayWheelAdapter;

public class BottomWheelChargePopup<T extends BasePopup.BaseDialogListener> extends BottomSheetDialog implements View.OnClickListener {

	protected PopupListenerFactory.BaseInputWheelListener mListener;

	private PopupBottomWheelBinding mBinding;

	private Context mContext;

	private String[] mBaseInputArray;
	private int mCurrentItem = 0;

	private int mPosition = -1;
	private boolean mIsEdit = false;

	public BottomWheelChargePopup(Context context) {
		super(context);

		initView( context );
	}

	private void initView( Context context) {
		mContext = context;
		View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_bottom_wheel, null);

		mBinding = DataBindingUtil.bind(view);
		setContentView(view);

		mBinding.popupConfirm.setOnClickListener(this);
		mBinding.popupCancel.setOnClickListener(this);
	}

	/**
	 * selent is the index preselected on the wheel; for example, items ("A","B","C") with 1 open
	 * on "B". Each row uses the time-text wheel item layout and its time_text view.
	 */
	public void setData( String[] itemArr, int selent) {

		mBaseInputArray = itemArr;
		mCurrentItem = selent;

		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>( mContext, mBaseInputArray);
		adapter.setItemResource(R.layout.wheel_time_text_item);
		adapter.setItemTextResource(R.id.time_text);
		mBinding.wheelNum.setViewAdapter(adapter);
		mBinding.wheelNum.setEnabled(true);
		mBinding.wheelNum.setCurrentItem(mCurrentItem);
	}

	public void setDialogEventListener(PopupListenerFactory.BaseInputWheelListener l) {
		mListener = l;
	}

	@Override
	public void onClick(View v) {
		// Without a listener the tap is ignored and the sheet stays open.
		if (mListener == null) return;

		// Confirm reports type 0, and any other clicked view, which is cancel, reports type -1;
		// both carry the wheel's current index. A held position (mPosition >= 0) is added as the
		// third argument on confirm, and on cancel only when not editing.
		if( v.getId() == R.id.popup_confirm ){
			if (mPosition >= 0) {
				mListener.onClick( 0, mBinding.wheelNum.getCurrentItem(), mPosition);
			}
			else {
				mListener.onClick( 0, mBinding.wheelNum.getCurrentItem());
			}
		}
		else {
			if (mPosition >= 0 && !mIsEdit) {
				mListener.onClick( -1, mBinding.wheelNum.getCurrentItem(), mPosition);
			}
			else {
				mListener.onClick( -1, mBinding.wheelNum.getCurrentItem());
			}
		}

		dismiss();
	}
}
