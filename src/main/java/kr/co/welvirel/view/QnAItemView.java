/*
 * Inflates a data-binding layout for one question row and styles it from the item type fixed at
 * construction, using FAQItemView's theme colours. On data rows, a header click opens and closes
 * the detail and turns the arrow image by 180 degrees instead of swapping its text. The title row
 * hides its date line and arrow and gets no listener. setData fills the header, then picks the
 * answer label, its colour and the detail text based on whether an answer exists.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.QnAModel;
import kr.co.welvirel.databinding.LayoutQnaViewBinding;

/**
 * One row of the user's questions: type, question, date and answer state in the header, the
 * answer in a detail part that a tap on the header opens and closes. The title row holds column
 * labels only.
 */
public class QnAItemView extends LinearLayout {

    private final FAQItemView.ItemType mItemType;
    private LayoutQnaViewBinding mBinding;

    public QnAItemView(Context context, FAQItemView.ItemType itemType) {
        super(context);
        mItemType = itemType;
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_qna_view, this, true);
        mBinding.setView(this);

        boolean title = mItemType == FAQItemView.ItemType.ITEM_TYPE_TITLE;
        // Striped as in the FAQ list: title rows grey, EVEN rows in the sub colour, ODD rows in
        // the odd colour.
        mBinding.layoutNoticeHeader.setBackgroundColor(FAQItemView.getRowColor(context, title, mItemType == FAQItemView.ItemType.ITEM_TYPE_EVEN));
        int textColor = title ? FAQItemView.getSubTextColor(context) : FAQItemView.getTextColor(context);
        mBinding.tvNoticeType.setTextColor(textColor);
        mBinding.tvQnaTitle.setTextColor(textColor);
        mBinding.tvQnaSendTitle.setTextColor(FAQItemView.getSubTextColor(context));
        mBinding.tvRegDate.setTextColor(FAQItemView.getSubTextColor(context));
        mBinding.tvDetailContent.setTextColor(FAQItemView.getTextColor(context));
        mBinding.layoutDetail.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_gab));
        mBinding.viewRowDivder.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_divider_bg));
        mBinding.viewTopGap.setVisibility(title ? VISIBLE : GONE);
        // The detail starts closed, which the click handler's first check depends on to open it on
        // the first tap.
        mBinding.layoutDetail.setVisibility(GONE);

        if (title) {
            mBinding.layoutDateInfo.setVisibility(GONE);
            // INVISIBLE rather than GONE keeps the arrow's space in the header.
            mBinding.ivArrow.setVisibility(INVISIBLE);
        } else {
            mBinding.layoutNoticeHeader.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Anything other than VISIBLE counts as closed. The same flag sets both the
                    // detail's visibility and the arrow's rotation, so 180 means open and 0 means
                    // closed.
                    boolean open = mBinding.layoutDetail.getVisibility() != VISIBLE;
                    mBinding.layoutDetail.setVisibility(open ? VISIBLE : GONE);
                    mBinding.ivArrow.setRotation(open ? 180f : 0f);
                }
            });
        }
    }

    public void setData(QnAModel model) {
        mBinding.tvNoticeType.setText(model.getQna_type());
        mBinding.tvQnaTitle.setText(model.getQna_question());
        mBinding.tvRegDate.setText(model.getReg_date());

        // TextUtils.isEmpty treats a null answer and an empty one alike, and both count as not yet
        // answered.
        boolean answered = !TextUtils.isEmpty(model.getQna_answer());
        mBinding.tvQnaAnswerTitle.setText(answered ? "답변완료" : "답변대기");
        mBinding.tvQnaAnswerTitle.setTextColor(answered ? FAQItemView.getPointColor(getContext()) : FAQItemView.getSubTextColor(getContext()));
        // With no answer, the detail shows the question text instead.
        mBinding.tvDetailContent.setText(answered ? model.getQna_answer() : model.getQna_question());
    }
}
