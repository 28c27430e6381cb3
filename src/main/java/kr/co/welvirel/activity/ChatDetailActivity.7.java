package kr.co.welvirel.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import java.util.HashMap;
import java.util.List;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnKeyboardVisibilityListener;
import kr.co.welvirel.adapter.ChatDetailAdapter;
import kr.co.welvirel.database.ChatManager;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.databinding.ActivityChattingDetailBinding;
import kr.co.welvirel.message.api.AlarmThreadApi;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.OutSecurityThreadApi;
import kr.co.welvirel.message.api.OutThreadApi;
import kr.co.welvirel.message.api.ThreadChannelApi;
import kr.co.welvirel.message.manager.MessageDecode;
import kr.co.welvirel.message.manager.ThreadController;
import kr.co.welvirel.message.model.SessionData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.message.model.ThreadMemberExtraData;
import kr.co.welvirel.message.model.ThreadWithChannel;
import kr.co.welvirel.repository.CountryRepository;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a single chat thread. Its title, role flags and input mode are filled in from the
 * server's thread data once ThreadChannelApi answers.
 */
public class ChatDetailActivity extends BindActivity<ActivityChattingDetailBinding>
        implements OnKeyboardVisibilityListener {

    private ChatDetailAdapter mAdapter;

    private boolean mIsOwner;
    private boolean mIsSubOwner;

    private ThreadController threadController;
    private SessionData sessionData;

    private String mThreadKey;
    private String mThreadName;
    private int mThreadType;

    private boolean mIsMeSendMsg;
    private boolean isSecurityMode;
    private boolean mIsMoveLast;
    private boolean mIsFinish;

    private boolean mIsMarketChatNew;

    private String mSelectEmoticonName;

    private MessageDecode newDecode;

    /**
     * Sends the typed text, or the selected emoticon, as one message and then resets the input and
     * emoticon state. mSelectEmoticonName must never be null because equals is called on it, so it
     * is reset to "" rather than null.
     */
    private void sendMessageType(String type) {
        // Nothing is sent only when the text is blank and no emoticon is selected. An emoticon
        // alone is enough to send.
        if (type.trim().equals("") && mSelectEmoticonName.equals("")) {
            return;
        }
        String language = Preferences.getMyChatLanguage();
        // With an emoticon selected, the typed text is replaced by the localized emoticon label,
        // so any text typed beside it is dropped.
        if (!mSelectEmoticonName.equals("")) {
            type = getResources().getString(R.string.msg_type_emoticon);
        }
        String jsonMessage = makeSendMessage(type, language, "TEXT", mSelectEmoticonName, "", "", "", "", "");
        try {
            // Set before the send call, so the flag is already true when the controller reports
            // this message back.
            mIsMeSendMsg = true;
            // threadController is only created in threadStart's callback. Before that this call
            // throws NullPointerException, and the catch lets the reset below run anyway, so the
            // input is cleared even though nothing was sent.
            threadController.sendMessage(jsonMessage, 1, WelviRelApp.getUserInfoModel().getUser_name());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        mBinding.etInput.setText("");
        mIsMoveLast = true;

        mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
        mBinding.layoutEmoticonContainer.setVisibility(View.GONE);
        mSelectEmoticonName = "";

        // Puts the emoji button back to its off icon, to match the emoticon panels hidden just
        // above.
        Glide.with(WelviRelApp.getCurrentActivity())
                .load(R.drawable.icon_emoji_off)
                .into(mBinding.ivEmoji);
    }

    private void callSTTPopup() {
        String language = Preferences.getMyChatLanguage();
        // The recognizer language comes from the country entry for the chat language, not from the
        // device locale.
        String voiceCode = CountryRepository.getInstance().getCountryModel(language).getVoice_code();
        Log.e("@@@TAG", "voice : " + voiceCode);

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, voiceCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.stt_promep1));
        try {
            // Set before launching the recognizer so the flag is already true when this activity
            // leaves the foreground. It stays set even when no recognizer is installed.
            WelviRelApp.mIsOutOfApp = true;
            // The request code 8500 is what tells this result apart from others in the activity
            // result callback.
            startActivityForResult(intent, 8500);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.stt_not_subport), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Leaves a normal thread on the server. Only after success are the local chat record removed,
     * the controller stopped and the screen closed.
     */
    private void outThreadRequest(String xid, final String threadKey) {
        ProgressUtil.showProgress(this);

        OutThreadApi outThreadApi = new OutThreadApi(this, xid, threadKey);
        outThreadApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatDetailActivity.this);

                        ChatManager.getInstance().removeChat(threadKey);

                        // Set before stop() and finish(), so anything reacting to the shutdown can
                        // see the screen is closing on purpose.
                        mIsFinish = true;
                        // The controller is null if the thread-start request never succeeded.
                        if (threadController != null) {
                            threadController.stop();
                        }
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(int httpStatusCode, byte[] responseBody, Throwable error) {
                Log.d("Error", "Why");
            }
        });
    }

    /**
     * Same sequence as outThreadRequest, but for a security-mode thread, through its own API.
     */
    private void outSecurityThreadRequest(String xid, final String threadKey) {
        ProgressUtil.showProgress(this);

        OutSecurityThreadApi outSecurityThreadApi = new OutSecurityThreadApi(this, xid, threadKey);
        outSecurityThreadApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
                                         @Override
                                         public void onSuccess(Void data) {
                                             runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     ProgressUtil.hideProgress(ChatDetailActivity.this);

                                                     ChatManager.getInstance().removeChat(threadKey);

                                                     mIsFinish = true;
                                                     if (threadController != null) {
                                                         threadController.stop();
                                                     }
                                                     finish();
                                                 }
                                             });
                                         }

                                         @Override
                                         public void onFailure(int httpStatusCode, byte[] responseBody, Throwable error) {}
                                     }
        );
    }

    /**
     * Sends the member's alarm flag, as read in getThreadInfo, for the current thread. It also
     * hides the progress that getThreadInfo showed, on both success and failure.
     */
    private void alarmRequest(final boolean alarm) {
        String xid = WelviRelApp.getUserInfoModel().getUser_xid();

        AlarmThreadApi alarmThreadApi = new AlarmThreadApi(this, xid, mThreadKey, alarm);
        alarmThreadApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                ProgressUtil.hideProgress(ChatDetailActivity.this);
            }

            @Override
            public void onFailure(int httpStatusCode, byte[] responseBody, Throwable error) {
                ProgressUtil.hideProgress(ChatDetailActivity.this);
                Log.e("@@@TAG", error.getMessage());
            }
        });
    }

    private void setThreadTypeMode() {
        // The thread type is read as an offset from CHAT_CHIEF_THREAD_TYPE. An offset of 100 or
        // more means lecture mode.
        int type = mThreadType - WelviRel.CHAT_CHIEF_THREAD_TYPE;
        if (mIsOwner) {
            // The owner keeps full input. Only the lecture button's visibility shows the mode.
            mBinding.btnLectureMode.setVisibility(type < 100 ? View.INVISIBLE : View.VISIBLE);
        } else {
            setChatLecureMode(type >= 100);
            if (mAdapter != null) {
                // Block mode is read from the last two digits of the raw type. For example, 215 %
                // 100 = 15, and 15 >= 10, so block mode is on.
                mAdapter.setIsBlockMode(mThreadType % 100 >= 10);
            }
        }
    }

    /**
     * In lecture mode, attach, text input, emoji and send are all disabled, and the hint changes
     * to say why.
     */
    private void setChatLecureMode(boolean isLectureMode) {
        mBinding.btnLectureMode.setVisibility(isLectureMode ? View.VISIBLE : View.INVISIBLE);

        mBinding.ivOptionAdd.setEnabled(!isLectureMode);
        mBinding.etInput.setEnabled(!isLectureMode);
        mBinding.etInput.setHint(getResources().getText(isLectureMode ? R.string.chat_lecture_mode : R.string.chat_input_hint_title));

        mBinding.layoutButtonEmoji.setEnabled(!isLectureMode);
        mBinding.layoutButtonSendMsg.setEnabled(!isLectureMode);
    }

    /**
     * The progress shown here is hidden by alarmRequest's callbacks. That means the success path
     * depends on the current user being found among the members.
     */
    private void getThreadInfo(String threadKey) {
        ProgressUtil.showProgress(this);

        ThreadChannelApi threadChannelApi = new ThreadChannelApi(this, threadKey);
        threadChannelApi.request(new BaseHttpRequest.APICallbackListener<ThreadWithChannel>() {   //스레드에 대한 추가정보를 얻는다.
                                     @Override
                                     public void onSuccess(final ThreadWithChannel threadInfo) {
                                         runOnUiThread(new Runnable() {
                                             @Override
                                             public void run() {
                                                 String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                                                 for (ThreadMember member : threadInfo.getMembers()) {
                                                     if (user_xid.equals(member.getXid())) {
                                                         // The alarm flag matches "Y" in any letter case. Any
                                                         // other value is sent as false.
                                                         alarmRequest(member.getAlarm().toUpperCase().equals("Y"));
                                                         break;
                                                     }
                                                 }
                                             }
                                         });
                                     }

                                     @Override
                                     public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                                         runOnUiThread(new Runnable() {
                                             @Override
                                             public void run() {
                                                 ProgressUtil.hideProgress(ChatDetailActivity.this);
                                             }
                                         });
                                     }
                                 }
        );
    }

    /**
     * Recomputes the title from fresh member data. It uses the same rules as threadStart but does
     * not touch the controller. The role flags are cleared here and not set again.
     */
    private void threadRefresh(final String threadKey) {
        ThreadChannelApi threadChannelApi = new ThreadChannelApi(this, threadKey);
        threadChannelApi.request(new BaseHttpRequest.APICallbackListener<ThreadWithChannel>() {
            @Override
            public void onSuccess(ThreadWithChannel data) {

                String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                mIsOwner = false;
                mIsSubOwner = false;

                if (data.getMembers() != null) {
                    HashMap<String, String> phoneNumberMap = new HashMap<>();
                    phoneNumberMap.clear();
                    FriendManager.getInstance().selectFriendXidToNameMap();
                    int viewIndex = 0;
                    List<ThreadMember> member = data.getMembers();
                    // With at most two members, the title is the first member who is not the
                    // current user.
                    if (member.size() <= 2) {
                        String name = "";
                        for (ThreadMember members : data.getMembers()) {
                            if (members.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                continue;
                            }
                            ThreadMemberExtraData extraData = new ThreadMemberExtraData();
                            String user_hp = members.getUserHp();
                            try {
                                JSONObject jo = new JSONObject(members.getExtraValue());
                                extraData = ThreadMemberExtraData.parse(jo);
                                // The phone number from the member's extra JSON takes priority.
                                // The top-level number is used only when that one is null or
                                // empty.
                                user_hp = extraData.getUser_hp();
                                if (user_hp == null || user_hp.isEmpty()) {
                                    user_hp = members.getUserHp();
                                }

                                // The name is looked up by phone number first. The member's
                                // nickname is the fallback, and "" when neither exists.
                                name = WelviRelApp.getUserNameByPhoneNum(members.getNickName(), user_hp);

                                if (name == null || name.isEmpty()) {
                                    if (members.getNickName() != null && !members.getNickName().isEmpty()) {
                                        name = members.getNickName();
                                    } else {
                                        name = "";
                                    }
                                }
                            } catch (JSONException e) {
                                name = "";
                                e.printStackTrace();
                            }
                            break;
                        }

                        if (!name.isEmpty()) {
                            // lastIndexOf(',') equals length - 1 only when the last character is a
                            // comma. The name is non-empty here, so the substring cannot go out of
                            // range.
                            if (name.lastIndexOf(',') == name.length() - 1) {
                                try {
                                    name = name.substring(0, name.length() - 1);
                                } catch (StringIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                            mBinding.tvActivityTitle.setText(name);
                        }
                    } else if (data.getMembers().size() > 0) { //단체방 이름바꾸기 미설정일때
                        String name = "";
                        for (ThreadMember members : data.getMembers()) {
                            if (members.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                continue;
                            }
                            ThreadMemberExtraData extraData = new ThreadMemberExtraData();
                            String user_hp = members.getUserHp();
                            try {
                                JSONObject jo = new JSONObject(members.getExtraValue());
                                extraData = ThreadMemberExtraData.parse(jo);
                                user_hp = extraData.getUser_hp();
                                if (user_hp == null || user_hp.isEmpty()) {
                                    user_hp = members.getUserHp();
                                }
                                String Username = "";
                                Username = WelviRelApp.getUserNameByPhoneNum(members.getNickName(), user_hp);

                                if (Username == null || Username.isEmpty()) {
                                    if (members.getNickName() != null && !members.getNickName().isEmpty()) {
                                        // A member with neither a looked-up name nor a nickname
                                        // adds nothing, but the comma is still added, leaving an
                                        // empty slot such as "A,,B".
                                        name += members.getNickName();
                                    }
                                } else name += Username;

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // viewIndex counts only members who are not the current user, but it
                            // is compared with the full list size. With members [me, A, B], A gets
                            // index 0 and B gets index 1, which is not 2, giving "A,B,". The
                            // trailing comma is then stripped to "A,B".
                            if (viewIndex != data.getMembers().size() - 1) { //마지막제외하고 분리 표시하기 (,)
                                name += ",";
                            }
                            viewIndex++;
                        }

                        if (!name.isEmpty()) {
                            if (name.lastIndexOf(',') == name.length() - 1) {
                                try {
                                    name = name.substring(0, name.length() - 1);
                                } catch (StringIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                            mBinding.tvActivityTitle.setText(name);
                        }
                    }
                }

                // Title precedence, where the last one set wins: member names, then the fixed
                // market title, then the server alias, then the name saved locally for this
                // thread.
                if (mIsMarketChatNew) {
                    mBinding.tvActivityTitle.setText(getResources().getString(R.string.chat_mine_market_fixed_title));
                }

                if (data.getAlias() != null && !data.getAlias().isEmpty()) {
                    mBinding.tvActivityTitle.setText(data.getAlias());
                }

                String chatName = Preferences.getChattingName(mThreadKey);
                if (!chatName.equals("")) {
                    mBinding.tvActivityTitle.setText(chatName);
                }
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                Log.d("onFailure", error.toString());
            }

        });
    }

    private final ThreadController.ThreadEventListner threadEventListner;

    /**
     * First load of the thread. It works out roles and the title, then creates the controller and
     * connects it.
     */
    private void threadStart(final String threadKey) {
        ThreadChannelApi threadChannelApi = new ThreadChannelApi(this, threadKey);
        threadChannelApi.request(new BaseHttpRequest.APICallbackListener<ThreadWithChannel>() {
            @Override
            public void onSuccess(ThreadWithChannel data) {
                String title = mBinding.tvActivityTitle.getText().toString();
                String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                // Roles are cleared before the scan so a role from an earlier state is not kept
                // when the user is missing from the list.
                mIsOwner = false;
                mIsSubOwner = false;

                if (data.getMembers() != null) {
                    for (ThreadMember member : data.getMembers()) {
                        if (user_xid.equals(member.getXid())) {
                            // "Y" marks the owner and "S" the sub-owner, in any letter case.
                            mIsOwner = member.getIsOwner().toUpperCase().equals("Y");
                            mIsSubOwner = member.getIsOwner().toUpperCase().equals("S");
                        }
                        // For chief-type threads, the owner's xid is stored for this thread,
                        // whether or not that owner is the current user.
                        if(member.getIsOwner().toUpperCase().equals("Y") && mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE){
                            Preferences.setChiefXid(mThreadKey, member.getXid());
                        }
                    }

                    // Sub-owners get the same adapter rights as the owner. This has to come before
                    // setThreadTypeMode, which branches on mIsOwner.
                    mAdapter.setIsOwner(mIsOwner || mIsSubOwner);
                    setThreadTypeMode();

                    // The title is built from members only when no thread name was given. The
                    // alias and saved name below can still override it.
                    if (mThreadName == null || mThreadName.equals("")) {
                        HashMap<String, String> phoneNumberMap = new HashMap<>();
                        phoneNumberMap.clear();
                        FriendManager.getInstance().selectFriendXidToNameMap();
                        int viewIndex = 0;
                        List<ThreadMember> member = data.getMembers();
                        if (member.size() <= 2) {
                            String name = "";
                            for (ThreadMember members : data.getMembers()) {
                                if (members.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                    continue;
                                }
                                ThreadMemberExtraData extraData = new ThreadMemberExtraData();
                                String user_hp = members.getUserHp();
                                try {
                                    JSONObject jo = new JSONObject(members.getExtraValue());
                                    extraData = ThreadMemberExtraData.parse(jo);
                                    user_hp = extraData.getUser_hp();
                                    if (user_hp == null || user_hp.isEmpty()) {
                                        user_hp = members.getUserHp();
                                    }

                                    name = WelviRelApp.getUserNameByPhoneNum(members.getNickName(), user_hp);

                                    if (name == null || name.isEmpty()) {
                                        if (members.getNickName() != null && !members.getNickName().isEmpty()) {
                                            name = members.getNickName();
                                        } else {
                                            name = "";
                                        }
                                    }
                                } catch (JSONException e) {
                                    name = "";
                                    e.printStackTrace();
                                }
                                break;
                            }

                            if (!name.isEmpty()) {
                                if (name.lastIndexOf(',') == name.length() - 1) {
                                    try {
                                        name = name.substring(0, name.length() - 1);
                                    } catch (StringIndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                                mBinding.tvActivityTitle.setText(name);
                            }
                        } else if (data.getMembers().size() > 0) { //단체방 이름바꾸기 미설정일때
                            String name = "";
                            for (ThreadMember members : data.getMembers()) {
                                if (members.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                    continue;
                                }
                                ThreadMemberExtraData extraData = new ThreadMemberExtraData();
                                String user_hp = members.getUserHp();
                                try {
                                    JSONObject jo = new JSONObject(members.getExtraValue());
                                    extraData = ThreadMemberExtraData.parse(jo);
                                    user_hp = extraData.getUser_hp();
                                    if (user_hp == null || user_hp.isEmpty()) {
                                        user_hp = members.getUserHp();
                                    }
                                    String Username = "";
                                    Username = WelviRelApp.getUserNameByPhoneNum(members.getNickName(), user_hp);

                                    if (Username == null || Username.isEmpty()) {
                                        if (members.getNickName() != null && !members.getNickName().isEmpty()) {
                                            name += members.getNickName();
                                        }
                                    } else name += Username;

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (viewIndex != data.getMembers().size() - 1) { //마지막제외하고 분리 표시하기 (,)
                                    name += ",";
                                }
                                viewIndex++;
                            }

                            if (!name.isEmpty()) {
                                if (name.lastIndexOf(',') == name.length() - 1) {
                                    try {
                                        name = name.substring(0, name.length() - 1);
                                    } catch (StringIndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                                mBinding.tvActivityTitle.setText(name);
                            }
                        }
                    }
                }

                if (mIsMarketChatNew) {
                    mBinding.tvActivityTitle.setText(getResources().getString(R.string.chat_mine_market_fixed_title));
                }

                if (data.getAlias() != null && !data.getAlias().isEmpty()) {
                    mBinding.tvActivityTitle.setText(data.getAlias());
                }

                String chattingName = Preferences.getChattingName(mThreadKey);
                if (!chattingName.equals("")) {
                    mBinding.tvActivityTitle.setText(chattingName);
                }

                // The controller is built only after the thread data arrives, which is why the
                // fields that use it check for null.
                threadController = new ThreadController(ChatDetailActivity.this, sessionData, data, isSecurityMode);
                mAdapter.setThreadController(threadController);
                // The listener and decoder are attached before connect() so the first incoming
                // events are already handled.
                threadController.setThreadEventListener(threadEventListner);
                threadController.setMessageDecode(newDecode);
                threadController.connect();
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                Log.d("onFailure", error.toString());
            }

        });
    }
}
