/*
 * Shows a bottom-sheet profile card for a friend, a new contact or the user, and forwards the
 * actions tapped on it to an OnProfileListener. The constructor inflates the layout and wires
 * every click handler once. setViewType, setData and setUserInfoData then decide which button rows
 * are visible and fill the image, name and phone. setData reads the view type at the moment it
 * runs, so setViewType has to be called before it. Most action handlers call the listener, if one
 * is set, and then dismiss the sheet.
 */
package kr.co.welvirel.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.PhotoViewerActivity;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.LayoutBottomPopupProfileBinding;
import kr.co.welvirel.ui.listener.OnProfileListener;

public class BottomProfilePopup extends BottomSheetDialog {

	public enum ViewType {
		NORMAl,
		NEW,
		ME;
	}

	private Context mContext;

	@SuppressWarnings("unused")
	private FriendListModel mData;
	@SuppressWarnings("unused")
	private UserInfoBaseModel mUserInfoData;

	/**
	 * NORMAl is the default, so a popup whose type is never set shows the friend layout with the
	 * favorite toggle and the phone number.
	 */
	private ViewType mViewType = ViewType.NORMAl;


	private LayoutBottomPopupProfileBinding mBinding;

	public BottomProfilePopup( Context context) {
		super(context);
		mContext = context;
		initView( context );
	}

	/**
	 * The view is inflated with no parent and bound through DataBindingUtil, so mBinding holds the
	 * typed views for the dialog's whole life. The listeners are attached here, before any data
	 * exists, and read mData, mUserInfoData and mListener only when tapped.
	 */
	private void initView( Context context) {
		mContext = context;
		View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_popup_profile, null);

		mBinding = DataBindingUtil.bind(view);
		setContentView(view);

