/*
 * Shows an optional title and up to eight action rows for a chat message, and shows or hides each
 * row by a flag from setSetting. A tap on a row becomes a fixed index from 0 to 7, which is passed
 * to OnOptionPopupListener. The flags and the title are read only in getCreatedView, so setSetting
 * and setTitle must run before the view is created. Every tap on a registered row dismisses the
 * popup, even when no listener is set.
 */
package kr.co.welvirel.ui.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.welvirel.R;

public class SimpleChatWorkPopup extends BasePopup implements View.OnClickListener{
	private LinearLayout mLayoutCopy;
	private LinearLayout mLayoutDelete;
	private LinearLayout mLayoutTransmission;
	private LinearLayout mLayoutSave;
	private LinearLayout mLayoutCopyTrans;
	private LinearLayout mLayoutDeleteAll;

	private LinearLayout mLayoutShow;
	private LinearLayout mLayoutHide;

	private TextView mTvTitle = null;
	/**
	 * The empty string means no title; getCreatedView hides the title view in that case.
	 */
	private String mTitle = "";


	/**
	 * This is its own listener field. It stays null until setEventListener is called, and until
	 * then taps only dismiss the popup.
	 */
	private OnOptionPopupListener mListener;

	/**
	 * Every row defaults to visible, so a popup shown without setSetting lists all actions.
	 */
	private boolean isCopy = true;
	private boolean isCopyTrans = true;
	private boolean isDelete = true;
	private boolean isDeleteAll = true;
	private boolean isTransmission = true;
	private boolean isSave = true;

	private boolean isMsgShow = true;
	private boolean isMsgHide = true;

	public SimpleChatWorkPopup() {
	}

	@Override
	protected View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.popup_simple_chat_work, container, false);

		mLayoutCopy = (LinearLayout) rootView.findViewById(R.id.layout_1);
		mLayoutDelete = (LinearLayout) rootView.findViewById(R.id.layout_2);
		mLayoutTransmission = (LinearLayout) rootView.findViewById(R.id.layout_3);
		mLayoutSave = (LinearLayout) rootView.findViewById(R.id.layout_4);
		mLayoutCopyTrans = (LinearLayout) rootView.findViewById(R.id.layout_5);
		mLayoutDeleteAll = (LinearLayout) rootView.findViewById(R.id.layout_6);
		mLayoutShow = (LinearLayout) rootView.findViewById(R.id.layout_show);
		mLayoutHide = (LinearLayout) rootView.findViewById(R.id.layout_hide);

		mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);

		mLayoutCopy.setOnClickListener(this);
		mLayoutDelete.setOnClickListener(this);
		mLayoutTransmission.setOnClickListener(this);
		mLayoutSave.setOnClickListener(this);
		mLayoutCopyTrans.setOnClickListener(this);
		mLayoutDeleteAll.setOnClickListener(this);
		mLayoutShow.setOnClickListener(this);
		mLayoutHide.setOnClickListener(this);

		// The visibility is set on every branch, because the view is inflated fresh each time and
		// must match the current title.
		if(!mTitle.equals("")) {
			mTvTitle.setVisibility(View.VISIBLE);
			mTvTitle.setText(mTitle);
		}else{
			mTvTitle.setVisibility(View.GONE);
			mTvTitle.setText("");
		}

		if(isCopy)
			mLayoutCopy.setVisibility(View.VISIBLE);
		else
			mLayoutCopy.setVisibility(View.GONE);

		if(isDelete)
			mLayoutDelete.setVisibility(View.VISIBLE);
		else
			mLayoutDelete.setVisibility(View.GONE);

		if(isDeleteAll)
			mLayoutDeleteAll.setVisibility(View.VISIBLE);
		else
			mLayoutDeleteAll.setVisibility(View.GONE);

		if(isTransmission)
			mLayoutTransmission.setVisibility(View.VISIBLE);
		else
			mLayoutTransmission.setVisibility(View.GONE);

		if(isSave)
			mLayoutSave.setVisibility(View.VISIBLE);
		else
			mLayoutSave.setVisibility(View.GONE);

		if(isCopyTrans)
			mLayoutCopyTrans.setVisibility(View.VISIBLE);
		else
			mLayoutCopyTrans.setVisibility(View.GONE);

		// The show and hide rows use the same flag-to-visibility rule as the rows above.
		mLayoutShow.setVisibility(isMsgShow ? View.VISIBLE : View.GONE);
		mLayoutHide.setVisibility(isMsgHide ? View.VISIBLE : View.GONE);

		setUIEventListener();

		return rootView;
	}

	public void setEventListener(OnOptionPopupListener l) {
		mListener = l;
	}

	private void setUIEventListener() {}

	public void setTitle(String title){
		mTitle = title;
	}

	/**
	 * The parameter order differs from the index order used in onClick. For example, isDeleteAll
	 * is the second argument, but its row (layout_6) reports index 5; isDelete is the third
	 * argument, but its row reports index 1.
	 */
	public void setSetting(boolean isCopy, boolean isDeleteAll, boolean isDelete, boolean isTransmission, boolean isSave, boolean isCopyTrans, boolean isMsgShow, boolean isMsgHide){

		this.isCopy = isCopy;
		this.isDeleteAll = isDeleteAll;
		this.isDelete = isDelete;
		this.isTransmission = isTransmission;
		this.isSave = isSave;
		this.isCopyTrans = isCopyTrans;
		this.isMsgShow = isMsgShow;
		this.isMsgHide = isMsgHide;
	}

	@Override
	public void onClick(View v) {

		// The mapping is: layout_1 copy 0, layout_2 delete 1, layout_3 transmission 2, layout_4
		// save 3, layout_5 copy-trans 4, layout_6 delete-all 5, show 6, hide 7. Callers switch on
		// these numbers, so changing a mapping changes what their handlers do.
		switch (v.getId()) {
			case R.id.layout_1:	{
				if(mListener != null)
					mListener.onItemClick(0);
				break;
			}
			case R.id.layout_2:	{
				if(mListener != null)
					mListener.onItemClick(1);
				break;
			}
			case R.id.layout_3:	{
				if(mListener != null)
					mListener.onItemClick(2);
				break;
			}

			case R.id.layout_4:	{
				if(mListener != null)
					mListener.onItemClick(3);
				break;
			}

			case R.id.layout_5: {
				if(mListener != null)
					mListener.onItemClick(4);
				break;
			}

			case R.id.layout_6: {
				if(mListener != null)
					mListener.onItemClick(5);
				break;
			}

			case R.id.layout_show: {
				if(mListener != null)
					mListener.onItemClick(6);
				break;
			}

			case R.id.layout_hide: {
				if(mListener != null)
					mListener.onItemClick(7);
				break;
			}
		}

		// This sits outside the switch, so the popup closes after the listener returns for any
		// registered row.
		dismiss();
	}

	/**
	 * Receives the row index described in onClick.
	 */
	public interface OnOptionPopupListener {
		public void onItemClick(int position);
	}

	public interface OnItemIndexListener {
		void onItemClick(int index);
	}
}
