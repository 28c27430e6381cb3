/*
 * Option dialog with three rows that reports the tapped row's index (0, 1 or 2) to an
 * OnOptionPopupListener and then closes. The title and the second row's text come from setters
 * that are read once, when the view is created.
 */
package kr.co.welvirel.ui.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.welvirel.R;

public class SimpleChatListOptionPopup extends BasePopup implements View.OnClickListener {

	private LinearLayout mLayout1;
	private LinearLayout mLayout2;
	private LinearLayout mLayout3;

	private TextView mTvTitle;
	private TextView mTvAlarmMsg;

	private String mTitle;
	private String mAlarmMessage;


	@Override
	protected View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate( R.layout.popup_simple_chat_list_option, container, false );

		mLayout1 = v.findViewById(R.id.layout_1);
		mLayout2 = v.findViewById(R.id.layout_2);
		mLayout3 = v.findViewById(R.id.layout_3);

		mTvTitle = v.findViewById(R.id.tv_title);
		mTvAlarmMsg = v.findViewById(R.id.tv_list_2);

		mLayout1.setOnClickListener(this);
		mLayout2.setOnClickListener(this);
		mLayout3.setOnClickListener(this);

		// These values are copied only here, so setTitle and setAlarmMessage must be called before
		// the view is created; later calls do not change the text on screen. A null value shows
		// empty text.
		mTvTitle.setText( mTitle );
		mTvAlarmMsg.setText( mAlarmMessage );

		setUIEventListener();

		return v;
	}

	private void setUIEventListener() {

	}

	private OnOptionPopupListener mListener;
	public void setEventListener( OnOptionPopupListener l) {
		mListener = l;
	}

	public interface OnOptionPopupListener {
		void onItemClick(int index);
	}

	public interface OnItemIndexListener {
		void onItemClick(int index);
	}

	public void setTitle( String title ) {
		mTitle = title;
	}

	public void setAlarmMessage( String message ) {
		mAlarmMessage = message;
	}

	@Override
	public void onClick(View v) {
		// layout_1, layout_2 and layout_3 map to indexes 0, 1 and 2. The dialog is dismissed after
		// any of these clicks, whether or not a listener is set.
		switch ( v.getId() ) {
			case R.id.layout_1:
				if( mListener != null ) {
					mListener.onItemClick( 0 );
				}
				break;
			case R.id.layout_2:
				if( mListener != null ) {
					mListener.onItemClick( 1 );
				}
				break;
			case R.id.layout_3:
				if( mListener != null ) {
					mListener.onItemClick( 2 );
				}
				break;
		}

		dismiss();
	}
}
