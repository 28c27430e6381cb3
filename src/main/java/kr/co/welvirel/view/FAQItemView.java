/*
 * Builds an FAQ row in code and holds the package-private helpers that the other row views of this
 * package use to build their own rows: dp conversion, theme colours, a striped header row, text
 * cells, the arrow, the hidden detail part and the toggle between them. Every colour helper reads
 * WelviRel.isBlackTheme when it is called. A view therefore gets the colours of the theme active
 * when it was built and keeps them. A row is a header (type, question, arrow) over a detail text
 * that starts hidden.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.FaqModel;

/**
 * One FAQ row: type and question in the header, the answer in a detail part that a tap on the
 * header opens and closes. The title row holds column labels and does not open. Its ItemType also
 * picks the striped row colours of the other list rows (notice, event, update, terms, QnA, ...).
 */
public class FAQItemView extends LinearLayout {

    public enum ItemType {
        ITEM_TYPE_TITLE,
        ITEM_TYPE_ODD,
        ITEM_TYPE_EVEN
    }

    /**
     * Fixed at construction. TITLE makes the header a grey, bold label row that cannot be clicked;
     * EVEN picks the sub-colour stripe.
     */
    private final ItemType mItemType;
    private TextView mTvType;
    private TextView mTvQuestion;
    private TextView mTvArrow;
    private TextView mTvAnswer;

    public FAQItemView(Context context, ItemType itemType) {
        super(context);
        mItemType = itemType;
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);

        LinearLayout header = newRow(context, mItemType == ItemType.ITEM_TYPE_TITLE, mItemType == ItemType.ITEM_TYPE_EVEN);
        mTvType = newCell(context, mItemType == ItemType.ITEM_TYPE_TITLE);
        // The type column has a fixed 90dp width so types line up across rows, while the question
        // takes the rest of the width through weight 1.
        header.addView(mTvType, new LayoutParams(dp(context, 90), LayoutParams.WRAP_CONTENT));
        mTvQuestion = newCell(context, mItemType == ItemType.ITEM_TYPE_TITLE);
        mTvQuestion.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        header.addView(mTvQuestion, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTvArrow = newArrow(context);
        header.addView(mTvArrow, new LayoutParams(dp(context, 30), LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mTvAnswer = newDetail(context);
        addView(mTvAnswer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The title row keeps its arrow INVISIBLE rather than GONE, so the arrow's space stays in
        // the header. It also gets no click listener, so it never opens.
        if (mItemType == ItemType.ITEM_TYPE_TITLE) {
            mTvArrow.setVisibility(INVISIBLE);
        } else {
            header.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleDetail(mTvAnswer, mTvArrow);
                }
            });
        }
    }

    /**
     * The answer is set even while the detail is hidden, so the first tap shows it at once.
     */
    public void setData(FaqModel model) {
        mTvType.setText(model.getFaq_type());
        mTvQuestion.setText(model.getFaq_question());
        mTvAnswer.setText(model.getFaq_answer());
    }

    // Shared look of the list rows of this package.

    static int dp(Context context, int dp) {
        // Converts dp to pixels, rounding to the nearest pixel. For example, 10dp at density 2.75
        // is 27.5, which Math.round makes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * White on the black theme and the main text colour otherwise, read at each call so it follows
     * the current flag.
     */
    static int getTextColor(Context context) {
        return context.getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color);
    }

    static int getSubTextColor(Context context) {
        return context.getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_main_text_nor_color : R.color.main_text_nor_color);
    }

    static int getPointColor(Context context) {
        return context.getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color);
    }

    /**
     * Title rows are grey, odd rows take the page colour and even rows the sub colour.
     */
    static int getRowColor(Context context, boolean title, boolean even) {
        int color;
        // The title check comes first, so a row flagged as both title and even is coloured as a
        // title. On the black theme, title and even rows share one colour and only odd rows
        // differ.
        if (title) {
            color = WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_gab;
        } else if (even) {
            color = WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_sub_bg;
        } else {
            color = WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.main_theme_bg;
        }
        return context.getResources().getColor(color);
    }

    static LinearLayout newRow(Context context, boolean title, boolean even) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Title rows are at least 40dp high and data rows at least 50dp, so rows with one short
        // line keep a steady height.
        row.setMinimumHeight(dp(context, title ? 40 : 50));
        row.setPadding(dp(context, 10), dp(context, 8), dp(context, 10), dp(context, 8));
        row.setBackgroundColor(getRowColor(context, title, even));
        return row;
    }

    static TextView newCell(Context context, boolean title) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        // Title cells use 13sp bold text in the sub colour, which sets them apart from 14sp data
        // cells in the main colour.
        cell.setTextSize(title ? 13 : 14);
        cell.setTextColor(title ? getSubTextColor(context) : getTextColor(context));
        if (title) {
            cell.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return cell;
    }

    static TextView newArrow(Context context) {
        TextView arrow = new TextView(context);
        arrow.setGravity(Gravity.CENTER);
        // Starts pointing down, the closed state that matches the detail starting as GONE.
        arrow.setText("\u25BC");
        arrow.setTextColor(getSubTextColor(context));
        return arrow;
    }

    static TextView newDetail(Context context) {
        TextView detail = new TextView(context);
        detail.setPadding(dp(context, 20), dp(context, 15), dp(context, 20), dp(context, 15));
        detail.setTextSize(13);
        detail.setTextColor(getTextColor(context));
        detail.setBackgroundColor(context.getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_gab));
        // GONE rather than INVISIBLE, so a closed row takes no height.
        detail.setVisibility(GONE);
        return detail;
    }

    /**
     * Opens a closed detail part and closes an open one; the arrow points up while it is open.
     */
    static void toggleDetail(View detail, TextView arrow) {
        // Anything that is not VISIBLE counts as closed, so an INVISIBLE detail also opens on the
        // next call. The arrow text is set from the same flag, which keeps the two in step.
        boolean open = detail.getVisibility() != VISIBLE;
        detail.setVisibility(open ? VISIBLE : GONE);
        arrow.setText(open ? "\u25B2" : "\u25BC");
    }
}
