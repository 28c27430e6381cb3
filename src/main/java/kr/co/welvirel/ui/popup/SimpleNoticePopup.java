/*
 * Shows a notice text with a confirm button, a close icon and a checkbox, and reports the checkbox
 * choice through an OnNoticeListener. The text must be set with setContents before the view is
 * created, because getCreatedView copies mNoticeContent into the TextView only once. The listener
 * may be set at any time before a click. Confirm passes today's date to onWeekNotVisible when the
 * box is checked and then dismisses; the close icon dismisses without calling the listener.
 */
package kr.co.welvirel.ui.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import kr.co.welvirel.R;

public class SimpleNoticePopup extends BasePopup implements View.OnClickListener {

    private TextView mTvNoticeContent;
    private TextView mTvBtnConfirm;
    private ImageView mIvClose;
    private CheckBox mCbWeekVisible;

    /**
     * Starts as an empty string so the TextView shows nothing when setContents is never called.
     */
    private String mNoticeContent = "";

    private OnNoticeListener mListener;

    @Override
    protected View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.popup_simple_notice, container, false);

        mTvNoticeContent = v.findViewById(R.id.tv_notice_content);
        mTvBtnConfirm    = v.findViewById(R.id.tv_btn_confirm);
        mIvClose         = v.findViewById(R.id.iv_close);
        mCbWeekVisible   = v.findViewById(R.id.cb_week_visible);

        setUIEventListener();

        mTvNoticeContent.setText(mNoticeContent);

        return v;
    }

    public void setEventListener(OnNoticeListener listener) {
        this.mListener = listener;
    }

    public void setContents(String noticeContent) {
        this.mNoticeContent = noticeContent;
    }

    private void setUIEventListener() {
        mTvBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {

                    Calendar c                = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, hence the +1, and month and day are
                    // zero-padded to two digits, so month index 2 becomes 03 and day 5 becomes 05.
                    String   today            = String.format("%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));

                    // When the box is unchecked nothing is reported, but dismiss below still runs
                    // either way.
                    if (mCbWeekVisible.isChecked())
                        mListener.onWeekNotVisible(today);
                }

                dismiss();
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * onWeekNotVisible receives the year-month-day string built in the confirm handler.
     */
    public interface OnNoticeListener {

        void onTodayNotVisible(String todate);

        void onWeekNotVisible(String todate);
    }
}
