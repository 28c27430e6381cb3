/*
 * Shows and edits the settings of one chat thread: alerts, automatic translation, chat languages,
 * room mode flags, member lists, invitations and leaving. initView reads the launch extras (thread
 * key, name, secure flag, packed thread type). Each onResume fetches the thread's members through
 * getThreadInfo, and its setChatMember call works out the signed-in user's role and which rows are
 * shown or enabled. Switch taps update the view first and then send a request, and mThreadType is
 * rebuilt from all three room switches on every change. Leaving and invitation outcomes are not
 * carried out here; they go back to the launching activity as a "result" string with RESULT_OK.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.adapter.SelectFriendListAdapter;
import kr.co.welvirel.api.OutSecurityThreadApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.ActivityChatOptionBinding;
import kr.co.welvirel.message.api.AlarmThreadApi;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.CreateGroupThreadApi;
import kr.co.welvirel.message.api.InviteGroupThreadApi;
import kr.co.welvirel.message.api.ThreadChannelApi;
import kr.co.welvirel.message.api.ThreadTypeModifyApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.message.model.ThreadWithChannel;
import kr.co.welvirel.repository.ChatRepository;
import kr.co.welvirel.repository.CountryRepository;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.FriendListView;

/**
 * Keeps screen state between lifecycle callbacks and network callbacks. The role flags, the alarm
 * flag, the direct flag and the sub-owner count only hold real values after the first
 * getThreadInfo call has finished.
 */
public class ChatOptionActivity extends BindActivity<ActivityChatOptionBinding> {

    /**
     * Intent extra keys shared by the startActivity overloads and initView. The launcher and
     * initView must use the same key for a value to arrive; otherwise initView falls back to the
     * defaults given in its getters.
     */
    private static final String COLUMN_THREAD_KEY = "column_thread_key";
    private static final String COLUMN_DEFAULT_CHAT_NAME = "column_default_chat_name";
    private static final String COLUMN_SECURITY_CHAT = "column_security_chat";
    private static final String COLUMN_MEMBER_COUNT = "column_member_count";
    private static final String COLUMN_THREAD_TYPE = "column_thread_type";

    /**
     * Thread key from the launch extras. It is an empty string when extras exist without this key,
     * and null when there are no extras at all; in both cases onResume skips fetching thread info.
     */
    private String mCurrentThreadKey;
    private String mDefaultChatName;
    /**
     * Alarm setting of the signed-in user in this thread. setChatMember copies it from the member
     * list, and getThreadInfo then pushes it to the alert switch.
     */
    private boolean mIsAlarm = false;
    /**
     * True when the server marks the thread as direct with "Y". It chooses between the "exit_out"
     * and "group_exit" results and is passed to the invite picker.
     */
    private boolean mIsDirect = false;
    private boolean mIsSecureChat = false;
    /**
     * Role of the signed-in user, taken from the owner code of their own member entry: "Y" sets
     * mIsOwner and "S" sets mIsSubOwner.
     */
    private boolean mIsOwner = false;
    private boolean mIsSubOwner = false;
    private int mMemberCount = 0;
    /**
     * Packed room type. Chief rooms use WelviRel.CHAT_CHIEF_THREAD_TYPE plus digit flags, and any
     * value below that constant is another room kind. It starts from the launch extra and is
     * rebuilt by the mode switch handlers.
     */
    private int mThreadType = 0;
    /**
     * Number of members whose owner code is "S". It is recounted on each setChatMember call and
     * checked against WelviRel.SUB_CAPTIN_LIMIT_COUNT before the sub-owner picker opens.
     */
    private int mSubCaptinCount = 0;

    /**
     * Members of this thread, rebuilt from the server list on every setChatMember call;
     * loadRoomFriendList draws rows from it.
     */
    private ArrayList<FriendListModel> mRoomFriendList = new ArrayList<>();
    /**
     * Friends who are not yet members. loadInviteFriend fills it and hands it to mListAdapter.
     */
    private ArrayList<FriendListModel> mInviteFriendList = new ArrayList<>();
    /**
     * initView replaces this adapter with a fresh one before attaching it to the recycler view, so
     * the one created here is never displayed.
     */
    private SelectFriendListAdapter mListAdapter = new SelectFriendListAdapter();
    private GridLayoutManager mGridLayoutManager;

