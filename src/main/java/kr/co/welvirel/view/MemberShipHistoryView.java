package kr.co.welvirel.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.welvirel.api.model.MemberShipHistoryModel;
import kr.co.welvirel.utils.CommonUtils;

/**
 * One row of the annual membership history: date, membership and amount. A title row shows the
 * column labels instead of the model's values.
 */
public class MemberShipHistoryView extends LinearLayout {

    private TextView mTvRegDate;
    private TextView mTvName;
    private TextView mTvAmount;

    public MemberShipHistoryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setData(MemberShipHistoryModel model, FAQItemView.ItemType itemType) {
        removeAllViews();
        Context context = getContext();
        boolean title = itemType == FAQItemView.ItemType.ITEM_TYPE_TITLE;
        LinearLayout row = FAQItemView.newRow(context, title, itemType == FAQItemView.ItemType.ITEM_TYPE_EVEN);
        mTvRegDate = FAQItemView.newCell(context, title);
        row.addView(mTvRegDate, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTvName = FAQItemView.newCell(context, title);
        row.addView(mTvName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTvAmount = FAQItemView.newCell(context, title);
        row.addView(mTvAmount, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (title) {
            mTvRegDate.setText("일자");
            mTvName.setText("회원권");
            mTvAmount.setText("금액");
        } else {
            mTvRegDate.setText(model.getReg_date());
            mTvName.setText(model.getMembership_name());
            mTvAmount.setText(CommonUtils.comma_won(model.getMembership_amount()));
        }
    }
}
