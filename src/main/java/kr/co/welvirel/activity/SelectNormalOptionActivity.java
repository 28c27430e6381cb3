/*
 * Settings screen that shows the signed-in user's name, the font size label and the phone and
 * email verification marks, and sends each row to another screen, a theme popup, a logout flow or
 * the PIN lock switch. initView restores the lock switch from Preferences and wires the logout API
 * and the click listeners once. onResume refreshes the user-dependent labels each time the screen
 * comes back to the front, and updateTheme recolours every view from the global theme flag. Logout
 * goes through a confirmation dialog and then LogoutApi, whose success callback clears local chat
 * and login state before opening LoginActivity. Turning the lock on may start LockActivity to set
 * a passcode, and a cancelled result from it rolls the switch, the preference and AppLocker back
 * to off.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.LogoutApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.database.ChatManager;
import kr.co.welvirel.databinding.ActivitySelectNormalOptionBinding;
import kr.co.welvirel.locker.view.AppLocker;
import kr.co.welvirel.locker.view.LockActivity;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.popup.SimpleListPopup;
import kr.co.welvirel.ui.popup.SimpleThemePopup;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class SelectNormalOptionActivity extends BindActivity<ActivitySelectNormalOptionBinding> {

    public static void startActivity(Context context){
        Intent intent = new Intent(context, SelectNormalOptionActivity.class);
        context.startActivity(intent);
    }

    /**
     * Font size labels indexed by the stored font size preference. onResume parses
     * Preferences.getFontSize() as an int and uses it directly as the index, so the stored value
     * must be an integer string from 0 to 8; for example "3" shows "14pt".
     */
    private String[] mFontSizeArr = {"10pt","12pt","13pt","14pt","15pt","17pt","19pt","22pt","25pt"};
    /**
     * Created once in initApi. Its callback does all of the post-logout cleanup, and it is
     * executed only from the logout confirmation dialog.
     */
    private LogoutApi mLogoutApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_normal_option;
    }

    @Override
    protected void initView() {
        // Restores the switch's selected state from the saved preference before the click listener
        // is attached, so the first toggle flips the persisted value.
        mBinding.swPinLock.setSelected(Preferences.getPinScreenLock());

        initApi();
        setUIEventListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a changed user model shows when returning from
        // the screens opened below.
        mBinding.tvUserName.setText(WelviRelApp.getUserInfoModel().getUser_name());
        // A stored value that is not an integer throws NumberFormatException here, and a value
        // outside 0 to 8 fails on the array index below.
        int viewType = Integer.parseInt(Preferences.getFontSize());
        mBinding.tvDp.setText(String.format(getResources().getString(R.string.font_size),mFontSizeArr[viewType]));

        // 전화번호 도는 이메일 미인증시 인표시 끄기
        if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N") ){
            // The mark is only switched to the disabled icon here, never back. The enabled icon is
            // set in updateTheme.
            mBinding.tvPhoneAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_disable, 0, 0, 0);
        }

        // Unlike the phone test, this checks for an empty email address rather than an empty
        // confirm flag; a confirm flag of "N" also counts as unverified.
        if(WelviRelApp.getUserInfoModel().getUser_email().equals("") || WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("N") ){
            mBinding.tvEmailAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_disable, 0, 0, 0);
        }
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel response) {
    }

    @Override
    protected void onDefaultApiFailure(int status, String message) {
    }

    private void initApi(){
        mLogoutApi = new LogoutApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                // Progress is shown before the request and hidden again in both onSuccess and
                // onFailure.
                ProgressUtil.showProgress(SelectNormalOptionActivity.this);
            }

            @Override
            public void onSuccess(int cmd, BaseModel response) {
                ProgressUtil.hideProgress(SelectNormalOptionActivity.this);
                // A null response only hides the progress, and the user stays on this screen.
                // Otherwise the main screen's bottom menu moves to index 1, which requires the
                // stored main context to be a MainActivity or the cast throws. Then the stored
                // message threads, chats and login info are cleared before LoginActivity opens and
                // this screen finishes.
                if (response != null) {
                    ((MainActivity)WelviRelApp.getmMainContext()).getOnFragmentEventListner().moveBottomMenu(1);
                    MessageThreadManager.getInstance().removeThreadAll();
                    ChatManager.getInstance().removeChatAll();
                    WelviRelApp.saveLoginInfoClear();
                    LoginActivity.startActivity(SelectNormalOptionActivity.this);
                    finish();
                }
            }

            @Override
            public void onFailure(int status, String message) {
                ProgressUtil.hideProgress(SelectNormalOptionActivity.this);
                // The server's message is shown, and the user stays logged in on this screen.
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });
    }

    private void setUIEventListener() {

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // 프로필
        mBinding.layoutProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditProfileActivity.startActivity(SelectNormalOptionActivity.this);
            }
        });

        //계정
        mBinding.layoutAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               EditAccountActivity.startActivity(SelectNormalOptionActivity.this);
            }
        });

        //추천
        mBinding.layoutRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendActivity.startActivity(SelectNormalOptionActivity.this);
            }
        });

        //친구관리
        mBinding.layoutSetFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendManageActivity.startActivity(SelectNormalOptionActivity.this);
            }
        });

        //채팅일반
        mBinding.layoutSetChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatNormalSetActivity.startActivity(SelectNormalOptionActivity.this);
            }
        });

        //테마
        mBinding.layoutTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the theme popup. The chosen theme is applied and saved by the listener set
                // up in popupTopLanuge.
                popupTopLanuge(TARGET_TYPE.TARGET_ON2ON);
            }
        });

        //DP
        mBinding.layoutDp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size chosen there is read back by onResume when this screen returns, which
                // updates the size label.
                FontChangeActivity.startActivity(SelectNormalOptionActivity.this);
            }
        });

        //로그아웃
        mBinding.layoutLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first. The network logout starts only when the dialog
                // reports button index 0; any other index closes the dialog with no effect.
                showMessageAlert(
                        getResources().getString(R.string.logout_message),
                        getResources().getString(R.string.common_ok),
                        getResources().getString(R.string.common_cancel),
                        new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(which == 0){
                                    mLogoutApi.execute();
                                }
                            }
                        });
            }
        });

        //계정탈퇴
        mBinding.tvWithdrawTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountWithdrawActivity.startActivity(SelectNormalOptionActivity.this);
            }
        });

        //화면잠금
        mBinding.swPinLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The view's selected flag is the switch state. It is flipped, then saved to
                // Preferences and applied to AppLocker straight away, before any passcode check.
                boolean isSelected = !v.isSelected();
                v.setSelected(isSelected);
                Preferences.setPinScreenLock(isSelected);
                AppLocker.getInstance().enableAppLockFromSwitch(getApplication(), isSelected);

                if (isSelected) {
                    // Enabling without a stored passcode starts LockActivity for a result with
                    // request code 0 and the three extras; if that screen returns RESULT_CANCELED,
                    // onActivityResult turns everything back off. Disabling never opens it.
                    if (!AppLocker.getInstance().getAppLock().isPasscodeSet()) {
                        Intent intent = new Intent(getApplicationContext(), LockActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("lock_type",true);
                        intent.putExtra("head_type", true);
                        startActivityForResult(intent, 0);
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Any cancelled result turns the switch view off, whatever the request code, together with
        // the preference and AppLocker state written on toggle.
        if (resultCode == RESULT_CANCELED)
        {
            mBinding.swPinLock.setSelected(false);
            Preferences.setPinScreenLock(false);
            AppLocker.getInstance().enableAppLockFromSwitch(getApplication(), false);
        }
    }

    /**
     * Argument type of both popup methods; the theme row passes TARGET_ON2ON.
     */
    enum TARGET_TYPE{
        TARGET_ON2ON,
        TARGET_CAMERA
    }

    @Override
    public void updateTheme() {
        // Everything below reads the global WelviRel.isBlackTheme flag at call time, so this must
        // run again whenever that flag changes, as popupTopLanuge does.
        super.updateTheme();
        mBinding.tvTheme.setText(WelviRel.isBlackTheme ? "블랙" : "기본");
        if(WelviRel.isBlackTheme){
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.swPinLock.setImageResource(R.drawable.selector_switch_bk);
        }else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.swPinLock.setImageResource(R.drawable.selector_switch);
        }

        // Each verification icon shows the check for the current theme, or the disabled check
        // when unverified, using the same tests as onResume.
        boolean phoneUnverified = WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N");
        boolean emailUnverified = WelviRelApp.getUserInfoModel().getUser_email().equals("") || WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("N");
        mBinding.tvPhoneAuth.setCompoundDrawablesWithIntrinsicBounds( phoneUnverified ? R.drawable.ic_check_disable : WelviRel.isBlackTheme ? R.drawable.ic_check_bk : R.drawable.ic_check, 0, 0, 0);
        mBinding.tvEmailAuth.setCompoundDrawablesWithIntrinsicBounds( emailUnverified ? R.drawable.ic_check_disable : WelviRel.isBlackTheme ? R.drawable.ic_check_bk : R.drawable.ic_check, 0, 0, 0);

        // Gap and separator views take the status colour in the black theme and the main theme
        // background otherwise.
        mBinding.viewHeaderGab.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view1Gab.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view2Gab.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view3Gab.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));

        mBinding.viewProfileGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.viewAccountGab.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.viewSetFriendGab.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.viewLockGab.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.viewThemeGab.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));

        // Row titles are white in the black theme and the main text colour otherwise.
        mBinding.tvProfileTitle.setTextColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvAccountTitle.setTextColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvRecommendTitle.setTextColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvSetFriendTitle.setTextColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvSetChatTitle.setTextColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvLockTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvThemeTitle.setTextColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvDpTitle.setTextColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvLogoutTitle.setTextColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));

        // Row backgrounds follow the root: the theme background when black, white otherwise.
        mBinding.layoutProfile.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutAccount.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutRecommend.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutSetFriend.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutSetChat.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutLock.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutTheme.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutDp.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutLogout.setBackgroundColor(getResources().getColor( WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));

    }

    /**
     * Shows the theme popup. Index 0 selects the default theme and any other index selects the
     * black theme. The choice is written to the global flag first, then saved to Preferences;
     * after that this screen is recoloured and the main activity's fragment listener is told the
     * theme changed, which again requires the stored main context to be a MainActivity.
     */
    private void popupTopLanuge(TARGET_TYPE type ) {

        SimpleThemePopup popupTopLanuge = new SimpleThemePopup();
        popupTopLanuge.setOnItemIndexListener(new SimpleThemePopup.OnItemIndexListener() {
            @Override
            public void onItemClick(int type) {
                if(type == 0) {
                    WelviRel.isBlackTheme = false;
                }else {
                    WelviRel.isBlackTheme = true;
                }

                Preferences.setThemeType(WelviRel.isBlackTheme);
                updateTheme();
                ((MainActivity)WelviRelApp.getmMainContext()).getOnFragmentEventListner().onChangeTheme();
            }
        });

        popupTopLanuge.show(getSupportFragmentManager(), "popup_top_lang");
    }

    private void popupBottomLanuge(TARGET_TYPE type ) {

        SimpleListPopup popupBottomLanuge = new SimpleListPopup();
        popupBottomLanuge.setOnItemIndexListener(new SimpleListPopup.OnItemIndexListener() {
            @Override
            public void onItemClick(int type) {

            }
        });
        popupBottomLanuge.show(getSupportFragmentManager(), "popup_bot_lang");
    }
}