    /**
     * Starts the screen without extras, so the thread key stays unset and onResume fetches no
     * thread info. startActivityForResult is used only when the context is an Activity, because
     * only an Activity can receive a result; any other context gets a plain start and requestCode
     * is dropped.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, ChatOptionActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Plain start with no request code, so the launcher never gets onActivityResult from this
     * screen. Chat name, secure flag and member count take their defaults in initView.
     */
    public static void startActivity(Context context, String threadKey, int threadType) {
        Intent intent = new Intent(context, ChatOptionActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_THREAD_TYPE, threadType);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so this overload needs an Activity caller. The secure flag
     * stays false and the member count stays 0.
     */
    public static void startActivity(Context context, String threadKey, String chatName, int requestCode, int threadType) {
        Intent intent = new Intent(context, ChatOptionActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_DEFAULT_CHAT_NAME, chatName);
        intent.putExtra(COLUMN_THREAD_TYPE, threadType);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Full launch that also passes the secure flag, which makes initView hide the invite and
     * member rows. As in the previous overload, the context must be an Activity for the cast to
     * succeed.
     */
    public static void startActivity(Context context, String threadKey, String chatName, boolean isSecure, int memberCount, int requestCode, int threadType) {
        Intent intent = new Intent(context, ChatOptionActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_DEFAULT_CHAT_NAME, chatName);
        intent.putExtra(COLUMN_SECURITY_CHAT, isSecure);
        intent.putExtra(COLUMN_MEMBER_COUNT, memberCount);
        intent.putExtra(COLUMN_THREAD_TYPE, threadType);

        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private OutSecurityThreadApi mOutSecurityThreadApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_option;
    }

    /**
     * Left empty because this screen handles every response in the callbacks it passes to each
     * API, not through these default hooks.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int statusCode, String failureMessage) {

    }

    /**
     * One-time setup. The extras are read first, because setDefaultValue, the listeners and the
     * mode switches all read the fields set from them. Listeners, labels, theme and the friend
     * list follow.
     */
    @Override
    protected void initView() {
        // Registers this activity as the handler object used by the layout's data-binding
        // expressions.
        getBinding().setHandlers(this);

        // Both checks are needed. Without extras, every field keeps its declared default and
        // mCurrentThreadKey stays null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mCurrentThreadKey = getIntent().getExtras().getString(COLUMN_THREAD_KEY, "");
            mDefaultChatName = getIntent().getExtras().getString(COLUMN_DEFAULT_CHAT_NAME, "");
            mIsSecureChat = getIntent().getExtras().getBoolean(COLUMN_SECURITY_CHAT, false);
            // Secure chats hide the invite and member-list rows at once, before any thread info
            // arrives. In chief rooms setChatMember may show the invite row again later.
            if (mIsSecureChat) {
                getBinding().layoutInviteFriend.setVisibility(View.GONE);
                getBinding().layoutViewFriend.setVisibility(View.GONE);
            }
            // getInt returns 0 when the extra is absent, so a launch without a thread type is
            // treated as a room below the chief type.
            mMemberCount = getIntent().getExtras().getInt(COLUMN_MEMBER_COUNT);
            mThreadType = getIntent().getExtras().getInt(COLUMN_THREAD_TYPE);
            // Auto translation is stored per thread key on the device, so the switch shows the
            // choice saved for this thread.
            getBinding().cbAutoTrans.setSelected(Preferences.getChatAutoTransEnable(mCurrentThreadKey));
        }

        initApi();
        setUIEventListener();
        setDefaultValue();
        updateTheme();

        mListAdapter = new SelectFriendListAdapter();
        // A grid with one column, which lays the friend list out as a single vertical list.
        mGridLayoutManager = new GridLayoutManager(this, 1);
        getBinding().recyclerView.setLayoutManager(mGridLayoutManager);
        getBinding().recyclerView.setAdapter(mListAdapter);

        // mThreadType packs three flags as decimal digits on top of
        // WelviRel.CHAT_CHIEF_THREAD_TYPE: hundreds digit is lecture mode, tens digit is block
        // mode, ones digit is invite mode. For example base + 101 gives lecture on, block off,
        // invite on. These reads only agree with the sums built in the click handlers when the
        // base has zeros in its last three digits.
        getBinding().cbLectureMode.setSelected(mThreadType % 1000 >= 100);
        getBinding().cbBlockMode.setSelected(mThreadType % 100 >= 10);
        getBinding().cbInviteMode.setSelected(mThreadType % 10 >= 1 ? true : false);
    }

    /**
     * onResume runs when the screen first shows and again on every return from the pickers opened
     * here. Members, roles and the sub-owner count are therefore fetched again each time, and
     * setDefaultValue refreshes the language labels after MyLanguageActivity has changed them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Skips the fetch when the screen was started without a thread key, because
        // ThreadChannelApi is built from that key.
        if (mCurrentThreadKey != null && !mCurrentThreadKey.equals("")) {
            getThreadInfo(mCurrentThreadKey);
        }
        setDefaultValue();
    }

    /**
     * Colours every row for the dark or light theme, as chosen by WelviRel.isBlackTheme. It only
     * sets colours, images and backgrounds and touches no state, so calling it again after a theme
     * change repaints the screen safely.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();
        // All gap views share one colour: the status colour in the dark theme and the main
        // background colour otherwise.
        getBinding().viewHeaderGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        getBinding().view1Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        getBinding().view2Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        getBinding().view3Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        getBinding().view4Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        getBinding().view5Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        getBinding().view6Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        getBinding().view7Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        getBinding().view8Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        getBinding().view9Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        getBinding().view10Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        getBinding().view11Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));

        getBinding().tvSubCaptinFriendListTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        getBinding().tvSubCaptinFriendSubInfo.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        getBinding().tvDelCaptinFriendListTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        getBinding().tvDelCaptinFriendSubInfo.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));

        // Each switch keeps its on/off value in the view's selected flag. The theme only swaps the
        // drawable used to draw it, so re-theming never changes a switch's value.
        getBinding().cbAutoTrans.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);
        getBinding().cbAutoAlert.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);
        getBinding().cbBlockMode.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);
        getBinding().cbLectureMode.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);
        getBinding().cbInviteMode.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);
        getBinding().tvButtonOriginLanguage.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
        getBinding().tvButtonTransLanguage.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);

        getBinding().tvInviteMode.setTextColor(WelviRel.isBlackTheme ? getResources().getColor(R.color.white_color) : getResources().getColor(R.color.main_text_color));
        getBinding().tvInviteModeInfo.setTextColor(WelviRel.isBlackTheme ? getResources().getColor(R.color.white_color) : getResources().getColor(R.color.main_text_color));

        // Both branches set the same list of views. A view added to one branch must also be added
        // to the other, or it keeps the previous theme's colour after a switch.
        if (WelviRel.isBlackTheme) {
            getBinding().layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            getBinding().tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().btnBack.setImageResource(R.drawable.btn_top_before_wh);
            getBinding().layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            getBinding().tvRoomMemberTitle.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvTranslateLan.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvAutoTrans.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvAutoTransInfo.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvAutoAlert.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvAutoAlertInfo.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvSecurity.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvSecurityInfo.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvLectureMode.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvLectureModeInfo.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvBlockPopup.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvBlockPopupInfo.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvInviteFriendListTitle.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvInviteFriendSubInfo.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvKickFriendListTitle.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvKickFriendSubInfo.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvButtonFriendKick.setBackgroundResource(R.drawable.button_bg_cdb60c);
            getBinding().tvButtonFriendKick.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvButtonChatName.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvButtonSelFriend.setTextColor(getResources().getColor(R.color.main_text_color));
            // The invite button's background is not set in either branch; setChatMember picks it
            // after thread info arrives.
            getBinding().tvButtonFriendInvite.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvButtonTransLanguage.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvButtonOriginLanguage.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvChatNameTitle.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvChatNameSubTitle.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvButtonChatName.setBackgroundResource(R.drawable.button_bg_cdb60c);
            getBinding().tvButtonChatName.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvRoomMemberSubTitle.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvButtonFriendInvite.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvButtonSelFriend.setBackgroundResource(R.drawable.button_bg_cdb60c);
            getBinding().tvButtonSelFriend.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvTranslateLanInfo.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvOriginLanInfo.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvOriginLan.setTextColor(getResources().getColor(R.color.white_color));

            // The leave button uses each theme's point colour, with a text colour that contrasts
            // with it.
            getBinding().layoutButtonChatExit.setBackgroundColor(getResources().getColor(R.color.bk_point_color));
            getBinding().layoutButtonChatExit.setTextColor(getResources().getColor(R.color.main_text_color));
        } else {
            getBinding().layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            getBinding().tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().btnBack.setImageResource(R.drawable.btn_top_before);
            getBinding().layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            getBinding().tvRoomMemberTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvTranslateLan.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvAutoTrans.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvAutoTransInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvAutoAlert.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvAutoAlertInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvSecurity.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvSecurityInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvLectureMode.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvLectureModeInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvBlockPopup.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvBlockPopupInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvInviteFriendListTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvInviteFriendSubInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvKickFriendListTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvKickFriendSubInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvButtonFriendKick.setBackgroundResource(R.drawable.button_bg_16c066);
            getBinding().tvButtonFriendKick.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvButtonSelFriend.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvButtonFriendInvite.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvButtonTransLanguage.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvButtonOriginLanguage.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvChatNameTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvChatNameSubTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvButtonChatName.setBackgroundResource(R.drawable.button_bg_16c066);
            getBinding().tvButtonChatName.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvRoomMemberSubTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvButtonFriendInvite.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvButtonSelFriend.setBackgroundResource(R.drawable.button_bg_16c066);
            getBinding().tvButtonSelFriend.setTextColor(getResources().getColor(R.color.white_color));
            getBinding().tvTranslateLanInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvOriginLanInfo.setTextColor(getResources().getColor(R.color.main_text_color));
            getBinding().tvOriginLan.setTextColor(getResources().getColor(R.color.main_text_color));

            getBinding().layoutButtonChatExit.setBackgroundColor(getResources().getColor(R.color.app_point_color));
            getBinding().layoutButtonChatExit.setTextColor(getResources().getColor(R.color.white_color));
        }
    }

    /**
     * Prepares the leave-secure-chat API and its callback. onPreparation shows the progress
     * indicator, and every outcome except cancellation hides it. On success with a non-null model
     * it returns a leave result and closes. A null model only hides the indicator, and a failure
     * shows the server's message.
     */
    private void initApi() {
        mOutSecurityThreadApi = new OutSecurityThreadApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(ChatOptionActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel baseModel) {
                ProgressUtil.hideProgress(ChatOptionActivity.this);
                if (baseModel != null) {
                    Intent intent = new Intent();
                    // mIsDirect is only accurate after getThreadInfo has returned. Before that it
                    // is false, so the group result would be sent.
                    if (mIsDirect) {
                        intent.putExtra("result", "exit_out");
                    } else {
                        intent.putExtra("result", "group_exit");
                    }

                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, String failureMessage) {
                ProgressUtil.hideProgress(ChatOptionActivity.this);
                showMessageAlert(failureMessage);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /**
     * Wires every row and button. Most settings have both a row and its switch wired to identical
     * code, so any change to one handler must be copied to its twin.
     */
    private void setUIEventListener() {

        getBinding().btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_CANCELED with no data tells the caller that nothing on this screen needs
                // action.
                ChatOptionActivity.this.setResult(RESULT_CANCELED);
                finish();
            }
        });


        // Opens the name editor with the current name. For plain members of chief rooms,
        // setChatMember disables this row, so the click never arrives.
        getBinding().layoutChatName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditChatNameActivity.startActivity(ChatOptionActivity.this, mDefaultChatName);
            }
        });

        getBinding().tvButtonChatName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditChatNameActivity.startActivity(ChatOptionActivity.this, mDefaultChatName);
            }
        });

        getBinding().layoutAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch is flipped before the request so the UI responds at once;
                // alarmRequest puts it back if the request fails.
                boolean isAlarmOn = !getBinding().cbAutoAlert.isSelected();
                getBinding().cbAutoAlert.setSelected(isAlarmOn);
                alarmRequest(isAlarmOn);
            }
        });

        getBinding().cbAutoAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isAlarmOn = !getBinding().cbAutoAlert.isSelected();
                getBinding().cbAutoAlert.setSelected(isAlarmOn);
                alarmRequest(isAlarmOn);
            }
        });

        getBinding().layoutAutoTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Auto translation only changes local preferences and sends no request.
                // setDefaultValue reads the same key back on every resume.
                boolean isAutoTransOn = !getBinding().cbAutoTrans.isSelected();
                getBinding().cbAutoTrans.setSelected(isAutoTransOn);
                Preferences.setChatAutoTransEnable(mCurrentThreadKey, isAutoTransOn);
            }
        });

        getBinding().cbAutoTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isAutoTransOn = !getBinding().cbAutoTrans.isSelected();
                getBinding().cbAutoTrans.setSelected(isAutoTransOn);
                Preferences.setChatAutoTransEnable(mCurrentThreadKey, isAutoTransOn);
            }
        });

        getBinding().layoutLectureMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new flag is written to the switch first, and the packed type below is built
                // from the switch states, so the order of these two steps matters.
                boolean isLectureOn = !getBinding().cbLectureMode.isSelected();
                getBinding().cbLectureMode.setSelected(isLectureOn);

                // The packed type is rebuilt from the base plus all three switches instead of
                // being adjusted from its old value, so it always matches what the switches show.
                // Example: with lecture on and invite on, tapping block on gives base + 100 + 10 +
                // 1 = base + 111.
                mThreadType = WelviRel.CHAT_CHIEF_THREAD_TYPE;
                if (getBinding().cbLectureMode.isSelected())
                    mThreadType = mThreadType + 100;
                if (getBinding().cbBlockMode.isSelected())
                    mThreadType = mThreadType + 10;
                if (getBinding().cbInviteMode.isSelected())
                    mThreadType = mThreadType + 1;
                // The switch and mThreadType keep the new value however the request ends; a
                // failure only writes a log line.
                modifyThreadTypeRequest(mThreadType);
            }
        });

        getBinding().cbLectureMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same code as the lecture row, so both entry points produce the same packed
                // value.
                boolean isLectureOn = !getBinding().cbLectureMode.isSelected();
                getBinding().cbLectureMode.setSelected(isLectureOn);

                mThreadType = WelviRel.CHAT_CHIEF_THREAD_TYPE;
                if (getBinding().cbLectureMode.isSelected())
                    mThreadType = mThreadType + 100;
                if (getBinding().cbBlockMode.isSelected())
                    mThreadType = mThreadType + 10;
                if (getBinding().cbInviteMode.isSelected())
                    mThreadType = mThreadType + 1;
                modifyThreadTypeRequest(mThreadType);
            }
        });

        getBinding().layoutInviteMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping invite mode changes only the ones digit; the hundreds and tens digits
                // are copied from their switches. Example: base + 110 becomes base + 111.
                boolean isInviteOn = !getBinding().cbInviteMode.isSelected();
                getBinding().cbInviteMode.setSelected(isInviteOn);

                mThreadType = WelviRel.CHAT_CHIEF_THREAD_TYPE;
                if (getBinding().cbLectureMode.isSelected())
                    mThreadType = mThreadType + 100;
                if (getBinding().cbBlockMode.isSelected())
                    mThreadType = mThreadType + 10;
                if (getBinding().cbInviteMode.isSelected())
                    mThreadType = mThreadType + 1;
                modifyThreadTypeRequest(mThreadType);
            }
        });

        getBinding().cbInviteMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInviteOn = !getBinding().cbInviteMode.isSelected();
                getBinding().cbInviteMode.setSelected(isInviteOn);

                mThreadType = WelviRel.CHAT_CHIEF_THREAD_TYPE;
                if (getBinding().cbLectureMode.isSelected())
                    mThreadType = mThreadType + 100;
                if (getBinding().cbBlockMode.isSelected())
                    mThreadType = mThreadType + 10;
                if (getBinding().cbInviteMode.isSelected())
                    mThreadType = mThreadType + 1;
                modifyThreadTypeRequest(mThreadType);
            }
        });

        getBinding().layoutBlockMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping block mode changes only the tens digit. Example: base + 100 becomes
                // base + 110 when block is turned on.
                boolean isBlockOn = !getBinding().cbBlockMode.isSelected();
                getBinding().cbBlockMode.setSelected(isBlockOn);

                mThreadType = WelviRel.CHAT_CHIEF_THREAD_TYPE;
                if (getBinding().cbLectureMode.isSelected())
                    mThreadType = mThreadType + 100;
                if (getBinding().cbBlockMode.isSelected())
                    mThreadType = mThreadType + 10;
                if (getBinding().cbInviteMode.isSelected())
                    mThreadType = mThreadType + 1;
                modifyThreadTypeRequest(mThreadType);
            }
        });

        getBinding().cbBlockMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isBlockOn = !getBinding().cbBlockMode.isSelected();
                getBinding().cbBlockMode.setSelected(isBlockOn);

                mThreadType = WelviRel.CHAT_CHIEF_THREAD_TYPE;
                if (getBinding().cbLectureMode.isSelected())
                    mThreadType = mThreadType + 100;
                if (getBinding().cbBlockMode.isSelected())
                    mThreadType = mThreadType + 10;
                if (getBinding().cbInviteMode.isSelected())
                    mThreadType = mThreadType + 1;
                modifyThreadTypeRequest(mThreadType);
            }
        });

        // Opens the member list. Because && binds tighter than ||, the test reads as (owner and
        // chief room) or (sub-owner and chief room). Any other user, and any room below the chief
        // type, gets view-only mode under request code 7003.
        getBinding().layoutViewFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsOwner && mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE || mIsSubOwner && mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE) {
                    //방장, 부방장인 경우 추방 모드
                    ChatRoomFriendActivity.startActivity(ChatOptionActivity.this, mCurrentThreadKey, mDefaultChatName, ChatRoomFriendActivity.TYPE_KICK, 7002);
                } else {
                    //멤버인 경우 멤버 모드
                    ChatRoomFriendActivity.startActivity(ChatOptionActivity.this, mCurrentThreadKey, mDefaultChatName, ChatRoomFriendActivity.TYPE_VIEW, 7003);
                }
            }
        });

        getBinding().tvButtonSelFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always opens view mode, whatever the user's role. onActivityResult handles only
                // 7002, so results from this launch are not acted on.
                ChatRoomFriendActivity.startActivity(ChatOptionActivity.this, mCurrentThreadKey, mDefaultChatName, ChatRoomFriendActivity.TYPE_VIEW, 7003);
            }
        });

        getBinding().layoutTransLan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TYPE_TRANSLATION_LANGUAGE opens the translation language picker and TYPE_MY_LANGUAGE the original language picker,
                // matching the two buttons below.
                MyLanguageActivity.startActivity(ChatOptionActivity.this, MyLanguageActivity.TYPE_TRANSLATION_LANGUAGE);
            }
        });

        getBinding().tvButtonOriginLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLanguageActivity.startActivity(ChatOptionActivity.this, MyLanguageActivity.TYPE_MY_LANGUAGE);
            }
        });

        getBinding().tvButtonTransLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLanguageActivity.startActivity(ChatOptionActivity.this, MyLanguageActivity.TYPE_TRANSLATION_LANGUAGE);
            }
        });

        getBinding().layoutInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fourth argument tells the picker whether this is a chief room, and mIsDirect
                // is passed along. Results come back under 7002, the one code onActivityResult
                // handles.
                SelectFriendActivity.startActivity(ChatOptionActivity.this, getString(R.string.select_friend_title),
                        SelectFriendActivity.TYPE_INVITE, 7002, mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE ? true : false, mIsDirect);
            }
        });

        getBinding().layoutSubCaptinFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The count comes from the last setChatMember call. Because onResume fetches
                // members again after the picker closes, the limit check uses fresh numbers next
                // time. The picker also receives the current count.
                if (mSubCaptinCount >= WelviRel.SUB_CAPTIN_LIMIT_COUNT) {
                    showMessageAlert("이미 3명의 부방장이 선임되어 있습니다.");
                } else {
                    SelectFriendActivity.startActivity(ChatOptionActivity.this, getString(R.string.chat_sub_captin_friend_title),
                            SelectFriendActivity.TYPE_SUB_CAPTIN, 7004, mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE ? true : false, mCurrentThreadKey, mSubCaptinCount);
                }
            }
        });

        getBinding().layoutDelCaptinFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the member list in sub-owner removal mode. setChatMember shows this row
                // only to owners of chief rooms.
                ChatRoomFriendActivity.startActivity(ChatOptionActivity.this, mCurrentThreadKey, mDefaultChatName, ChatRoomFriendActivity.TYPE_DEL_OWNER, 7002);
            }
        });

        getBinding().tvButtonFriendInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectFriendActivity.startActivity(ChatOptionActivity.this, getString(R.string.select_friend_title),
                        SelectFriendActivity.TYPE_INVITE, 7002, mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE ? true : false, mIsDirect);
            }
        });

        getBinding().tvButtonFriendKick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens kick mode directly; unlike the member row, this handler makes no role or
                // room-type check.
                ChatRoomFriendActivity.startActivity(ChatOptionActivity.this, mCurrentThreadKey, mDefaultChatName, ChatRoomFriendActivity.TYPE_KICK, 7002);
            }
        });

        getBinding().layoutButtonChatExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation text depends on room type and role: chief-room owners, other
                // chief-room members and ordinary rooms each get their own message.
                String message = "";
                if (mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE) {
                    if (mIsOwner)
                        message = getResources().getString(R.string.chat_chief_room_owner_exit_message);
                    else
                        message = getResources().getString(R.string.chat_chief_room_exit_message);
                } else {
                    message = getResources().getString(R.string.chat_room_exit_message);
                }

                showMessageAlert(message, getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only which == 0 goes ahead; any other value leaves the screen open with
                        // nothing returned.
                        if (which == 0) {
                            // No leave request is sent here; the caller reads the "result" extra
                            // and acts on it. The secure flag is checked first, so a secure direct
                            // chat returns "security_exit_out".
                            Intent intent = new Intent();
                            if (mIsSecureChat) {
                                intent.putExtra("result", "security_exit_out");
                            } else {
                                if (mIsDirect) {
                                    intent.putExtra("result", "exit_out");
                                } else {
                                    intent.putExtra("result", "group_exit");
                                }
                            }
                            setResult(RESULT_OK, intent);
                            finish();

                        }
                    }
                });
            }
        });
    }

    /**
     * Maps a language code to a display name. Five codes use fixed strings, and any other code,
     * including an empty one, is looked up in CountryRepository. code must not be null, since
     * length() is called on it. Example: for "" mCode stays "en" but every equals check on code
     * fails, so the name comes from getCountryModel("en"); for "ja" it comes from
     * getCountryModel("ja").getCountryName().
     */
    private String getLangTitleFromLanCode(String code) {
        String mCode = "en";
        if (code.length() > 0)
            mCode = code;

        // The comparisons use code, not mCode, so the "en" fallback only affects the
        // CountryRepository lookup. "id" returns a fixed literal rather than a string resource.
        if (code.equals("ko"))
            return getString(R.string.lang_ko);
        else if (code.equals("zh-CN"))
            return getString(R.string.lang_cn);
        else if (code.equals("en"))
            return getString(R.string.lang_en);
        else if (code.equals("id"))
            return "bahasa Indonesia";
        else if (code.equals("vi"))
            return getString(R.string.lang_vi);
        else
            return CountryRepository.getInstance().getCountryModel(mCode).getCountryName();
    }

    /**
     * Refreshes the auto translation switch and both language buttons from preferences. It is
     * called from initView and from each onResume, so choices made in the language pickers appear
     * on return.
     */
    private void setDefaultValue() {
        getBinding().cbAutoTrans.setSelected(Preferences.getChatAutoTransEnable(mCurrentThreadKey));

        // The original language is the user's own chat language; the translation target is a
        // separate setting, and each gets its own button.
        String originLanguage = Preferences.getMyChatLanguage();
        String transLanguage = Preferences.getChatTranslationLanguageCode();

        String mOrigin = getLangTitleFromLanCode(originLanguage);
        String mTrans = getLangTitleFromLanCode(transLanguage);

        getBinding().tvButtonOriginLanguage.setText(mOrigin);
        getBinding().tvButtonTransLanguage.setText(mTrans);
    }

    /**
     * Creates a group thread with the signed-in user's id and the given user ids, then opens
     * ChatDetailActivity for the new thread and closes this screen. All UI work in both outcomes
     * is posted with runOnUiThread so it runs on the main thread.
     */
    private void newThreadGroupRequest(String title, String[] userXids) {
        ProgressUtil.showProgress(ChatOptionActivity.this);
        CreateGroupThreadApi api = new CreateGroupThreadApi(this, WelviRelApp.getUserInfoModel().getUser_xid(), userXids);
        api.request(new BaseHttpRequest.APICallbackListener<ThreadData>() {
            @Override
            public void onSuccess(ThreadData threadData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatOptionActivity.this);
                        mListAdapter.notifyDataSetChanged();
                        String memberNickName = "";
                        // Builds a comma-separated label of member names, preferring the name
                        // saved in the phone contacts over the server nickname. Example: members
                        // resolving to n1, n2 and n3 give "n1,n2,n3".
                        if (threadData.getMembers().size() > 0) {
                            int index = 0;
                            for (ThreadMember threadInfo : threadData.getMembers()) {

                                String mName = WelviRelApp.getContactUserName(threadInfo.getUserHp());
                                if (mName != null && !mName.equals("")) {
                                    memberNickName = memberNickName + mName;
                                } else {
                                    memberNickName = memberNickName + threadInfo.getNickName();
                                }
                                // The index check leaves out the comma after the last member, so
                                // three members produce two commas and no trailing one.
                                if (index != threadData.getMembers().size() - 1)
                                    memberNickName = memberNickName + ",";

                                index++;
                            }
                        }
                        ChatDetailActivity.startActivity(ChatOptionActivity.this, threadData.getThreadKey(), threadData.getJoinMemberCount(),
                                memberNickName, threadData.getThreadType());
                        // finish is called after the new chat starts, so this options screen is no
                        // longer on the back stack behind it.
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatOptionActivity.this);
                        // On failure the indicator closes and the list is redrawn, and the screen
                        // stays open with no message.
                        mListAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Adds the given user ids to an existing thread on behalf of the signed-in user. On success it
     * returns "invite_complete" with RESULT_OK and closes; on failure it only closes the progress
     * indicator.
     */
    private void initThreadMemeberRequest(String threadTitle, String threadKey, String[] userXids) {
        ProgressUtil.showProgress(ChatOptionActivity.this);
        InviteGroupThreadApi api = new InviteGroupThreadApi(this, WelviRelApp.getUserInfoModel().getUser_xid(), userXids, threadKey);
        api.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatOptionActivity.this);
                        Intent intent = new Intent();
                        intent.putExtra("result", "invite_complete");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatOptionActivity.this);
                    }
                });
            }
        });
    }

    /**
     * Fetches the thread with its member list and applies the result on the main thread. The
     * progress indicator is closed on both outcomes.
     */
    private void getThreadInfo(String getThreadKey) {
        ProgressUtil.showProgress(ChatOptionActivity.this);
        ThreadChannelApi api = new ThreadChannelApi(this, getThreadKey);
        api.request(new BaseHttpRequest.APICallbackListener<ThreadWithChannel>() {
            @Override
            public void onSuccess(ThreadWithChannel threadWithChannel) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatOptionActivity.this);
                        // setChatMember must run before the alert switch is set, because it
                        // updates mIsAlarm from the signed-in user's member entry.
                        setChatMember(threadWithChannel.getMembers());
                        Log.e("@@@TAG", "thread info : " + threadWithChannel.getIsDirect());
                        // Only the exact string "Y" marks a direct thread. Unlike the owner and
                        // alarm codes it is not uppercased, so "y" counts as not direct.
                        // getIsDirect must not return null here.
                        if (threadWithChannel.getIsDirect().equals("Y"))
                            mIsDirect = true;
                        else
                            mIsDirect = false;
                        getBinding().cbAutoAlert.setSelected(mIsAlarm);
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure, roles, counts and row visibility keep whatever values they
                        // had before.
                        ProgressUtil.hideProgress(ChatOptionActivity.this);
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the member rows in layoutFriendMemberContainer from mRoomFriendList. Old views are
     * removed first so a repeated call does not duplicate rows. Each row uses
     * WelviRelApp.getCurrentActivity as its context.
     */
    private void loadRoomFriendList() {
        getBinding().layoutFriendMemberContainer.removeAllViews();
        for (int i = 0; i < mRoomFriendList.size(); i++) {
            FriendListView friendListView = new FriendListView(WelviRelApp.getCurrentActivity());
            friendListView.setViewType(FriendListView.ViewType.NORMAL);
            friendListView.setData(mRoomFriendList.get(i));
            getBinding().layoutFriendMemberContainer.addView(friendListView);
        }
    }

    /**
     * Fills the invite list with copies of the user's friends who are not already in
     * ChatRepository, which setChatMember fills with this thread's members. It gives the intended
     * list only after setChatMember has run. Only xid, phone, name, status message and profile
     * image are copied.
     */
    private void loadInviteFriend() {
        // Cleared first so repeated calls do not list a friend twice.
        mInviteFriendList.clear();

        for (int i = 0; i < WelviRelApp.getFriendList().size(); i++) {
            FriendListModel friendListModel = WelviRelApp.getFriendList().get(i);
            FriendListModel inviteFriendListModel = new FriendListModel();
            inviteFriendListModel.setUser_xid(friendListModel.getUser_xid());
            inviteFriendListModel.setUser_hp(friendListModel.getUser_hp());
            inviteFriendListModel.setUser_name(friendListModel.getUser_name());
            inviteFriendListModel.setUser_state_message(friendListModel.getUser_state_message());
            inviteFriendListModel.setUser_profile_image(friendListModel.getUser_profile_image());

            if (!ChatRepository.getInstance().containUser(inviteFriendListModel.getUser_xid())) {
                mInviteFriendList.add(inviteFriendListModel);
            }
        }

        mListAdapter.setData(mInviteFriendList);
    }

    /**
     * Sends the packed type for the current thread. On success it broadcasts it under
     * kr.co.welvirel_thread_type_changed_message so receivers of that action can update. The
     * broadcast reads mThreadType, which equals threadType when called from the switch handlers.
     */
    private void modifyThreadTypeRequest(int threadType) {

        // The indicator is shown before the request and hidden in both outcomes.
        ProgressUtil.showProgress(ChatOptionActivity.this);
        ThreadTypeModifyApi api = new ThreadTypeModifyApi(this, mCurrentThreadKey, threadType);
        api.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d("Thread Type Change", "Wow");
                ProgressUtil.hideProgress(ChatOptionActivity.this);

                Intent intent = new Intent("kr.co.welvirel_thread_type_changed_message");
                intent.putExtra("thread_type", mThreadType);
                sendBroadcast(intent);

            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                ProgressUtil.hideProgress(ChatOptionActivity.this);
                Log.d("Thread Type Change", error.toString());
            }
        });
    }

    /**
     * Sends the alarm setting for the signed-in user. On failure a log entry is written, and
     * the switch returns to its previous value.
     */
    private void alarmRequest(boolean isAlarmOn) {
        ProgressUtil.showProgress(ChatOptionActivity.this);
        String xId = WelviRelApp.getUserInfoModel().getUser_xid();
        AlarmThreadApi api = new AlarmThreadApi(this, xId, mCurrentThreadKey, isAlarmOn);
        api.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                ProgressUtil.hideProgress(ChatOptionActivity.this);
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                ProgressUtil.hideProgress(ChatOptionActivity.this);
                Log.e("@@@TAG", String.valueOf(error != null ? error.getMessage() : null));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isAlarmOn is the value the tap set, so its negation is the value the
                        // switch had before the tap.
                        getBinding().cbAutoAlert.setSelected(!isAlarmOn);
                    }
                });
            }
        });
    }

    /**
     * Applies a fetched member list. It recounts sub-owners, finds the signed-in user's role and
     * alarm setting, refills ChatRepository and mRoomFriendList, then shows, hides or disables
     * rows by room type and role.
     */
    private void setChatMember(ArrayList<ThreadMember> thMember) {
        // Reset before counting, so repeated fetches do not add to the old total.
        mSubCaptinCount = 0;
        ArrayList<FriendListModel> mCurrentFriendList = new ArrayList<FriendListModel>();
        // The repository is initialised and tied to this thread before members are added, so the
        // members added below belong to this thread.
        ChatRepository.getInstance().initialize();
        ChatRepository.getInstance().setThreadKey(mCurrentThreadKey);

        String xId = WelviRelApp.getUserInfoModel().getUser_xid();
        if (thMember.size() > 0) {
            for (int i = 0; i < thMember.size(); i++) {
                // Owner codes are uppercased first, so "s" and "S" both count. Example: codes "Y",
                // "S", "s", "N" give mSubCaptinCount 2.
                if (thMember.get(i).getIsOwner().toUpperCase().equals("S"))
                    mSubCaptinCount++;

                // Role and alarm fields change only when the signed-in user appears in the list;
                // if they are absent, the fields keep their earlier values.
                if (xId.equals(thMember.get(i).getXid())) {
                    // "Y" means owner and "S" means sub-owner. Any other code leaves both flags
                    // false, which makes the user a plain member for every role check.
                    mIsOwner = thMember.get(i).getIsOwner().toUpperCase().equals("Y") ? true : false;
                    mIsSubOwner = thMember.get(i).getIsOwner().toUpperCase().equals("S") ? true : false;
                    // An alarm code of "Y", in either case, means alerts are on; any other value
                    // means off.
                    mIsAlarm = thMember.get(i).getAlarm().toUpperCase().equals("Y") ? true : false;
                }
                FriendListModel friendListModel = new FriendListModel();
                friendListModel.setUser_xid(thMember.get(i).getXid());
                friendListModel.setUser_name(thMember.get(i).getNickName());
                friendListModel.setUser_profile_image(thMember.get(i).getProfileImageUrl());
                mCurrentFriendList.add(friendListModel);

                // Each member is registered by xid and nickname. loadInviteFriend relies on this
                // to leave existing members out of the invite list.
                ChatRepository.getInstance().addUserInfo(friendListModel.getUser_xid(), friendListModel.getUser_name());
            }
        }

        // Cleared and refilled from the same member list, so it always matches the latest fetch.
        // The phone number is kept here and the status message is blanked.
        mRoomFriendList.clear();
        for (ThreadMember thMembers : thMember) {
            FriendListModel friendListModel = new FriendListModel();
            friendListModel.setUser_xid(thMembers.getXid());
            friendListModel.setUser_hp(thMembers.getUserHp());
            friendListModel.setUser_name(thMembers.getNickName());
            friendListModel.setUser_state_message("");
            friendListModel.setUser_profile_image(thMembers.getProfileImageUrl());
            mRoomFriendList.add(friendListModel);
        }

        // Chief rooms show the three mode rows to everyone. Owners and sub-owners also get the
        // invite row and a role suffix on the member title, while plain members see the mode and
        // name rows greyed out and disabled. When the invite mode digit is set, the invite row is
        // shown to every member.
        if (mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE) {
            getBinding().layoutBlockMode.setVisibility(View.VISIBLE);
            getBinding().layoutLectureMode.setVisibility(View.VISIBLE);
            getBinding().layoutInviteMode.setVisibility(View.VISIBLE);
            getBinding().view6Gab.setVisibility(View.VISIBLE);

            // mIsOwner is tested first in the suffix choice, so a user flagged as owner gets the
            // owner suffix.
            if (mIsOwner || mIsSubOwner) {
                getBinding().tvRoomMemberTitle.setText(getResources().getString(R.string.chat_root_member) +
                        (mIsOwner ? " (방장)" : " (부방장)"));

                //방장|부방장인 경우 메세지 초대하기 현시
                getBinding().layoutInviteFriend.setVisibility(View.VISIBLE);

                //방장인 경우 부방장 지정하기 , 해임하기 현시
                getBinding().layoutSubCaptinFriend.setVisibility(mIsOwner ? View.VISIBLE : View.GONE);
                // Only the owner may appoint or remove sub-owners, so sub-owners see neither row.
                getBinding().layoutDelCaptinFriend.setVisibility(mIsOwner ? View.VISIBLE : View.GONE);

            } else {
                // Disabled views deliver no clicks, so the mode and name listeners stop firing for
                // plain members; the greyed text shows this state to the user.
                getBinding().tvBlockPopup.setTextColor(getResources().getColor(R.color.bk_divider_bg));
                getBinding().tvBlockPopupInfo.setTextColor(getResources().getColor(R.color.bk_divider_bg));
                getBinding().cbBlockMode.setEnabled(false);
                getBinding().layoutBlockMode.setEnabled(false);
                getBinding().tvLectureMode.setTextColor(getResources().getColor(R.color.bk_divider_bg));
                getBinding().tvLectureModeInfo.setTextColor(getResources().getColor(R.color.bk_divider_bg));
                getBinding().cbLectureMode.setEnabled(false);
                getBinding().layoutLectureMode.setEnabled(false);
                getBinding().tvInviteMode.setTextColor(getResources().getColor(R.color.bk_divider_bg));
                getBinding().tvInviteModeInfo.setTextColor(getResources().getColor(R.color.bk_divider_bg));
                getBinding().cbInviteMode.setEnabled(false);
                getBinding().layoutInviteMode.setEnabled(false);
                getBinding().layoutSubCaptinFriend.setEnabled(false);
                getBinding().tvChatNameTitle.setTextColor(getResources().getColor(R.color.bk_divider_bg));
                getBinding().tvChatNameSubTitle.setTextColor(getResources().getColor(R.color.bk_divider_bg));
                getBinding().layoutChatName.setEnabled(false);
            }


            //Invite Mode
            if (mThreadType % 10 >= 1)
                getBinding().layoutInviteFriend.setVisibility(View.VISIBLE);

        } else {
            // In non-chief rooms the invite row is shown for every type except the market thread
            // type, and never for secure chats.
            if (mThreadType != WelviRel.CHAT_MARKET_THREAD_TYPE && !mIsSecureChat) {
                getBinding().layoutInviteFriend.setVisibility(View.VISIBLE);
            }
        }

        // The invite button's colour follows the theme and is set here, not in updateTheme, so it
        // takes effect once thread info has loaded.
        getBinding().tvButtonFriendInvite.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
        // Enabled after every fetch, whatever the room type or role.
        getBinding().tvButtonFriendInvite.setEnabled(true);
    }

    /**
     * Handles only request code 7002, which the kick, sub-owner removal and invite launches use.
     * Results for 7003 and 7004 pass through unhandled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 7002:
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    String result = data.getExtras().getString("result");
                    // initialize is called on any OK result that carries extras, before the result
                    // string is checked.
                    ChatRepository.getInstance().initialize();
                    // result must be non-null here, because equals is called on it directly.
                    if (result.equals("invite_complete")) {
                        // The outcome is passed on as RESULT_OK with no data, so the launcher gets
                        // no "result" extra from this path.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
                break;
        }
    }
}
