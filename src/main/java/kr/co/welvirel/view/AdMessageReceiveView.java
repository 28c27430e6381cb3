package kr.co.welvirel.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.AdMessageModel;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.view.image.CornerRoundImageView;

/**
 * A received advertisement message: sender image and name with the send date, the title, the
 * text, up to three images and the token amount it pays.
 */
public class AdMessageReceiveView extends LinearLayout {

    private CornerRoundImageView mIvUserImage;
    private TextView mTvUserName;
    private TextView mTvSendDate;
    private TextView mTvTitle;
    private TextView mTvContent;
    private LinearLayout mLayoutImages;
    private TextView mTvTokenAmount;

    public AdMessageReceiveView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        int pad = FAQItemView.dp(context, 15);
        setPadding(pad, pad, pad, pad);
        // The message carries its theme's page colour, so its words read on any page that holds it.
        setBackgroundColor(FAQItemView.getRowColor(context, false, false));

        LinearLayout sender = new LinearLayout(context);
        sender.setOrientation(HORIZONTAL);
        sender.setGravity(Gravity.CENTER_VERTICAL);
        mIvUserImage = new CornerRoundImageView(context);
        mIvUserImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        sender.addView(mIvUserImage, new LayoutParams(FAQItemView.dp(context, 40), FAQItemView.dp(context, 40)));
        LinearLayout names = new LinearLayout(context);
        names.setOrientation(VERTICAL);
        names.setPadding(FAQItemView.dp(context, 10), 0, 0, 0);
        mTvUserName = newText(context, 15, FAQItemView.getTextColor(context));
        mTvUserName.setTypeface(Typeface.DEFAULT_BOLD);
        names.addView(mTvUserName);
        mTvSendDate = newText(context, 12, FAQItemView.getSubTextColor(context));
        names.addView(mTvSendDate);
        sender.addView(names, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(sender);

        mTvTitle = newText(context, 16, FAQItemView.getTextColor(context));
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTitle.setPadding(0, FAQItemView.dp(context, 15), 0, 0);
        addView(mTvTitle);
        mTvContent = newText(context, 14, FAQItemView.getTextColor(context));
        mTvContent.setPadding(0, FAQItemView.dp(context, 10), 0, 0);
        addView(mTvContent);

        mLayoutImages = new LinearLayout(context);
        mLayoutImages.setOrientation(VERTICAL);
        addView(mLayoutImages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mTvTokenAmount = newText(context, 14, FAQItemView.getPointColor(context));
        mTvTokenAmount.setPadding(0, FAQItemView.dp(context, 15), 0, 0);
        addView(mTvTokenAmount);
    }

    private TextView newText(Context context, int sizeSp, int color) {
        TextView textView = new TextView(context);
        textView.setTextSize(sizeSp);
        textView.setTextColor(color);
        return textView;
    }

    public void setData(AdMessageModel model) {
        mTvUserName.setText(model.getUser_name());
        mTvSendDate.setText(CommonUtils.convertDateFormat(model.getAd_send_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        mTvTitle.setText(model.getAd_title());
        mTvContent.setText(model.getAd_content());
        mTvTokenAmount.setText(TextUtils.isEmpty(model.getAd_token_amount()) ? ""
                : CommonUtils.comma_won(model.getAd_token_amount()) + getContext().getString(R.string.get_token));

        if (TextUtils.isEmpty(model.getUser_profile_image())) {
            Glide.with(getContext()).load(R.drawable.img_basic).into(mIvUserImage);
        } else {
            Glide.with(getContext()).load(model.getUser_profile_image()).into(mIvUserImage);
        }

        mLayoutImages.removeAllViews();
        for (String url : new String[]{model.getAd_image1(), model.getAd_image2(), model.getAd_image3()}) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            ImageView image = new ImageView(getContext());
            image.setAdjustViewBounds(true);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = FAQItemView.dp(getContext(), 10);
            mLayoutImages.addView(image, params);
            Glide.with(getContext()).load(url).into(image);
        }
    }
}
