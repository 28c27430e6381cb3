/*
 * Lays out a notice row the same way as the event row, all from FAQItemView helpers: a header with
 * title, date and arrow over a detail view that starts hidden. A click on the header hands the
 * detail and the arrow to FAQItemView.toggleDetail, which keeps the two in step. setData sets all
 * the texts at once.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.welvirel.api.model.NoticeModel;

/**
 * One notice row: title and date in the header, the contents in a detail part that a tap on the
 * header opens and closes.
 */
public class NoticeItemView extends LinearLayout {

    /**
     * Used only to choose the stripe. EVEN gets the sub colour and any other value gets the odd
     * colour, because the header is never built as a title row.
     */
    private final FAQItemView.ItemType mItemType;
    private TextView mTvTitle;
    private TextView mTvRegDate;
    private TextView mTvArrow;
    private TextView mTvContents;

    public NoticeItemView(Context context, FAQItemView.ItemType itemType) {
        super(context);
        mItemType = itemType;
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);

        LinearLayout header = FAQItemView.newRow(context, false, mItemType == FAQItemView.ItemType.ITEM_TYPE_EVEN);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        mTvTitle = FAQItemView.newCell(context, false);
        mTvTitle.setGravity(Gravity.START);
        texts.addView(mTvTitle);
        mTvRegDate = FAQItemView.newCell(context, false);
        mTvRegDate.setGravity(Gravity.START);
        // The date is a smaller line in the sub colour under the title, overriding newCell's 14sp
        // main-colour defaults.
        mTvRegDate.setTextSize(12);
        mTvRegDate.setTextColor(FAQItemView.getSubTextColor(context));
        texts.addView(mTvRegDate);
        header.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTvArrow = FAQItemView.newArrow(context);
        header.addView(mTvArrow, new LayoutParams(FAQItemView.dp(context, 30), LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mTvContents = FAQItemView.newDetail(context);
        addView(mTvContents, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        header.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FAQItemView.toggleDetail(mTvContents, mTvArrow);
            }
        });
    }

    /**
     * Can be used again for another notice. It only swaps the texts and leaves the detail open or
     * closed as it was.
     */
    public void setData(NoticeModel model) {
        mTvTitle.setText(model.getNotice_title());
        mTvRegDate.setText(model.getReg_date());
        mTvContents.setText(model.getNotice_contents());
    }
}
