/*
 * Shows a dialog with a camera button and a gallery button and reports the user's choice as an
 * integer code to the SimplePopupListener held in mListener by the base class. getCreatedView
 * inflates the layout and wires both buttons to one shared click listener, which tells them apart
 * by view id. A back press or outside touch goes through onCancel instead. Each path reports its
 * code first when a listener is set, and the button paths then dismiss the dialog.
 */
package kr.co.welvirel.ui.popup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kr.co.welvirel.R;
import kr.co.welvirel.ui.data.PopupListenerFactory;

/**
 * 미디어 팝업창
 */
public class SimpleMediaPopup extends BasePopup<PopupListenerFactory.SimplePopupListener> {

    private TextView mCamera       = null;
    private TextView mGallery    = null;
    private SpannableStringBuilder mSp  = null;
    private int                    mColor  = 0;
    @Override
    public View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the view is returned to the base class rather than
        // added to container here.
        View v = inflater.inflate(R.layout.popup_media, container, false);

        mCamera            = v.findViewById(R.id.button_camera);
        mGallery            = v.findViewById(R.id.button_gallery);
        // Both buttons share mOnClickListener, which switches on the view id, so these ids must
        // match its case labels.
        mCamera.setOnClickListener(mOnClickListener);

        mGallery.setOnClickListener(mOnClickListener);
        return v;
    }

    public void setMsgTextColor(int color){
        this.mColor = color;
    }
    public void setMsgSappanableText(SpannableStringBuilder sp){
        this.mSp = sp;
    }

    /**
     * Back press or an outside touch reports 1, neither the gallery nor the camera code.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (mListener != null){
            mListener.onClick(SimpleMediaPopup.this, 1);
        }
        // With no listener set, the cancel still reaches the base handling; only the report is
        // skipped.
        super.onCancel(dialog);
    }

    // 갤러리: -1, 카메라: 0, 취소: 1
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.button_gallery:
                    if (mListener != null){
                        // The listener is told before dismiss(), so it gets this popup while still
                        // shown; dismiss runs in both branches, so the popup closes with or
                        // without a listener.
                        mListener.onClick(SimpleMediaPopup.this, -1);
                        dismiss();
                    }else{
                        dismiss();
                    }
                    break;
                case R.id.button_camera:
                    if (mListener != null){
                        // Camera reports 0 in the same listener-then-dismiss order as the gallery
                        // case.
                        mListener.onClick(SimpleMediaPopup.this, 0);
                        dismiss();
                    }else{
                        dismiss();
                    }
                    break;
            }
        }
    };
}
