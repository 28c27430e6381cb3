/*
 * Shows a message dialog with a confirm button and an optional cancel button, and reports the
 * pressed button as 0 or -1 to the SimplePopupListener held in mListener by the base class. The
 * constructors only fill fields. getCreatedView later reads those fields to set texts, hide empty
 * sections and pick button backgrounds, so setMsgTextColor and setMsgSappanableText take effect
 * only when called before the view is created. Clicks go through one shared listener that reports
 * and then dismisses. A back press or outside touch reaches onCancel and reports -1 only when
 * mIsBackCancel is set.
 */
package kr.co.welvirel.ui.popup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.welvirel.R;
import kr.co.welvirel.ui.data.PopupListenerFactory;

/**
 * 단순한 질문 띄우기
 */
public class SimplePopup extends BasePopup<PopupListenerFactory.SimplePopupListener> {

    private TextView mConfirm = null;
    private RelativeLayout mConfirmBtn = null;
    private TextView mCancel = null;
    private RelativeLayout mCancelBtn = null;
    private RelativeLayout mLogo = null;
    private TextView mMessage = null;
    private TextView mMessage2     = null;
    private TextView mWarningMessage = null;


    /**
     * A null text either leaves the layout's own text or hides its section, depending on the
     * field, as handled in getCreatedView.
     */
    private String  mMsg               = null;
    private String  mDetailMsg     = null;
    private String  mWarningMsg  = null;
    private String  mBtnConfirmText   = null;
    private String  mBtnCancelText    = null;
    private boolean mIsTwoButton   = false;
    private boolean mIsReverse         = false;    // 확인/취소 버튼의 배경을 서로 바꾸기
    /**
     * When false, a back press or outside touch closes the dialog without notifying the listener;
     * the no-arg constructor leaves it false and the constructors taking isBackCancel may set it
     * false.
     */
    private boolean mIsBackCancel = false;
    private boolean mIsRedConfirm = false;
    private SpannableStringBuilder mSp  = null;
    private int                    mColor  = 0;
    private boolean                mRoomDiningPopup = false;

    /**
     * Leaves every field at its default: one button, no back-cancel report, and both message
     * sections hidden because mMsg and mDetailMsg are null.
     */
    public SimplePopup() {
    }



    /**
     * Single-button form: the cancel row is hidden and a back press reports -1.
     */
    public SimplePopup(String msg, String detailMsg, String btnConfirmText) {
        super();
        this.mMsg = msg;
        this.mDetailMsg = detailMsg;
        this.mBtnConfirmText = btnConfirmText;
        mIsTwoButton = false;
        mIsBackCancel = true;
    }

    public SimplePopup(String msg, String detailMsg, String btnConfirmText, String btnCancelText) {
        super();
        this.mMsg = msg;
        this.mDetailMsg = detailMsg;
        this.mBtnConfirmText = btnConfirmText;
        this.mBtnCancelText = btnCancelText;
        mIsTwoButton = true;
        mIsBackCancel = true;
    }

    public SimplePopup(String msg, String detailMsg, String warningMsg, String btnConfirmText, String btnCancelText) {
        super();
        this.mMsg = msg;
        this.mDetailMsg = detailMsg;
        this.mWarningMsg = warningMsg;
        this.mBtnConfirmText = btnConfirmText;
        this.mBtnCancelText = btnCancelText;
        mIsTwoButton = true;
        mIsBackCancel = true;
    }

    public SimplePopup(String msg, String detailMsg, String warningMsg, String btnConfirmText, String btnCancelText, boolean reverse){
        super();
        this.mMsg = msg;
        this.mDetailMsg = detailMsg;
        this.mWarningMsg = warningMsg;
        this.mBtnConfirmText = btnConfirmText;
        this.mBtnCancelText = btnCancelText;
        mIsTwoButton = true;
        mIsBackCancel = true;
        this.mIsReverse = reverse;
    }

    public SimplePopup(String msg, String detailMsg, String btnConfirmText, String btnCancelText, boolean isBackCancel) {
        super();
        this.mMsg = msg;
        this.mDetailMsg = detailMsg;
        this.mBtnConfirmText = btnConfirmText;
        this.mBtnCancelText = btnCancelText;
        mIsTwoButton = true;
        mIsBackCancel = isBackCancel;
    }

    /**
     * isRedConfirm is applied after the reverse check in getCreatedView, so the red confirm
     * background would replace a reversed one.
     */
    public SimplePopup(String msg, String detailMsg, String btnConfirmText, String btnCancelText, boolean isRedConfirm, boolean isBackCancel) {
        super();
        this.mMsg = msg;
        this.mDetailMsg = detailMsg;
        this.mBtnConfirmText = btnConfirmText;
        this.mBtnCancelText = btnCancelText;
        mIsTwoButton = true;
        mIsBackCancel = isBackCancel;
        mIsRedConfirm = isRedConfirm;
    }

