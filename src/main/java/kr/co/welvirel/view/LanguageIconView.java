package kr.co.welvirel.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A language's flag with its name under it; the chosen language is drawn opaque with its name in
 * the point colour, the others faded.
 */
public class LanguageIconView extends LinearLayout {

    private static final float UNSELECTED_ALPHA = 0.4f;

    private ImageView mIvIcon;
    private TextView mTvName;

    public LanguageIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        mIvIcon = new ImageView(context);
        addView(mIvIcon, new LayoutParams(FAQItemView.dp(context, 50), FAQItemView.dp(context, 50)));
        mTvName = new TextView(context);
        mTvName.setGravity(Gravity.CENTER);
        mTvName.setTextSize(12);
        mTvName.setPadding(0, FAQItemView.dp(context, 5), 0, 0);
        addView(mTvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The icon carries its theme's page colour, so its name reads on any page that holds it.
        setBackgroundColor(FAQItemView.getRowColor(context, false, false));
        unSelect();
    }

    public void setData(int iconResId, String name) {
        mIvIcon.setImageResource(iconResId);
        mTvName.setText(name);
    }

    public void select() {
        setSelected(true);
        mIvIcon.setAlpha(1f);
        mTvName.setTextColor(FAQItemView.getPointColor(getContext()));
        mTvName.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void unSelect() {
        setSelected(false);
        mIvIcon.setAlpha(UNSELECTED_ALPHA);
        mTvName.setTextColor(FAQItemView.getTextColor(getContext()));
        mTvName.setTypeface(Typeface.DEFAULT);
    }
}
