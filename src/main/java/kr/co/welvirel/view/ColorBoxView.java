package kr.co.welvirel.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kr.co.welvirel.R;

/**
 * A box filled with one chat background colour, with a check mark while it is the chosen one.
 */
public class ColorBoxView extends FrameLayout {

    private ImageView mIvCheck;

    public ColorBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mIvCheck = new ImageView(context);
        mIvCheck.setImageResource(R.drawable.btn_check_on);
        mIvCheck.setVisibility(GONE);
        addView(mIvCheck, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * @param color the colour as hex digits without '#', e.g. "f5f5f5"
     */
    public void setBackColor(String color) {
        setBackgroundColor(Color.parseColor("#" + color));
    }

    public void setChecked(boolean checked) {
        mIvCheck.setVisibility(checked ? VISIBLE : GONE);
    }
}
