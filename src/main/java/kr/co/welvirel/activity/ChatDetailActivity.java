/*
 * Runs one chat room from start to exit. initView reads the intent extras, and refreshActivity
 * builds the adapter and listeners, then starts two server requests: messageSyncRequest appends
 * missed messages to MessageThreadManager and then calls threadStart. threadStart fetches the
 * channel data, sets the title and role flags, and only then creates and connects
 * threadController. From that point threadEventListner feeds the adapter through refreshChatList,
 * while localThreadController feeds it through loadLocalMessageChatList. Outgoing text, emoticons,
 * contacts and uploaded media are each wrapped in one JSON payload by makeSendMessage. Media
 * uploads share the fields mImageWidth, mImageHeight, mIsFile, mIsMIC and the temp paths, and
 * these must be set before imageUploadRequest because MessageImageApi's callback reads them to
 * choose the message type.
 */
package kr.co.welvirel.activity;

import android.content.BroadcastReceiver;
import android.media.MediaPlayer;
import android.net.Uri;
import androidx.recyclerview.widget.GridLayoutManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnKeyboardVisibilityListener;
import kr.co.welvirel.adapter.ChatDetailAdapter;
import kr.co.welvirel.adapter.EmoticonAdapter;
import kr.co.welvirel.adapter.data.EmoticonDataModel;
import kr.co.welvirel.adapter.listener.OnChatMessageListener;
import kr.co.welvirel.api.FriendInfoApi;
import kr.co.welvirel.api.GoogleTranslateApi;
import kr.co.welvirel.api.MarketInfoApi;
import kr.co.welvirel.api.MarketLikeInfoApi;
import kr.co.welvirel.api.MessageImageApi;
import kr.co.welvirel.databinding.ActivityChattingDetailBinding;
import kr.co.welvirel.message.manager.MessageDecode;
import kr.co.welvirel.message.manager.ThreadController;
import kr.co.welvirel.message.model.SessionData;
import kr.co.welvirel.ui.listener.OnProfileListener;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import java.util.LinkedList;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.api.model.MessageModifyJSonModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.popup.SimpleChatWorkPopup;
import kr.co.welvirel.utils.Preferences;
import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import java.util.HashMap;
import kr.co.welvirel.message.model.ThreadData;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Environment;
import android.widget.AbsListView;
import java.io.File;
import java.util.Hashtable;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.FileUtils;
import com.bumptech.glide.Glide;
import java.io.IOException;
import java.util.List;
import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.api.model.FileInfoModel;
import kr.co.welvirel.api.model.MarketInfoResponse;
import kr.co.welvirel.api.model.MarketLikeInfoResponse;
import kr.co.welvirel.api.model.TranslateModel;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.NewThreadMessageApi;
import kr.co.welvirel.utils.ProgressUtil;
import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import androidx.core.app.ActivityCompat;
import kr.co.welvirel.adapter.listener.RecyclerItemClickListener;
import android.content.ActivityNotFoundException;
import android.speech.RecognizerIntent;
import kr.co.welvirel.database.ChatManager;
import kr.co.welvirel.message.api.AlarmThreadApi;
import kr.co.welvirel.message.api.OutSecurityThreadApi;
import kr.co.welvirel.message.api.OutThreadApi;
import kr.co.welvirel.message.api.ThreadChannelApi;
import kr.co.welvirel.message.model.ThreadMemberExtraData;
import kr.co.welvirel.message.model.ThreadWithChannel;
import kr.co.welvirel.repository.CountryRepository;
import android.content.IntentFilter;
import android.database.Cursor;
import android.provider.MediaStore;
import kr.co.welvirel.message.api.DeleteThreadApi;
import kr.co.welvirel.message.api.MessageModifyThreadApi;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.core.content.FileProvider;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Locale;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.ui.listener.OnMicPopupListener;
import kr.co.welvirel.ui.popup.BottomMICPopup;

/**
 * Chat thread screen bound to ActivityChattingDetailBinding. It also gets keyboard show and hide
 * callbacks through OnKeyboardVisibilityListener.
 
 *
 * Chat room screen. threadController serves the live connection and localThreadController loads
 * stored messages; both feed the same adapter.
 *
 * Chat room screen. Callers open it only through the startActivity overloads below, and each one
 * puts a different set of thread extras on the intent.
 *
 * Chat room screen. It syncs missed messages before starting the live thread, and uploads images,
 * files, voice and video one at a time. It also translates single messages and shows an attached
 * market item.
 *
 * Screen for one chat thread: message list, text, media and emoticon input, in-thread search, and
 * keyboard visibility callbacks.
 *
 * Screen for a single chat thread. Its title, role flags and input mode are filled in from the
 * server's thread data once ThreadChannelApi answers.
 *
 * Chat room screen. It turns picker, camera, contact and speech results into uploads or message
 * payloads, and handles leaving the room through the 7001 result.
 */
public class ChatDetailActivity extends BindActivity<ActivityChattingDetailBinding> implements OnKeyboardVisibilityListener {

    /**
     * 1024 × 1024 × 300 = 314,572,800 bytes, which still fits in an int. The single-image and
     * multi-image paths reject only sizes above this limit. The file and video checks also require
     * the size to be strictly below it and above zero, so a size that could not be read (left at
     * 0) is rejected there but accepted for images.
     */
    private static final int MAX_FILE_SIZE = 1024 * 1024 * 300;
    /**
     * Video shares the file limit. Both the shared-video branch in the layout listener and request
     * 8300 test `filesize < MAX_VIDEO_FILE_SIZE && filesize > 0`.
     */
    private static final int MAX_VIDEO_FILE_SIZE = MAX_FILE_SIZE;

    /**
     * The two values decide what layoutButtonSendMsg does. STT opens speech recognition and TEXT
     * sends. The text watcher and the emoticon pick and close handlers each set this mode together
     * with the visibility of tvMessageSend and ivStt, so the button and the icon stay in step.
     */
    private static final int INPUT_MODE_STT = 0x00000;
    private static final int INPUT_MODE_TEXT = 0x00001;

    /**
     * Emoticon set keywords. setEmoticonResource appends 1 to 10 to a keyword to form item names
     * such as "seal1" through "seal10", which are then looked up as drawable resources.
     */
    private static final String EMOTICON_TYPE_MUSTELA = "mustela";
    private static final String EMOTICON_TYPE_PANDAGIRL = "pandagirl";
    private static final String EMOTICON_TYPE_SEAL = "seal";

    // extras 변수들
    private static final String COLUMN_THREAD_KEY = "column_thread_key";
    /**
     * Keys written by the startActivity overloads and read back in initView; a writer and the
     * reader must use the same constant or the extra is silently lost and read as its default.
     */
    private static final String COLUMN_THREAD_TYPE = "column_thread_type";
    private static final String COLUMN_TRREAD_NAME = "column_thread_name";
    private static final String COLUMN_LAST_SEQ = "column_last_seq";
    private static final String COLUMN_SECURITY_MODE = "column_security_mode";
    /**
     * When this extra is false or absent, initView falls back to checking whether
     * WelviRelApp.getChatMarketMap() contains the thread key.
     */
    private static final String COLUMN_MARKET_NEW_CHAT = "column_market_new_chat";
    private static final String COLUMN_MEMBER_COUNT = "column_member_count";

    /**
     * Key used for every server call, preference lookup, local store query and notification cancel
     * in this screen. Request 8600 overwrites it just before the activity finishes and reopens
     * itself for the chosen room.
     */
    private String mThreadKey;
    private int mThreadType;
    private String mThreadName;
    /**
     * Starts at -1, but initView replaces it with Bundle.getInt, which returns 0 when the extra is
     * missing. refreshActivity shows the auto-translate bar for any count up to 2, so both a
     * missing count and an explicit 2 show it.
     */
    private int mMemberCount = -1;
    private int mMessageCount = 0;
    private int mLastSeq;
    private boolean mIsMarketChatNew = false;
    private boolean isSecurityMode = false;
    /**
     * Set to true by onConnected or by a successful onConnectResult and never set back to false in
     * this class. refreshChatList and the list layout listener do nothing until it is true.
     */
    private boolean isConnected = false;    //Thread 연결 되었는지
    private boolean isLoaded = false;   //정보가 세팅되었는지

    /**
     * Created once in refreshActivity; both the live and the local controller replace its contents
     * through setData, and most scroll logic reads its count.
     */
    private ChatDetailAdapter mAdapter;
    /**
     * Null until threadStart's success callback builds it. onPause, the back and leave paths,
     * reConnectChannel and the translation callback check for null. sendMessageType catches the
     * NullPointerException instead.
     */
    private ThreadController threadController;
    /**
     * Built in initView after refreshActivity; it reports stored messages through the same
     * threadEventListner, which routes them to loadLocalMessageChatList.
     */
    private ThreadController localThreadController;
    /**
     * Filled in refreshActivity with the user's xid, nickname, profile image and a fixed token
     * string, then passed to the ThreadController constructor in threadStart.
     */
    private SessionData sessionData;

    // 번역을 위한 Api
    private GoogleTranslateApi mGoogleTranslateApi;
    private FriendInfoApi mFriendInfoApi;
    private MessageImageApi mMessageImageApi;
    private MarketInfoApi mMarketInfoApi;
    private MarketLikeInfoApi mMarketLikeInfoApi;
    /**
     * Handed to threadController in threadStart; getPreviewText returns the text unchanged and
     * ignores the count argument.
     */
    private MessageDecode newDecode = new MessageDecode() {
        @Override
        public String getPreviewText(String text, int cnt) {
            return text;
        }
    };

    private String mImagePath = "";
    /**
     * Non-empty width and height tell the upload success callback that the finished upload was an
     * image. Each image path sets both just before imageUploadRequest, and success clears them.
     * File, voice and video uploads leave them empty, so the callback picks one of the other three
     * types.
     */
    private String mImageWidth = "";
    private String mImageHeight = "";
    /**
     * Set just before sendMessageType hands a message to threadController. The next
     * refreshChatList that sees more rows then scrolls to the bottom even when the user was
     * reading older rows, and clears the flag.
     */
    private boolean mIsMeSendMsg = false;   // 전송한 메시지 체크용

    /**
     * Set from the MarketInfoApi response; tapping the item image opens PhotoViewerActivity only
     * when this is non-empty.
     */
    private String marketItemImgUrl = "";
    /**
     * Holds the ten models of the current emoticon set. The recycler item listener indexes it by
     * the touched position, so it must hold the same list that was last given to mEmoticonAdapter.
     */
    private ArrayList<EmoticonDataModel> mEmoticonResource = new ArrayList<>();
    private EmoticonAdapter mEmoticonAdapter;

    private boolean isTransRequest = false;
    /**
     * Marks that the pending upload is a document. When width and height are empty, the success
     * callback checks mIsFile before mIsMIC, and if neither is set it sends a VIDEO message. Both
     * flags are cleared on success and on failure.
     */
    private boolean mIsFile = false;
    private boolean mIsMIC = false;

    /**
     * True while the list is being dragged or flung. While it is set, reaching the exact top does
     * not reveal btnScrollBottom.
     */
    private boolean mIsScrollLock = false;
    private boolean mIsMoveLast = true;

    private String mActivityTitle = "";

    /**
     * Content URI from FileProvider that is given to the camera as EXTRA_OUTPUT, so the full-size
     * photo is written to the file made by createImageFile.
     */
    private Uri mCameraPhotoUri;
    /**
     * File name from createImageFile. It is saved in onSaveInstanceState and restored in
     * onRestoreInstanceState so that request 8200 can rebuild the photo path even if the activity
     * was recreated while the camera app was open.
     */
    private String mCameraPhotoName;
    /**
     * Path of the rotated temp JPEG being uploaded. The upload success callback deletes that file
     * and empties the field; failure leaves both in place.
     */
    private String mCameraphotonameTemp = "";
    /**
     * Last path segment of the picked document, sent as the extra of the FILE message; cleared
     * when the size check rejects the file.
     */
    private String mFileName = "";
    /**
     * Recording path received from BottomMICPopup; after a successful upload the file is deleted
     * and the field emptied.
     */
    private String mMICFileName = "";
    /**
     * Name of the chosen emoticon, such as "pandagirl3"; empty means none. sendMessageType sends
     * it as the extra of a TEXT message and replaces the typed text with the emoticon label; image
     * uploads also copy it into the IMAGE extra.
     */
    private String mSelectEmoticonName = "";
    private String mCurrentMessageType = "TEXT";

    /**
     * Starts in STT mode because the input field starts empty.
     */
    private int mCurrentInputMode = INPUT_MODE_STT;

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so this shared instance must
     * not be used from several threads at once.
     */
    // ========== Field Member
    private SimpleDateFormat mDtFormat = new SimpleDateFormat("yyyy.MM.dd E");

    /**
     * Request codes for ActivityCompat.requestPermissions. onRequestPermissionsResult reacts only
     * to PERMISSION_MIC, so after a camera, image, file or video permission grant the user has to
     * tap the button again.
     */
    public final int PERMISSION = 1;
    public final int PERMISSION_MIC = 2;

    private boolean mIsFinish = false;
    /**
     * Both are reset and then set from the member whose xid is this user: isOwner "Y" means owner
     * and "S" means sub-owner, compared case-insensitively. They decide the long-press menu,
     * whether remote thread type changes are applied and who sees lecture mode.
     */
    private boolean mIsSubOwner = false;
    private boolean mIsOwner = false;
    /**
     * Flipped on each ivOptionAdd tap; its new value decides whether the option panel opens or
     * closes.
     */
    private boolean mIsOptionOpen = false;

    /**
     * Four columns for the emoticon grid.
     */
    private GridLayoutManager mGridLayoutManager;

    /**
     * JSON payload of a contact picked under request 8400. Opening the picker pauses the activity,
     * and onPause stops threadController. The payload is sent by onConnectResult on the next
     * successful connection, which onResume starts through reConnectChannel, and is then cleared.
     */
    private String contactString = "";

    // 검색 결과 위치
    private ArrayList<Integer> mSearchIndexArr = new ArrayList<>();
    /**
     * Number of matches and the position of the current one inside mSearchIndexArr. The confirm
     * button sets them, up and down move the position with wrap-around, and close resets both to
     * 0.
     */
    private int mTotalSearchCnt = 0;
    private int mCurSearchIdx = 0;

