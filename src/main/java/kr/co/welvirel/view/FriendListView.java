/*
 * Builds a friend row in code: a 45dp rounded image on the left, and a column with the name and
 * state message that fills the rest. setData fills the texts and hides the state message when it
 * is empty. It then loads the profile image through Glide, falling back to a bundled default
 * drawable when the model has no image URL.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.view.image.CornerRoundImageView;

/**
 * One friend row: profile image, name and, when set, the state message.
 */
public class FriendListView extends LinearLayout {

    /**
     * NORMAL is a plain member row (chat option screen), the only kind in use.
     */
    public enum ViewType {
        NORMAL
    }

    private ViewType mViewType = ViewType.NORMAL;
    private CornerRoundImageView mIvUserImage;
    private TextView mTvUserName;
    private TextView mTvStateMessage;

    public FriendListView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = FAQItemView.dp(context, 10);
        // Vertical padding is half the horizontal. For example, at density 2 the 10dp pad is 20px,
        // which gives 10px top and bottom; integer division drops any odd pixel.
        setPadding(pad, pad / 2, pad, pad / 2);

        mIvUserImage = new CornerRoundImageView(context);
        mIvUserImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mIvUserImage, new LayoutParams(FAQItemView.dp(context, 45), FAQItemView.dp(context, 45)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        mTvUserName = new TextView(context);
        mTvUserName.setTextSize(15);
        mTvUserName.setTextColor(FAQItemView.getTextColor(context));
        texts.addView(mTvUserName);
        mTvStateMessage = new TextView(context);
        mTvStateMessage.setTextSize(12);
        // Single-line mode keeps a long message from making the row taller.
        mTvStateMessage.setSingleLine(true);
        mTvStateMessage.setTextColor(FAQItemView.getSubTextColor(context));
        texts.addView(mTvStateMessage);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setViewType(ViewType viewType) {
        mViewType = viewType;
    }

    public void setData(FriendListModel model) {
        mTvUserName.setText(model.getUser_name());
        String stateMessage = model.getUser_state_message();
        mTvStateMessage.setText(stateMessage);
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the line
        // and the name stands alone.
        mTvStateMessage.setVisibility(TextUtils.isEmpty(stateMessage) ? GONE : VISIBLE);

        // The default drawable is also loaded through Glide into the same view, so a reused row
        // never keeps the previous friend's picture.
        if (TextUtils.isEmpty(model.getUser_profile_image())) {
            Glide.with(getContext()).load(R.drawable.img_basic).into(mIvUserImage);
        } else {
            Glide.with(getContext()).load(model.getUser_profile_image()).into(mIvUserImage);
        }
    }
}
