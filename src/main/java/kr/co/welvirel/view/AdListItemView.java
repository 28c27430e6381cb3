package kr.co.welvirel.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.AdListModel;
import kr.co.welvirel.databinding.LayoutChatListItemOrgBinding;
import kr.co.welvirel.ui.listener.OnAdChatItemListener;
import kr.co.welvirel.utils.CommonUtils;

/**
 * One advertisement message in the ad list: sender image and name, title or received token
 * amount, and send date. A tap hands the send type ("R" received, "S" sent) and the ad to the
 * listener.
 */
public class AdListItemView extends LinearLayout {

    private LayoutChatListItemOrgBinding mBinding;
    private OnAdChatItemListener mListener;
    private String mSendType = "";
    private AdListModel mModel;

    public AdListItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chat_list_item_org, this, true);
        mBinding.setView(this);

        mBinding.tvUserName.setTextColor(FAQItemView.getTextColor(context));
        mBinding.tvStatus.setTextColor(FAQItemView.getSubTextColor(context));
        mBinding.tvLastDate.setTextColor(FAQItemView.getSubTextColor(context));
        mBinding.layoutAdItemRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mModel != null) {
                    mListener.onItemClick(mSendType, mModel);
                }
            }
        });
    }

    public void setData(String sendType, AdListModel model) {
        mSendType = sendType;
        mModel = model;

        mBinding.tvUserName.setText(model.getUser_name());
        // A received ad shows the tokens it paid, or that it is still unread.
        if ("R".equals(sendType)) {
            if ("Y".equals(model.getReceive_yn())) {
                mBinding.tvStatus.setText(model.getAd_token_amount() + getContext().getString(R.string.get_token));
            } else {
                mBinding.tvStatus.setText(getContext().getString(R.string.ad_unread));
            }
        } else {
            mBinding.tvStatus.setText(model.getAd_title());
        }
        mBinding.tvLastDate.setText(CommonUtils.convertDateFormat(model.getAd_send_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));

        if (TextUtils.isEmpty(model.getUser_profile_image())) {
            Glide.with(getContext()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
        } else {
            Glide.with(getContext()).load(model.getUser_profile_image()).into(mBinding.ivUserImage);
        }
    }

    public void setOnEventListener(OnAdChatItemListener listener) {
        mListener = listener;
    }
}