    /**
     * Null when no clip is loaded. onCompletion releases the player and sets this back to null,
     * which also makes the timer task cancel itself on its next tick.
     */
    private MediaPlayer mPlayer = null;
    /**
     * One Timer for the activity's lifetime. onDestroy cancels it, and a cancelled Timer cannot
     * schedule tasks again.
     */
    Timer timer = new Timer();
    TimerTask timerTask;
    /**
     * URIs from a multi-image pick waiting to upload. The confirm handler polls the first one, and
     * each later one is polled 200 ms after the previous upload succeeds, so only one upload runs
     * at a time.
     */
    Queue<Uri> mQueue = new LinkedList<>();
    /**
     * Seq of the message being played or translated. Only one translation target is kept, so a
     * translation answer is written to whichever seq was stored most recently.
     */
    private int mCurrentMicMsgIdx = -1;
    private int mCurrentTransMsgIdx = -1;

    /**
     * One listener serves both threadController and localThreadController. Every list and view
     * change in it is posted with runOnUiThread, while the counts it compares are read before
     * posting.
     */
    private final ThreadController.ThreadEventListner threadEventListner = new ThreadController.ThreadEventListner() {
        @Override
        public void onConnectResult(boolean success) {
            // Only a successful result marks the thread as connected here; onConnected also sets
            // it.
            if(success){
                isConnected = true;
            }


            // A failed result calls reConnectChannel, which tries threadController.connect again
            // after 5 seconds. A success sends the pending contact payload once and clears it, so
            // it cannot be sent twice.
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
            // Unknown xids (no member found) and non-owner targets are ignored. When the removed
            // member is the owner of a thread whose type is at least CHAT_CHIEF_THREAD_TYPE, this
            // user also calls outThreadRequest, which finishes the screen on success.
            ThreadMember member = threadController.getMemberByXid(receverUserXid);
            if (member != null) {
                if (member.getIsOwner() != null && member.getIsOwner().toUpperCase().equals("Y") && mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE) {
                    // 대상이 방장이면 나도 나간다.
                    String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                    outThreadRequest(userXid, mThreadKey);
                }
            }
        }

        @Override
        public void leaveChatList() {
            // Any leave notice removes this user from the room at once through the same path as
            // onMeLeaveRequest.
            String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
            outThreadRequest(userXid, mThreadKey);
        }

        @Override
        public void modifyChatMessage(JSONObject obj) {

            try {
                // The event's "data" field carries a JSON object encoded as a string, so it is
                // parsed a second time before MessageModifyJSonModel reads it.
                JSONObject dataObj = new JSONObject(obj.getString("data"));

                MessageModifyJSonModel mmjm = new MessageModifyJSonModel();
                mmjm = MessageModifyJSonModel.parse(dataObj);

                if (mmjm == null) {return;}

                boolean isDelete = false;
                try {
                    // A notifyType of "21" marks the change as a delete. A missing key throws
                    // inside this inner try and leaves isDelete false, so the change is still
                    // applied as show or hide.
                    isDelete = obj.getString("notifyType").equals("21");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Show or hide is decided from the new text alone: hidden messages are stored with
                // the chat_message_hided_filter string put in front of their text.
                boolean isShow = !mmjm.getMessage().contains(getResources().getString(R.string.chat_message_hided_filter));

                String threadKey = mmjm.getThreadKey();
                int seq = Integer.parseInt(mmjm.getSeq());

                // The stored copy is looked up by seq in the thread named by the event. If there
                // is no local copy, nothing is changed and no reload is scheduled.
                MessageData md = MessageThreadManager.getInstance().getMessageBySeq(ChatDetailActivity.this, threadKey, seq);
                if (md == null) {
                    return;
                }
                JSONObject originObj = new JSONObject(md.getMessage());
                MessageJSonModel msgJson = new MessageJSonModel();
                msgJson = MessageJSonModel.parse(originObj);

                String desText;
                // With filter F and stored text "hi", a hide produces "Fhi". A show of "Fhi"
                // removes every F and gives "hi" again, so repeated events do not stack the prefix
                // when showing.
                if (isShow) {
                    desText = msgJson.getText().replace(getResources().getString(R.string.chat_message_hided_filter), "");
                } else {
                    desText = String.format("%s%s", getResources().getString(R.string.chat_message_hided_filter), msgJson.getText());
                }


                // The rebuilt payload keeps the original sender, type, file and size fields. Its
                // deleteYn becomes "Y" for a delete, otherwise "SHOW" or "HIDE" from the text
                // check above.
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

                // The local row is rewritten first, and the list is reloaded from the store 200 ms
                // later instead of being patched in the adapter.
                MessageThreadManager.getInstance().updateMessageDelete(ChatDetailActivity.this, mThreadKey, seq, changedMessage);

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
            // Owners and sub-owners set the type themselves, but only mIsOwner skips remote
            // changes here. Other members read "type" from the nested data string. A missing or
            // null type (isNull returns true for both) leaves mThreadType and the input mode
            // unchanged.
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
            // Updates that arrive before a connection has been reported are dropped. The next
            // refresh after connecting rebuilds the whole list anyway.
            if (!isConnected) {
                return;
            }
            // Counts are captured before posting to the UI thread, so the comparisons below use
            // the sizes seen when the event arrived, not when the runnable runs.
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

                        // First fill: jump to the bottom. Growth: jump if the user was looking at
                        // the previous last row or has just sent. Example: 20 rows grow to 21 and
                        // the last visible index is 19, which equals 21 − 2, so the list scrolls.
                        // Otherwise, if the newest message was sent by someone else, the
                        // new-message button appears.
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
                        // An empty secure room shows the layoutSecurityStart panel; the branch
                        // above hides it as soon as any message exists.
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

                    // The forwarded payload is rebuilt with this user's sender name, phone and
                    // profile, and keeps the original text, type, extra, file URL, size and
                    // contact fields.
                    String finalMessage = makeSendMessage(msgModel.getText(), msgModel.getLanguageCode(), msgModel.getMsgType(), msgModel.getExtra(), msgModel.getFileUrl(), msgModel.getWidth(), msgModel.getHeight(), msgModel.getContactName(), msgModel.getContactHp());

                    // This overload names mThreadKey explicitly, so the forward goes to the room
                    // this activity has just opened.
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
            // Same scrolling rules as refreshChatList, but it reads localThreadController, has no
            // isConnected guard and does not use the mIsMeSendMsg shortcut.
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

    private OnChatMessageListener mChatTranslationListener = new OnChatMessageListener() {
        @Override
        public void onMemberUpdateRequest() {
            // A member change from the adapter makes threadRefresh recompute the title and the
            // owner flags from fresh server data.
            threadRefresh(mThreadKey);
        }

        @Override
        public void onMeLeaveRequest() {
            String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
            outThreadRequest(userXid, mThreadKey);
        }

        @Override
        public void onTranslation(MessageData messageData) {
            // The source language is the user's chat language and the target is the chat
            // translation language. The text is unescaped with StringEscapeUtils before it goes to
            // the translate API.
            String transCode = Preferences.getChatTranslationLanguageCode();
            String myChatCode = Preferences.getMyChatLanguage();

            try {
                JSONObject msgObj = new JSONObject(messageData.getMessage());
                MessageJSonModel messageJSonModel = new MessageJSonModel();
                messageJSonModel = MessageJSonModel.parse(msgObj);

                // The seq is stored so that the asynchronous answer in initApi can be written back
                // to this message through threadController.updateTranslaitonMsg.
                mCurrentTransMsgIdx = messageData.getSeq();

                mGoogleTranslateApi.execute(StringEscapeUtils.unescapeJava(messageJSonModel.getText()), myChatCode, transCode);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMicPlay(MessageData messageData, boolean isSelectChange) {

            // When the selection moved to another row, the current clip is stopped and marked
            // completed, and the adapter redraws so the old row returns to idle before the new tap
            // is handled.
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

                // Reached only for the first selection or a change of seq. playMIC releases any
                // old player and streams the message's file URL.
                playMIC(messageJSonModel.getFileUrl());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDelTranslation(MessageData messageData) {
            // Writes null as the translation of this seq through threadController.
            mCurrentTransMsgIdx = messageData.getSeq();

            threadController.updateTranslaitonMsg(mThreadKey, mCurrentTransMsgIdx, null);
        }

        @Override
        public void onProfile(String xid) {


            // Known friends open their profile from the cached friend list. The loop keeps the
            // last match, and if the cache lacks the xid an empty FriendListModel is passed.
            // Unknown users are fetched through FriendInfoApi, whose success callback opens
            // setFriendPopup.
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

            // Clears the shared buffers so that text or an image left over from an earlier share
            // or forward is not sent by the list layout listener while the popup is up.
            WelviRel.SHARED_MESSAGE = "";
            WelviRel.SHARED_TEXT_SELECTED_MESSAGE = "";
            WelviRel.SHARED_IMAGE_MESSAGE = "";
            WelviRel.SHARED_IMG_URI = null;

            Log.e("@@@TAG", "long : " + messageData.getMessage());

            MessageJSonModel msgJson = null;

            // A payload that is not JSON leaves msgJson null, and then no popup is shown at all.
            try {
                JSONObject obj = new JSONObject(messageData.getMessage());
                msgJson = MessageJSonModel.parse(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (msgJson != null) {
                // Messages with deleteYn "Y" get no menu. Another user's hidden message (marked
                // HIDE or carrying the filter text) gets none unless this user is owner or
                // sub-owner.
                if (msgJson.getDeleteYn().equals("Y")) return;
                if (type == ChatDetailAdapter.MSG_TYPE_OTHER &&
                        !mIsOwner && !mIsSubOwner
                        && (msgJson.getDeleteYn().equals("HIDE") || msgJson.getText().contains(getResources().getString(R.string.chat_message_hided_filter)))) {
                    return;
                }

                // Text-only means a TEXT message with an empty extra, so emoticon messages, which
                // carry their name in extra, are excluded.
                boolean isTextOnly = msgJson.getMsgType().equals("TEXT") && msgJson.getExtra().equals("");

                // 팝업 메뉴 노출 여부: 복사, 전달, 보이기, 나만 보기
                boolean tempCanCopy = isCopy;
                boolean tempCanSend;
                boolean tempCanHide;
                boolean tempCanDel;

                // Own messages may be copied and forwarded. Empty or "SHOW" allows delete but not
                // show, "HIDE" allows show only, and any other state allows both. Other users'
                // messages allow nothing. The remaining type keeps the adapter's isCopy and allows
                // forward, show and delete.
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

                // In thread types at or above CHAT_CHIEF_THREAD_TYPE, owners and sub-owners always
                // get copy and forward. A visible message offers delete, a hidden one offers show,
                // and any other state keeps the show and delete flags from the matrix above.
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
                // Saving to the gallery is offered only for IMAGE messages, which ImageDownload
                // stores as a JPEG.
                canGalleryDownload = msgJson.getMsgType().equals("IMAGE");

                // The copy-translation item appears only when the message already has a stored
                // translation.
                boolean translateVisible = messageData.getTran() != null && !messageData.getTran().equals("");

                final boolean finalCopy;
                final boolean finalSend;
                final boolean finalHide;
                final boolean finalDel;

                // Secure rooms never offer copy or forward; show and delete keep the values chosen
                // above.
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
                // The argument order is text-only, copy, forward, a constant true, gallery
                // download, translation copy, show, delete; the popup reports the tapped item as
                // the type number handled below.
                popup.setSetting(isTextOnly, finalCopy, finalSend, true, canGalleryDownload, translateVisible, finalHide, finalDel);
                popup.setEventListener(new SimpleChatWorkPopup.OnOptionPopupListener() {
                    @Override
                    public void onItemClick(int type) {

                        // Type 6 (show): the server receives the whole original JSON string with
                        // the filter text removed, while the local store gets a rebuilt payload
                        // with deleteYn "SHOW".
                        if (type == 6) {
                            // 보이기
                            JSONObject orignObj = null;
                            MessageJSonModel msgJson = null;
                            String text = "";
                            String sendText = "";
                            try {
                                orignObj = new JSONObject(messageData.getMessage());
                                msgJson = MessageJSonModel.parse(orignObj);

                                text = messageData.getMessage().replace(getResources().getString(R.string.chat_message_hided_filter), "");
                                sendText = msgJson.getText().replace(getResources().getString(R.string.chat_message_hided_filter), "");

                                // If parsing fails, this server call is skipped along with the
                                // local update, because both come after the parse.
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

                                // Type 7 (hide only): the filter string is put in front of the
                                // text. The same HIDE payload is sent to the server and written to
                                // the local store, so both copies match.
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
                                // The stored text is escaped, so it is unescaped before it goes to
                                // the clipboard; the toast confirms the copy.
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

                                // Type 1 removes the message on this device only: the local row is
                                // marked "Y" and no server call is made.
                                String changedMessage = makeShowHideMessage(msgJson.getText(), msgJson.getLanguageCode(), msgJson.getMsgType(), msgJson.getExtra(), msgJson.getSenderProfileUrl(), msgJson.getFileUrl(), msgJson.getWidth(), msgJson.getHeight(), msgJson.getSenderName(), msgJson.getSenderHp(), "Y");

                                MessageThreadManager.getInstance().updateMessageDelete(ChatDetailActivity.this, mThreadKey, messageData.getSeq(), changedMessage);

                                // Preferences keeps, for each thread, the highest seq deleted
                                // locally. Example: stored "40" and deleting seq 55 stores "55";
                                // deleting seq 30 keeps "40". An empty value or Integer.MAX_VALUE
                                // is always replaced.
                                String currentLocalSeq = Preferences.getLocalDeleteSeq(mThreadKey);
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

                                // Type 5 deletes on the server and also marks the local row "Y",
                                // so the change shows without waiting for a server event.
                                requestDelMessageApi(mThreadKey, messageData.getXid(), messageData.getSeq());

                            } catch (JSONException e) {
                                e.printStackTrace();
                                msgJson = null;
                            }

                            if (msgJson != null) {

                                String changedMessage = makeShowHideMessage(msgJson.getText(), msgJson.getLanguageCode(), msgJson.getMsgType(), msgJson.getExtra(), msgJson.getSenderProfileUrl(), msgJson.getFileUrl(), msgJson.getWidth(), msgJson.getHeight(), msgJson.getSenderName(), msgJson.getSenderHp(), "Y");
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
                            // Type 2 (forward): the message is parked in
                            // WelviRel.mTransmissionData and TransmissionActivity returns under
                            // request 8600. The reopened room then sends it from refreshChatList.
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
                                if (fileFullPath != null && !fileFullPath.equals("")) {
                                    // Type 3 downloads the image on a background AsyncTask; an
                                    // empty file URL does nothing.
                                    new ImageDownload().execute(fileFullPath);
                                }
                            }
                        } else if (type == 4) {
                            try {
                                // Type 4: the stored translation is JSON made by
                                // makeTranslationMessage, so its "text" is unescaped before
                                // copying. Any failure is only logged.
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
            // Removes the friend locally and refreshes the cached list before sending the block
            // request for that xid.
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
            // Reacts only in a secure room and only when the static push delete key matches this
            // thread; the intent itself is not read. Button type 0 closes the screen.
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
            // When the app goes to the background in a secure room, this user leaves the room on
            // the server, and a successful answer finishes the activity.
            if (isSecurityMode) {
                String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                outSecurityThreadRequest(userXid, mThreadKey);
            }
        }
    };
    private BroadcastReceiver mThreadTypeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the lecture-mode button is updated here; input enabling and block mode are left
            // as they were until setThreadTypeMode runs again.
            mThreadType = intent.getExtras().getInt("thread_type");
            mBinding.btnLectureMode.setVisibility(mThreadType - WelviRel.CHAT_CHIEF_THREAD_TYPE >= 100 ? View.VISIBLE : View.INVISIBLE);
        }
    };

    /**
     * Every overload adds FLAG_ACTIVITY_CLEAR_TOP, so when an instance is already in the task, the
     * activities stacked above it are removed.
     */
    public static void startActivity(Context context, String threadKey, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_THREAD_TYPE, threadType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String threadKey, boolean isSecurity, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_SECURITY_MODE, isSecurity);
        intent.putExtra(COLUMN_THREAD_TYPE, threadType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String threadKey, String threadName, boolean isSecurity, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_TRREAD_NAME, threadName);
        intent.putExtra(COLUMN_SECURITY_MODE, isSecurity);
        intent.putExtra(COLUMN_THREAD_TYPE, threadType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String threadKey, String threadName, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_TRREAD_NAME, threadName);
        intent.putExtra(COLUMN_THREAD_TYPE, threadType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String threadKey, int memberCount, String threadName, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_TRREAD_NAME, threadName);
        intent.putExtra(COLUMN_MEMBER_COUNT, memberCount);
        intent.putExtra(COLUMN_THREAD_TYPE, threadType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * This overload sets no thread type, so initView reads 0 unless WelviRelApp's chat map holds
     * the thread.
     */
    public static void startActivity(Context context, String threadKey, int memberCount, String threadName, boolean isMarketNewChat) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_TRREAD_NAME, threadName);
        intent.putExtra(COLUMN_MEMBER_COUNT, memberCount);
        intent.putExtra(COLUMN_MARKET_NEW_CHAT, isMarketNewChat);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String threadKey, int memberCount, String threadName, boolean isSecurity, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_TRREAD_NAME, threadName);
        intent.putExtra(COLUMN_MEMBER_COUNT, memberCount);
        intent.putExtra(COLUMN_SECURITY_MODE, isSecurity);
        intent.putExtra(COLUMN_THREAD_TYPE, threadType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Adds the last seq extra; initView reads only the key, name, type, market, member count and
     * security extras.
     */
    public static void startActivity(Context context, String threadKey, String threadName, int lastSeq, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(COLUMN_THREAD_KEY, threadKey);
        intent.putExtra(COLUMN_TRREAD_NAME, threadName);
        intent.putExtra(COLUMN_LAST_SEQ, lastSeq);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(COLUMN_THREAD_TYPE, threadType);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        // Without extras every thread field keeps its initial value, and refreshActivity runs with
        // a null thread key.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mThreadKey = getIntent().getExtras().getString(COLUMN_THREAD_KEY);

            mThreadName = getIntent().getExtras().getString(COLUMN_TRREAD_NAME);


            mThreadType = getIntent().getExtras().getInt(COLUMN_THREAD_TYPE);
            HashMap<String, ThreadData> localChatMap = WelviRelApp.getChatAllMap();
            if(localChatMap.containsKey(mThreadKey)){
                // The thread type stored in the app-wide chat map wins over the type passed in the
                // intent.
                mThreadType = localChatMap.get(mThreadKey).getThreadType();
            }



            mIsMarketChatNew = getIntent().getExtras().getBoolean(COLUMN_MARKET_NEW_CHAT);
            if (!mIsMarketChatNew) {
                mIsMarketChatNew = WelviRelApp.getChatMarketMap().containsKey(mThreadKey);
            }

            // Drop a trailing comma from the thread name
            if (mThreadName != null) {
                // Example: "A,B," becomes "A,B". For an empty name both lastIndexOf(',') and
                // length() − 1 are −1, so substring(0, −1) throws; the catch keeps the empty name.
                if (mThreadName.lastIndexOf(',') == mThreadName.length() - 1) {
                    try {
                        mThreadName = mThreadName.substring(0, mThreadName.length() - 1);
                    } catch (StringIndexOutOfBoundsException error) {
                        error.printStackTrace();
                    }
                }
            }

            // Bundle.getInt and getBoolean return 0 and false for missing extras, so an absent
            // count becomes 0 and an absent security flag opens a normal room.
            mMemberCount = getIntent().getExtras().getInt(COLUMN_MEMBER_COUNT);

            isSecurityMode = getIntent().getExtras().getBoolean(COLUMN_SECURITY_MODE);

            // The checkbox listeners are attached later in refreshActivity, so these programmatic
            // setChecked calls do not write preferences.
            mBinding.cbChatSecurity.setChecked(Preferences.getChatSecurityEnable(mThreadKey));
            mBinding.cbAutoTrans.setChecked(Preferences.getChatAutoTransEnable(mThreadKey));
        }

        // Must run before the local controller is built, because the shared listener uses mAdapter
        // and mBinding views that refreshActivity sets up.
        refreshActivity();

        localThreadController = new ThreadController(this);
        localThreadController.setThreadEventListener(threadEventListner, mThreadKey);

        // Resets the app-wide voice-clip state to nothing selected (seq −1), not playing and not
        // completed, so onMicPlay treats the first tap as a new selection.
        WelviRel.mMICData.setSeq(-1);
        WelviRel.mMICData.setPlaying(false);
        WelviRel.mMICData.setCompleted(false);
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
        // Market card, lecture button and header colors switch between black-theme and light-theme
        // resources.
        mBinding.layoutMarket.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.white_color));
        mBinding.tvMarketTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvMarketPrice.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.viewMarketTopLine.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.btnLectureMode.setImageResource(WelviRel.isBlackTheme ? R.drawable.icon_class_bk : R.drawable.icon_class);

        if (WelviRel.isBlackTheme) {
            // Checkbox button tints need API 21, so older devices keep the default tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBinding.cbAutoTrans.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.bk_point_color)));
                mBinding.cbChatSecurity.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.bk_point_color)));
            }
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutAutoTrans.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutBottom.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.tvMessageSend.setBackgroundColor(getResources().getColor(R.color.bk_point_color));
            mBinding.etInput.setBackgroundResource(R.drawable.bg_round_333d49);
            mBinding.etInput.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnSearchConfirm.setBackgroundResource(R.drawable.bg_round_cbd60c);
            mBinding.layoutSearchHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnSearchClose.setImageResource(R.drawable.btn_close_wh);

            mBinding.layoutSearchBottomHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnChatSearch.setImageResource(R.drawable.icon_search_bk);
            mBinding.btnOption.setImageResource(R.drawable.icon_set_bk);

            mBinding.cbAutoTrans.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.layoutChatListRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvButtonNew.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.tvButtonNew.setTextColor(getResources().getColor(R.color.main_text_color));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBinding.cbAutoTrans.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.app_point_color)));
                mBinding.cbChatSecurity.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.app_point_color)));
            }
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutAutoTrans.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutBottom.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvMessageSend.setBackgroundColor(getResources().getColor(R.color.app_point_color));
            mBinding.etInput.setBackgroundResource(R.drawable.bg_round_f2f2f2);
            mBinding.etInput.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnSearchConfirm.setBackgroundResource(R.drawable.bg_round_16c066);
            mBinding.layoutSearchHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnSearchClose.setImageResource(R.drawable.btn_close);
            mBinding.layoutSearchBottomHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnChatSearch.setImageResource(R.drawable.icon_search);
            mBinding.btnOption.setImageResource(R.drawable.icon_set);

            mBinding.cbAutoTrans.setTextColor(getResources().getColor(R.color.main_text_color));

            // Only the light theme picks the list background from isSecurityMode; the black theme
            // uses one color for both.
            mBinding.layoutChatListRoot.setBackgroundColor(Color.parseColor(isSecurityMode ? "#fff5ef" : "#ebf7e3"));
            mBinding.tvButtonNew.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.tvButtonNew.setTextColor(getResources().getColor(R.color.white_color));
        }
    }

    /**
     * 화면 초기화
     * 새로운 채팅방을 오픈한다.
     */
    private void refreshActivity() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(mThreadKey, 0);
        WelviRel.PUSH_THREAD_KEY = "";
        WelviRel.PUSH_SERVICE_THREAD_KEY = "";
        WelviRel.PUSH_SERVICE_SECURITY_KEY = "";
        // The user's own memo thread gets a fixed localized title and always shows the
        // auto-translate bar.
        if (Preferences.getMyChattingThreadKey().equals(mThreadKey)) { // 나와의 대화
            mThreadName = getString(R.string.popup_profile_button_chat_me);
            mBinding.layoutAutoTrans.setVisibility(View.VISIBLE);
        } else { //멤버수가 2보다 작거나 같은경우 자동번역 가능
            // Rooms of up to two members show the bar; larger rooms keep the layout's default
            // visibility.
            if (mMemberCount <= 2) mBinding.layoutAutoTrans.setVisibility(View.VISIBLE);
        }

        // Market chats hide the bar even when one of the rules above showed it.
        if (mIsMarketChatNew) mBinding.layoutAutoTrans.setVisibility(View.GONE);

        // 시크릿 모드
        mBinding.ivSecurity.setVisibility(isSecurityMode ? View.VISIBLE : View.GONE);

        // 타이틀 정보 업데이트
        mBinding.tvActivityTitle.setText(mThreadName);

        // 세션 정보 업데이트
        sessionData = new SessionData();
        // If the user model is null, the NullPointerException is caught and the session xid stays
        // unset. The nickname falls back to "" in both the null and the exception case.
        try {
            if (WelviRelApp.getUserInfoModel().getUser_xid() != null) {
                sessionData.setXid(WelviRelApp.getUserInfoModel().getUser_xid());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        try {
            if (WelviRelApp.getUserInfoModel().getUser_name() != null) {
                sessionData.setNickName(WelviRelApp.getUserInfoModel().getUser_name());
            } else {
                sessionData.setNickName("");
            }
        } catch (NullPointerException e) {
            sessionData.setNickName("");
        }
        sessionData.setToken("token");
        if (WelviRelApp.getUserInfoModel() != null && WelviRelApp.getUserInfoModel().getUser_profile_image() != null) {
            sessionData.setProfileImage(WelviRelApp.getUserInfoModel().getUser_profile_image());
        }

        //emoticon recyclerview init
        mGridLayoutManager = new GridLayoutManager(this, 4);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mEmoticonAdapter = new EmoticonAdapter(this);
        mBinding.recyclerView.setAdapter(mEmoticonAdapter);

        // fill api info
        initApi();

        // listener 등록
        setUIEventListener();

        // theme update
        updateTheme();

        // Needs initApi to have run above. Market rooms load the item card and hide the function
        // option row.
        if (mIsMarketChatNew) {
            mMarketInfoApi.execute(mThreadKey);
            mBinding.layoutFunctionOption.setVisibility(View.GONE);
        }

        // info set
        mAdapter = new ChatDetailAdapter(this);
        // Adapter 의 리스너 등록
        mAdapter.setEventListener(mChatTranslationListener);
        // The adapter must be attached before the layout and scroll listeners below, since both
        // read its items.
        mBinding.listView.setAdapter(mAdapter);
        mBinding.listView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs on every layout pass but does nothing until connected, because sending and
                // upload callbacks need threadController. At most one shared item is handled per
                // pass, text first, then image, then video.
                if (!isConnected) return;

                // 텍스트 메시지 등록
                if (WelviRel.SHARED_TEXT_SELECTED_MESSAGE.length() != 0) {
                    sendMessageType(WelviRel.SHARED_TEXT_SELECTED_MESSAGE);
                    WelviRel.SHARED_TEXT_SELECTED_MESSAGE = "";
                    isLoaded = true;
                } // 이미지 / 비디오 등록
                else if (WelviRel.SHARED_IMG_URI != null) {
                    String path = WelviRel.SHARED_IMG_URI.getPath();
                    if (!path.isEmpty()) {
                        try {
                            // The shared image is rotated by its EXIF orientation, saved as a new
                            // temp JPEG named by the current milliseconds, measured and uploaded.
                            // mCameraphotonameTemp lets upload success delete that copy.
                            Bitmap myBitmap = BitmapFactory.decodeFile(new File(path).getPath());
                            ExifInterface exif = new ExifInterface(path);
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                            Bitmap rotatedBitmap = CommonUtils.rotateBitmap(myBitmap, orientation);
                            path = Environment.getExternalStorageDirectory() + "/MineChat/tmp_up_" + System.currentTimeMillis() + ".jpg";
                            boolean result = saveBitmapToFileCache(rotatedBitmap, path);
                            if (result) {
                                mCameraphotonameTemp = path;
                                mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(path));
                                mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(path));
                                imageUploadRequest(path);
                                // The shared URI is cleared only after a successful save or on an
                                // exception.
                                WelviRel.SHARED_IMG_URI = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            WelviRel.SHARED_IMG_URI = null;
                        }
                    }
                } else if (WelviRel.SHARED_VIDEO_URI != null) {

                    Hashtable<String, Object> fileInfo = FileUtils.getFileInfo(WelviRelApp.getAppContext(), WelviRel.SHARED_VIDEO_URI);
                    if (fileInfo == null) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.upload_failed_msg_mov), Toast.LENGTH_LONG).show();
                        return;
                    }
                    String filePath = (String) fileInfo.get("path");
                    int filesize = 0;
                    try {
                        // If the size cannot be read as an Integer, it stays 0 and the size check
                        // below rejects the video.
                        filesize = (Integer) fileInfo.get("size");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The URI is cleared before the size test, so an oversized video shows one
                    // alert instead of one on every layout pass.
                    WelviRel.SHARED_VIDEO_URI = null;
                    // Limit is MAX_VIDEO_FILE_SIZE (300 MiB); empty files are rejected too.
                    if (filesize < MAX_VIDEO_FILE_SIZE && filesize > 0) {
                        imageUploadRequest(filePath);
                    } else {
                        // 비디오용량 초과 안내 메시지 출력
                        showMessageAlert(getResources().getString(R.string.error_video_upload_message));
                    }
                }
            }
        });
        mBinding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // The floating date label is shown only while the list is moving and only
                        // once it holds text.
                        mBinding.tvDate.setVisibility(View.GONE);
                        mIsScrollLock = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        if (!mBinding.tvDate.getText().toString().isEmpty()) {
                            mBinding.tvDate.setVisibility(View.VISIBLE);
                        }
                        mIsScrollLock = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 리스트뷰의 가장 위로 스크롤된 경우
                if (firstVisibleItem == 0) {
                    View child = mBinding.listView.getChildAt(0);
                    int top = (child == null) ? 0 : child.getTop();
                    if (top == 0) {
                        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                        if (mBinding.listView.getVisibility() == View.VISIBLE) {
                            if (!mIsScrollLock) {
                                mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                            }
                        }
                        mBinding.tvDate.setVisibility(View.GONE);
                        return;
                    }
                } else if ((totalItemCount - visibleItemCount) == firstVisibleItem) {
                    // 리스트뷰의 가장 아래로 스크롤된 경우
                    View child = mBinding.listView.getChildAt(totalItemCount - 1);
                    // A null child counts as offset 0, which takes the at-bottom branch:
                    // scroll-top shown, scroll-bottom and the new-message button hidden.
                    int bottom = (child == null) ? 0 : child.getTop();
                    if (bottom == 0) {
                        mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                        mBinding.tvButtonNew.setVisibility(View.GONE);
                        return;
                    }
                } // 리스트 중간에 있는 경우
                else {
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                }

                // The date label shows the first visible message's send date as a four-digit year,
                // month, day and short weekday name. The early returns above skip this at the
                // exact top and bottom.
                MessageData m = (MessageData) mAdapter.getItem(firstVisibleItem);
                mBinding.tvDate.setText(mDtFormat.format(m.getSendDate()));
            }
        });
        // Starts on the "mustela" set; initEmoticon later switches to "pandagirl" whenever the
        // panels are toggled.
        setEmoticonResource("mustela");
        // The sync starts after the newest stored seq, or after 0 when nothing is stored yet, so
        // only missed messages are fetched.
        int lastSeq = 0;
        MessageData msg = MessageThreadManager.getInstance().getLastMessage(this, mThreadKey);
        if (msg != null) {
            lastSeq = msg.getSeq();
        }
        // Runs alongside the sync. Its answer only reports the alarm setting, while threadStart,
        // after the sync, makes its own channel request to build the controller.
        getThreadInfo(mThreadKey);      // 채팅방 정보 획득
        messageSyncRequest(mThreadKey, lastSeq);
        mAdapter.setAutoTrans(Preferences.getChatAutoTransEnable(mThreadKey));
        setKeyboardVisibilityListener(this);
        // Registered once here and unregistered in onDestroy; refreshActivity is called only from
        // initView, so there is no second registration.
        initBroadCastReceiver();
    }

    /*---------------------------------------------
    * init
    *---------------------------------------------*/
    private void initApi() {
        mGoogleTranslateApi = new GoogleTranslateApi(this, new ApiBase.ApiCallBack<TranslateModel>() {
            @Override
            public void onPreparation() {
            }

            @Override
            public void onSuccess(int code, TranslateModel resobj) {
                ProgressUtil.hideProgress(ChatDetailActivity.this);

                // A result that arrives before threadController exists is dropped.
                if (resobj != null && threadController != null) {
                    String chatTransCode = Preferences.getChatTranslationLanguageCode();
                    // The translation is stored as {languageCode, escaped text} JSON and written
                    // on the UI thread into the message whose seq is in mCurrentTransMsgIdx.
                    String message = makeTranslationMessage(chatTransCode, resobj.getText());

                    // 번역 RW
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isTransRequest = true;
                            threadController.updateTranslaitonMsg(mThreadKey, mCurrentTransMsgIdx, message);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String message) {
                isTransRequest = false;
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        mMessageImageApi = new MessageImageApi(this, new ApiBase.ApiCallBack<FileInfoModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(ChatDetailActivity.this);
            }

            @Override
            public void onSuccess(int code, FileInfoModel resobj) {
                ProgressUtil.hideProgress(ChatDetailActivity.this);

                if (resobj != null) {
                    String lang = Preferences.getMyChatLanguage();

                    // Non-empty width and height mean image. The IMAGE payload uses a localized
                    // label as text and carries the emoticon name (usually empty), the uploaded
                    // URL and the measured size.
                    if (!mImageWidth.equals("") && !mImageHeight.equals("")) {
                        final String msg = makeSendMessage(getResources().getString(R.string.msg_type_image), lang, "IMAGE", mSelectEmoticonName, resobj.getUrl(), mImageWidth, mImageHeight, "", "");
                        threadController.sendMessage(msg, 1, WelviRelApp.getUserInfoModel().getUser_name());

                        mBinding.etInput.setText("");

                        mIsMoveLast = true;
                    } else {
                        String msg = "";

                        if (mIsFile) {
                            // FILE messages carry the document name as extra. MIC and VIDEO
                            // messages carry the thumbnail URL as extra and take width and height
                            // from the upload response.
                            msg = makeSendMessage(getResources().getString(R.string.msg_type_file), lang, "FILE", mFileName, resobj.getUrl(), "", "", "", "");
                        } else if (mIsMIC) {
                            msg = makeSendMessage(getResources().getString(R.string.msg_type_mic), lang, "MIC", resobj.getThumbUrl(), resobj.getUrl(), resobj.getImage_width(), resobj.getImage_height(), "", "");
                        } else {
                            msg = makeSendMessage(getResources().getString(R.string.msg_type_video), lang, "VIDEO", resobj.getThumbUrl(), resobj.getUrl(), resobj.getImage_width(), resobj.getImage_height(), "", "");
                        }

                        threadController.sendMessage(msg, 1, WelviRelApp.getUserInfoModel().getUser_name());

                        mBinding.etInput.setText("");

                        mIsMoveLast = true;
                    }

                    // After sending, the emoticon panels close and all image fields are emptied so
                    // the next upload starts clean.
                    mBinding.layoutEmoticonViewer.setVisibility(View.GONE);

                    mBinding.layoutEmoticonContainer.setVisibility(View.GONE);

                    mSelectEmoticonName = "";
                    mImageWidth = "";
                    mImageHeight = "";
                    mImagePath = "";
                }

                // The rotated temp copy is deleted whether or not a response body came back; the
                // picked original is never deleted here.
                if (!mCameraphotonameTemp.equals("")) {
                    try {
                        File file = new File(mCameraphotonameTemp);
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mCameraphotonameTemp = "";
                }

                if (!mMICFileName.equals("")) {
                    try {
                        File file = new File(mMICFileName);
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mMICFileName = "";
                }

                mIsFile = false;
                mIsMIC = false;
                WelviRel.SHARED_IMG_URI = null;
                resetBottomMenu();

                // 200 ms later the list jumps to the bottom and the next queued image, if any,
                // starts uploading. This keeps multi-image sends to one upload at a time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.listView.setSelection(mAdapter.getCount() - 1);

                        if (!mQueue.isEmpty()) {
                            sendImageMultiple(mQueue.poll());
                        }
                    }
                }, 200);
            }

            // Failure hides the progress, alerts and resets the type flags, but does not poll
            // mQueue, so the remaining images are not uploaded.
            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(ChatDetailActivity.this);
                showMessageAlert(message);

                mIsFile = false;
                mIsMIC = false;
                WelviRel.SHARED_IMG_URI = null;
                resetBottomMenu();
            }

            @Override
            public void onCancellation() {
            }
        });

        mFriendInfoApi = new FriendInfoApi(this, new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int code, UserInfoBaseModel resobj) {
                // A found user opens the friend-add profile popup through setFriendPopup.
                if (resobj != null) {
                    setFriendPopup(resobj);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(ChatDetailActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        mMarketInfoApi = new MarketInfoApi(this, new ApiBase.ApiCallBack<MarketInfoResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int code, MarketInfoResponse resobj) {
                if (resobj != null) {
                    mBinding.layoutMarket.setVisibility(View.VISIBLE);

                    marketItemImgUrl = resobj.getImage1();
                    Glide.with(WelviRelApp.getCurrentActivity())
                            .load(marketItemImgUrl)
                            .into(mBinding.ivMarketItem);

                    mBinding.tvMarketTitle.setText(resobj.getTitle());
                    mBinding.tvMarketCategory.setText(resobj.getCategory_text());
                    mBinding.tvMarketRegion.setText(resobj.getSido() + " " + resobj.getSigungu());
                    mBinding.tvMarketDate.setText(resobj.getReg_date());

                    // The price is formatted with CommonUtils.comma_won and a "원" suffix; the like
                    // flag is compared case-insensitively with "y".
                    mBinding.tvMarketPrice.setText(CommonUtils.comma_won(resobj.getPrice()) + "원");

                    mBinding.ivLike.setImageResource(resobj.getLike_yn().toLowerCase().equals("y") ? R.drawable.btn_heart_on : R.drawable.btn_heart_off);
                    mBinding.tvLikeCount.setText(resobj.getLike_count());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        mMarketLikeInfoApi = new MarketLikeInfoApi(this, new ApiBase.ApiCallBack<MarketLikeInfoResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int code, MarketLikeInfoResponse resobj) {
                if (resobj != null) {
                    // Each tap sends a request for this thread, and the heart and count are
                    // redrawn from the server's answer rather than toggled locally.
                    mBinding.ivLike.setImageResource(resobj.getLike_yn().toLowerCase().equals("y") ? R.drawable.btn_heart_on : R.drawable.btn_heart_off);
                    mBinding.tvLikeCount.setText(resobj.getLike_count());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /*---------------------------------------------
    * data process
    *---------------------------------------------*/
    private void messageSyncRequest(String key, int last_index) {
        final String threadKey = key;
        NewThreadMessageApi api = new NewThreadMessageApi(this, threadKey, last_index);
        api.request(new BaseHttpRequest.APICallbackListener<List<MessageData>>() {
            @Override
            public void onSuccess(final List<MessageData> res) {
                if (!res.isEmpty()) {
                    if (res != null && res.size() > 0) {
                        // Missed messages are written to the local store before the live thread
                        // starts, so the controller's first load already includes them.
                        MessageThreadManager.getInstance().appendMessages(ChatDetailActivity.this, threadKey, res);
                    }
                } else {
                    Log.e("@@@TAG", "res empty");
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatDetailActivity.this);
                    }
                });

                // threadStart runs after both success and failure, so a failed sync still opens
                // the live room with only what was stored.
                threadStart(mThreadKey);
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatDetailActivity.this);
                        Log.e("@@@JEROME", "SYNC FAIL!!!");
                    }
                });

                threadStart(mThreadKey);
            }
        });
    }

    /*---------------------------------------------
    * ui
    *---------------------------------------------*/
    private void setBackgroundInfo() {
        // Background type "color" uses a fixed theme color and hides the image view; any other
        // type decodes the saved background image.
        if (Preferences.getChatBackgroundType().equals("color")) {
            final String color = WelviRel.isBlackTheme ? "151a21" : "F2F2F2";

            mBinding.ivBackgroundImage.setVisibility(View.GONE);

            mBinding.layoutChatRoot.setBackgroundColor(Color.parseColor("#" + color));
        } else {
            mBinding.ivBackgroundImage.setVisibility(View.VISIBLE);

            final String bgPath = Preferences.getChatBackgroundImage();

            if (bgPath != null && !bgPath.equals("")) {
                File source = new File(bgPath);

                if (source.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 4 decodes each side at a quarter of its size: a 4000×3000 photo
                    // becomes 1000×750, or one sixteenth of the pixels. The result is then passed
                    // through resizeBitmapImageFn with 1080 and rotated by its EXIF orientation.
                    options.inSampleSize = 4;

                    Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
                    bitmap = CommonUtils.resizeBitmapImageFn(bitmap, 1080);

                    ExifInterface ei = null;
                    try {
                        ei = new ExifInterface(source.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // If the EXIF data cannot be read, the orientation is undefined and
                    // rotateBitmap receives that value.
                    int orientation = (ei == null) ? ExifInterface.ORIENTATION_UNDEFINED : ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                    bitmap = CommonUtils.rotateBitmap(bitmap, orientation);

                    mBinding.ivBackgroundImage.setImageBitmap(bitmap);
                } else {
                    mBinding.ivBackgroundImage.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        setBackgroundInfo();

        // Reloaded on every resume so a change made in the options screen is applied to the
        // checkbox and the adapter.
        mBinding.cbAutoTrans.setChecked(Preferences.getChatAutoTransEnable(mThreadKey));
        mAdapter.setAutoTrans(mBinding.cbAutoTrans.isChecked());

        String chattingName = Preferences.getChattingName(mThreadKey);
        // A custom room name saved in preferences replaces the computed title.
        if (!chattingName.equals("")) {
            mBinding.tvActivityTitle.setText(chattingName);
        }
        mActivityTitle = mBinding.tvActivityTitle.getText().toString();

        // Reconnects 5 seconds later. On the first resume threadController is usually still null
        // and the retry does nothing; threadStart connects it itself.
        reConnectChannel();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mIsFinish = true;
        // Stopping here means every picker, camera, STT or options screen disconnects the room
        // until onResume reconnects it.
        if (threadController != null) {
            threadController.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The three receivers registered in initBroadCastReceiver are removed, the voice timer
        // task is cancelled and the timer thread ends.
        unregisterReceiver(mSecurityChattingOutReceiver);
        unregisterReceiver(mAppEnterBackgroundReceiver);
        unregisterReceiver(mThreadTypeChangedReceiver);
        stopTimerTask();
        timer.cancel();
    }

    private void setUIEventListener() {
        mBinding.ivMarketItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!marketItemImgUrl.isEmpty()) {
                    PhotoViewerActivity.startActivity(
                            ChatDetailActivity.this,
                            marketItemImgUrl,
                            getResources().getString(R.string.mine_market_product_list),
                            true);
                }
            }
        });

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_CANCELED to the caller and stops the controller only when it is
                // connected.
                setResult(RESULT_CANCELED);
                mIsFinish = true;
                if (threadController != null && threadController.isConnected()) {
                    threadController.stop();
                }
                finish();
            }
        });


        // like
        mBinding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMarketLikeInfoApi.execute(mThreadKey);
            }
        });


        // 채팅 옵션 (request 7001)
        mBinding.btnOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The options screen returns under request 7001; onActivityResult handles the exit
                // results and refreshes the thread data.
                ChatOptionActivity.startActivity(ChatDetailActivity.this, mThreadKey, mBinding.tvActivityTitle.getText().toString(), isSecurityMode, mMemberCount, 7001, mThreadType);
            }
        });

        // SEND
        mBinding.layoutButtonSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only INPUT_MODE_TEXT sends. INPUT_MODE_STT opens speech-to-text instead, so this one button has
                // two roles.
                if( mCurrentInputMode == INPUT_MODE_TEXT ) {
                    sendMessageType(mBinding.etInput.getText().toString());
                }else {
                    callSTTPopup();
                }
            }
        });

        // Option Open
        mBinding.ivOptionAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before it is tested. After the flip, false hides the option
                // panel and the emoticon views, and true shows the option panel.
                mIsOptionOpen = !mIsOptionOpen;
                // Every toggle clears the emoticon selection and reloads the "pandagirl" set.
                initEmoticon();
                if( !mIsOptionOpen ) {
                    mBinding.ivOptionAdd.setImageResource(R.drawable.btn_add_option);
                    mBinding.layoutOption.setVisibility(View.GONE);
                    mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
                    mBinding.layoutEmoticonContainer.setVisibility(View.GONE);
                    mBinding.ivEmoji.setImageResource(R.drawable.icon_emoji_off);
                }else{
                    mBinding.ivOptionAdd.setImageResource(R.drawable.btn_option_off);
                    mBinding.layoutOption.setVisibility(View.VISIBLE);
                }
            }
        });

        // 카메라
        mBinding.layoutButtonCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initEmoticon();
                // Camera capture needs CAMERA and READ_EXTERNAL_STORAGE on API 23+. Below that the
                // camera opens directly, because permissions were granted at install.
                if (Build.VERSION.SDK_INT >= 23) {
                    int cameraPermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.CAMERA);
                    int readStoragePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED
                            && readStoragePermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        // 권한 있음
                        requestTakePhotoRequest(8200);
                    } else {
                        // 권한 없음
                        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        // Permission request code PERMISSION is shared by the camera, image, file and video
                        // buttons. The mic button uses PERMISSION_MIC, so the two permission sets can be told
                        // apart.
                        ActivityCompat.requestPermissions(ChatDetailActivity.this, permissions, PERMISSION);
                    }
                } else {
                    requestTakePhotoRequest(8200);
                }
            }
        });

        // 이미지
        mBinding.layoutButtonPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initEmoticon();
                if (Build.VERSION.SDK_INT >= 23) {
                    int cameraPermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.CAMERA);
                    int readStoragePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED
                            && readStoragePermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        // 권한 있음
                        Intent mediaIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

                        mediaIntent.addCategory(Intent.CATEGORY_OPENABLE);
                        mediaIntent.setType("image/*");
                        // allow selecting multiple images
                        mediaIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

                        //create a file chooser intent
                        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);

                        //set media intent as the extras for chooser intent
                        chooserIntent.putExtra(Intent.EXTRA_INTENT, mediaIntent);

                        //set title for chooser
                        chooserIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.image_select));
                        // mIsOutOfApp is raised before an external app opens and lowered again at
                        // the top of onActivityResult.
                        WelviRelApp.mIsOutOfApp = true;
                        // then start the chooser
                        startActivityForResult(chooserIntent, 8100);
                    } else {
                        // 권한 없음
                        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        ActivityCompat.requestPermissions(ChatDetailActivity.this, permissions, PERMISSION);
                    }
                }
            }
        });

        // 파일
        mBinding.layoutButtonFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= 23) {
                    int storagePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);

                    if (storagePermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        // 권한 있음
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

                        String docTypes[] = new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf", "application/zip"};
                        if (Build.VERSION.SDK_INT >= 19) {
                            intent.setType(docTypes.length == 1 ? docTypes[0] : "*/*");
                            if (docTypes.length > 0) {
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, docTypes);
                            }
                        } else {
                            String docStr = "";
                            for (String docType : docTypes) {
                                docStr += docType + "|";
                            }
                            // Before API 19 the types are joined as "a|b|…|z|" and the final "|"
                            // is cut off.
                            intent.setType(docStr.substring(0, docStr.length() - 1));
                        }

                        WelviRelApp.mIsOutOfApp = true;
                        startActivityForResult(intent, 8110);

                    } else {
                        ActivityCompat.requestPermissions(ChatDetailActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION);
                    }
                }
            }
        });

        // 동영상
        mBinding.layoutButtonMov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    int cameraPermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.CAMERA);
                    int readStoragePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);

                    if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED
                            && readStoragePermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        // 권한 있음
                        Intent videoIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        // The picked video returns under request 8300 and is checked against the
                        // size limit.
                        videoIntent.setType("video/*");
                        WelviRelApp.mIsOutOfApp = true;
                        startActivityForResult(videoIntent, 8300);
                    } else {
                        // 권한 없음
                        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        ActivityCompat.requestPermissions(ChatDetailActivity.this, permissions, PERMISSION);
                    }
                }
            }
        });

        // 음성 메시지(STT)
        mBinding.layoutButtonMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    int micPermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.RECORD_AUDIO);
                    // Speech input needs microphone plus write and read storage. All three are
                    // requested together under request code PERMISSION_MIC.
                    int writeStoragePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int readStoragePermissionCheck = ContextCompat.checkSelfPermission(ChatDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (micPermissionCheck == PackageManager.PERMISSION_GRANTED
                            && writeStoragePermissionCheck == PackageManager.PERMISSION_GRANTED
                            && readStoragePermissionCheck == PackageManager.PERMISSION_GRANTED
                    ) {
                        // 권한 있음
                        showMICBottomPopup();
                    } else {
                        // 권한 없음
                        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
                        // The result is handled in onRequestPermissionsResult, which opens the
                        // recorder only if every requested permission was granted.
                        ActivityCompat.requestPermissions(ChatDetailActivity.this, permissions, PERMISSION_MIC);
                    }

                } else {
                    showMICBottomPopup();
                }

            }
        });

        // 이모티콘
        mBinding.layoutButtonEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible panel closes and drops the selection; a hidden panel opens with the
                // default set. The emoji icon follows the new state, with a separate icon for the
                // black theme.
                if( mBinding.layoutEmoticonContainer.getVisibility() == View.VISIBLE ) {
                    mBinding.layoutEmoticonContainer.setVisibility(View.GONE);
                    mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
                    mSelectEmoticonName = "";
                    Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.icon_emoji_off).into(mBinding.ivEmoji);
                }else {
                    mBinding.layoutEmoticonContainer.setVisibility(View.VISIBLE);
                    mSelectEmoticonName = "";
                    initEmoticon();
                    Glide.with(WelviRelApp.getCurrentActivity()).load(WelviRel.isBlackTheme ? R.drawable.icon_emoji_on_bk : R.drawable.icon_emoji_on).into(mBinding.ivEmoji);
                }
            }
        });

        // 빵빵이, 쿠마엄마, 물개 버튼
        mBinding.layoutButtonEmoticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if( mBinding.layoutEmoticonContainer.getVisibility() == View.VISIBLE ) {
                    mBinding.layoutEmoticonContainer.setVisibility(View.GONE);
                    mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
                    mSelectEmoticonName = "";
                }else {
                    mBinding.layoutEmoticonContainer.setVisibility(View.VISIBLE);
                    mSelectEmoticonName = "";
                    initEmoticon();
                }
            }
        });

        // 명함
        mBinding.layoutButtonContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact picker returns under request 8400, which builds a CONTACT payload
                // instead of sending it immediately.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                WelviRelApp.mIsOutOfApp = true;
                startActivityForResult(intent, 8400);
            }
        });

        // 빵빵이, 마쿠마엄마, 물개 선택시 이벤트리스너
        mBinding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mBinding.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                mBinding.layoutEmoticonViewer.setVisibility(View.VISIBLE);
                // The touched position indexes mEmoticonResource, which holds exactly the ten
                // items shown by the adapter.
                mSelectEmoticonName = mEmoticonResource.get(position).getEmoticonName();
                Glide.with(ChatDetailActivity.this).asGif().load(mEmoticonResource.get(position).getEmoticonRes()).into(mBinding.ivEmoticonViewer);

                // Picking an emoticon switches to send mode (INPUT_MODE_TEXT) even when the text field is empty.
                // The send button then sends instead of opening speech input.
                mCurrentInputMode = INPUT_MODE_TEXT;
                mBinding.tvMessageSend.setVisibility(View.VISIBLE);
                mBinding.ivStt.setVisibility(View.INVISIBLE);
            }

            @Override public void onLongItemClick(View view, int position) { }
        }));

        // 버튼 - 빵빵이
        mBinding.ivBtnMustela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoticonResource("mustela");
            }
        });

        // 버튼 - 쿠마엄마
        mBinding.ivBtnPandagirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoticonResource("pandagirl");
            }
        });

        // 버튼 - 물개
        mBinding.ivBtnSeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmoticonResource("seal");
            }
        });

        // 이모티콘 닫기
        mBinding.ivEmoticonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
                mSelectEmoticonName = "";

                // Closing the emoticon viewer recomputes the input mode from the text alone: empty
                // text goes back to mic mode (INPUT_MODE_STT), any text keeps send mode (INPUT_MODE_TEXT).
                String strInputValue = mBinding.etInput.getText().toString();
                if( strInputValue == null || strInputValue.equals("") ) {
                    mCurrentInputMode = INPUT_MODE_STT;
                    mBinding.tvMessageSend.setVisibility(View.INVISIBLE);
                    mBinding.ivStt.setVisibility(View.VISIBLE);
                }else {
                    mCurrentInputMode = INPUT_MODE_TEXT;
                    mBinding.tvMessageSend.setVisibility(View.VISIBLE);
                    mBinding.ivStt.setVisibility(View.INVISIBLE);
                }
            }
        });

        // 메시지 자동번역
        mBinding.cbAutoTrans.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
                // setChecked called from code, as in onResume, also fires this listener; the
                // isPressed check keeps those calls from rewriting the preference or the text
                // color.
                if( !buttonView.isPressed() ) {
                    return;
                }

                if( WelviRel.isBlackTheme ) {
                    buttonView.setTextColor(ContextCompat.getColor(getApplicationContext(), isChecked ? R.color.bk_point_color : R.color.tab_menu_text_color_nor ) );
                }else {
                    buttonView.setTextColor(ContextCompat.getColor(getApplicationContext(), isChecked ? R.color.app_point_color : R.color.tab_menu_text_color_nor));
                }

                mAdapter.setAutoTrans(isChecked);
                Preferences.setChatAutoTransEnable( mThreadKey, isChecked );

            }
        });

        // 비밀대화
        mBinding.cbChatSecurity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
                if( !buttonView.isPressed() ) {
                    return;
                }

                // Only the per-thread preference and the text color change; isSecurityMode for
                // this screen stays as it was opened.
                Preferences.setChatSecurityEnable( mThreadKey, isChecked);

                buttonView.setTextColor(ContextCompat.getColor(getApplicationContext(), isChecked ? R.color.app_point_color : R.color.tab_menu_text_color_nor));
            }
        });

        // 메시지 입력란 감시
        mBinding.etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strInputValue = s.toString();

                // Keeps mCurrentInputMode matched to the visible button. INPUT_MODE_STT shows the STT icon, INPUT_MODE_TEXT
                // shows the send label, and the send click handler branches on this value.
                if( strInputValue == null || strInputValue.equals("") ) {
                    mCurrentInputMode = INPUT_MODE_STT;
                    mBinding.tvMessageSend.setVisibility(View.INVISIBLE);
                    mBinding.ivStt.setVisibility(View.VISIBLE);
                }else {
                    mCurrentInputMode = INPUT_MODE_TEXT;
                    mBinding.tvMessageSend.setVisibility(View.VISIBLE);
                    mBinding.ivStt.setVisibility(View.INVISIBLE);
                }
            }
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void afterTextChanged(Editable editable) { }
        });

        mBinding.etInput.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    isTransRequest = false;
                    isLoaded = true;
                }
                // Returning false lets the EditText handle the touch normally (focus and cursor).
                return false;
            }
        });

        // 검색창 열기
        mBinding.btnChatSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutSearchHeader.setVisibility(View.VISIBLE);
                mBinding.layoutBottom.setVisibility(View.GONE);
                mBinding.layoutSearchBottom.setVisibility(View.VISIBLE);
                mBinding.layoutOption.setVisibility(View.GONE);
                mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
                mBinding.layoutEmoticonContainer.setVisibility(View.GONE);

                // Focus and the keypad are requested in a post so they run after the search bar
                // has been laid out.
                mBinding.etSearch.post(new Runnable() {
                    @Override public void run() {
                        mBinding.etSearch.setFocusableInTouchMode(true);
                        mBinding.etSearch.requestFocus();
                        CommonUtils.showKeypad(ChatDetailActivity.this, mBinding.etSearch);
                    }
                });
            }
        });

        // 검색창 닫기
        mBinding.btnSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutSearchHeader.setVisibility(View.GONE);
                mBinding.layoutBottom.setVisibility(View.VISIBLE);
                mBinding.layoutSearchBottom.setVisibility(View.GONE);
                mBinding.etSearch.setText("");
                // Closing the search clears the adapter's highlight keyword and all match state.
                mAdapter.setSearchKeyword("");
                mSearchIndexArr.clear();
                mTotalSearchCnt = 0;
                mCurSearchIdx = 0;
                mBinding.etSearch.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.etSearch.setFocusableInTouchMode(false);
                        mBinding.etSearch.clearFocus();
                        CommonUtils.hideKeypad(ChatDetailActivity.this, mBinding.etSearch);
                    }
                });
            }
        });

        // 검색어 확인버튼
        mBinding.btnSearchConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mSearchIndexArr.clear();
                mTotalSearchCnt = 0;
                // Matching is case-insensitive on the trimmed query, after unescaping each
                // message's text. An empty query matches every message.
                String searchStr = mBinding.etSearch.getText().toString().trim().toLowerCase();
                int index = 0;
                for (MessageData messageData : mAdapter.getData()) {
                    MessageJSonModel model = new MessageJSonModel();
                    try {
                        model = MessageJSonModel.parse(new JSONObject(messageData.getMessage()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String msg = StringEscapeUtils.unescapeJava(model.getText()).toLowerCase();
                    if (msg.contains(searchStr)) {
                        mSearchIndexArr.add(index);
                    }
                    index++;
                }

                if (mSearchIndexArr.size() > 0) {
                    mTotalSearchCnt = mSearchIndexArr.size();
                    // The search starts at the newest match. Example: matches at rows 4, 9 and 15
                    // select index 2 and call setSelection(14), which puts the row just above the
                    // match at the top.
                    mCurSearchIdx = mTotalSearchCnt - 1;
                    mBinding.listView.setSelection(mSearchIndexArr.get(mCurSearchIdx)-1);
                }

                mAdapter.setSearchKeyword(searchStr);
            }
        });

        // 검색 위로
        mBinding.btnSearchTop.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mTotalSearchCnt == 0) {
                    return;
                }
                // Moves back with wrap-around: with 3 matches, index 0 becomes (0 + 3 − 1) % 3 =
                // 2. Adding mTotalSearchCnt keeps the value non-negative.
                mCurSearchIdx = (mCurSearchIdx + mTotalSearchCnt - 1) % mTotalSearchCnt;
                int rowNum = mSearchIndexArr.get(mCurSearchIdx);
                // Row 0 would need setSelection(−1), so a match in the very first row is passed
                // over by these buttons.
                if (rowNum > 0) {
                    mBinding.listView.setSelection(rowNum-1);
                }
            }
        });

        // 검색 아래로
        mBinding.btnSearchBottom.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mTotalSearchCnt == 0) {
                    return;
                }
                // Moves forward with wrap-around: with 3 matches, index 2 becomes (2 + 3 + 1) % 3
                // = 0.
                mCurSearchIdx = (mCurSearchIdx + mTotalSearchCnt + 1) % mTotalSearchCnt;
                int rowNum = mSearchIndexArr.get(mCurSearchIdx);
                if (rowNum > 0) {
                    mBinding.listView.setSelection(rowNum-1);
                }
            }
        });

        // 리스트 맨 위로
        mBinding.btnScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.listView.setSelection(0);
            }
        });

        // 리스트 맨 아래로
        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.listView.setSelection(mAdapter.getCount()-1);
            }
        });

        // 최신메시지 보기 버튼
        mBinding.tvButtonNew.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mBinding.listView.setSelection(mAdapter.getCount()-1);
            }
        });
    }

    private void sendMessageType(String type) {
        // Blank text with no emoticon sends nothing; an emoticon alone is enough to send.
        if (type.trim().equals("") && mSelectEmoticonName.equals("")) {
            return;
        }
        String language = Preferences.getMyChatLanguage();
        if (!mSelectEmoticonName.equals("")) {
            // With an emoticon selected, the typed text is replaced by the emoticon label, and the
            // emoticon name travels in the TEXT message's extra.
            type = getResources().getString(R.string.msg_type_emoticon);
        }
        String jsonMessage = makeSendMessage(type, language, "TEXT", mSelectEmoticonName, "", "", "", "", "");
        try {
            mIsMeSendMsg = true;
            // threadController is only created in threadStart's callback. Before that this call
            // throws NullPointerException, and the catch returns before the reset below, so the
            // input is kept when nothing was sent.
            threadController.sendMessage(jsonMessage, 1, WelviRelApp.getUserInfoModel().getUser_name());
        } catch (NullPointerException e) {
            e.printStackTrace();
            mIsMeSendMsg = false;
            return;
        }

        // The input, emoticon panels and selection are reset only after threadController accepted
        // the message.
        mBinding.etInput.setText("");
        mIsMoveLast = true;

        mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
        mBinding.layoutEmoticonContainer.setVisibility(View.GONE);
        mSelectEmoticonName = "";

        Glide.with(WelviRelApp.getCurrentActivity())
                .load(R.drawable.icon_emoji_off)
                .into(mBinding.ivEmoji);
    }

    private void callSTTPopup() {
        String language = Preferences.getMyChatLanguage();
        // The recognizer language is the voice code of the country entry that matches the user's
        // chat language; the result returns under request 8500.
        String voiceCode = CountryRepository.getInstance().getCountryModel(language).getVoice_code();
        Log.e("@@@TAG", "voice : " + voiceCode);

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, voiceCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.stt_promep1));
        try {
            WelviRelApp.mIsOutOfApp = true;
            startActivityForResult(intent, 8500);
        } catch (ActivityNotFoundException e) {
            // Devices without a speech recognizer get a toast instead of a crash.
            Toast.makeText(this, getString(R.string.stt_not_subport), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void outThreadRequest(String xid, final String threadKey) {
        ProgressUtil.showProgress(this);

        OutThreadApi outThreadApi = new OutThreadApi(this, xid, threadKey);
        // Success removes the chat from ChatManager, stops the controller and finishes on the UI
        // thread; failure is only logged.
        outThreadApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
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
            public void onFailure(int httpStatusCode, byte[] responseBody, Throwable error) {
                Log.d("Error", "Why");
            }
        });
    }

    private void outSecurityThreadRequest(String xid, final String threadKey) {
        ProgressUtil.showProgress(this);

        OutSecurityThreadApi outSecurityThreadApi = new OutSecurityThreadApi(this, xid, threadKey);
        // Same as outThreadRequest but uses the secure-room API, and a failure is silent.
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

    private void alarmRequest(final boolean alarm) {
        String xid = WelviRelApp.getUserInfoModel().getUser_xid();

        AlarmThreadApi alarmThreadApi = new AlarmThreadApi(this, xid, mThreadKey, alarm);
        alarmThreadApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Both outcomes hide the progress dialog that getThreadInfo showed.
                ProgressUtil.hideProgress(ChatDetailActivity.this);
            }

            @Override
            public void onFailure(int httpStatusCode, byte[] responseBody, Throwable error) {
                ProgressUtil.hideProgress(ChatDetailActivity.this);
                Log.e("@@@TAG", String.valueOf(error != null ? error.getMessage() : null));
            }
        });
    }

    private void setThreadTypeMode() {
        // The type is measured from CHAT_CHIEF_THREAD_TYPE: an offset of 100 or more means lecture
        // mode. For non-owners, the last two digits of the type at 10 or above turn on block mode;
        // for example, 215 gives 15 and block mode is on.
        int type = mThreadType - WelviRel.CHAT_CHIEF_THREAD_TYPE;
        if (mIsOwner) {
            mBinding.btnLectureMode.setVisibility(type < 100 ? View.INVISIBLE : View.VISIBLE);
        } else {
            // Only non-owners lose input in lecture mode; owners just see the lecture button.
            setChatLecureMode(type >= 100);
            if (mAdapter != null) {
                mAdapter.setIsBlockMode(mThreadType % 100 >= 10);
            }
        }
    }

    private void setChatLecureMode(boolean isLectureMode) {
        mBinding.btnLectureMode.setVisibility(isLectureMode ? View.VISIBLE : View.INVISIBLE);

        // Lecture mode disables the option button, the input field, the emoji button and the send
        // button, and replaces the hint.
        mBinding.ivOptionAdd.setEnabled(!isLectureMode);
        mBinding.etInput.setEnabled(!isLectureMode);
        mBinding.etInput.setHint(getResources().getText(isLectureMode ? R.string.chat_lecture_mode : R.string.chat_input_hint_title));

        mBinding.layoutButtonEmoji.setEnabled(!isLectureMode);
        mBinding.layoutButtonSendMsg.setEnabled(!isLectureMode);
    }

    private void getThreadInfo(String threadKey) {
        ProgressUtil.showProgress(this);

        ThreadChannelApi threadChannelApi = new ThreadChannelApi(this, threadKey);
        // Progress is shown here and hidden by alarmRequest. The member whose xid matches this
        // user sends their own alarm flag ("Y", compared case-insensitively) back through
        // alarmRequest.
        threadChannelApi.request(new BaseHttpRequest.APICallbackListener<ThreadWithChannel>() {   //스레드에 대한 추가정보를 얻는다.
                                     @Override
                                     public void onSuccess(final ThreadWithChannel threadInfo) {
                                         runOnUiThread(new Runnable() {
                                             @Override
                                             public void run() {
                                                 String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                                                 for (ThreadMember member : threadInfo.getMembers()) {
                                                     if (user_xid.equals(member.getXid())) {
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
     * not touch the controller. The role flags are cleared here and set again from the members.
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
                    for (ThreadMember member : data.getMembers()) {
                        if (user_xid.equals(member.getXid())) {
                            // Flags come only from the member whose xid matches this user;
                            // everyone else is skipped.
                            mIsOwner = member.getIsOwner().toUpperCase().equals("Y");
                            mIsSubOwner = member.getIsOwner().toUpperCase().equals("S");
                        }
                    }
                }

                if (data.getMembers() != null) {
                    HashMap<String, String> phoneNumberMap = new HashMap<>();
                    phoneNumberMap.clear();
                    FriendManager.getInstance().selectFriendXidToNameMap();
                    int viewIndex = 0;
                    List<ThreadMember> member = data.getMembers();
                    // Rooms of up to two members are titled after the first other member: the name
                    // is looked up by phone (from the extra JSON, else the member field) and falls
                    // back to the nickname, then to "".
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
                            // viewIndex counts only other members but is compared with the full
                            // list size, so when this user is in the list the last name also gets
                            // a comma. Example: [me, A, B] builds "A,B,", and the trailing comma
                            // is removed below.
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

                if (mIsMarketChatNew) {
                    mBinding.tvActivityTitle.setText(getResources().getString(R.string.chat_mine_market_fixed_title));
                }

                // Later titles override earlier ones: computed names, then the fixed market title,
                // then the server alias, then the locally saved room name.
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

    private void threadStart(final String threadKey) {
        ThreadChannelApi threadChannelApi = new ThreadChannelApi(this, threadKey);
        threadChannelApi.request(new BaseHttpRequest.APICallbackListener<ThreadWithChannel>() {
            @Override
            public void onSuccess(ThreadWithChannel data) {
                String title = mBinding.tvActivityTitle.getText().toString();
                String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                mIsOwner = false;
                mIsSubOwner = false;

                if (data.getMembers() != null) {
                    for (ThreadMember member : data.getMembers()) {
                        if (user_xid.equals(member.getXid())) {
                            mIsOwner = member.getIsOwner().toUpperCase().equals("Y");
                            mIsSubOwner = member.getIsOwner().toUpperCase().equals("S");
                        }
                        // In threads at or above CHAT_CHIEF_THREAD_TYPE, the owner's xid is stored
                        // per thread in preferences.
                        if(member.getIsOwner().toUpperCase().equals("Y") && mThreadType >= WelviRel.CHAT_CHIEF_THREAD_TYPE){
                            Preferences.setChiefXid(mThreadKey, member.getXid());
                        }
                    }

                    // The adapter treats sub-owners the same as owners.
                    mAdapter.setIsOwner(mIsOwner || mIsSubOwner);
                    setThreadTypeMode();

                    // The title is built from members only when the intent gave no thread name;
                    // threadRefresh rebuilds it every time.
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
                                // Same comma rule as threadRefresh: [me, A, B] builds "A,B,", and
                                // the trailing comma is removed below.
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

                // The controller is created only after the title and roles are set. The adapter
                // and listener are attached before connect, so the first callbacks already find
                // them.
                threadController = new ThreadController(ChatDetailActivity.this, sessionData, data, isSecurityMode);
                mAdapter.setThreadController(threadController);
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


    private void reConnectChannel() {
        // The Handler is created inside runOnUiThread so it is bound to the main looper. The retry
        // is skipped while the activity is finishing, and a null controller makes it do nothing.
        runOnUiThread(() -> {
            if (!isFinishing()) {
                new Handler().postDelayed(() -> {
                    if (threadController != null) {
                        threadController.connect();
                    }
                }, 5000);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Unlike the on-screen back button, this sets no result and calls finish without calling
        // super.
        mIsFinish = true;
        if (threadController != null) {
            threadController.stop();
        }
        finish();
    }

    /**
     * Builds the twelve-key message JSON with this user's name, phone and profile image as sender;
     * if any put throws, the plain text is returned instead of JSON.
     */
    private String makeSendMessage(String text, String langCode, String msgType, String extra, String fileUrl, String width, String height, String contactName, String contactHp) {
        try {
            String senderName = WelviRelApp.getUserInfoModel().getUser_name();
            String senderHp = WelviRelApp.getUserInfoModel().getUser_hp();
            String senderProfileUrl = WelviRelApp.getUserInfoModel().getUser_profile_image();

            JSONObject obj = new JSONObject();
            obj.put("text", text);
            obj.put("langCode", langCode);
            obj.put("msgType", msgType);
            obj.put("extra", extra);
            obj.put("fileUrl", fileUrl);
            obj.put("width", width);
            obj.put("height", height);
            obj.put("contactName", contactName); // 이름
            obj.put("contactHp", contactHp);    // 핸드폰 넘버
            obj.put("senderName", senderName);
            obj.put("senderHp", senderHp);
            obj.put("senderProfileUrl", senderProfileUrl);

            return obj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text;
    }

    private String makeSendMessage(String text, String langCode, String msgType, String extra, String fileUrl, String width, String height, String contactName, String contactHp, String deleteYn) {
        try {
            String senderName = WelviRelApp.getUserInfoModel().getUser_name();
            String senderHp = WelviRelApp.getUserInfoModel().getUser_hp();

            JSONObject obj = new JSONObject();
            obj.put("text", text);
            obj.put("langCode", langCode);
            obj.put("msgType", msgType);
            obj.put("extra", extra);
            obj.put("fileUrl", fileUrl);
            obj.put("width", "");
            obj.put("height", "");
            obj.put("contactName", contactName); // 이름
            obj.put("contactHp", contactHp);    // 핸드폰 넘버
            obj.put("senderName", senderName);
            obj.put("senderHp", senderHp);
            obj.put("senderProfileUrl", fileUrl);
            obj.put("deleteYn", deleteYn);

            return obj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Keeps the original sender's name, phone and profile URL passed in by the caller, blanks the
     * contact fields and sets deleteYn to "Y", "SHOW" or "HIDE".
     */
    private String makeShowHideMessage(String text, String langCode, String msgType, String extra, String senderProfileUrl, String fileUrl, String width, String height, String senderName, String senderHp, String deleteYn) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("text", text);
            obj.put("langCode", langCode);
            obj.put("msgType", msgType);
            obj.put("extra", extra);
            obj.put("fileUrl", fileUrl);
            obj.put("width", width);
            obj.put("height", height);
            obj.put("contactName", "");
            obj.put("contactHp", "");
            obj.put("senderName", senderName);
            obj.put("senderHp", senderHp);
            obj.put("senderProfileUrl", senderProfileUrl);
            obj.put("deleteYn", deleteYn);

            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text;
    }

    private String makeTranslationMessage(String languageCode, String text) {
        try {
            JSONObject object = new JSONObject();
            object.put("languageCode", languageCode);
            // The text is Java-escaped here; the copy-translation menu item unescapes it again.
            // Returns null on failure.
            object.put("text", StringEscapeUtils.escapeJava(text));

            return object.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    private void requestDelMessageApi(String threadKey, String senderXid, int seq) {
        new DeleteThreadApi(this, threadKey, senderXid, seq).request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                Log.d("Delete Message", "Wow");
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable e) {
                Log.d("Delete Message", e.toString());
            }
        });
    }

    private void requestModifyMessageApi(String threadKey, String senderXid, int seq, String updateText) {
        new MessageModifyThreadApi(this, threadKey, senderXid, seq, updateText).request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                Log.d("Delete Message", "Wow");
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable e) {
                Log.d("Delete Message", e.toString());
            }
        });
    }

    private void imageUploadRequest(String imagePath) {
        if (imagePath == null) {
            return;
        }

        File file = new File(imagePath);
        // A missing file shows an alert and starts no upload, so the shared image fields keep
        // their values until the next upload.
        if (file.exists()) {

            // 이미지 업로드 API 실행

            mMessageImageApi.execute(this, file);

        } else {
            showMessageAlert(getResources().getString(R.string.upload_failed_msg_file));
        }
    }


    private String chooseFileName(String path) {
        try {
            // Returns what follows the last '/': "/x/docs/a.pdf" gives "a.pdf". Without a '/',
            // lastIndexOf is −1 and the whole string is returned.
            return path.substring(path.lastIndexOf('/') + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared for every result, since each external screen raised this flag before launch.
        WelviRelApp.mIsOutOfApp = false;

        if (requestCode == 8100 && resultCode == RESULT_OK) {   // 이미지 선택
            // A multi-pick returns ClipData. After confirmation the queue is refilled and only the
            // first URI is uploaded here; the upload callback polls the rest.
            if (data.getClipData() != null) {
                showMessageAlert(getResources().getString(R.string.chat_send_image), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {

                            // 멀티 사진 선택
                            mQueue.clear();
                            ClipData mClipData = data.getClipData();
                            for (int i = 0; i < mClipData.getItemCount(); i++) {
                                Uri uri = mClipData.getItemAt(i).getUri();
                                mQueue.add(uri);
                            }

                            if (mClipData.getItemCount() > 0) {
                                sendImageMultiple(mQueue.poll());
                            }
                        }
                    }
                });

            } else {
                if (data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri != null) {
                        // For a single pick, the path and file info are read before confirmation,
                        // so an unreadable file or one over the limit is refused before the dialog
                        // appears.
                        CommonUtils.getMediaType(this, selectedImageUri);
                        String contentPath = CommonUtils.getImageMediaPath(this, selectedImageUri);
                        Hashtable<String, Object> mFileInfo = FileUtils.getFileInfo(this, selectedImageUri);


                        if (mFileInfo == null) {
                            Toast.makeText(ChatDetailActivity.this, getResources().getString(R.string.image_process_failed_msg), Toast.LENGTH_LONG).show();
                            return;
                        }

                        String filePath = (String) mFileInfo.get("path");

                        int sizes = 0;
                        try {
                            sizes = (Integer) mFileInfo.get("size");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // 최대 300MB
                        if (sizes > MAX_FILE_SIZE) {
                            showMessageAlert(getResources().getString(R.string.error_file_upload_message));
                            return;
                        }

                        showMessageAlert(getResources().getString(R.string.chat_send_image), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {

                                    try {

                                        if (contentPath == null || contentPath.isEmpty()) {

                                            Toast.makeText(ChatDetailActivity.this, getResources().getString(R.string.image_process_failed_msg), Toast.LENGTH_LONG).show();
                                            return;
                                        }

                                        // The image is rotated by its EXIF orientation and saved
                                        // as a temp JPEG. If saving fails or anything throws, the
                                        // original file is measured and uploaded without rotation.
                                        ExifInterface ei = new ExifInterface(contentPath);
                                        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                                        Bitmap bm = CommonUtils.rotateBitmap(BitmapFactory.decodeFile(contentPath), orientation);

                                        // 회전 보정한 이미지를 저장 후 업로드 한다.
                                        String path = Environment.getExternalStorageDirectory() + "/MineChat/" + "tmp_up_" + System.currentTimeMillis() + ".jpg";

                                        if (saveBitmapToFileCache(bm, path)) {
                                            mCameraphotonameTemp = path;

                                            mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(path));
                                            mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(path));

                                            imageUploadRequest(path);
                                        } else {
                                            mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(contentPath));
                                            mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(contentPath));
                                            imageUploadRequest(contentPath);
                                        }
                                    } catch (Exception u) {
                                        u.printStackTrace();

                                        mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(contentPath));
                                        mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(contentPath));
                                        imageUploadRequest(contentPath);

                                    }
                                }
                            }
                        });
                    }
                }
            }
        } else if (requestCode == 8400 && resultCode == RESULT_OK) {   // 연락처 선택

            // Reads the display name and number from the first row of the picked phone entry and
            // stores them as a CONTACT payload. onConnectResult sends it after the reconnect that
            // follows onResume.
            Cursor contactCursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            contactCursor.moveToFirst();

            String contactName = contactCursor.getString(0);
            String contactNumber = contactCursor.getString(1);

            contactCursor.close();

            String languageCode = Preferences.getMyChatLanguage();
            contactString = makeSendMessage(getResources().getString(R.string.msg_type_contact), languageCode, "CONTACT", "", "", "", "", contactName, contactNumber);

            mBinding.etInput.setText("");
            mIsMoveLast = true;
            mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
            mBinding.layoutEmoticonContainer.setVisibility(View.GONE);
            mSelectEmoticonName = "";
            mImageWidth = "";
            mImageHeight = "";
            mImagePath = "";
            resetBottomMenu();
        } else if (requestCode == 8300 && resultCode == RESULT_OK) {   // 동영상 선택

            Uri u = data.getData();
            if (u != null) {
                Hashtable<String, Object> mFileInfo = FileUtils.getFileInfo(this, u);

                if (mFileInfo == null) {
                    Toast.makeText(ChatDetailActivity.this, getResources().getString(R.string.upload_failed_msg_mov), Toast.LENGTH_LONG).show();
                    return;
                }

                String filePath = (String) mFileInfo.get("path");

                int sizes = 0;
                try {
                    sizes = (Integer) mFileInfo.get("size");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (sizes < MAX_VIDEO_FILE_SIZE && sizes > 0) {
                    imageUploadRequest(filePath);
                } else {
                    showMessageAlert(getResources().getString(R.string.error_video_upload_message));
                }
            }

        } else if (requestCode == 8200 && resultCode == RESULT_OK) {   // 카메라 촬영
            if (data != null) {
                if (data.getExtras() != null) {

                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                }
            }

            // The photo is read from the file that createImageFile made and that the camera wrote
            // through EXTRA_OUTPUT. The name survives activity recreation through the saved
            // instance state.
            File file = new File(Environment.getExternalStorageDirectory() + "/MineChat/" + mCameraPhotoName);
            Bitmap bm = BitmapFactory.decodeFile(file.getPath());
            ExifInterface ei = null;

            if (bm != null) {

                try {
                    ei = new ExifInterface(file.getPath());

                } catch (Exception e) {
                    e.printStackTrace();

                    mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(file.getPath()));
                    mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(file.getPath()));

                    imageUploadRequest(file.getPath());
                    return;
                }

                // The rotated copy is saved with a "bm_" prefix and deleted after upload. If there
                // is no EXIF data or the save fails, the camera file is uploaded as it is.
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                bm = CommonUtils.rotateBitmap(bm, orientation);

                // 회전 보정한 이미지를 저장 후 업로드 한다.
                String path = Environment.getExternalStorageDirectory() + "/MineChat/" + "bm_" + mCameraPhotoName;
                if (saveBitmapToFileCache(bm, path)) {

                    mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(path));
                    mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(path));

                    mCameraphotonameTemp = path;
                    imageUploadRequest(path);

                } else {
                    mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(file.getPath()));
                    mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(file.getPath()));

                    imageUploadRequest(file.getPath());
                }
            } else {
                mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(file.getPath()));
                mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(file.getPath()));

                imageUploadRequest(file.getPath());
            }


            Log.e("@@@TAG", "path : " + file.getPath());
        } else if (requestCode == 7001 && resultCode == RESULT_OK) {   // 채팅 방 나가는 처리
            if (data != null) {
                if (data.getExtras() != null) {

                    String actionResult = data.getExtras().getString("result");

                    // "exit_out" blanks and then deletes the last stored message before leaving.
                    // "group_exit" removes the whole local thread first. "security_exit_out" does
                    // the same as "exit_out" but leaves through the secure-room API.
                    if (actionResult.equals("exit_out")) {

                        MessageData messageData = MessageThreadManager.getInstance().getLastMessage(this, mThreadKey);

                        if (data != null) {
                            if (messageData != null) {
                                int mSeq = messageData.getSeq();
                                MessageThreadManager.getInstance().updateMessageData(this, mThreadKey, mSeq, " ");
                                MessageThreadManager.getInstance().deleteMessage(this, mThreadKey, mSeq);
                            }
                        }

                        outThreadRequest(WelviRelApp.getUserInfoModel().getUser_xid(), mThreadKey);

                    } else if (actionResult.equals("group_exit")) {
                        MessageThreadManager.getInstance().removeThread(this, mThreadKey);
                        outThreadRequest(WelviRelApp.getUserInfoModel().getUser_xid(), mThreadKey);
                    } else if (actionResult.equals("security_exit_out")) {

                        MessageData messageData = MessageThreadManager.getInstance().getLastMessage(this, mThreadKey);

                        if (data != null) {
                            if (messageData != null) {

                                int mSeq = messageData.getSeq();
                                MessageThreadManager.getInstance().updateMessageData(this, mThreadKey, mSeq, " ");
                                MessageThreadManager.getInstance().deleteMessage(this, mThreadKey, mSeq);
                            }
                        }
                        outSecurityThreadRequest(WelviRelApp.getUserInfoModel().getUser_xid(), mThreadKey);
                    }

                    threadRefresh(mThreadKey);
                }
            }
            // Every RESULT_OK from the options screen refreshes the thread data, even when another
            // exit request has already been sent.
            threadRefresh(mThreadKey);

        } else if (requestCode == 7001 && resultCode == RESULT_CANCELED) {

            threadRefresh(mThreadKey);

        } else if (requestCode == 8500 && resultCode == RESULT_OK) {   // 음성 인식 코드
            // The first recognition result goes into the input field, and the text watcher
            // switches the button to send mode.
            String recognition = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
            mBinding.etInput.setText(recognition);
        } else if (requestCode == 8600) { // 전송 후 리턴 되는 값을 받는다

            if (resultCode == RESULT_OK) {

                if (data != null) {
                    if (data.getExtras() != null) {
                        // The chosen room's key, count, name and type replace this room's values.
                        // The activity finishes and reopens itself, and the new instance sends the
                        // parked forward from refreshChatList. A cancelled forward clears the
                        // parked message.
                        mThreadKey = data.getExtras().getString("select_threadKey", "");
                        mMemberCount = data.getExtras().getInt("member_count");
                        mThreadName = data.getExtras().getString("select_threadName", "");
                        mThreadType = data.getExtras().getInt("thread_type");

                        // 선택한 채팅방으로 다시 입장한다.
                        finish();
                        ChatDetailActivity.startActivity(ChatDetailActivity.this, mThreadKey, mMemberCount, mThreadName, mThreadType);
                    }
                }
            } else {
                WelviRel.mTransmissionData = null;
            }

        } else if (requestCode == 8110 && resultCode == RESULT_OK) {   // 파일 선택한다.

            Uri uri = data.getData();

            if (uri != null) {
                Hashtable<String, Object> mFileInfo = FileUtils.getFileInfo(this, uri);

                if (mFileInfo == null) {
                    Toast.makeText(this, getResources().getString(R.string.upload_failed_msg_file), Toast.LENGTH_LONG).show();
                    return;
                }

                String filePath = (String) mFileInfo.get("path");

                int sizes = 0;
                try {
                    sizes = (Integer) mFileInfo.get("size");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Documents must be larger than 0 bytes and smaller than 300 MiB. mIsFile makes
                // the upload callback send a FILE message named after the file.
                if (sizes < MAX_FILE_SIZE && sizes > 0) {

                    mIsFile = true;
                    mFileName = chooseFileName(filePath);

                    imageUploadRequest(filePath);

                } else {
                    mFileName = "";
                    showMessageAlert(getResources().getString(R.string.error_file_upload_message));
                }
            }
        }
    }

    private void resetBottomMenu() {
        // Puts the bottom bar back to its closed state: option panel and both emoticon views
        // hidden, and both icons reset.
        mBinding.ivOptionAdd.setImageResource(R.drawable.btn_add_option);
        mBinding.layoutOption.setVisibility(View.GONE);
        mBinding.layoutEmoticonViewer.setVisibility(View.GONE);
        mBinding.layoutEmoticonContainer.setVisibility(View.GONE);
        mBinding.ivEmoji.setImageResource(R.drawable.icon_emoji_off);
    }

    private String getPath(Uri uri) {
        // Returns the MediaStore DATA column of the first row for the given URI.
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private String getName(Uri uri) {
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DISPLAY_NAME}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private void initBroadCastReceiver() {
        // 보안 채팅 나가기
        IntentFilter intentFilter = new IntentFilter();
        // The three actions are app-defined strings; a sender must use the same strings to reach
        // these receivers.
        intentFilter.addAction("kr.co.welvirel.security_chat_out_message");
        registerReceiver(mSecurityChattingOutReceiver, intentFilter);

        // 백그라운드 및 포그라운드 이동
        IntentFilter enterBackgroundFilter = new IntentFilter();
        enterBackgroundFilter.addAction("kr.co.welvirel_app_enter_background_message");
        registerReceiver(mAppEnterBackgroundReceiver, enterBackgroundFilter);

        // 채팅방 타입 변경
        IntentFilter threadTypeChangedFilter = new IntentFilter();
        threadTypeChangedFilter.addAction("kr.co.welvirel_thread_type_changed_message");
        registerReceiver(mThreadTypeChangedReceiver, threadTypeChangedFilter);

    }

    private void initEmoticon() {
        mSelectEmoticonName = "";
        // Clears the emoticon selection and loads the "pandagirl" set.
        setEmoticonResource("pandagirl");
    }

    private void setEmoticonResource(String keyword) {
        mEmoticonAdapter.clear();
        mEmoticonResource.clear();
        // Builds exactly ten entries named keyword1 to keyword10 and resolves each name to a
        // drawable id through CommonUtils.getResourceImage.
        for (int i = 1; i <= 10; i++) {
            String emoticonName = keyword + i;
            int resourceId = CommonUtils.getResourceImage(this, emoticonName);

            EmoticonDataModel emoticonDataModel = new EmoticonDataModel();
            emoticonDataModel.setEmoticonName(emoticonName);
            emoticonDataModel.setEmoticonRes(resourceId);

            mEmoticonResource.add(emoticonDataModel);
        }

        mEmoticonAdapter.setData(mEmoticonResource);
    }

    public File saveBitmapToFileCache(Bitmap bitmap, String strFilePath,
                                      String filename) {

        // The folder and name are joined with no separator, so strFilePath must end with '/'. The
        // JPEG is written at quality 100, and the File is returned whether or not writing
        // succeeded.
        File fileCacheItem = new File(strFilePath + filename);
        OutputStream out = null;

        try {
            fileCacheItem.createNewFile();
            out = new FileOutputStream(fileCacheItem);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return fileCacheItem;
    }

    private void setFriendPopup(UserInfoBaseModel data) {
        FriendListModel item = new FriendListModel();

        item.setUser_xid(data.getUser_xid());
        item.setUser_name(data.getUser_name());
        item.setUser_profile_image(data.getUser_profile_image());
        item.setUser_state_message(data.getUser_state_message());
        // The profile opens as a non-friend (FRIEND_OTHER) with favorite "N". It goes through
        // MainActivity's fragment listener, so it shows only when that listener is set.
        item.setFavorite_yn("N");

        // 친구설정할 프로필 생성
        OnFragmentEventListener onFragmentEventListner = ((MainActivity) WelviRelApp.getmMainContext())
                .getOnFragmentEventListner();
        if (onFragmentEventListner != null) {
            onFragmentEventListner.showProfile(item,
                    FriendProfileActivity.FriendType.FRIEND_OTHER);
        }
    }

    public void requestTakePhotoRequest(int requestCode) {
        Intent takePictureIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // 사진을 담을 파일
        File imageFile = null;
        try {
            imageFile = createImageFile();
        } catch (IOException e) {
            Toast.makeText(ChatDetailActivity.this, R.string.image_process_failed_msg, Toast.LENGTH_SHORT).show();
        }

        if (imageFile != null) {
            // The FileProvider authority string must match the provider declared for the app, or
            // getUriForFile throws.
            mCameraPhotoUri = FileProvider.getUriForFile(this,
                    "kr.co.welvirel.provider", imageFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    mCameraPhotoUri);// 찍은 사진을 그림파일로 만들어서 보내라!!

            WelviRelApp.mIsOutOfApp = true;
            startActivityForResult(takePictureIntent, requestCode);
        }
    }

    private File createImageFile() throws IOException {

        // createTempFile adds random digits between the "IP<HHmmss>_" prefix and ".jpg", so two
        // photos taken in the same second still get different files. The name is kept for request
        // 8200.
        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
        String currentTimeStamp = sdf.format(new Date());
        String imageFileName = "IP" + currentTimeStamp + "_";
        File dir = new File(Environment.getExternalStorageDirectory() + "/MineChat/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File image = File.createTempFile(imageFileName, ".jpg", dir);

        mCameraPhotoName = image.getName();

        return image;
    }

    /**
     * Returns what compress returns, and false on any exception.
     */
    private boolean saveBitmapToFileCache(Bitmap bitmap, String strFilePath) {
        File fileCacheItem = new File(strFilePath);
        OutputStream out = null;

        try {
            fileCacheItem.createNewFile();
            out = new FileOutputStream(fileCacheItem);
            // Returns what compress reports; the finally block closes the stream on both paths.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void setKeyboardVisibilityListener(
            final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        final View parentView = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int defaultKeyboardHeightDP = 100;
            // The threshold is 100 dp, plus 48 dp on API 21 and later. At density 3.0, 148 dp is
            // 444 px: a 2400 px root with an 1800 px visible frame differs by 600 px, so the
            // keyboard counts as open.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();
            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {
                int keyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        EstimatedKeyboardDP,
                        parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                boolean isOpen = parentView.getRootView().getHeight() - (rect.bottom - rect.top) >= keyboardHeight;
                // Layout passes that do not change the open or closed state are ignored, so the
                // callback fires once per change.
                if (isOpen == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isOpen;
                onKeyboardVisibilityListener.onVisibilityChanged(isOpen);

            }
        });
    }

    // OnKeyboardVisibilityListener
    ////////////////////////////////////////////////////////////////////
    @Override
    public void onVisibilityChanged(boolean visible) {
        // Both opening and closing the keyboard jump to the newest message, so the bottom row
        // stays visible above the keypad.
        mBinding.listView.setSelection(mAdapter.getCount() - 1);
    }

    private void showMICBottomPopup() {
        BottomMICPopup popup = new BottomMICPopup(this);
        popup.setEventListener(new OnMicPopupListener() {
            @Override
            public void onMIC(String fileName) {
                // The recorder hands back a local file path. mIsMIC makes the upload callback send
                // a MIC message, and success deletes the recording.
                mIsMIC = true;
                mMICFileName = fileName;

                imageUploadRequest(fileName);
            }
        });

        popup.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // MIC 권한 요청 결과
        if (requestCode == PERMISSION_MIC) {
            // The popup opens only if every requested permission was granted; any denial returns
            // silently. An empty result array passes the loop.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            showMICBottomPopup();
        }
    }

    // MIC 플레이에 따른 adapter notify 할 timer
    private void startTimerTask() {
        // Any earlier task is cancelled first, so only one task updates the list at a time.
        stopTimerTask();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread: it cancels itself once mPlayer is null after
                // completion, otherwise it posts a redraw and records the play position to the UI
                // thread.
                if (mPlayer == null) {
                    stopTimerTask();
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                        if (mPlayer != null) {
                            WelviRel.mMICData.setCurPosition(mPlayer
                                    .getCurrentPosition());
                        }
                    }
                });
            }
        };

        // Starts at once and repeats every 1000 ms, which sets how often the progress of the voice
        // row is redrawn.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    private void stopTimerTask() {
        if (timerTask != null) {
            Log.d("Timer", "stopTimerTask");
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void playMIC(String mFileName) {
        // The previous player is released before a new one is created, so only one MediaPlayer is
        // held.
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            mPlayer.setDataSource(mFileName);
            // prepare is synchronous; the seq, the redraw, the timer and the playing flag are set
            // only after start succeeds. Any of the four caught exceptions leaves the clip not
            // playing.
            mPlayer.prepare();
            mPlayer.start();

            WelviRel.mMICData.setSeq(mCurrentMicMsgIdx);
            mAdapter.notifyDataSetChanged(); // Start

            startTimerTask();

            WelviRel.mMICData.setPlaying(true);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 음성 플레이 완료
                    WelviRel.mMICData.setCompleted(true);
                    mp.release();
                    mPlayer = null;

                    mAdapter.notifyDataSetChanged(); // Complete
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void sendImageMultiple(Uri uri) {

        // Handles one URI from the multi-pick queue with the same checks as a single pick, but
        // reports problems by toast, because an alert would block the chain.
        String mediaType = CommonUtils.getMediaType(this, uri);
        String sourcePath = CommonUtils.getImageMediaPath(this, uri);

        Hashtable<String, Object> fileData = FileUtils.getFileInfo(ChatDetailActivity.this, uri);
        if (fileData == null) {
            Toast.makeText(ChatDetailActivity.this, R.string.image_process_failed_msg, Toast.LENGTH_LONG).show();
            return;
        }

        String filePath = (String) fileData.get("path");

        int fileSize = 0;
        try {
            fileSize = (Integer) fileData.get("size");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 300MB
        if (fileSize > MAX_FILE_SIZE) {
            Toast.makeText(ChatDetailActivity.this, R.string.error_file_upload_message, Toast.LENGTH_LONG).show();
            return;
        }

        try {

            if (sourcePath == null || sourcePath.isEmpty()) {
                Toast.makeText(ChatDetailActivity.this, R.string.image_process_failed_msg, Toast.LENGTH_LONG).show();
                return;
            }

            ExifInterface ei = new ExifInterface(sourcePath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Bitmap bitmap = BitmapFactory.decodeFile(sourcePath);
            bitmap = CommonUtils.rotateBitmap(bitmap, orientation);
            // Each rotated copy gets a new millisecond name and is recorded in
            // mCameraphotonameTemp, so the upload callback deletes it before the next queued image
            // starts.
            String tmpPath = Environment.getExternalStorageDirectory() + "/MineChat/tmp_up_" + System.currentTimeMillis() + ".jpg";
            boolean saved = saveBitmapToFileCache(bitmap, tmpPath);
            if (saved) {
                mCameraphotonameTemp = tmpPath;

                mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(tmpPath));
                mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(tmpPath));

                imageUploadRequest(tmpPath);
            }


        } catch (Exception e) {
            e.printStackTrace();
            mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(sourcePath));
            mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(sourcePath));

            imageUploadRequest(sourcePath);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chatting_detail;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera file name across activity recreation so request 8200 can still find the
        // photo.
        outState.putString("mCameraPhotoName", mCameraPhotoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCameraPhotoName = savedInstanceState.getString("mCameraPhotoName");
    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
    }

    /**
     * Downloads one image URL into a MineChat folder on external storage and then asks the media
     * scanner to index the file.
     */
    private class ImageDownload extends AsyncTask<String, Void, Void> {
        private final String SAVE_FOLDER = "/MineChat";
        private String fileName;
        private boolean mDownloaded = false;

        @Override
        protected Void doInBackground(String... urls) {

            // SD카드에 해당 폴더가 없으면 만든다.
            String folderPath = Environment.getExternalStorageDirectory()
                    .toString() + SAVE_FOLDER;
            File mainDirectory = new File(folderPath);
            if (!mainDirectory.exists()) {
                mainDirectory.mkdirs();
            }

            // 현재 시간을 기준으로 파일네임을 생성한다.
            Date todayDate = new Date();
            SimpleDateFormat fourteenDateFormat = new SimpleDateFormat(
                    "yyyyMMdd_HHmmss", Locale.KOREA);
            // The file name is the current time as yyyyMMdd_HHmmss with Locale.KOREA, plus ".jpg",
            // so downloads in the same second share one name.
            fileName = String.valueOf(fourteenDateFormat.format(todayDate));

            String url = urls[0];

            // 파일 중복 확인
            File fullPath01 = new File(folderPath + "/" + fileName);
            boolean fileExistence = fullPath01.exists();

            String strFolderName = folderPath + "/" + fileName + ".jpg";
            HttpURLConnection urlConnection = null;
            InputStream in_stream = null;
            FileOutputStream fileoutputstream = null;
            try {
                URL imageurl = new URL(url);
                urlConnection = (HttpURLConnection) imageurl.openConnection();
                // Copies the stream in fixed 8192-byte chunks whatever the file size, and stops
                // when read returns 0 or −1.
                byte[] cbBuffer = new byte[8192]; // file size와 관계없이 고정 크기 버퍼로
                // 나누어 읽는다.

                // in_stream은 HttpURLConnection을 통해서 download한 file을 읽어들이는 입력스트림이다.
                in_stream = urlConnection.getInputStream();

                // 저장될 파일의 절대 경로로 FileOutputStream 생성
                File mFile = new File(strFolderName);
                fileoutputstream = new FileOutputStream(mFile);

                // write
                int i;
                while ((i = in_stream.read(cbBuffer)) > 0) {
                    fileoutputstream.write(cbBuffer, 0, i);
                }

                in_stream.close();
                fileoutputstream.close();
                urlConnection.disconnect();
                // Set only after the full copy and the close calls succeed; onPostExecute does
                // nothing without it.
                mDownloaded = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in_stream != null) {
                        in_stream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (fileoutputstream != null) {
                        fileoutputstream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (!mDownloaded) {
                return;
            }

            String folderPath = Environment.getExternalStorageDirectory()
                    .toString() + SAVE_FOLDER;
            File file = new File(folderPath + "/" + fileName + ".jpg");

            // 갤러리에 반영
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .fromFile(file)));

            // onPostExecute already runs on the UI thread, so this runs immediately. The toast is
            // shown only after a completed download.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(
                            ChatDetailActivity.this,
                            getResources().getString(R.string.qr_save_msg),
                            Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }

    }
}