		setUIEventListener();
	}

	public void setViewType(ViewType type) {
		mViewType = type;
	}

	/**
	 * NORMAl shows the favorite toggle, the phone and the normal row. NEW hides the favorite and
	 * phone and shows the new row. ME shows only the me row and leaves the phone's visibility as
	 * it was.
	 */
	public void setData(FriendListModel data) {

		mData = data;

		if( mViewType == ViewType.NORMAl) {
			mBinding.ivButtonFavorite.setVisibility(View.VISIBLE);
			mBinding.layoutNew.setVisibility(View.INVISIBLE);
			mBinding.layoutMe.setVisibility(View.INVISIBLE);
			mBinding.layoutNormal.setVisibility(View.VISIBLE);
			mBinding.tvUserPhone.setVisibility(View.VISIBLE);
		}
		else if( mViewType == ViewType.NEW) {
			mBinding.ivButtonFavorite.setVisibility(View.INVISIBLE);
			mBinding.layoutMe.setVisibility(View.INVISIBLE);
			mBinding.tvUserPhone.setVisibility(View.INVISIBLE);
			mBinding.layoutNew.setVisibility(View.VISIBLE);
			mBinding.layoutNormal.setVisibility(View.INVISIBLE);
		}
		else if( mViewType == ViewType.ME) {
			mBinding.layoutNormal.setVisibility(View.INVISIBLE);
			mBinding.layoutNew.setVisibility(View.INVISIBLE);
			mBinding.ivButtonFavorite.setVisibility(View.INVISIBLE);
			mBinding.layoutMe.setVisibility(View.VISIBLE);
		}

		if( mData != null) {
			String imgUrl = mData.getUser_profile_image();
			// A null or empty image URL falls back to the bundled basic image instead of loading
			// nothing.
			if (imgUrl == null || imgUrl.equals("")) {
				Glide.with(mContext).load(R.drawable.img_basic).into(mBinding.ivUserImage);
			} else {
				Glide.with(mContext).load(mData.getUser_profile_image()).into(mBinding.ivUserImage);
			}
			mBinding.tvUserName.setText(mData.getUser_name());
			mBinding.tvUserPhone.setText(mData.getUser_hp());

			// Only the exact string "Y" marks the favorite as selected. Any other value, such as
			// "N", clears it, which also resets a selection left over from an earlier setData.
			if( mData.getFavorite_yn().equals("Y")) {
				mBinding.ivButtonFavorite.setSelected(true);
			}
			else {
				mBinding.ivButtonFavorite.setSelected(false);
			}
		}
	}

	/**
	 * Forces the ME layout and fills the card from the user's own info, but does not change
	 * mViewType. The image and phone-number clicks still branch on mViewType, so a card for the
	 * user also needs setViewType(ME). Null data leaves the views untouched.
	 */
	public void setUserInfoData(UserInfoBaseModel data) {

		mUserInfoData = data;

		if( mUserInfoData != null) {

			mBinding.layoutNormal.setVisibility(View.INVISIBLE);
			mBinding.layoutNew.setVisibility(View.INVISIBLE);
			mBinding.ivButtonFavorite.setVisibility(View.INVISIBLE);
			mBinding.layoutMe.setVisibility(View.VISIBLE);

			String imgUrl = mUserInfoData.getUser_profile_image();
			if (imgUrl == null || imgUrl.equals("")) {
				Glide.with(mContext).load(R.drawable.img_basic).into(mBinding.ivUserImage);
			} else {
				Glide.with(mContext).load(imgUrl).into(mBinding.ivUserImage);
			}

			mBinding.tvUserName.setText(mUserInfoData.getUser_name());
			mBinding.tvUserPhone.setText(mUserInfoData.getUser_hp());
		}
	}


	private void setUIEventListener() {
		// 즐겨찾기
		mBinding.ivButtonFavorite.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The new state is the flip of the current one. With favorite_yn "Y" the button
				// starts selected, so a tap deselects it and reports "N"; the sheet then closes
				// either way.
				boolean isSel = !v.isSelected();
				v.setSelected(isSel);

				if( isSel) {
					if( mListener != null){
						mListener.onFavorite( mData, "Y");
					}
				}
				else {
					if( mListener != null){
						mListener.onFavorite( mData, "N");
					}
				}

				dismiss();
			}
		});

		// 닫기
		mBinding.ivButtonClose.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dismiss();
			}
		});

		// 친구 추가
		mBinding.tvButtonAdd.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if( mListener != null){
					mListener.onFriendAdd( mData );
				}

				dismiss();
			}
		});

		// 친구차단
		mBinding.tvButtonBlock.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dismiss();
			}
		});

		// 통화
		mBinding.tvButtonCall.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if( mListener != null){
					mListener.onCall( mData );
				}

				dismiss();
			}
		});

		// 전화걸기
		mBinding.tvUserPhone.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In ME mode the phone text is not a dial link. Otherwise it opens the dialer
				// pre-filled with "tel:" plus the friend's number, without placing the call or
				// closing the sheet.
				if( mViewType != ViewType.ME ) {
					Intent intent = new Intent( Intent.ACTION_DIAL, Uri.parse("tel:"+mData.getUser_hp()));
					mContext.startActivity(intent);
				}
			}
		});

		// 선물하기
		mBinding.tvButtonPresent.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if( mListener != null){
					mListener.onGift( mData );
				}

				dismiss();
			}
		});

		// 채팅하기
		mBinding.tvButtonChat.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if( mListener != null){
					mListener.onTalk( mData );
				}

				dismiss();
			}
		});

		// 프로필 편집하기
		mBinding.tvButtonEditProfile.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if( mListener != null){
					mListener.onEditProfile();
				}

				dismiss();
			}
		});

		// 나와의 채팅
		mBinding.tvButtonChatMe.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if( mListener != null){
					mListener.onTalkMe( mUserInfoData );
				}

				dismiss();
			}
		});

		// 프로필 이미지
		mBinding.ivUserImage.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The viewer's image source follows mViewType: ME reads mUserInfoData and every
				// other type reads mData. The matching setter must therefore have run before the
				// image is tapped.
				if( mViewType == ViewType.ME) {
					PhotoViewerActivity.startActivity(mContext, mUserInfoData.getUser_profile_image(), "");
				}
				else {
					PhotoViewerActivity.startActivity( mContext, mData.getUser_profile_image(), "" );
				}
			}
		});
	}

	/**
	 * Optional. With none set, the action buttons still dismiss the sheet but report nothing.
	 */
	private OnProfileListener mListener;
	public void setProfileListener( OnProfileListener l) {
		mListener = l;
	}
}
