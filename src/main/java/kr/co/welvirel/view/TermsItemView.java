/*
 * Builds one collapsible policy row from the layout_terms_view binding. The constructor inflates
 * and colours it once, and setData later fills the title and text from a TermsModel. The header's
 * click listener hands the detail part and its arrow to FAQItemView.toggleDetail, so whether the
 * row is open is kept only in those views.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.TermsModel;
import kr.co.welvirel.databinding.LayoutTermsViewBinding;

/**
 * One policy row: its title in the header, the policy text in a detail part that a tap on the
 * header opens and closes.
 */
public class TermsItemView extends LinearLayout {

    private final FAQItemView.ItemType mItemType;
    private LayoutTermsViewBinding mBinding;

    public TermsItemView(Context context, FAQItemView.ItemType itemType) {
        super(context);
        mItemType = itemType;
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_terms_view, this, true);
        mBinding.setView(this);

        // Only ITEM_TYPE_EVEN passes true to getRowColor, so rows alternate colour by the item
        // type the list gives. The middle argument is false for every policy row.
        mBinding.layoutNoticeHeader.setBackgroundColor(FAQItemView.getRowColor(context, false, mItemType == FAQItemView.ItemType.ITEM_TYPE_EVEN));
        mBinding.tvNoticeTitle.setTextColor(FAQItemView.getTextColor(context));
        // Policies carry no date.
        mBinding.tvRegDate.setVisibility(GONE);
        mBinding.ivArrow.setTextColor(FAQItemView.getSubTextColor(context));
        mBinding.ivArrow.setText("\u25BC");
        mBinding.tvDetailContent.setTextColor(FAQItemView.getTextColor(context));
        // The detail background follows WelviRel.isBlackTheme as it is when the row is built, so a
        // later theme switch does not recolour rows that already exist.
        mBinding.layoutDetail.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_gab));
        // Hidden at first, so every row comes up collapsed and the first header tap opens it.
        mBinding.layoutDetail.setVisibility(GONE);

        mBinding.layoutNoticeHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FAQItemView.toggleDetail(mBinding.layoutDetail, mBinding.ivArrow);
            }
        });
    }

    public void setData(TermsModel model) {
        // The binding comes from the constructor. Calling this again only replaces both texts, so
        // a reused row can be bound to another policy.
        mBinding.tvNoticeTitle.setText(model.getPolicy_title());
        mBinding.tvDetailContent.setText(model.getPolicy_text());
    }
}
