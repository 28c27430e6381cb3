package kr.co.welvirel.activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnKeyboardVisibilityListener;
import kr.co.welvirel.adapter.ChatDetailAdapter;
import kr.co.welvirel.adapter.data.EmoticonDataModel;
import kr.co.welvirel.adapter.listener.OnChatMessageListener;
import kr.co.welvirel.api.FriendInfoApi;
import kr.co.welvirel.api.GoogleTranslateApi;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.api.model.MessageModifyJSonModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.databinding.ActivityChattingDetailBinding;
import kr.co.welvirel.message.manager.MessageDecode;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.message.manager.ThreadController;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.listener.OnProfileListener;
import kr.co.welvirel.ui.popup.SimpleChatWorkPopup;
import kr.co.welvirel.utils.Preferences;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat room screen. threadController serves the live connection and localThreadController loads
 * stored messages; both feed the same adapter.
 */
public class ChatDetailActivity extends BindActivity<ActivityChattingDetailBinding> implements OnKeyboardVisibilityListener {

    /**
     * Permission request codes; they must stay distinct so each result can be told apart.
     */
    public final int PERMISSION = 1;
    public final int PERMISSION_MIC = 2;

    // ========== Field Member
    private SimpleDateFormat mDtFormat = new SimpleDateFormat("yyyy.MM.dd E");
    private String mFileName = "";
    private String mMICFileName = "";
    private boolean mIsOwner = false;
    private boolean mIsSubOwner = false;

    private MediaPlayer mPlayer = null;
    Queue<Uri> mQueue = new LinkedList<>();

    private boolean mIsMeSendMsg = false;

    private boolean isSecurityMode = false;
    private boolean isConnected = false;

    private boolean isLoaded = false;

    private boolean isTransRequest = false;
    private boolean mIsScrollLock = false;
    private boolean mIsMoveLast = true;

    private String mCurrentMessageType = "TEXT";
    private boolean mIsFinish = false;
    private boolean mIsOptionOpen = false;

    private boolean mIsMarketChatNew = false;

    private String mImageWidth = "";
    private String mImageHeight = "";
    private String mImagePath = "";
    private String mSelectEmoticonName = "";

    private ArrayList<EmoticonDataModel> mEmoticonResource = new ArrayList<>();

    private int mThreadType;
    private String mActivityTitle = "";
    private int mCurrentInputMode = 0;

    private ChatDetailAdapter mAdapter;

    private boolean mIsFile = false;
    private boolean mIsMIC = false;

    private int mMemberCount = -1;
    private int mMessageCount = 0;

    // 검색
    private ArrayList<Integer> mSearchIndexArr = new ArrayList<>();
    private int mTotalSearchCnt = 0;
    private int mCurSearchIdx = 0;

    private ThreadController threadController;
    private ThreadController localThreadController;
    private String mThreadKey;
    private String contactString = "";
    private String marketItemImgUrl = "";

    Timer timer = new Timer();

    private FriendInfoApi mFriendInfoApi;

    /**
     * This decoder returns the text unchanged and ignores cnt.
     */
    private MessageDecode newDecode = new MessageDecode() {
        @Override
        public String getPreviewText(String text, int cnt) {
            return text;
        }
    };

