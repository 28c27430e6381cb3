/*
 * Inflates a data-binding row layout for one search result. It colours the two texts it uses from
 * FAQItemView's theme helpers and hides the layout's three other text views, once, at build time.
 * setData then puts the model's login id in the name view and its phone number in the phone view.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.RecommendCheckModel;
import kr.co.welvirel.databinding.LayoutRecommendListItemBinding;

/**
 * One user found by the recommender search: login id and phone number.
 */
public class RecommendListItemView extends LinearLayout {

    private LayoutRecommendListItemBinding mBinding;

    public RecommendListItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_recommend_list_item, this, true);
        mBinding.setView(this);

        // Colours are read once, here, from the theme active at construction.
        mBinding.tvUserName.setTextColor(FAQItemView.getTextColor(context));
        mBinding.tvUserPhone.setTextColor(FAQItemView.getSubTextColor(context));
        // The search result carries no certification state, state or date.
        mBinding.tvUserCerti.setVisibility(GONE);
        mBinding.tvState.setVisibility(GONE);
        mBinding.tvRegDate.setVisibility(GONE);
    }

    public void setData(RecommendCheckModel model) {
        // The name view holds the login id, not a display name.
        mBinding.tvUserName.setText(model.getUser_login_id());
        mBinding.tvUserPhone.setText(model.getUser_hp());
    }
}
