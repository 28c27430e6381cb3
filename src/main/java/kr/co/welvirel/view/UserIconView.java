/*
 * Shows a chat member's name and profile picture in the layout_user_icon_view binding. The
 * constructor inflates the layout and sets the name colour. setData then fills both, and Glide
 * loads the picture asynchronously into ivUserImage.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.LayoutUserIconViewBinding;

/**
 * A chat member's profile image with the name under it.
 */
public class UserIconView extends RelativeLayout {

    private LayoutUserIconViewBinding mBinding;

    public UserIconView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_user_icon_view, this, true);
        mBinding.setView(this);
        mBinding.tvUserName.setTextColor(FAQItemView.getTextColor(context));
    }

    public void setData(FriendListModel model) {
        mBinding.tvUserName.setText(model.getUser_name());
        // TextUtils.isEmpty is true for both null and "", so a member with no image URL gets the
        // bundled img_basic picture instead of a failed load.
        if (TextUtils.isEmpty(model.getUser_profile_image())) {
            Glide.with(getContext()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
        } else {
            Glide.with(getContext()).load(model.getUser_profile_image()).into(mBinding.ivUserImage);
        }
    }
}
