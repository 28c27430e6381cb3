/*
 * Builds one table row in code at construction, with the item type fixed for the view's whole
 * life. setData then only puts the model's three values into the cells.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.welvirel.api.model.CashModel;

/**
 * One row of the mine cash table: type, content and amount. The title row shows the column
 * labels, the total row the sum in the point colour, the others are striped.
 */
public class PointCashItemView extends LinearLayout {

    public enum ItemType {
        ITEM_TYPE_TITLE,
        ITEM_TYPE_TOTAL,
        ITEM_TYPE_EVEN,
        ITEM_TYPE_ODD
    }

    private final ItemType mItemType;
    private TextView mTvType;
    private TextView mTvContent;
    private TextView mTvAmount;

    public PointCashItemView(Context context, ItemType itemType) {
        super(context);
        mItemType = itemType;
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        boolean title = mItemType == ItemType.ITEM_TYPE_TITLE;
        boolean total = mItemType == ItemType.ITEM_TYPE_TOTAL;
        // Only EVEN gets the sub colour. TOTAL and ODD both get the odd-row colour, while TITLE
        // gets its grey from the title flag.
        LinearLayout row = FAQItemView.newRow(context, title, mItemType == ItemType.ITEM_TYPE_EVEN);
        mTvType = FAQItemView.newCell(context, title);
        row.addView(mTvType, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTvContent = FAQItemView.newCell(context, title);
        // Weights of 1:2:1 give the content column half the row width and the type and amount
        // columns a quarter each.
        row.addView(mTvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        mTvAmount = FAQItemView.newCell(context, title);
        row.addView(mTvAmount, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // The total row starts from data-cell styling, then makes the content and amount bold and
        // puts the amount in the point colour. The type cell keeps the plain style.
        if (total) {
            mTvContent.setTypeface(Typeface.DEFAULT_BOLD);
            mTvAmount.setTypeface(Typeface.DEFAULT_BOLD);
            mTvAmount.setTextColor(FAQItemView.getPointColor(context));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(CashModel model) {
        mTvType.setText(model.getCash_type());
        mTvContent.setText(model.getCash_content());
        mTvAmount.setText(model.getCash_amount());
    }
}
