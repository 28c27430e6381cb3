/*
 * Inflates a data-binding layout for one token table row and styles it from the item type fixed at
 * construction, using FAQItemView's theme colours. setData then puts the type, the model's end
 * date and the point amount into the three text views.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.MineTokenHistoryModel;
import kr.co.welvirel.databinding.LayoutTokenPointViewBinding;

/**
 * One row of the mine token table: type, content and amount. The title row shows the column
 * labels, the total row the sum in the point colour, the others are striped.
 */
public class PointTokenItemView extends LinearLayout {

    public enum ItemType {
        ITEM_TYPE_TITLE,
        ITEM_TYPE_TOTAL,
        ITEM_TYPE_EVEN,
        ITEM_TYPE_ODD
    }

    private final ItemType mItemType;
    private LayoutTokenPointViewBinding mBinding;

    public PointTokenItemView(Context context, ItemType itemType) {
        super(context);
        mItemType = itemType;
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_token_point_view, this, true);
        mBinding.setView(this);

        boolean title = mItemType == ItemType.ITEM_TYPE_TITLE;
        // Striped as in the other tables: title rows grey, EVEN rows in the sub colour, and ODD
        // and TOTAL rows in the odd colour.
        mBinding.layoutNoticeHeader.setBackgroundColor(FAQItemView.getRowColor(context, title, mItemType == ItemType.ITEM_TYPE_EVEN));
        int textColor = title ? FAQItemView.getSubTextColor(context) : FAQItemView.getTextColor(context);
        mBinding.tvPointType.setTextColor(textColor);
        mBinding.tvPointTitle.setTextColor(textColor);
        // Only the total row's amount takes the point colour. The other cells of a total row keep
        // the data text colour.
        mBinding.tvPointAmount.setTextColor(mItemType == ItemType.ITEM_TYPE_TOTAL ? FAQItemView.getPointColor(context) : textColor);
        // Title and total rows both make the middle and amount cells bold; the type cell stays
        // regular.
        if (title || mItemType == ItemType.ITEM_TYPE_TOTAL) {
            mBinding.tvPointTitle.setTypeface(Typeface.DEFAULT_BOLD);
            mBinding.tvPointAmount.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setData(MineTokenHistoryModel model) {
        mBinding.tvPointType.setText(model.getToken_type());
        // The middle column shows the model's end date.
        mBinding.tvPointTitle.setText(model.getEnd_date());
        mBinding.tvPointAmount.setText(model.getPoint_amount());
    }
}
