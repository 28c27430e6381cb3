/*
 * Builds a check icon and a label in a horizontal row whose look follows the view's selected
 * state. setSelected is overridden, so every state change, from a tap or from code, redraws the
 * icon, text colour and background through updateState. A tap flips the state, then reports the
 * new state with the type and value stored by setType and setData. A click listener set by a
 * screen replaces the built-in one, so taps then neither toggle nor notify.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.view.listener.OnCheckBarEventListener;

/**
 * A labelled check bar. A tap toggles its checked (selected) state and tells the listener, unless
 * the screen sets its own click listener and selects the bars itself.
 */
public class CheckBarView extends LinearLayout {

    private ImageView mIvCheck;
    private TextView mTvText;
    private String mType = "";
    private String mValue = "";
    private OnCheckBarEventListener mListener;

    public CheckBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The 10 dp default applies only when no side has padding, so any padding set from layout
        // XML is kept unchanged.
        if (getPaddingTop() == 0 && getPaddingBottom() == 0 && getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int pad = FAQItemView.dp(context, 10);
            setPadding(pad, pad, pad, pad);
        }

        mIvCheck = new ImageView(context);
        addView(mIvCheck, new LayoutParams(FAQItemView.dp(context, 20), FAQItemView.dp(context, 20)));
        mTvText = new TextView(context);
        mTvText.setPadding(FAQItemView.dp(context, 8), 0, 0, 0);
        mTvText.setTextSize(14);
        addView(mTvText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the override, so the look is redrawn before the listener hears
                // the new state.
                setSelected(!isSelected());
                if (mListener != null) {
                    mListener.onChecked(isSelected(), mType, mValue);
                }
            }
        });
        // Draws the unchecked look, because no setSelected call has happened yet.
        updateState();
    }

    public void setData(String text, String value) {
        mTvText.setText(text);
        mValue = value;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getValue() {
        return mValue;
    }

    public boolean isSelect() {
        return isSelected();
    }

    public void setOnCheckBarEventListener(OnCheckBarEventListener listener) {
        mListener = listener;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateState();
    }

    private void updateState() {
        // The bar carries its theme's page colour, so its words read on any page that holds it.
        setBackgroundColor(FAQItemView.getRowColor(getContext(), false, false));
        // The theme flag is read on every redraw, so toggling after a theme change picks up the
        // new icon.
        if (isSelected()) {
            mIvCheck.setImageResource(WelviRel.isBlackTheme ? R.drawable.ic_check_bk : R.drawable.ic_check);
            mTvText.setTextColor(FAQItemView.getPointColor(getContext()));
        } else {
            mIvCheck.setImageResource(R.drawable.ic_check_disable);
            mTvText.setTextColor(FAQItemView.getTextColor(getContext()));
        }
    }
}