    // 마지막 세 인자는 사용되지 않음
    public SimplePopup(String msg, String warningMsg, String btnConfirmText, String btnCancelText, String btnOrderMessage, String extraMessage) {
        super();
        this.mMsg = msg;
        this.mWarningMsg = warningMsg;
        this.mBtnConfirmText = btnConfirmText;
        mIsTwoButton = false;
        mIsBackCancel = true;
    }

    public SimplePopup(String msg, String detailMsg, String btnConfirmText, boolean roomDiningPopup) {
        super();
        this.mMsg = msg;
        this.mDetailMsg = detailMsg;
        this.mBtnConfirmText = btnConfirmText;
        mIsTwoButton = false;
        mIsBackCancel = true;
        mRoomDiningPopup = roomDiningPopup;
    }



    @Override
    public View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.popup_simple, container, false);
        mConfirm            = v.findViewById(R.id.popup_confirm);
        mConfirmBtn            = v.findViewById(R.id.popup_confirm_btn);
        mMessage          = v.findViewById(R.id.popup_message);
        mMessage2              = v.findViewById(R.id.popup_detail_message);
        mWarningMessage      = v.findViewById(R.id.popup_warning_message);
        // The warning line starts hidden and is shown again only when mWarningMsg is non-null.
        mWarningMessage.setVisibility(View.GONE);


        if (mBtnConfirmText != null)
            mConfirm.setText(mBtnConfirmText);
        // The main message uses isEmpty, so an empty string hides it, while the detail message
        // below checks only for null and keeps an empty TextView visible.
        if (!TextUtils.isEmpty(mMsg))
            mMessage.setText(mMsg);
        else
            mMessage.setVisibility(View.GONE);

        mConfirmBtn.setOnClickListener(mOnClickListener);

        if (mDetailMsg != null)
            mMessage2.setText(mDetailMsg);
        else
            mMessage2.setVisibility(View.GONE);

        if (mWarningMsg != null)
        {
            mWarningMessage.setText(mWarningMsg);
            mWarningMessage.setVisibility(View.VISIBLE);
        }

        // Both branches set the cancel row's visibility explicitly; texts, listener and styles are
        // applied only in two-button mode.
        if (mIsTwoButton){
            mCancel = v.findViewById(R.id.popup_cancel);
            mCancelBtn = v.findViewById(R.id.popup_cancel_btn);
            mCancelBtn.setVisibility(View.VISIBLE);


            if (mBtnCancelText != null)
                mCancel.setText(mBtnCancelText);

            mCancelBtn.setOnClickListener(mOnClickListener);

            // Backgrounds are set on the text views mConfirm and mCancel, not on the clickable row
            // layouts that receive the clicks.
            if(mIsReverse){
                mConfirm.setBackgroundResource(R.drawable.bg_chat_round_c9cfce);
                mCancel.setBackgroundResource(R.drawable.button_bg_16c066);
            }

            // Checked after the reverse swap, so when both flags are true the red confirm
            // background replaces the reversed one.
            if (mIsRedConfirm){
                mConfirm.setBackgroundResource(R.drawable.bg_chat_round_ff6262);
            }

        }else{
            mCancelBtn            = v.findViewById(R.id.popup_cancel_btn);
            mCancelBtn.setVisibility(View.GONE);
        }

        // Zero means no color was set, so a color value of 0 cannot be applied through
        // setMsgTextColor.
        if (mColor != 0){
            mMessage.setTextColor(mColor);
        }

        // Applied last, so a spannable text replaces mMsg; if mMsg was empty the message view
        // stays GONE, because visibility is not reset here.
        if (mSp != null){
            mMessage.setText(mSp);
        }
        return v;
    }

    public void setMsgTextColor(int color){
        this.mColor = color;
    }
    public void setMsgSappanableText(SpannableStringBuilder sp){
        this.mSp = sp;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        // Reports -1, the same code as the cancel button, so the listener cannot tell a back press
        // from a cancel tap.
        if (mListener != null && mIsBackCancel){
            mListener.onClick(SimplePopup.this, -1);
        }
        super.onCancel(dialog);
    }

    // 확인: 0, 취소: -1
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.popup_confirm_btn:
                    if (mListener != null){
                        // Confirm reports 0 before dismissing; with no listener the popup just
                        // closes.
                        mListener.onClick(SimplePopup.this, 0);
                        dismiss();
                    }else{
                        dismiss();
                    }
                    break;
                case R.id.popup_cancel_btn:
                    if (mListener != null){
                        mListener.onClick(SimplePopup.this, -1);
                        dismiss();
                    }else{
                        dismiss();
                    }
                    break;

            }
        }
    };
}
