/*
 * Builds a mining row once in code: two equal columns on a row that always gets the odd-row
 * colour, followed by a divider. setData only replaces the date and amount texts.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.MiningModel;
import kr.co.welvirel.utils.CommonUtils;

/**
 * One mining record: its date and the mined amount, with a divider under it.
 */
public class MiningItemView extends LinearLayout {

    private TextView mTvRegDate;
    private TextView mTvAmount;

    public MiningItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // With both flags false, every mining row has the same plain background and no stripes, so
        // the divider is what separates the rows.
        LinearLayout row = FAQItemView.newRow(context, false, false);
        mTvRegDate = FAQItemView.newCell(context, false);
        row.addView(mTvRegDate, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTvAmount = FAQItemView.newCell(context, false);
        // Overrides the main text colour that newCell set, so the amount shows in the point
        // colour.
        mTvAmount.setTextColor(FAQItemView.getPointColor(context));
        row.addView(mTvAmount, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_divider_bg));
        // A height of 1 is in pixels, not dp, so the divider is one pixel thick at every density.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setData(MiningModel model) {
        mTvRegDate.setText(model.getReg_date());
        mTvAmount.setText(CommonUtils.comma_won(model.getAmount()));
    }
}