    /**
     * Events from ThreadController. View changes in these callbacks are posted with runOnUiThread.
     */
    private final ThreadController.ThreadEventListner threadEventListner = new ThreadController.ThreadEventListner() {
        @Override
        public void onConnectResult(boolean success) {
            if(success){
                isConnected = true;
            }


            // A failed connect retries through reConnectChannel. On success a pending
            // contactString is sent once and then cleared so later reconnects do not resend it.
            if (!success) {
                reConnectChannel();
            } else if (!contactString.equals("")) {
                threadController.sendMessage(contactString, TelephonyManager.PHONE_TYPE_GSM, WelviRelApp.getUserInfoModel().getUser_name());
                contactString = "";
            }
        }

        @Override
        public void onConnected() {
            isConnected = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            System.out.print("CONNECT TCP/IP");
        }

        @Override
        public void onDisconnected() {
            System.out.print("DISCONNECT TCP/IP");
        }

        @Override
        public void onErrorOccur(Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void kickChatList(String receverUserXid) {
            ThreadMember member = threadController.getMemberByXid(receverUserXid);
            if (member != null) {
                // The owner flag is compared case-insensitively to "Y", and leaving with the owner
                // applies only to chief-type threads.
                if (member.getIsOwner() != null && member.getIsOwner().toUpperCase().equals("Y") && mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE) {
                    // 대상이 방장이면 나도 나간다.
                    String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                    outThreadRequest(userXid, mThreadKey);
                }
            }
        }

        @Override
        public void leaveChatList() {
            String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
            outThreadRequest(userXid, mThreadKey);
        }

        @Override
        public void modifyChatMessage(JSONObject obj) {

            try {
                JSONObject dataObj = new JSONObject(obj.getString("data"));

                MessageModifyJSonModel mmjm = new MessageModifyJSonModel();
                mmjm = MessageModifyJSonModel.parse(dataObj);

                // An unparseable payload ends handling without touching the local store.
                if (mmjm == null) {return;}

                boolean isDelete = false;
                try {
                    // Only notifyType "21" counts as a delete. A missing key is caught and leaves
                    // isDelete false.
                    isDelete = obj.getString("notifyType").equals("21");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Show or hide is decided by whether the incoming text contains the hidden-filter
                // marker string, not by a separate flag.
                boolean isShow = !mmjm.getMessage().contains(getResources().getString(R.string.chat_message_hided_filter));

                String threadKey = mmjm.getThreadKey();
                int seq = Integer.parseInt(mmjm.getSeq());

                MessageData md = MessageThreadManager.getInstance().getMessageBySeq(ChatDetailActivity.this, threadKey, seq);
                // A change to a message that is not in the local store is ignored.
                if (md == null) {
                    return;
                }
                JSONObject originObj = new JSONObject(md.getMessage());
                MessageJSonModel msgJson = new MessageJSonModel();
                msgJson = MessageJSonModel.parse(originObj);

                String desText;
                // Showing removes every occurrence of the marker; hiding prefixes it once.
                // Example: with marker M, text "hi" becomes "Mhi" when hidden, and "Mhi" becomes
                // "hi" when shown.
                if (isShow) {
                    desText = msgJson.getText().replace(getResources().getString(R.string.chat_message_hided_filter), "");
                } else {
                    desText = String.format("%s%s", getResources().getString(R.string.chat_message_hided_filter), msgJson.getText());
                }


                // The last argument gives delete priority: "Y" when notifyType was "21", otherwise
                // "SHOW" or "HIDE".
                String changedMessage = makeShowHideMessage(
                        desText,
                        msgJson.getLanguageCode(),
                        msgJson.getMsgType(),
                        msgJson.getExtra(),
                        msgJson.getSenderProfileUrl(),
                        msgJson.getFileUrl(),
                        msgJson.getWidth(),
                        msgJson.getHeight(),
                        msgJson.getSenderName(),
                        msgJson.getSenderHp(),
                        isDelete ? "Y" : isShow ? "SHOW" : "HIDE"
                );

                MessageThreadManager.getInstance().updateMessageDelete(ChatDetailActivity.this, mThreadKey, seq, changedMessage);

                // The reload is posted 200 ms later on the handler's thread instead of running
                // inline.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threadController.reLoadMessageList(ChatDetailActivity.this);
                    }
                }, 200);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void modifyChatThreadType(JSONObject obj) {
            // Owners ignore thread type changes pushed to them. A type of -1 means the payload had
            // none, and the current mode is kept.
            if(mIsOwner) return;
            try {
                JSONObject dataObj = new JSONObject(obj.getString("data"));

                int threadTypeInt = -1;
                if (!dataObj.isNull("type")) {
                    String tempThreadTypeString = dataObj.getString("type");
                    threadTypeInt = Integer.parseInt(tempThreadTypeString);
                }
                if (threadTypeInt != -1) {
                    mThreadType = threadTypeInt;
                    setThreadTypeMode();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void refreshChatList() {
            // Refreshes are ignored until a connect has succeeded. Nothing in this class sets
            // isConnected back to false.
            if (!isConnected) {
                return;
            }
            // Both counts are read before posting to the UI thread, so curListCnt is the adapter
            // size from before setData replaces it.
            final int threadListCnt = threadController.getMessageModelsCount();
            final int curListCnt = mAdapter.getCount();
            if (threadListCnt > 0) {
                final MessageData md = threadController.getMessageModel(threadListCnt - 1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.layoutSecurityStart.setVisibility(View.GONE);
                        Log.e("@@@JEROME", "message size : " + threadController.getMessages().size());
                        mAdapter.setData(threadController.getMessages(), isSecurityMode, mIsMarketChatNew);

                        // A first fill of an empty list jumps to the last row. Later growth
                        // auto-scrolls only when the user was already on the previous last row
                        // (size - 2) or has just sent a message. Otherwise a new message from
                        // someone else shows the "new" button and leaves the view where it is.
                        if (curListCnt == 0 && threadListCnt > 0) {
                            mBinding.listView.setSelection(mAdapter.getCount() - 1);
                        } else if (threadListCnt > curListCnt){
                            isTransRequest = false;
                            if (mBinding.listView.getLastVisiblePosition() == mAdapter.getData().size() - 2 ||  mIsMeSendMsg) {
                                mBinding.listView.setSelection(mAdapter.getCount() - 1);
                                mIsMeSendMsg = false;
                            } else if (!md.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                mBinding.tvButtonNew.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSecurityMode) {
                            mBinding.layoutSecurityStart.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            // A forwarded message waits in WelviRel.mTransmissionData until a refresh with a known
            // thread key. It is sent once and then cleared, and it is also cleared when parsing or
            // sending throws, so a bad payload is not retried on every refresh.
            if (WelviRel.mTransmissionData != null && mThreadKey != null && !mThreadKey.equals("")) {
                try {
                    JSONObject msgObj = new JSONObject(WelviRel.mTransmissionData.getMessage());
                    MessageJSonModel msgModel = new MessageJSonModel();
                    msgModel = MessageJSonModel.parse(msgObj);

                    String finalMessage = makeSendMessage(msgModel.getText(), msgModel.getLanguageCode(), msgModel.getMsgType(), msgModel.getExtra(), msgModel.getFileUrl(), msgModel.getWidth(), msgModel.getHeight(), msgModel.getContactName(), msgModel.getContactHp());

                    threadController.sendMessage(finalMessage, TelephonyManager.PHONE_TYPE_GSM, WelviRelApp.getUserInfoModel().getUser_name(), mThreadKey);
                    WelviRel.mTransmissionData = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    WelviRel.mTransmissionData = null;
                }
            }
        }

        @Override
        public void loadLocalMessageChatList() {
            final int threadListCnt = localThreadController.getMessageModelsCount();
            final int curListCnt = mAdapter.getCount();
            if (threadListCnt > 0) {
                final MessageData md = localThreadController.getMessageModel(threadListCnt - 1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.layoutSecurityStart.setVisibility(View.GONE);
                        Log.e("@@@JEROME", "message size : " + localThreadController.getMessages().size());
                        mAdapter.setData(localThreadController.getMessages(), isSecurityMode, mIsMarketChatNew);

                        if (curListCnt == 0 && threadListCnt > 0) {
                            mBinding.listView.setSelection(mAdapter.getCount() - 1);
                        } else if (threadListCnt > curListCnt){
                            isTransRequest = false;
                            // Unlike refreshChatList, this local load does not check mIsMeSendMsg,
                            // so only the last-row position decides the auto-scroll.
                            if (mBinding.listView.getLastVisiblePosition() == mAdapter.getData().size() - 2) {
                                mBinding.listView.setSelection(mAdapter.getCount() - 1);
                            } else if (!md.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                mBinding.tvButtonNew.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSecurityMode) {
                            mBinding.layoutSecurityStart.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

        }

        @Override
        public void onAppendMessage(MessageData messageData) {

        }

        @Override
        public void setScrollLastposition(int last_postion) {

        }

        @Override
        public void showMoreButton(boolean isShow) {

        }
    };

    // 번역을 위한 Api
    private GoogleTranslateApi mGoogleTranslateApi;
    private int mCurrentTransMsgIdx = -1;

    private int mCurrentMicMsgIdx = -1;

    /**
     * Row actions coming from ChatDetailAdapter: translation, voice playback, profile and the
     * long-press menu.
     */
    private OnChatMessageListener mChatTranslationListener = new OnChatMessageListener() {
        @Override
        public void onMemberUpdateRequest() {
            threadRefresh(mThreadKey);
        }

        @Override
        public void onMeLeaveRequest() {
            String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
            outThreadRequest(userXid, mThreadKey);
        }

        @Override
        public void onTranslation(MessageData messageData) {
            String transCode = Preferences.getChatTranslationLanguageCode();
            String myChatCode = Preferences.getMyChatLanguage();

            try {
                JSONObject msgObj = new JSONObject(messageData.getMessage());
                MessageJSonModel messageJSonModel = new MessageJSonModel();
                messageJSonModel = MessageJSonModel.parse(msgObj);

                mCurrentTransMsgIdx = messageData.getSeq();

                // The text is Java-unescaped before translation. mCurrentTransMsgIdx records which
                // message the reply belongs to.
                mGoogleTranslateApi.execute(StringEscapeUtils.unescapeJava(messageJSonModel.getText()), myChatCode, transCode);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMicPlay(MessageData messageData, boolean isSelectChange) {

            // A selection change stops any playing clip and marks the previous one completed
            // before the toggle logic runs.
            if (isSelectChange) {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                }

                WelviRel.mMICData.setCompleted(true);
                mAdapter.notifyDataSetChanged();

            }

            try {
                JSONObject msgObj = new JSONObject(messageData.getMessage());
                MessageJSonModel messageJSonModel = new MessageJSonModel();
                messageJSonModel = MessageJSonModel.parse(msgObj);

                mCurrentMicMsgIdx = messageData.getSeq();


                // WelviRel.mMICData tracks one voice clip for the whole app, and seq -1 means none
                // is selected yet. Tapping the same seq toggles pause and resume and returns
                // without reloading. Tapping a different seq resets the position to 0, stops the
                // player and falls through to load the new file.
                if (WelviRel.mMICData.getSeq() == -1) {
                    WelviRel.mMICData.setSeq(mCurrentMicMsgIdx);
                } else {
                    if (mCurrentMicMsgIdx == WelviRel.mMICData.getSeq()) {
                        if (mPlayer != null && mPlayer.isPlaying()) {
                            // The position is saved before pausing so the resume branch can seekTo
                            // it.
                            int position =  mPlayer.getCurrentPosition();
                            WelviRel.mMICData.setCurPosition(position);
                            WelviRel.mMICData.setPlaying(false);
                            mAdapter.notifyDataSetChanged();
                            mPlayer.pause();

                        } else if (mPlayer != null && !mPlayer.isPlaying()) {
                            mPlayer.seekTo(WelviRel.mMICData.getCurPosition());
                            mPlayer.start();
                            WelviRel.mMICData.setPlaying(true);
                            mAdapter.notifyDataSetChanged();
                        }
                        return;
                    } else {
                        // 항목이 달라진 경우
                        WelviRel.mMICData.setPlaying(false);
                        WelviRel.mMICData.setCurPosition(0);
                        mAdapter.notifyDataSetChanged();

                        if (mPlayer != null && mPlayer.isPlaying()) {
                            mPlayer.stop();
                        }

                        WelviRel.mMICData.setSeq(mCurrentMicMsgIdx);
                    }

                }

                playMIC(messageJSonModel.getFileUrl());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDelTranslation(MessageData messageData) {
            mCurrentTransMsgIdx = messageData.getSeq();

            // Passing null removes the stored translation for that seq.
            threadController.updateTranslaitonMsg(mThreadKey, mCurrentTransMsgIdx, null);
        }

        @Override
        public void onProfile(String xid) {


            // Friends open from the cached list. The loop does not break, so the last matching xid
            // wins, and if none matches an empty FriendListModel is passed. Non-friends are looked
            // up through mFriendInfoApi.
            if (FriendManager.getInstance().selectFriendXidToNameMap().containsKey(xid)) {
                ArrayList<FriendListModel> listModels = WelviRelApp.getFriendList();
                FriendListModel targetModel = new FriendListModel();
                for (FriendListModel model : listModels) {
                    if (model.getUser_xid().equals(xid)) {
                        targetModel = model;
                    }
                }

                FriendProfileActivity.startActivity(ChatDetailActivity.this, targetModel, FriendProfileActivity.FriendType.FRIEND);
            } else {
                mFriendInfoApi.execute(xid);
            }

        }

        @Override
        public void onLongPressMsgItem(final int type, final MessageData messageData, boolean isCopy) {

            // The shared selection globals are cleared first, so nothing from an earlier long
            // press carries over.
            WelviRel.SHARED_MESSAGE = "";
            WelviRel.SHARED_TEXT_SELECTED_MESSAGE = "";
            WelviRel.SHARED_IMAGE_MESSAGE = "";
            WelviRel.SHARED_IMG_URI = null;

            Log.e("@@@TAG", "long : " + messageData.getMessage());

            MessageJSonModel msgJson = null;

            try {
                JSONObject obj = new JSONObject(messageData.getMessage());
                msgJson = MessageJSonModel.parse(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (msgJson != null) {
                // Messages already deleted ("Y") get no menu. For non-owners, other members'
                // hidden messages get none either; hidden means state "HIDE" or the marker in the
                // text.
                if (msgJson.getDeleteYn().equals("Y")) return;
                if (type == ChatDetailAdapter.MSG_TYPE_OTHER &&
                        !mIsOwner && !mIsSubOwner
                        && (msgJson.getDeleteYn().equals("HIDE") || msgJson.getText().contains(getResources().getString(R.string.chat_message_hided_filter)))) {
                    return;
                }

                boolean isTextOnly = msgJson.getMsgType().equals("TEXT") && msgJson.getExtra().equals("");

                // 팝업 메뉴 노출 여부: 복사, 전달, 보이기, 나만 보기
                boolean tempCanCopy = isCopy;
                boolean tempCanSend;
                boolean tempCanHide;
                boolean tempCanDel;

                // Menu rights by row type. For my own rows: an empty or SHOW state offers delete
                // but not unhide, HIDE offers only unhide, and any other non-empty state offers
                // both. Copy and send are always on. Other members' rows get nothing. Any other
                // type keeps copy from isCopy and enables send, hide and delete.
                if (type == ChatDetailAdapter.MSG_TYPE_ME) {
                    if (!msgJson.getDeleteYn().isEmpty() && !msgJson.getDeleteYn().equals("SHOW")) {
                        if (msgJson.getDeleteYn().equals("HIDE")) {
                            tempCanHide = true;
                            tempCanDel = false;
                        } else {
                            tempCanHide = true;
                            tempCanDel = true;
                        }
                    } else {
                        tempCanHide = false;
                        tempCanDel = true;
                    }
                    tempCanCopy = true;
                    tempCanSend = true;
                } else if (type == ChatDetailAdapter.MSG_TYPE_OTHER) {
                    tempCanCopy = false;
                    tempCanSend = false;
                    tempCanHide = false;
                    tempCanDel = false;
                } else {
                    tempCanSend = true;
                    tempCanHide = true;
                    tempCanDel = true;
                }

                // In chief-type threads, owners and sub-owners override the table above and always
                // get copy and send. A visible message offers delete, a HIDE message offers
                // unhide, and other states keep the hide and delete flags already set.
                if (mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE && (mIsOwner || mIsSubOwner)) {
                    if (msgJson.getDeleteYn().isEmpty() || msgJson.getDeleteYn().equals("SHOW")) {
                        tempCanCopy = true;
                        tempCanSend = true;
                        tempCanHide = false;
                        tempCanDel = true;
                    } else if (msgJson.getDeleteYn().equals("HIDE")) {
                        tempCanCopy = true;
                        tempCanSend = true;
                        tempCanHide = true;
                        tempCanDel = false;
                    } else {
                        tempCanCopy = true;
                        tempCanSend = true;
                    }
                }

                boolean canGalleryDownload = false;
                canGalleryDownload = msgJson.getMsgType().equals("IMAGE");

                boolean translateVisible = messageData.getTran() != null && !messageData.getTran().equals("");

                final boolean finalCopy;
                final boolean finalSend;
                final boolean finalHide;
                final boolean finalDel;

                // Secure mode clears copy and send after the owner override, so it wins even for
                // owners.
                if (isSecurityMode) {
                    tempCanCopy = false;
                    tempCanSend = false;

                    finalCopy = tempCanCopy;
                    finalSend = tempCanSend;
                    finalHide = tempCanHide;
                    finalDel = tempCanDel;
                } else {
                    finalCopy = tempCanCopy;
                    finalSend = tempCanSend;
                    finalHide = tempCanHide;
                    finalDel = tempCanDel;
                }

                SimpleChatWorkPopup popup = new SimpleChatWorkPopup();
                popup.setTitle("");
                // The fourth flag is always true, whatever the row type or mode.
                popup.setSetting(isTextOnly, finalCopy, finalSend, true, canGalleryDownload, translateVisible, finalHide, finalDel);
                popup.setEventListener(new SimpleChatWorkPopup.OnOptionPopupListener() {
                    @Override
                    public void onItemClick(int type) {

                        // Popup item codes: 0 copy text, 1 delete on this device only, 2 forward,
                        // 3 download image, 4 copy translation, 5 delete through the server, 6
                        // unhide, 7 hide.
                        if (type == 6) {
                            // 보이기
                            JSONObject orignObj = null;
                            MessageJSonModel msgJson = null;
                            String text = "";
                            String sendText = "";
                            try {
                                orignObj = new JSONObject(messageData.getMessage());
                                msgJson = MessageJSonModel.parse(orignObj);

                                // The server receives the whole raw message JSON with the markers
                                // removed, while the local row is rebuilt from the cleaned text
                                // with state "SHOW".
                                text = messageData.getMessage().replace(getResources().getString(R.string.chat_message_hided_filter), "");
                                sendText = msgJson.getText().replace(getResources().getString(R.string.chat_message_hided_filter), "");

                                requestModifyMessageApi(mThreadKey, messageData.getXid(), messageData.getSeq(), text);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                msgJson = null;
                            }

                            if (msgJson != null) {
                                String changedMessage = makeShowHideMessage(
                                        sendText,
                                        msgJson.getLanguageCode(),
                                        msgJson.getMsgType(),
                                        msgJson.getExtra(),
                                        msgJson.getSenderProfileUrl(),
                                        msgJson.getFileUrl(),
                                        msgJson.getWidth(),
                                        msgJson.getHeight(),
                                        msgJson.getSenderName(),
                                        msgJson.getSenderHp(),
                                        "SHOW"
                                );

                                MessageThreadManager.getInstance().updateMessageDelete(ChatDetailActivity.this, mThreadKey, messageData.getSeq(), changedMessage);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        threadController.reLoadMessageList(ChatDetailActivity.this);
                                    }
                                }, 200);
                            }
                        } else if (type == 7) {

                            // 나만 보기
                            JSONObject orignObj = null;
                            MessageJSonModel msgJson = null;
                            String text = "";
                            try {
                                orignObj = new JSONObject(messageData.getMessage());
                                msgJson = MessageJSonModel.parse(orignObj);

                                text = String.format("%s%s", getResources().getString(R.string.chat_message_hided_filter), msgJson.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                msgJson = null;
                            }

                            if (msgJson != null) {
                                String changedMessage = makeShowHideMessage(
                                        text,
                                        msgJson.getLanguageCode(),
                                        msgJson.getMsgType(),
                                        msgJson.getExtra(),
                                        msgJson.getSenderProfileUrl(),
                                        msgJson.getFileUrl(),
                                        msgJson.getWidth(),
                                        msgJson.getHeight(),
                                        msgJson.getSenderName(),
                                        msgJson.getSenderHp(),
                                        "HIDE"
                                );

                                // Hiding sends the same rebuilt message to the server and writes
                                // it to the local store.
                                requestModifyMessageApi(mThreadKey, messageData.getXid(), messageData.getSeq(), changedMessage); // 나만 보기 API Call
                                MessageThreadManager.getInstance().updateMessageDelete(ChatDetailActivity.this, mThreadKey, messageData.getSeq(), changedMessage);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        threadController.reLoadMessageList(ChatDetailActivity.this);
                                    }
                                }, 200);
                            }

                        } else if (type == 0) {
                            // 복사
                            JSONObject orignObj = null;
                            MessageJSonModel msgJson = null;
                            try {
                                orignObj = new JSONObject(messageData.getMessage());
                                msgJson = MessageJSonModel.parse(orignObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (msgJson != null) {
                                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // The text is Java-unescaped before copying, so stored escapes
                                // such as \n become real characters on the clipboard.
                                ClipData clipData = ClipData.newPlainText("chat_message", StringEscapeUtils.unescapeJava(msgJson.getText()));
                                clipboardManager.setPrimaryClip(clipData);

                                Toast.makeText(ChatDetailActivity.this, getResources().getString(R.string.mission_complete), Toast.LENGTH_SHORT).show();
                            }
                        } else if (type == 1) {
                            JSONObject orignObj = null;
                            MessageJSonModel msgJson = null;
                            try {
                                orignObj = new JSONObject(messageData.getMessage());
                                msgJson = MessageJSonModel.parse(orignObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (msgJson != null) {

                                String changedMessage = makeSendMessage(msgJson.getText(), msgJson.getLanguageCode(), msgJson.getMsgType(), msgJson.getExtra(), msgJson.getSenderProfileUrl(), msgJson.getWidth(), msgJson.getHeight(), msgJson.getContactName(), msgJson.getContactHp(), "Y");

                                MessageThreadManager.getInstance().updateMessageDelete(ChatDetailActivity.this, mThreadKey, messageData.getSeq(), changedMessage);

                                String currentLocalSeq = Preferences.getLocalDeleteSeq(mThreadKey);
                                // Keeps the highest seq deleted on this device for each thread. A
                                // stored Integer.MAX_VALUE counts as unset and is replaced.
                                // Example: stored "40" stays 40 after deleting seq 35 and becomes
                                // 52 after deleting seq 52.
                                if (currentLocalSeq.isEmpty() || currentLocalSeq.equals("")) {
                                    Preferences.setLocalDeleteSeq(mThreadKey, messageData.getSeq().toString());
                                } else {
                                    int localSeq = Integer.parseInt(currentLocalSeq);
                                    int targetSeq = messageData.getSeq();

                                    if (localSeq == Integer.MAX_VALUE || localSeq < targetSeq) {
                                        Preferences.setLocalDeleteSeq(mThreadKey, messageData.getSeq().toString());
                                    }
                                }

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        threadController.reLoadMessageList(ChatDetailActivity.this);
                                    }
                                }, 200);
                            }
                        } else if (type == 5) {

                            JSONObject orignObj = null;
                            MessageJSonModel msgJson = null;
                            try {
                                orignObj = new JSONObject(messageData.getMessage());
                                msgJson = MessageJSonModel.parse(orignObj);

                                requestDelMessageApi(mThreadKey, messageData.getXid(), messageData.getSeq());

                            } catch (JSONException e) {
                                e.printStackTrace();
                                msgJson = null;
                            }

                            if (msgJson != null) {

                                String changedMessage = makeSendMessage(msgJson.getText(), msgJson.getLanguageCode(), msgJson.getMsgType(), msgJson.getExtra(), msgJson.getFileUrl(), msgJson.getWidth(), msgJson.getHeight(), msgJson.getContactName(), msgJson.getContactHp(), "Y");
                                MessageThreadManager.getInstance().updateMessageDelete(ChatDetailActivity.this, mThreadKey, messageData.getSeq(), changedMessage);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        threadController.reLoadMessageList(ChatDetailActivity.this);
                                    }
                                }, 200);
                            }
                        } else if (type == 2) {
                            // 전달
                            WelviRel.mTransmissionData = messageData;
                            // Forwarding only stores the message globally and opens the picker;
                            // the actual send happens in refreshChatList.
                            TransmissionActivity.startActivity(ChatDetailActivity.this, 8600);
                        } else if (type == 3) {
                            MessageJSonModel msgJson = null;
                            try {
                                JSONObject msgObj = new JSONObject(messageData.getMessage());
                                msgJson = MessageJSonModel.parse(msgObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (msgJson != null) {
                                String fileFullPath = msgJson.getFileUrl();
                                // Only a non-empty file URL starts a download.
                                if (fileFullPath != null && !fileFullPath.equals("")) {
                                    new ImageDownload().execute(fileFullPath);
                                }
                            }
                        } else if (type == 4) {
                            try {
                                // The translation is stored as JSON with a "text" field. Any
                                // failure, including a null translation, is caught and nothing is
                                // copied.
                                JSONObject msgObj = new JSONObject(messageData.getTran());

                                String transText = msgObj.getString("text");
                                transText = StringEscapeUtils.unescapeJava(transText);

                                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("chat_message", transText);
                                clipboardManager.setPrimaryClip(clipData);

                                Toast.makeText(ChatDetailActivity.this, getResources().getString(R.string.mission_complete), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                popup.show(getSupportFragmentManager(), "popup_chat_work");
            }

        }

        @Override
        public void onMsgDataLoadCompleted(MessageData messageData) {

        }

    };

    /**
     * Actions from the profile popup; the empty handlers do nothing here.
     */
    private OnProfileListener mProfileListener = new OnProfileListener() {
        @Override
        public void onFavorite(FriendListModel friendListModel, String favorite) {
            // The cached friend list is reloaded from the database after each update so
            // WelviRelApp matches it.
            FriendManager.getInstance().updateFavorite(friendListModel.getUser_xid(), favorite, friendListModel.getUser_profile_image(), friendListModel.getUser_state_message());
            WelviRelApp.setFriendList(FriendManager.getInstance().selectFriend());
        }

        @Override
        public void onCall(FriendListModel friendListModel) {
            // This handler removes the friend locally, reloads the cached list and then sends a
            // block request.
            FriendManager.getInstance().removeFriend(friendListModel.getUser_xid());
            WelviRelApp.setFriendList(FriendManager.getInstance().selectFriend());
            userBlockRequest(friendListModel.getUser_xid());
        }

        @Override
        public void onGift(FriendListModel friendListModel) {
            PointSendActivity.startActivity(ChatDetailActivity.this, 1, 22, friendListModel.getUser_xid(), friendListModel.getUser_name(), friendListModel.getUser_profile_image());
        }

        @Override
        public void onCashGift(FriendListModel friendListModel) {
            PointSendActivity.startActivity(ChatDetailActivity.this, 1, 11, friendListModel.getUser_xid(), friendListModel.getUser_name(), friendListModel.getUser_profile_image());
        }

        @Override
        public void onFriendAdd(FriendListModel friendListModel) {
            addFriendRequest(friendListModel.getUser_xid(), WelviRelApp.getUserNameByPhoneNum(friendListModel.getUser_name(), friendListModel.getUser_hp()));
        }

        @Override
        public void onBlock(FriendListModel friendListModel) {

        }

        @Override
        public void onEditProfile() {

        }

        @Override
        public void onTalk(FriendListModel friendListModel) {

        }

        @Override
        public void onTalkMe(UserInfoBaseModel userInfoBaseModel) {

        }
    };

    private BroadcastReceiver mSecurityChattingOutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The alert appears only in secure mode and only when the pushed thread key is this
            // room's key. The room closes only on button type 0.
            if (isSecurityMode && mThreadKey.equals(WelviRel.PUSH_DELETE_THREAD_KEY)) {
                showMessageAlert(getResources().getString(R.string.chat_security_room_exit_message),
                        getResources().getString(R.string.common_ok),
                        new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int type) {
                                if (type == 0) {
                                    finish();
                                }
                            }
                        });
            }
        }
    };

    private BroadcastReceiver mAppEnterBackgroundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // In secure mode, moving the app to the background leaves the thread.
            if (isSecurityMode) {
                String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                outThreadRequest(userXid, mThreadKey);
            }
        }
    };

    private BroadcastReceiver mThreadTypeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mThreadType = intent.getExtras().getInt("thread_type");
            // The lecture mode button shows only when the thread type is at least 100 above
            // CHAT_CHIEF_THREAD_TYPE. INVISIBLE keeps its layout space.
            mBinding.btnLectureMode.setVisibility(mThreadType - WelviRel.CHAT_CHIEF_THREAD_TYPE >= 100 ? View.VISIBLE : View.INVISIBLE);
        }
    };

    private String mCameraphotonameTemp = "";
}
