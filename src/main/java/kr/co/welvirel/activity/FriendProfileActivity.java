/*
 * Shows one user's profile from a FriendListModel handed over in the launching intent, and sends
 * the actions taken on it (chat, point or cash gifts, favorite and block) to the OnProfileListener
 * that MainActivity returns. The two-argument startActivity turns a FriendType into an int code.
 * initView reads that code and the model back, resolves mFriendType, and then calls setData,
 * setUIEventListener and updateTheme in that order. setData stores the model in mData and switches
 * between the friend, no-friend and contact button panels; the click handlers read mData when
 * tapped. onResume swaps in a locally stored nickname keyed by phone number, and the SMS, invite
 * and dial buttons open system apps through intents.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.adapter.FriendBlockGridAdapter;
import kr.co.welvirel.adapter.FriendBlockListAdapter;
import kr.co.welvirel.adapter.listener.OnFriendBlockAdapterListener;
import kr.co.welvirel.api.ListFriendApi;
import kr.co.welvirel.api.SetRejectFriendApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.FriendListResponse;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.databinding.ActivityFriendProfileBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.listener.OnProfileListener;

public class FriendProfileActivity extends BindActivity<ActivityFriendProfileBinding> {


    /**
     * The profile on screen. setData assigns it, and every click handler and onResume read it, so
     * the handlers assume setData has run. initView finishes the activity before that point when
     * no model arrives.
     */
    private FriendListModel mData;
    private ListFriendApi mListFriendApi;
    private SetRejectFriendApi mSetRejectFriendApi;
    /**
     * Starts as FRIEND, but every path in initView that reaches setData overwrites it, so the
     * default never reaches setData.
     */
    private FriendType mFriendType = FriendType.FRIEND;

    private FriendBlockGridAdapter mGridAdapter;
    private FriendBlockListAdapter mListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_profile;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    /**
     * Raw int code from the friendType extra, as written by startActivity: 0 FRIEND, 1 FAVORITE, 2
     * CONTACT, 3 FRIEND_OTHER, 4 FRIEND_SEARCH. It is kept beside mFriendType because setData
     * still tests the value 3 inside its FRIEND and FRIEND_OTHER branches.
     */
    private int mProfileMode = 0;

    /**
     * The int codes sent in the intent come from explicit checks in startActivity and are decoded
     * in initView, not from ordinal(). A new value needs a branch in both places; otherwise it is
     * sent as 0 and shows as FRIEND.
     */
    public enum FriendType {
            FRIEND,
            FAVORITE,
            CONTACT,
            FRIEND_OTHER,
            FRIEND_SEARCH,
    }

    /**
     * Launches with no friendListModel extra, so initView reads null and finishes at once.
     * CLEAR_TOP removes any activities above an existing instance of this screen in the task.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context, FriendProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, FriendListModel friendListModel, FriendType mode){
        // FRIEND, null and any value not listed keep code 0. For example, FRIEND_SEARCH becomes 4,
        // and initView maps 4 back to FRIEND_SEARCH.
        int friendType = 0;
        if( mode == FriendType.FAVORITE ) friendType =  1;
        else if( mode == FriendType.CONTACT ) friendType =  2;
        else if( mode == FriendType.FRIEND_OTHER ) friendType =  3;
        else if( mode == FriendType.FRIEND_SEARCH ) friendType =  4;

        Intent intent = new Intent(context, FriendProfileActivity.class);
        // The model travels as a Serializable extra, read back with getSerializableExtra in
        // initView. The key strings here and there must stay identical.
        intent.putExtra("friendListModel", friendListModel);
        intent.putExtra("friendType", friendType);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Exposes this activity to the layout's data-binding expressions as its handlers variable.
        mBinding.setHandlers(this);

        Intent getIntent = getIntent();
        FriendListModel friendListModel = (FriendListModel) getIntent.getSerializableExtra("friendListModel");
        // Without a model there is nothing to show, and every handler would dereference mData, so
        // the screen closes before any view is filled.
        if(friendListModel == null) {
            finish();
            return;
        }
        // A missing extra defaults to 0, the FRIEND code.
        mProfileMode = getIntent.getIntExtra("friendType", 0);

        String topTitle = "";
        String myUserXid = WelviRelApp.getUserInfoModel().getUser_xid();
        // The order of checks matters. Your own profile wins over any mode and becomes
        // FRIEND_OTHER. Next, mode 3 for someone who is already a friend is promoted to FRIEND.
        // For example, mode 3 with is_friend false skips every numbered branch and falls to the
        // final else as FRIEND_OTHER, and so does any code outside 0 to 4.
        if(friendListModel.getUser_xid().equals(myUserXid)) {
            mFriendType = FriendType.FRIEND_OTHER;
            topTitle = getString(R.string.friend_fragment_text_friend);
        }
        else if(mProfileMode == 3 && friendListModel.isIs_friend()) {
            mFriendType = FriendType.FRIEND;
            topTitle = getString(R.string.friend_fragment_text_friend);
        }
        else if(mProfileMode == 0) {
            mFriendType = FriendType.FRIEND;
            topTitle = getString(R.string.friend_fragment_text_friend);
        }
        else if(mProfileMode == 1){
            mFriendType = FriendType.FAVORITE;
            topTitle = getString(R.string.friend_fragment_text_favorite_friend);
        }
        else if(mProfileMode == 2){
            mFriendType = FriendType.CONTACT;
            topTitle = getString(R.string.friend_fragment_text_contact);
        }
        else if(mProfileMode == 4){
            mFriendType = FriendType.FRIEND_SEARCH;
            topTitle = getString(R.string.friend_fragment_text_friend);
        }
        else {
            mFriendType = FriendType.FRIEND_OTHER;
            topTitle = getString(R.string.friend_fragment_text_friend);
        }

        mBinding.tvActivityTitle.setText(topTitle);

        // setData has to fill mData before the handlers registered next can be clicked, because
        // each of them reads it.
        setData(friendListModel);

        setUIEventListener();
        // Runs after setData, so the theme colors for name, phone, status and title land on views
        // that already hold their text.
        updateTheme();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nicknames are looked up by phone number, so a profile without a number keeps the name
        // setData chose. onResume runs each time this screen comes back to the front, for example
        // after the EditNickNameActivity opened from here closes, so the name is re-read from the
        // map each time.
        HashMap<String,String> map = FriendManager.getInstance().selectFriendNickNameMap();
        if (mData != null && mData.getUser_hp() != null && !mData.getUser_hp().equals("")) {
            if (map.containsKey(mData.getUser_hp())) {
                mBinding.tvName.setText(map.get(mData.getUser_hp()));
            }
        }
    }

    /**
     * Colors follow WelviRel.isBlackTheme at the time of the call. The action buttons styled in
     * setData are not touched here and keep the theme they had when setData ran.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();

        // Uses the same text-color and circle-background pair that setData applies to the friend
        // panel buttons, chosen by the theme flag at this moment.
        mBinding.tvSendSms.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvSendSms.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);

        if(WelviRel.isBlackTheme) {
            mBinding.tvName.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvPhoneNum.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvStatusMe.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnBack.setImageResource(R.drawable.btn_close_wh);
        }
        else {
            mBinding.tvName.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvPhoneNum.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvStatusMe.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_close);
        }
    }

    private void initApi() {
    }

    private void setupData(FriendListResponse response) {
    }

    private OnFriendBlockAdapterListener mFriendBlockAdapterListener = new OnFriendBlockAdapterListener() {
        @Override
        public void onClickUser(String user_xid) {
        }

        @Override
        public void onBlockLift(String user_xid, String block_yn) {
            // Passes "N" whatever block_yn the adapter reported, so this callback can only ask for
            // a block to be lifted.
            blockLiftRequest(user_xid, "N");
        }
    };


    /**
     * Makes exactly one of layoutFriend, layoutNoFriend and layoutContact VISIBLE and the others
     * INVISIBLE, so hidden panels keep their space. layoutFavorite stays INVISIBLE on every path.
     * It then fills name, photo, favorite label, status and phone text. Button colors chosen here
     * are fixed to the theme flag at the moment of the call.
     */
    private void setData(FriendListModel friendListModel){

        mData = friendListModel;

        if(mFriendType == FriendType.FRIEND) {

            // Reached only when initView promoted mode 3 because is_friend is true. !isIs_friend()
            // is therefore false, so all four no-friend buttons are disabled and greyed, and the
            // qr_friend_warning text is shown.
            if(mProfileMode == 3) {
                mBinding.layoutFavorite.setVisibility(View.INVISIBLE);
                mBinding.layoutFriend.setVisibility(View.INVISIBLE);
                mBinding.layoutContact.setVisibility(View.INVISIBLE);
                mBinding.layoutNoFriend.setVisibility(View.VISIBLE);

                mBinding.tvButtonChatOther.setEnabled(!friendListModel.isIs_friend());
                mBinding.tvButtonChatOther.setBackgroundResource(R.drawable.round_button_4d858992);
                mBinding.tvButtonChatOther.setTextColor(getResources().getColor(R.color.white_color));
                mBinding.tvButtonAdd.setEnabled(!friendListModel.isIs_friend());
                mBinding.tvButtonAdd.setBackgroundResource(R.drawable.round_button_4d858992);
                mBinding.tvButtonAdd.setTextColor(getResources().getColor(R.color.white_color));
                mBinding.tvButtonCashPresent.setEnabled(!friendListModel.isIs_friend());
                mBinding.tvButtonCashPresent.setBackgroundResource(R.drawable.round_button_4d858992);
                mBinding.tvButtonCashPresent.setTextColor(getResources().getColor(R.color.white_color));
                mBinding.tvButtonPresentOther.setEnabled(!friendListModel.isIs_friend());
                mBinding.tvButtonPresentOther.setBackgroundResource(R.drawable.round_button_4d858992);
                mBinding.tvButtonPresentOther.setTextColor(getResources().getColor(R.color.white_color));

                mBinding.tvFriendWarning.setText(getResources().getString(R.string.qr_friend_warning));
                mBinding.tvFriendWarning.setVisibility(View.VISIBLE);


            }
            else {
                // Plain FRIEND (mode 0) shows the friend panel, with its edit-nickname, cash and
                // block buttons styled for the current theme.
                mBinding.layoutFriend.setVisibility(View.VISIBLE);
                mBinding.layoutNoFriend.setVisibility(View.INVISIBLE);
                mBinding.layoutFavorite.setVisibility(View.INVISIBLE);
                mBinding.layoutContact.setVisibility(View.INVISIBLE);

                mBinding.tvButtonEditNickName.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                mBinding.tvButtonEditNickName.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
                mBinding.tvButtonPresentCash.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                mBinding.tvButtonPresentCash.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
                mBinding.tvButtonBlock.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                mBinding.tvButtonBlock.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);

            }
        }
        else if(mFriendType == FriendType.FAVORITE) {

            // Favorites use the same friend panel and styling as FRIEND; the favorite panel itself
            // stays hidden.
            mBinding.layoutFriend.setVisibility(View.VISIBLE);
            mBinding.layoutNoFriend.setVisibility(View.INVISIBLE);
            mBinding.layoutFavorite.setVisibility(View.INVISIBLE);
            mBinding.layoutContact.setVisibility(View.INVISIBLE);
            mBinding.tvButtonEditNickName.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
            mBinding.tvButtonEditNickName.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
            mBinding.tvButtonPresentCash.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
            mBinding.tvButtonPresentCash.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
            mBinding.tvButtonBlock.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
            mBinding.tvButtonBlock.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);

        }
        else if(mFriendType == FriendType.CONTACT) {

            // Contact panel only. The status line for contacts is replaced further down in this
            // method.
            mBinding.layoutContact.setVisibility(View.VISIBLE);
            mBinding.layoutFavorite.setVisibility(View.INVISIBLE);
            mBinding.layoutFriend.setVisibility(View.INVISIBLE);
            mBinding.layoutNoFriend.setVisibility(View.INVISIBLE);

        }
        else if(mFriendType == FriendType.FRIEND_OTHER) {//다른사람친구목록 보기일 때, 다른사람과 친구관계 확인하여 보여준다.

            // The no-friend panel is shown for every case in this branch. That includes someone
            // else's profile with a mode outside 0 to 4, where no inner branch matches and the
            // buttons keep the state the layout gives them.
            mBinding.layoutFavorite.setVisibility(View.INVISIBLE);
            mBinding.layoutFriend.setVisibility(View.INVISIBLE);
            mBinding.layoutContact.setVisibility(View.INVISIBLE);
            mBinding.layoutNoFriend.setVisibility(View.VISIBLE);

            String myXid = WelviRelApp.getUserInfoModel().getUser_xid();
            // This is the same self check as in initView, so your own profile lands here in any
            // mode. All four buttons are disabled and greyed, and qr_me_warning is shown.
            if(friendListModel.getUser_xid().equals(myXid)) {

                mBinding.tvButtonChatOther.setEnabled(false);
                mBinding.tvButtonChatOther.setBackgroundResource(R.drawable.round_button_4d858992);
                mBinding.tvButtonChatOther.setTextColor(getResources().getColor(R.color.white_color));
                mBinding.tvButtonAdd.setEnabled(false);
                mBinding.tvButtonAdd.setBackgroundResource(R.drawable.round_button_4d858992);
                mBinding.tvButtonAdd.setTextColor(getResources().getColor(R.color.white_color));
                mBinding.tvButtonCashPresent.setEnabled(false);
                mBinding.tvButtonCashPresent.setBackgroundResource(R.drawable.round_button_4d858992);
                mBinding.tvButtonCashPresent.setTextColor(getResources().getColor(R.color.white_color));
                mBinding.tvButtonPresentOther.setEnabled(false);
                mBinding.tvButtonPresentOther.setBackgroundResource(R.drawable.round_button_4d858992);
                mBinding.tvButtonPresentOther.setTextColor(getResources().getColor(R.color.white_color));

                mBinding.tvFriendWarning.setText(R.string.qr_me_warning);
                mBinding.tvFriendWarning.setVisibility(View.VISIBLE);

            }
            else if(mProfileMode == 3){
                mBinding.layoutFavorite.setVisibility(View.INVISIBLE);
                mBinding.layoutFriend.setVisibility(View.INVISIBLE);
                mBinding.layoutContact.setVisibility(View.INVISIBLE);
                mBinding.layoutNoFriend.setVisibility(View.VISIBLE);

                mBinding.tvButtonAdd.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
                mBinding.tvButtonCashPresent.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);

                mBinding.tvFriendWarning.setVisibility(View.INVISIBLE);
            }
            else if(mFriendType == FriendType.FRIEND_SEARCH) {
                mBinding.layoutFriend.setVisibility(View.VISIBLE);
                mBinding.layoutNoFriend.setVisibility(View.INVISIBLE);
                mBinding.layoutFavorite.setVisibility(View.INVISIBLE);
                mBinding.layoutContact.setVisibility(View.INVISIBLE);

                mBinding.tvButtonEditNickName.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                mBinding.tvButtonEditNickName.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
                mBinding.tvButtonPresentCash.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                mBinding.tvButtonPresentCash.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
                mBinding.tvButtonBlock.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                mBinding.tvButtonBlock.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
            }

        }
        else if(mFriendType == FriendType.FRIEND_SEARCH) {

            // Search results show the friend panel for existing friends. Everyone else gets the
            // no-friend panel with themed add and cash buttons and no warning.
            if(friendListModel.isIs_friend()) {
                mBinding.layoutFriend.setVisibility(View.VISIBLE);
                mBinding.layoutNoFriend.setVisibility(View.INVISIBLE);
                mBinding.layoutFavorite.setVisibility(View.INVISIBLE);
                mBinding.layoutContact.setVisibility(View.INVISIBLE);

                mBinding.tvButtonEditNickName.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                mBinding.tvButtonEditNickName.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
                mBinding.tvButtonPresentCash.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                mBinding.tvButtonPresentCash.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
                mBinding.tvButtonBlock.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                mBinding.tvButtonBlock.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
            }
            else {
                mBinding.layoutFavorite.setVisibility(View.INVISIBLE);
                mBinding.layoutFriend.setVisibility(View.INVISIBLE);
                mBinding.layoutContact.setVisibility(View.INVISIBLE);
                mBinding.layoutNoFriend.setVisibility(View.VISIBLE);

                mBinding.tvButtonAdd.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
                mBinding.tvButtonCashPresent.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);

                mBinding.tvFriendWarning.setVisibility(View.INVISIBLE);
            }

        }

        // With a phone number, the name comes from getUserNameByPhoneNum, which receives both the
        // server name and the number. Without one, the next check falls back to user_name. The two
        // conditions are complementary, so exactly one of them sets tvName.
        if (mData != null && mData.getUser_hp() != null && !mData.getUser_hp().equals("")) {
            mBinding.tvName.setText(WelviRelApp.getUserNameByPhoneNum(mData.getUser_name(), mData.getUser_hp()));
        }

        if(friendListModel.getUser_hp() == null || friendListModel.getUser_hp().equals("") ) {
            mBinding.tvName.setText(friendListModel.getUser_name());
        }

        // A null or empty URL loads the bundled img_basic and disables the image view. A disabled
        // view does not run its click listener, so the photo viewer set up in setUIEventListener
        // opens only when a real image URL exists.
        String friendProfileImg = friendListModel.getUser_profile_image();
        if(friendProfileImg != null && !friendProfileImg.equals("")) {
            Glide.with(this).load(friendProfileImg).into(mBinding.ivUserImage);
        }
        else {
            mBinding.ivUserImage.setEnabled(false);
            Glide.with(this).load(R.drawable.img_basic).into(mBinding.ivUserImage);
        }

        // favorite_yn must be non-null here, or equals throws. Only an exact "Y" counts as a
        // favorite; "N", "y" or "" all show the add label.
        if(friendListModel.getFavorite_yn().equals("Y"))
            mBinding.tvButtonFavorite.setText("즐겨찾기 해제");
        else
            mBinding.tvButtonFavorite.setText("즐겨찾기 추가");

        // The server status message is set first and, for CONTACT, replaced by the
        // contact_minechat_send_invite_status string.
        mBinding.tvStatusMe.setText(friendListModel.getUser_state_message());
        if(mFriendType == FriendType.CONTACT) {
            mBinding.tvStatusMe.setText(getResources().getString(R.string.contact_minechat_send_invite_status));
        }


        // A null or empty number simply leaves the field blank.
        mBinding.tvPhoneNum.setText(friendListModel.getUser_hp());
    }

    /**
     * Every action casts WelviRelApp.getmMainContext() to MainActivity, so that context must be a
     * MainActivity or the click throws. When the listener is null, the handlers do nothing and the
     * screen stays open.
     */
    private void setUIEventListener() {

        // Result code 0 is Activity.RESULT_CANCELED. Every path that closes this screen uses it,
        // including after chat, favorite and block actions.
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(0);
                finish();
            }
        });

        //친구추가 버튼 클릭
        mBinding.tvButtonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only choice 0 acts: it hands the user's xid and display name to
                // addFriendRequest. Any other choice does nothing here, and the screen stays open
                // in both cases.
                final String text = String.format(getResources().getString(R.string.friend_add_confirm), WelviRelApp.getUserNameByPhoneNum(mData.getUser_name(), mData.getUser_hp()));
                showMessageAlert(text,
                        getResources().getString(R.string.common_add),
                        getResources().getString(R.string.common_cancel),
                        new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(which == 0){
                                    addFriendRequest(mData.getUser_xid(), WelviRelApp.getUserNameByPhoneNum(mData.getUser_name(), mData.getUser_hp()));

                                }
                            }
                        });

            }
        });

        //대화 친구쪽 대화 버튼 클릭
        mBinding.tvButtonChatOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onTalk receives the whole model, and the screen closes with result 0 only after
                // that call.
                OnProfileListener listener = ((MainActivity)WelviRelApp.getmMainContext()).getOnProfileListner();
                if(listener != null){
                    listener.onTalk(mData);
                    setResult(0);
                    finish();
                }
            }
        });

        //선물하기(포인트) 쪽 버튼 클릭
        mBinding.tvButtonPresentOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Counts as confirmed when user_hp_confirm is neither empty nor "N". For example,
                // "Y" passes, while "N" or "" shows the alert below. A null value would make
                // equals throw.
                boolean cert_phone_confirm = false; //휴대전화 설정 여부
                if(!WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") && !WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    cert_phone_confirm = true;
                }

                if (cert_phone_confirm) {
                    OnProfileListener listener = ((MainActivity) WelviRelApp.getmMainContext()).getOnProfileListner();
                    if (listener != null) {
                        listener.onGift(mData);
                    }
                } else {

                    // Unconfirmed users get point_present_warning. Choice 0 opens
                    // EditAccountActivity on top, and this screen is not finished, so it is still
                    // there on return.
                    showMessageAlert(String.format(getResources().getString(R.string.point_present_warning)),
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel),
                            new PopupListenerFactory.SimplePopupListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int index) {
                                    if(index == 0) {
                                        EditAccountActivity.startActivity(FriendProfileActivity.this);
                                    }
                                }
                            });

                }

            }
        });

        //선물하기(캐시) 쪽 버튼 클릭
        mBinding.tvButtonCashPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same confirmation gate as the point gift, but it calls onCashGift and warns with
                // cash_present_warning.
                boolean cert_phone_confirm = false; //휴대전화 설정 여부
                if(!WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") && !WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    cert_phone_confirm = true;
                }

                if (cert_phone_confirm) {
                    OnProfileListener listener = ((MainActivity) WelviRelApp.getmMainContext()).getOnProfileListner();
                    if (listener != null) {
                        listener.onCashGift(mData);
                    }
                } else {

                    showMessageAlert(String.format(getResources().getString(R.string.cash_present_warning)),
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel),
                            new PopupListenerFactory.SimplePopupListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int index) {
                                    if(index == 0) {
                                        EditAccountActivity.startActivity(FriendProfileActivity.this);
                                    }
                                }
                            });

                }

            }
        });

        mBinding.ivUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the URL, the name built the same way as in setData, and the server status
                // message. For CONTACT that is the server status, not the invite text shown on
                // screen.
                PhotoViewerActivity.startActivity(getApplicationContext(), mData.getUser_profile_image(),
                        WelviRelApp.getUserNameByPhoneNum(mData.getUser_name(), mData.getUser_hp()),
                        mData.getUser_state_message(), "");
            }
        });

        // A view keeps only the most recently set click listener, so this handler takes the place
        // of the one assigned to tvButtonCashPresent above. Both run the same steps.
        mBinding.tvButtonCashPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean cert_phone_confirm = false; //휴대전화 설정 여부
                if(!WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") && !WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    cert_phone_confirm = true;
                }

                if (cert_phone_confirm) {
                    OnProfileListener listener = ((MainActivity) WelviRelApp.getmMainContext()).getOnProfileListner();
                    if (listener != null) {
                        listener.onCashGift(mData);
                    }
                } else {

                    showMessageAlert(String.format(getResources().getString(R.string.cash_present_warning)),
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel),
                            new PopupListenerFactory.SimplePopupListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int index) {
                                    if(index == 0) {
                                        EditAccountActivity.startActivity(FriendProfileActivity.this);
                                    }
                                }
                            });

                }

            }
        });

        //대화 친구쪽 대화 버튼 클릭
        mBinding.tvButtonChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Friend-panel counterpart of tvButtonChatOther, with the same onTalk call and
                // close.
                OnProfileListener listener = ((MainActivity)WelviRelApp.getmMainContext()).getOnProfileListner();
                if(listener != null){
                    listener.onTalk(mData);
                    setResult(0);
                    finish();
                }
            }
        });

        //선물하기(캐시) 쪽 버튼 클릭
        mBinding.tvButtonPresentCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Friend-panel cash gift, with the same confirmation gate, onCashGift call and
                // warning as tvButtonCashPresent.
                boolean cert_phone_confirm = false; //휴대전화 설정 여부
                if(!WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") && !WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    cert_phone_confirm = true;
                }

                if (cert_phone_confirm) {
                    OnProfileListener listener = ((MainActivity) WelviRelApp.getmMainContext()).getOnProfileListner();
                    if (listener != null) {
                        listener.onCashGift(mData);
                    }
                } else {

                    showMessageAlert(String.format(getResources().getString(R.string.cash_present_warning)),
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel),
                            new PopupListenerFactory.SimplePopupListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int index) {
                                    if(index == 0) {
                                        EditAccountActivity.startActivity(FriendProfileActivity.this);
                                    }
                                }
                            });

                }

            }
        });

        //선물하기(포인트) 쪽 버튼 클릭
        mBinding.tvButtonPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Friend-panel point gift, with the same confirmation gate, onGift call and
                // warning as tvButtonPresentOther.
                boolean cert_phone_confirm = false; //휴대전화 설정 여부
                if(!WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") && !WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    cert_phone_confirm = true;
                }

                if (cert_phone_confirm) {
                    OnProfileListener listener = ((MainActivity) WelviRelApp.getmMainContext()).getOnProfileListner();
                    if (listener != null) {
                        listener.onGift(mData);
                    }
                } else {

                    showMessageAlert(String.format(getResources().getString(R.string.point_present_warning)),
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel),
                            new PopupListenerFactory.SimplePopupListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int index) {
                                    if(index == 0) {
                                        EditAccountActivity.startActivity(FriendProfileActivity.this);
                                    }
                                }
                            });

                }

            }
        });

        //즐겨찾기 버튼 클릭
        mBinding.tvButtonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggle: "Y" sends "N", and anything else, including "N" or "", sends "Y". The
                // screen closes right after onFavorite, so the label set in setData is never
                // refreshed here.
                String strFavoriteYn = mData.getFavorite_yn();
                String setData = "Y";
                if(strFavoriteYn.equals("Y"))
                    setData = "N";

                OnProfileListener listener = ((MainActivity)WelviRelApp.getmMainContext()).getOnProfileListner();
                if(listener != null){
                    listener.onFavorite(mData, setData);
                    setResult(0);
                    finish();
                }

            }
        });

        //Block 버튼 클릭
        mBinding.tvButtonBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Two steps: a confirm dialog, then onBlock followed by a completion alert whose
                // choice 0 closes the screen. With a null listener nothing is blocked, and no
                // completion alert appears.
                final String text = String.format(getResources().getString(R.string.popup_friend_block_message), WelviRelApp.getUserNameByPhoneNum(mData.getUser_name(), mData.getUser_hp()));
                showMessageAlert(text,
                        getResources().getString(R.string.common_block),
                        getResources().getString(R.string.common_cancel),
                        new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(which == 0){
                                    OnProfileListener listener = ((MainActivity)WelviRelApp.getmMainContext()).getOnProfileListner();
                                    if(listener != null) {
                                        listener.onBlock(mData);
                                        String text = String.format(getResources().getString(R.string.popup_friend_block_complete_message), WelviRelApp.getUserNameByPhoneNum(mData.getUser_name(), mData.getUser_hp()));
                                        showMessageAlert(text,
                                                getResources().getString(R.string.common_close),
                                                new PopupListenerFactory.SimplePopupListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (which == 0) {
                                                            setResult(0);
                                                            finish();
                                                        }
                                                    }
                                                });
                                    }
                                }
                            }
                        }, true);

            }
        });



        //즐겨찾기 해제 버튼 클릭
        mBinding.tvButtonFavoriteN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always sends "N", unlike tvButtonFavorite, which toggles based on favorite_yn.
                OnProfileListener listener = ((MainActivity)WelviRelApp.getmMainContext()).getOnProfileListner();
                if(listener != null){
                    listener.onFavorite(mData, "N");
                    setResult(0);
                    finish();
                }
            }
        });

        //즐겨찾기 쪽 Block 버튼 클릭
        mBinding.tvButtonBlockFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks at once, with no confirm dialog or completion alert, unlike
                // tvButtonBlock.
                OnProfileListener listener = ((MainActivity)WelviRelApp.getmMainContext()).getOnProfileListner();
                if(listener != null){
                    listener.onBlock(mData);
                    setResult(0);
                    finish();
                }
            }
        });

        mBinding.tvContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mData.getUser_hp()));
                startActivity(intent);
            }
        });

        mBinding.tvSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an empty body, and sendSMS still attaches it as the sms_body extra.
                sendSMS(getApplicationContext(), mData.getUser_hp(), "");
            }
        });

        mBinding.tvSendInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite body is the invite_sms_msg format filled with the signed-in user's
                // own name and number. It is then sent to this profile's number.
                String userName = WelviRelApp.getUserInfoModel().getUser_name();
                String userPhoneNum = WelviRelApp.getUserInfoModel().getUser_hp();
                String inviteMessage = String.format(getResources().getString(R.string.invite_sms_msg), userName, userPhoneNum);
                sendSMS(getApplicationContext(), mData.getUser_hp(), inviteMessage);
            }
        });

        mBinding.tvButtonEditNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the phone number that the nickname map is keyed by, plus whatever tvName
                // shows now, which may already be a nickname from onResume. The screen is started
                // from WelviRelApp.getCurrentActivity() rather than from this instance directly.
                EditNickNameActivity.startActivity(WelviRelApp.getCurrentActivity(), mData.getUser_hp(), mBinding.tvName.getText().toString());
            }
        });

    }

    /**
     * Opens the SMS app through a sms: URI with an optional prefilled body. NEW_TASK is needed
     * because callers pass the application context, which is not an Activity. Any failure, such as
     * no app handling the intent, is shown to the user in an alert.
     */
    private void sendSMS(Context context, String phoneNr, String message) {
        try {

            // The number is concatenated exactly as given, with no cleanup of spaces or dashes.
            Uri uri = Uri.parse("sms:"+phoneNr);
            Intent i = new Intent(Intent.ACTION_SENDTO, uri);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("sms_body", message);
            context.startActivity(i);

        } catch (Exception e) {
            e.printStackTrace();
            showMessageAlert(getString(R.string.sms_app_missing));
        }
    }

    private void blockListRequest() {
        // Asks mListFriendApi for a list, passing the "reject" argument.
        mListFriendApi.execute("reject");
    }

    private void blockLiftRequest(String user_xid, String block_yn) {
        // Forwards both values to mSetRejectFriendApi. When called from the adapter callback,
        // block_yn is always "N".
        mSetRejectFriendApi.execute(user_xid, block_yn);
    }

}
