/*
 * Shows and edits chat settings, either for the app as a whole or for one chat thread, depending
 * on whether the launching Intent carries a thread key. Setup reads the extras, builds the backup
 * save and restore API objects, wires the click handlers, fills the switches and language labels
 * from Preferences and applies the theme. When a key is present, it also fetches the thread's
 * members from the server. Most switches write straight to Preferences, but the alert switch sends
 * a per-thread alarm request when a thread key is set. Backup and restore stamp the local time
 * into their labels and into Preferences when they succeed.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.RestoreBackupApi;
import kr.co.welvirel.api.SaveBackupApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.ActivityChatNormalOptionBinding;
import kr.co.welvirel.message.api.AlarmThreadApi;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.ThreadChannelApi;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.message.model.ThreadWithChannel;
import kr.co.welvirel.repository.ChatRepository;
import kr.co.welvirel.repository.CountryRepository;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.UserIconView;

public class ChatNormalSetActivity extends BindActivity<ActivityChatNormalOptionBinding> {

    /**
     * Extra keys written by the startActivity overloads and read back in initView, so both sides
     * must use the same strings.
     */
    private static final String COLUMN_THREAD_KEY   = "column_thread_key";
    private static final String COLUMN_DEFAULT_CHAT_NAME   = "column_default_chat_name";

    /**
     * mIsAlarm holds the current user's alarm flag for the thread and stays false until
     * setChatMember or an alert toggle sets it. mIsDirect is true only when the thread's direct
     * flag is exactly "Y".
     */
    private boolean mIsAlarm = false, mIsDirect = false;
    /**
     * Set only in the thread request's success path, so it stays false with no thread key or after
     * a failed request.
     */
    private boolean mIsThreadLoaded = false;

    private RestoreBackupApi mRestoreApi;
    private SaveBackupApi mSaveBackupApi;

    /**
     * Null or empty means no thread, so no thread request is made and the alert toggles write the
     * global notice preference instead.
     */
    private String mCurrentThreadKey;
    private String mDefaultChatName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_normal_option;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // Both values default to "" when their key is absent and stay null when the Intent has no
        // extras bundle at all; the later check treats null and "" alike.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mCurrentThreadKey = getIntent().getExtras().getString(COLUMN_THREAD_KEY, "");
            mDefaultChatName = getIntent().getExtras().getString(COLUMN_DEFAULT_CHAT_NAME, "");
        }

        // initApi runs before the listeners are wired, so the backup objects they call execute on
        // already exist. setDefaultValue fills the switches from Preferences before getThreadInfo
        // can override the alert switch.
        initApi();
        setUIEventListener();
        setDefaultValue();
        updateTheme();

        if (mCurrentThreadKey != null && !mCurrentThreadKey.equals("")) {
            getThreadInfo(mCurrentThreadKey);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Preferences are re-read on every resume so that a language picked in MyLanguageActivity
        // shows when this screen returns. This also resets cbAutoAlert to the global notice
        // preference, so the thread's alarm flag is put back once getThreadInfo has loaded it.
        setDefaultValue();
        if (mIsThreadLoaded) {
            mBinding.cbAutoAlert.setSelected(mIsAlarm);
        }
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        // Each widget takes its dark resource when WelviRel.isBlackTheme is true and its light one
        // otherwise. Some lines below write the condition negated with the branches swapped, which
        // gives the same result.
        mBinding.viewHeaderGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view1Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view2Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view3Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view4Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view5Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view6Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view7Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view8Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));

        mBinding.tvButtonTransLanguage.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvButtonTransLanguage.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
        mBinding.tvButtonOriginLanguage.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvButtonOriginLanguage.setBackgroundResource(!WelviRel.isBlackTheme ? R.drawable.bg_circle_ffffff_line_16c066 : R.drawable.bg_circle_151a21_line_ffd000);

        mBinding.cbAutoTrans.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);
        mBinding.cbAutoAlert.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);
        mBinding.cbChatControl.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);
        mBinding.cbChatLecture.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);
        mBinding.cbChatInvite.setImageResource(!WelviRel.isBlackTheme ? R.drawable.selector_switch : R.drawable.selector_switch_bk);

        mBinding.tvButtonSaveBackup.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
        mBinding.tvButtonRestore.setBackgroundResource(!WelviRel.isBlackTheme ? R.drawable.button_bg_16c066 : R.drawable.button_bg_cdb60c);

        mBinding.tvTransLan.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvTransLanInfo.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));

        mBinding.tvChatControl.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvChatControlInfo.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvChatLecture.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvChatLectureInfo.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvChatInvite.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvChatInviteInfo.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));

        // The widgets below share one branch because each takes fixed dark-theme or light-theme
        // colors.
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));

            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.tvBackupTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvBackupInfo.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvRestoreTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvRestoreInfo.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvAutoTrans.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvAutoTransInfo.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvAutoAlert.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvAutoAlertInfo.setTextColor(getResources().getColor(R.color.white_color));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.tvBackupTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBackupInfo.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvRestoreTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvRestoreInfo.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvAutoTrans.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvAutoTransInfo.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvAutoAlert.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvAutoAlertInfo.setTextColor(getResources().getColor(R.color.main_text_color));
        }
    }

    /**
     * Left empty because the requests made here report through their own callbacks instead.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel result) {
    }

    @Override
    protected void onDefaultApiFailure(int statusCode, String statusMessage) {
    }

    private void initApi() {
        // Both API objects are built once and reused by every click. onPreparation shows the
        // progress dialog, and both success and failure hide it.
        mSaveBackupApi = new SaveBackupApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(ChatNormalSetActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel response) {
                ProgressUtil.hideProgress(ChatNormalSetActivity.this);

                // The save callback stamps the time without checking the response body; the
                // restore callback below does check it.
                long now = System.currentTimeMillis();
                Date date = new Date(now);
                SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The resource string serves as a format template for the time text. The same raw
                // time string is saved to Preferences, so setDefaultValue later rebuilds identical
                // label text through the same template.
                String formatDate = String.format(getResources().getString(R.string.chat_manage_text_backup_date), sdfNow.format(date));
                mBinding.tvBackupDate.setText(formatDate);

                Preferences.setBackUpSaveTime(sdfNow.format(date));
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(ChatNormalSetActivity.this);
                // On failure the server message is shown and the previously stored backup time
                // stays in place.
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        mRestoreApi = new RestoreBackupApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(ChatNormalSetActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel response) {
                ProgressUtil.hideProgress(ChatNormalSetActivity.this);

                // The restore label and the stored restore time change only when a non-null
                // response arrives.
                if (response != null) {
                    long now = System.currentTimeMillis();
                    Date date = new Date(now);
                    // "HH" is a 24-hour field, so 13:05:09 and 01:05:09 stay distinct. The default
                    // locale is used.
                    SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String formatDate = String.format(getResources().getString(R.string.chat_manage_text_restore_date), sdfNow.format(date));
                    mBinding.tvRestoreDate.setText(formatDate);

                    Preferences.setBackUpRestoreTime(sdfNow.format(date));
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                ProgressUtil.hideProgress(ChatNormalSetActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });
    }

    private void setUIEventListener() {
        // Back reports RESULT_CANCELED to a caller that used startActivityForResult.
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.tvButtonSaveBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A backup click saves the backup on the server; the local time is stamped into the
                // label and Preferences once the save succeeds.
                mSaveBackupApi.execute();
            }
        });

        // The whole row repeats the button's action, so either one starts the backup.
        mBinding.layoutBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSaveBackupApi.execute();
            }
        });

        mBinding.tvButtonRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRestoreApi.execute();
            }
        });

        mBinding.layoutRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRestoreApi.execute();
            }
        });

        mBinding.cbAutoTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch's selected state is the only on-screen record of each setting. Every
                // handler computes the new value as its inverse, shows it and writes it to
                // Preferences at once. Each switch and its row do the same work.
                boolean isOn = !view.isSelected();
                view.setSelected(isOn);
                Preferences.setAutoTransEnable(isOn);
            }
        });

        mBinding.layoutAutoTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the switch rather than the clicked row, so row clicks and switch clicks
                // stay in step.
                boolean isOn = !(mBinding.cbAutoTrans.isSelected());
                mBinding.cbAutoTrans.setSelected(isOn);
                Preferences.setAutoTransEnable(isOn);
            }
        });

        mBinding.layoutChatLecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isOn = !(mBinding.cbChatLecture.isSelected());
                mBinding.cbChatLecture.setSelected(isOn);
                Preferences.setChatLectureModeEnable(isOn);
            }
        });

        mBinding.cbChatLecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isOn = !(mBinding.cbChatLecture.isSelected());
                mBinding.cbChatLecture.setSelected(isOn);
                Preferences.setChatLectureModeEnable(isOn);
            }
        });

        mBinding.layoutChatInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isOn = !(mBinding.cbChatInvite.isSelected());
                mBinding.cbChatInvite.setSelected(isOn);
                Preferences.setChatInviteModeEnable(isOn);
            }
        });

        mBinding.cbChatInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isOn = !(mBinding.cbChatInvite.isSelected());
                mBinding.cbChatInvite.setSelected(isOn);
                Preferences.setChatInviteModeEnable(isOn);
            }
        });

        mBinding.cbChatControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isOn = !(mBinding.cbChatControl.isSelected());
                mBinding.cbChatControl.setSelected(isOn);
                Preferences.setChatControlModeEnable(isOn);
            }
        });

        mBinding.layoutChatControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isOn = !(mBinding.cbChatControl.isSelected());
                mBinding.cbChatControl.setSelected(isOn);
                Preferences.setChatControlModeEnable(isOn);
            }
        });

        mBinding.tvButtonTransLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TYPE_TRANSLATION_LANGUAGE opens the picker for the translation language and TYPE_MY_LANGUAGE for the user's own chat
                // language. The new choice appears through setDefaultValue in onResume.
                MyLanguageActivity.startActivity(ChatNormalSetActivity.this, MyLanguageActivity.TYPE_TRANSLATION_LANGUAGE);
            }
        });

        mBinding.tvButtonOriginLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyLanguageActivity.startActivity(ChatNormalSetActivity.this, MyLanguageActivity.TYPE_MY_LANGUAGE);
            }
        });

        mBinding.layoutAutoAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a thread key, the choice is kept in mIsAlarm and sent to the server for
                // this thread only, leaving the global notice preference unchanged. Without a key
                // it writes the global preference: for example, a key of "" and a switch that was
                // off turns global notices on.
                boolean isOn = !(mBinding.cbAutoAlert.isSelected());
                mBinding.cbAutoAlert.setSelected(isOn);
                if (mCurrentThreadKey != null && !mCurrentThreadKey.equals("")) {
                    mIsAlarm = isOn;
                    alarmRequest(isOn);
                } else {
                    Preferences.setNoticeEnable(isOn);
                }
            }
        });

        mBinding.cbAutoAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isOn = !(mBinding.cbAutoAlert.isSelected());
                mBinding.cbAutoAlert.setSelected(isOn);
                if (mCurrentThreadKey != null && !mCurrentThreadKey.equals("")) {
                    mIsAlarm = isOn;
                    alarmRequest(isOn);
                } else {
                    Preferences.setNoticeEnable(isOn);
                }
            }
        });
    }

    /**
     * Maps a language code to a display name. The code must be non-null, because equals is called
     * on it.
     */
    private String getLangTitleFromLanCode(String code) {
        // Five codes get fixed names: four come from resources and "id" is a literal. Any other
        // code goes to CountryRepository, so "ja" uses the model for "ja", and "" is looked up as
        // "en".
        if (code.equals("ko")) {
            return getString(R.string.lang_ko);
        } else if (code.equals("zh-CN")) {
            return getString(R.string.lang_cn);
        } else if (code.equals("en")) {
            return getString(R.string.lang_en);
        } else if (code.equals("id")) {
            return "bahasa Indonesia";
        } else if (code.equals("vi")) {
            return getString(R.string.lang_vi);
        } else {
            return CountryRepository.getInstance().getCountryModel(code.length() == 0 ? "en" : code).getCountryName();
        }
    }

    /**
     * Rebuilds every label and switch from Preferences. It is called from initView and again on
     * each resume, so on-screen state is replaced by the stored values each time.
     */
    private void setDefaultValue() {
        String myCode = Preferences.getMyChatLanguage();
        String transCode = Preferences.getChatTranslationLanguageCode();

        String myTitle = getLangTitleFromLanCode(myCode);
        String transTitle = getLangTitleFromLanCode(transCode);

        mBinding.tvButtonOriginLanguage.setText(myTitle);
        mBinding.tvButtonTransLanguage.setText(transTitle);

        String backupDate = String.format(getResources().getString(R.string.chat_manage_text_backup_date), Preferences.getBackUpSaveTime());
        mBinding.tvBackupDate.setText(backupDate);

        String restoreDate = String.format(getResources().getString(R.string.chat_manage_text_restore_date), Preferences.getBackUpRestoreTime());
        mBinding.tvRestoreDate.setText(restoreDate);

        mBinding.cbAutoTrans.setSelected(Preferences.getAutoTransEnalbe());
        // This is the global notice flag; for a thread it is replaced by mIsAlarm once the thread
        // has loaded.
        mBinding.cbAutoAlert.setSelected(Preferences.getNoticeEnable());
        mBinding.cbChatControl.setSelected(Preferences.getChatControlModeEnable());
        mBinding.cbChatLecture.setSelected(Preferences.getChatLectureModeEnable());
        mBinding.cbChatInvite.setSelected(Preferences.getChatInviteModeEnable());
    }


    /**
     * 스레드/채널 정보 바인딩
     */
    private void getThreadInfo(String threadKey) {

        // The progress dialog shown here is hidden in both callbacks. Each callback posts to
        // runOnUiThread so the views are updated on the main thread, whichever thread delivers the
        // result.
        ProgressUtil.showProgress(this);
        new ThreadChannelApi(this, threadKey).request(new BaseHttpRequest.APICallbackListener<ThreadWithChannel>() {
            @Override
            public void onSuccess(ThreadWithChannel res) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatNormalSetActivity.this);
                        // setChatMember must run first, because it sets mIsAlarm from the member
                        // list that the alert switch is then set from.
                        setChatMember(res.getMembers());
                        Log.e("@@@TAG", "thread info : " + res.getIsDirect());
                        // Comparison is exact and case-sensitive, so only "Y" gives true.
                        mIsDirect = res.getIsDirect().equals("Y") ? true : false;
                        mIsThreadLoaded = true;
                        mBinding.cbAutoAlert.setSelected(mIsAlarm);
                    }
                });
            }

            @Override
            public void onFailure(int errCode, byte[] errMsg, Throwable error) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatNormalSetActivity.this);
                        // Error bytes are decoded with the platform default charset. With no
                        // bytes, the Throwable's text is shown, or "null" when there is none.
                        showMessageAlert(errMsg != null ? new String(errMsg) : String.valueOf(error));
                    }
                });
            }
        });
    }


    /**
     * 알람 설정
     */
    private void alarmRequest(boolean isOn) {

        // Sends the current user's xid, the thread key and the new flag. Success and failure only
        // hide the progress dialog, and failure also logs the error message.
        ProgressUtil.showProgress(this);

        String myXid = WelviRelApp.getUserInfoModel().getUser_xid();
        new AlarmThreadApi(this, myXid, mCurrentThreadKey, isOn).request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void res) {

                ProgressUtil.hideProgress(ChatNormalSetActivity.this);
            }

            @Override
            public void onFailure(int errCode, byte[] errMsg, Throwable error) {

                ProgressUtil.hideProgress(ChatNormalSetActivity.this);
                Log.e("@@@TAG", String.valueOf(error != null ? error.getMessage() : null));
            }
        });
    }

    /**
     * Loads the thread's members into ChatRepository and picks out the current user's alarm flag.
     */
    private void setChatMember(ArrayList<ThreadMember> memberList) {

        // Runs first, so the thread key and member names below are set after the repository's
        // initialize step.
        ChatRepository.getInstance().initialize();
        ChatRepository.getInstance().setThreadKey(mCurrentThreadKey);
        ArrayList<FriendListModel> users = new ArrayList<>();
        String myXid = WelviRelApp.getUserInfoModel().getUser_xid();

        if (memberList.size() > 0) {
            for (int idx = 0; idx < memberList.size(); idx++) {
                if (myXid.equals(memberList.get(idx).getXid())) {
                    // The alarm comparison ignores case, so "y" and "Y" both give true and
                    // anything else gives false. If the current user is not among the members,
                    // mIsAlarm keeps its previous value.
                    mIsAlarm = memberList.get(idx).getAlarm().toUpperCase().equals("Y") ? true : false;
                }

                FriendListModel friendListModel = new FriendListModel();
                friendListModel.setUser_xid(memberList.get(idx).getXid());
                friendListModel.setUser_name(memberList.get(idx).getNickName());
                friendListModel.setUser_profile_image(memberList.get(idx).getProfileImageUrl());
                users.add(friendListModel);
                // Adds each member's xid and nickname to the repository, including the current
                // user.
                ChatRepository.getInstance().addUserInfo(friendListModel.getUser_xid(), friendListModel.getUser_name());
            }
        }

        for (int idx = 0; idx < users.size(); idx++) {
            UserIconView view = new UserIconView(ChatNormalSetActivity.this);
            view.setData(users.get(idx));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 7002 with RESULT_OK and non-null extras is handled. ChatRepository is
        // initialized for any such result, and "invite_complete" also passes RESULT_OK back to
        // this screen's caller and closes the screen.
        if (requestCode == 7002) {
            if (resultCode == RESULT_OK) {

                if (data != null && data.getExtras() != null) {
                    String result = data.getExtras().getString("result");
                    ChatRepository.getInstance().initialize();
                    if (result.equals("invite_complete")) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Opens without a thread key, so the screen edits only the global settings.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChatNormalSetActivity.class);
        context.startActivity(intent);
    }

    /**
     * With a thread key, the member list is fetched and the alert switch controls that thread's
     * alarm.
     */
    public static void startActivity(Context context, String threadKey) {
        Intent intent = new Intent(context, ChatNormalSetActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        context.startActivity(intent);
    }

    /**
     * context must be an Activity because it is cast for startActivityForResult. That Activity
     * then gets RESULT_OK after an invite completes, or RESULT_CANCELED from the back button.
     */
    public static void startActivity(Context context, String threadKey, String chatName, int requestCode) {
        Intent intent = new Intent(context, ChatNormalSetActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_DEFAULT_CHAT_NAME, chatName);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
