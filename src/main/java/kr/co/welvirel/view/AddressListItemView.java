/*
 * Builds a horizontal row in code: an address text and a delete image. setData stores the string
 * it shows, and a tap on the delete image passes that same stored string to the listener that
 * setOnDeleteListener last set.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.view.listener.OnDeleteAddressListener;

/**
 * One target address of an advertisement (e.g. "서울특별시 강남구") with a delete button that hands
 * the address to the listener.
 */
public class AddressListItemView extends LinearLayout {

    private TextView mTvAddress;
    private OnDeleteAddressListener mListener;
    /**
     * Until setData runs, a delete tap reports this initial value rather than a shown address.
     */
    private String mValue = "";

    public AddressListItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mTvAddress = new TextView(context);
        mTvAddress.setTextColor(FAQItemView.getTextColor(context));
        mTvAddress.setTextSize(14);
        // Width 0 with weight 1 gives the text whatever width the fixed 30 dp button leaves, so a
        // long address wraps instead of pushing the button out.
        addView(mTvAddress, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        ImageView btnDel = new ImageView(context);
        // The icon is picked once, when the row is built, so a theme change afterwards does not
        // restyle existing rows.
        btnDel.setImageResource(WelviRel.isBlackTheme ? R.drawable.btn_close_wh : R.drawable.btn_close);
        btnDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing.
                if (mListener != null) {
                    mListener.onAddressDelete(mValue);
                }
            }
        });
        addView(btnDel, new LayoutParams(FAQItemView.dp(context, 30), FAQItemView.dp(context, 30)));
    }

    public void setData(String address) {
        mValue = address;
        mTvAddress.setText(address);
    }

    public String getValue() {
        return mValue;
    }

    public void setOnDeleteListener(OnDeleteAddressListener listener) {
        mListener = listener;
    }
}
