/*
 * Builds its single row anew on every setData call rather than in the constructor, so one view can
 * take a different item type each time. The row has three equal columns made with FAQItemView's
 * row and cell helpers.
 */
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

    public MemberShipHistoryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setData(MemberShipHistoryModel model, FAQItemView.ItemType itemType) {
        // Clears the previous row first; without this, each call would stack another row under the
        // old one.
        removeAllViews();
        Context context = getContext();
        boolean title = itemType == FAQItemView.ItemType.ITEM_TYPE_TITLE;
        LinearLayout row = FAQItemView.newRow(context, title, itemType == FAQItemView.ItemType.ITEM_TYPE_EVEN);
        TextView tvRegDate = FAQItemView.newCell(context, title);
        row.addView(tvRegDate, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView tvName = FAQItemView.newCell(context, title);
        row.addView(tvName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView tvAmount = FAQItemView.newCell(context, title);
        row.addView(tvAmount, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The title branch never reads the model, so a title row can be filled with a null model.
        if (title) {
            tvRegDate.setText("일자");
            tvName.setText("회원권");
            tvAmount.setText("금액");
        } else {
            tvRegDate.setText(model.getReg_date());
            tvName.setText(model.getMembership_name());
            // The amount is shown in the form that CommonUtils.comma_won returns for it.
            tvAmount.setText(CommonUtils.comma_won(model.getMembership_amount()));
        }
    }
}
