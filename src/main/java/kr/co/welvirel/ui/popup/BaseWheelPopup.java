/*
 * Full-screen popup that shows string choices on a WheelView and reports the chosen index through
 * a BaseInputListener. The constructors store the choices, a start index, an optional caller
 * position and an edit flag, and getCreatedView builds the wheel from them. A button click picks
 * the callback overload from the position and the edit flag, then dismisses the popup. The wheel's
 * tap listener is attached when the view is created and removed in onDestroyView.
 */
package kr.co.welvirel.ui.popup;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import kr.co.welvirel.R;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.widget.OnWheelClickedListener;
import kr.co.welvirel.ui.widget.WheelView;
import kr.co.welvirel.ui.widget.adapters.ArrayWheelAdapter;

@SuppressWarnings({"unused"})
public class BaseWheelPopup extends BasePopup<PopupListenerFactory.BaseInputListener> implements View.OnClickListener {

    private Context mContext;

    private WheelView mBaseWheelView;
    private String[] mBaseInputArray;
    private String mBtnConfirmText;
    private String mBtnCancelText;
    private Button mConfirmBtn;
    private Button mCancelBtn;
    private int mCurrentItem = 0;
    // -1 means no position was given, which selects the three-argument callbacks.
    private int mPosition = -1;
    // In edit mode a cancel leaves out the position, even when one was given.
    private boolean mIsEdit = false;

    // The framework recreates fragments through this constructor, which leaves the context and
    // choices null; getCreatedView then falls back to the inflater's context and an empty list.
    public BaseWheelPopup() {
    }

    public BaseWheelPopup(Context context, String[] input) {
        mContext = context;
        mBaseInputArray = input;
    }

    public BaseWheelPopup(Context context, String[] input, int currentItem) {
        mContext = context;
        mBaseInputArray = input;
        mCurrentItem = currentItem;
    }

    public BaseWheelPopup(Context context, String[] input, int currentItem, int position) {
        mContext = context;
        mBaseInputArray = input;
        mCurrentItem = currentItem;
        mPosition = position;
    }

    public BaseWheelPopup(Context context, String[] input, int currentItem, int position, boolean isEdit) {
        mContext = context;
        mBaseInputArray = input;
        mCurrentItem = currentItem;
        mPosition = position;
        mIsEdit = isEdit;
    }

    @Override
    protected View getCreatedView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_wheel, container, false);
        mConfirmBtn = (Button) view.findViewById(R.id.popup_confirm);
        mCancelBtn = (Button) view.findViewById(R.id.popup_cancel);
        mBaseWheelView = (WheelView) view.findViewById(R.id.wheel_num);

        if (mContext == null) {
            mContext = inflater.getContext();
        }
        // An empty array keeps null out of the adapter and gives a wheel with no items.
        if (mBaseInputArray == null) {
            mBaseInputArray = new String[0];
        }

        ArrayWheelAdapter wheelAdapter = new ArrayWheelAdapter<>(mContext, mBaseInputArray);
        wheelAdapter.setItemResource(R.layout.wheel_time_text_item);
        wheelAdapter.setItemTextResource(R.id.time_text);

        mBaseWheelView.setViewAdapter(wheelAdapter);
        mBaseWheelView.setEnabled(true);
        mBaseWheelView.setCurrentItem(mCurrentItem);

        // Button labels fall back to the shared OK and cancel strings whenever no custom text is
        // set.
        mConfirmBtn.setText(TextUtils.isEmpty(mBtnConfirmText) ? mContext.getString(R.string.common_ok) : mBtnConfirmText);
        mCancelBtn.setText(TextUtils.isEmpty(mBtnCancelText) ? mContext.getString(R.string.common_cancel) : mBtnCancelText);

        mBaseWheelView.addClickingListener(mClick);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        // Set here, before onStart reads it, so the dialog window gets the full screen height.
        setMatchParentHeight(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        finish();
        super.onDestroyView();
    }

    private void finish() {
        mBaseWheelView.removeClickingListener(mClick);
    }

    // Index of the wheel's current item, readable only after the view has been created.
    public int getBaseInput() {
        return mBaseWheelView.getCurrentItem();
    }

    @Override
    public void onClick(View v) {
        // Without a listener a click does nothing and the popup stays open.
        if (mListener == null) {
            return;
        }
        if (v.getId() == R.id.popup_confirm) {
            // For example, position 2 yields onClick(this, STATE_OK, index, 2), while position -1
            // yields onClick(this, STATE_OK, index).
            if (mPosition >= 0) {
                mListener.onClick(this, BaseDialogListener.STATE_OK, mBaseWheelView.getCurrentItem(), mPosition);
            } else {
                mListener.onClick(this, BaseDialogListener.STATE_OK, mBaseWheelView.getCurrentItem());
            }

        } else {
            // Any click other than confirm counts as cancel. With position 2 and edit mode on, the
            // callback is onClick(this, STATE_CANCEL, index), without the position.
            if (mPosition >= 0 && !mIsEdit) {
                mListener.onClick(this, BaseDialogListener.STATE_CANCEL, mBaseWheelView.getCurrentItem(), mPosition);    
            } else {
                mListener.onClick(this, BaseDialogListener.STATE_CANCEL, mBaseWheelView.getCurrentItem());
            }
        }
        // Dismisses after the callback, so the listener still receives a live dialog.
        dismiss();
    }

    // Tapping an item scrolls the wheel to it with animation, so taps select just as swipes do.
    OnWheelClickedListener mClick = new OnWheelClickedListener() {
        @Override
        public void onItemClicked(WheelView wheel, int itemIndex) {
            wheel.setCurrentItem(itemIndex, true);
        }
    };


}
