/*
 * Shows a one-button chat notice dialog whose body depends on a security flag. In security mode it
 * shows a detail message; otherwise it shows three chat mode rows, each marked with a checked or
 * unchecked icon read from Preferences. Callers supply the texts through the four-argument
 * constructor and may add a color or spannable text through the setters, all before the view is
 * built, because getCreatedView reads these fields only once. Tapping confirm reports 0 to the
 * inherited listener and then dismisses; cancelling the dialog reports -1.
 */
package kr.co.welvirel.ui.popup;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.Preferences;

public class SimpleChatPopup extends BasePopup<PopupListenerFactory.SimplePopupListener> {
	private TextView mConfirm = null;
	private RelativeLayout mConfirmBtn = null;
	private LinearLayout mChiefLayout = null;
    private TextView mMessage2 = null;
	private TextView mMessage = null;

	private TextView mControlMode = null;
	private TextView mLectureMode = null;
	private TextView mInviteMode = null;

	private String mBtnCancelText = null;
	private String mBtnConfirmText = null;
	private String mMsg = null;
    private String mDetailMsg = null;
	private String mWarningMsg = null;

	/**
	 * When set, this replaces mMsg in the main message view, because it is applied last in
	 * getCreatedView.
	 */
	private SpannableStringBuilder mSp = null;
	/**
	 * 0 means no custom color; any nonzero color int is applied to the main message text.
	 */
	private int mColor = 0;

	private boolean isSecurity = false;

	public SimpleChatPopup() {
	}

    /**
     * isSecurity chooses which body layout is shown; a null btnConfirm keeps the button label from
     * the layout.
     */
    public SimpleChatPopup(String msg, String detailMsg, String btnConfirm, boolean isSecurity) {
        mMsg = msg;
        mDetailMsg = detailMsg;
        mBtnConfirmText = btnConfirm;
        this.isSecurity = isSecurity;
    }

    @Override
	public View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.popup_chat, container, false);
		mConfirm = (TextView) rootView.findViewById(R.id.popup_confirm);
		mConfirmBtn = (RelativeLayout) rootView.findViewById(R.id.popup_confirm_btn);

		mMessage = (TextView) rootView.findViewById(R.id.popup_message);
        mMessage2 = (TextView) rootView.findViewById(R.id.popup_detail_message);

        mChiefLayout = (LinearLayout) rootView.findViewById(R.id.layout_chief_chat);

        mControlMode = (TextView) rootView.findViewById(R.id.tv_chat_control);
		mLectureMode = (TextView) rootView.findViewById(R.id.tv_chat_lecture);
		mInviteMode = (TextView) rootView.findViewById(R.id.tv_chat_invite);
		if(mBtnConfirmText != null)
			mConfirm.setText(mBtnConfirmText);

        // Security mode hides the chat mode rows and shows the detail message; the other branch
        // does the reverse.
        if(isSecurity){
            mMessage2.setText(mDetailMsg);
            mChiefLayout.setVisibility(View.GONE);
            mMessage2.setVisibility(View.VISIBLE);
        }else{
            boolean isControlMode = Preferences.getChatControlModeEnable();
            boolean isLectureMode = Preferences.getChatLectureModeEnable();
            boolean isInviteMode = Preferences.getChatInviteModeEnable();

            // setCompoundDrawables draws nothing unless a drawable has bounds, so each icon gets
            // bounds equal to its intrinsic size before use.
            Drawable checkDrawable = WelviRelApp.getAppContext().getResources().getDrawable(R.drawable.ic_check);
            int h = checkDrawable.getIntrinsicHeight();
            int w = checkDrawable.getIntrinsicWidth();
            checkDrawable.setBounds(0, 0, w, h);

            Drawable uncheckDrawable = WelviRelApp.getAppContext().getResources().getDrawable(R.drawable.ic_check_disable);
            int hu = uncheckDrawable.getIntrinsicHeight();
            int wu = uncheckDrawable.getIntrinsicWidth();
            uncheckDrawable.setBounds(0, 0, wu, hu);

            // The same two Drawable instances are shared by all three rows, and each row picks one
            // by its own preference flag.
            mControlMode.setCompoundDrawables(null, null, isControlMode ? checkDrawable : uncheckDrawable, null);
            mLectureMode.setCompoundDrawables(null, null, isLectureMode ? checkDrawable : uncheckDrawable, null);
            mInviteMode.setCompoundDrawables(null, null, isInviteMode ? checkDrawable : uncheckDrawable, null);

            mChiefLayout.setVisibility(View.VISIBLE);
            mMessage2.setVisibility(View.GONE);


        }

		// TextUtils.isEmpty treats null and "" alike, so either one hides the view instead of
		// leaving a blank gap.
		if (!TextUtils.isEmpty(mMsg))
			mMessage.setText(mMsg);
		else
			mMessage.setVisibility(View.GONE);

		mConfirmBtn.setOnClickListener(mOnClickListener);

        // This runs after the branch above. In security mode a null detail message hides the view
        // that was just made visible. In chat mode a non-null detail message gets its text but
        // stays hidden, because only the security branch sets it visible.
        if(mDetailMsg != null)
    		mMessage2.setText(mDetailMsg);
        else
            mMessage2.setVisibility(View.GONE);

		if(mColor != 0){
			mMessage.setTextColor(mColor);
		}

		// The view keeps the visibility chosen above, so with an empty mMsg it stays hidden even
		// though it receives the spannable text.
		if(mSp != null){
			mMessage.setText(mSp);
		}

		return rootView;
	}

	private View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.popup_cancel_btn:
				if (mListener != null) {
					mListener.onClick(SimpleChatPopup.this, -1);
					dismiss();
				} else {
					dismiss();
				}
				break;
			// The confirm button reports 0, and the listener is called before dismiss.
			case R.id.popup_confirm_btn:
				if (mListener != null) {
					mListener.onClick(SimpleChatPopup.this, 0);
					dismiss();
				} else{
					dismiss();
				}
				break;
			}
		}
	};

	public void setMsgTextColor(int color){
		mColor = color;
	}

	public void setMsgSappanableText(SpannableStringBuilder sp){
		mSp = sp;
	}

	/**
	 * Cancelling reports -1 to the listener before the base class handles the cancel.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		if (mListener != null) {
			mListener.onClick(SimpleChatPopup.this, -1);
		}
		super.onCancel(dialog);
	}
}
