/*
 * Bottom sheet offering camera and gallery choices. Each button forwards to the
 * OnMediaPopupListener, if one was set, and then closes the sheet. The layout is inflated and
 * bound once in the constructor, so the listener may be set at any time before a tap.
 */
package kr.co.welvirel.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kr.co.welvirel.R;
import kr.co.welvirel.databinding.LayoutBottomPopupMediaBinding;
import kr.co.welvirel.ui.listener.OnMediaPopupListener;

public class BottomMediaPopup extends BottomSheetDialog {

    private Context mContext;
    private LayoutBottomPopupMediaBinding mBinding;
    private OnMediaPopupListener mListener;

    public BottomMediaPopup(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_popup_media, null);
        mBinding = DataBindingUtil.bind(view);
        setContentView(view);
        setUIEventListener();
    }

    private void setUIEventListener() {
        mBinding.tvButtonCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap only closes the sheet.
                if (mListener != null) {
                    mListener.onCamera();
                }
                dismiss();
            }
        });

        mBinding.tvButtonGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onGallery();
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns both buttons into plain close buttons.
     */
    public void setEventListener(OnMediaPopupListener listener) {
        mListener = listener;
    }
}
