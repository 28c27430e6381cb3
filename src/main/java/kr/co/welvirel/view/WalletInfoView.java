/*
 * Shows one wallet token as a single row that is rebuilt in code: symbol on the left, name on the
 * right. The row's stripe colour and title styling come from the item type passed to setData.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.welvirel.api.model.TokenListModel;

/**
 * One token of the user's wallet: symbol and name, in striped rows.
 */
public class WalletInfoView extends LinearLayout {

    public WalletInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setData(TokenListModel model, FAQItemView.ItemType itemType) {
        // Clears the old row first, so binding a reused view again replaces its content instead of
        // stacking rows.
        removeAllViews();
        Context context = getContext();
        boolean title = itemType == FAQItemView.ItemType.ITEM_TYPE_TITLE;
        LinearLayout row = FAQItemView.newRow(context, title, itemType == FAQItemView.ItemType.ITEM_TYPE_EVEN);
        TextView tvSymbol = FAQItemView.newCell(context, title);
        // With zero width, the weights 1 and 2 split the row's width by one third and two thirds.
        // For example, 900 px gives 300 for the symbol and 600 for the name.
        row.addView(tvSymbol, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView tvName = FAQItemView.newCell(context, title);
        row.addView(tvName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvSymbol.setText(model.getUser_token_symble());
        tvName.setText(model.getUser_token_name());
    }
}
