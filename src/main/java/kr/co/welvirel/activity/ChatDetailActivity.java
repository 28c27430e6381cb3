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

/**
 * Chat thread screen bound to ActivityChattingDetailBinding. It also gets keyboard show and hide
 * callbacks through OnKeyboardVisibilityListener.
 */
public class ChatDetailActivity extends BindActivity<ActivityChattingDetailBinding> implements OnKeyboardVisibilityListener {

    /**
     * 1024 * 1024 * 300 = 314,572,800 bytes (300 MiB), which still fits in an int. Growing the
     * multiplier past about 2047 would overflow it.
     */
    private static final int MAX_FILE_SIZE = 1024 * 1024 * 300;
    /**
     * Video uploads share the general limit, so changing MAX_FILE_SIZE changes both.
     */
    private static final int MAX_VIDEO_FILE_SIZE = MAX_FILE_SIZE;

    /**
     * mCurrentInputMode holds one of these two values.
     */
    private static final int INPUT_MODE_STT = 0x00000;
    private static final int INPUT_MODE_TEXT = 0x00001;

    private static final String EMOTICON_TYPE_MUSTELA = "mustela";
    private static final String EMOTICON_TYPE_PANDAGIRL = "pandagirl";
    private static final String EMOTICON_TYPE_SEAL = "seal";

    // extras 변수들
    private static final String COLUMN_THREAD_KEY = "column_thread_key";
    /**
     * Any sender must use the same string value as the key. Only the constant names can be renamed
     * freely.
     */
    private static final String COLUMN_THREAD_TYPE = "column_thread_type";
    private static final String COLUMN_TRREAD_NAME = "column_thread_name";
    private static final String COLUMN_LAST_SEQ = "column_last_seq";
    private static final String COLUMN_SECURITY_MODE = "column_security_mode";
    private static final String COLUMN_MARKET_NEW_CHAT = "column_market_new_chat";
    private static final String COLUMN_MEMBER_COUNT = "column_member_count";

    private String mThreadKey;
    private int mThreadType;
    private String mThreadName;
    private int mMemberCount;
    private int mMessageCount;
    private int mLastSeq;
    private boolean mIsMarketChatNew;
    private boolean isSecurityMode;
    private boolean isConnected;    //Thread 연결 되었는지
    private boolean isLoaded;   //정보가 세팅되었는지

    private ChatDetailAdapter mAdapter;
    private ThreadController threadController;
    private ThreadController localThreadController;
    private SessionData sessionData;

    private GoogleTranslateApi mGoogleTranslateApi;
    private FriendInfoApi mFriendInfoApi;
    private MessageImageApi mMessageImageApi;
    private MarketInfoApi mMarketInfoApi;
    private MarketLikeInfoApi mMarketLikeInfoApi;
    private MessageDecode newDecode;

    private String mImagePath;
    private String mImageWidth;
    private String mImageHeight;
    private boolean mIsMeSendMsg;   // 전송한 메시지 체크용

    private String marketItemImgUrl;
    private ArrayList<EmoticonDataModel> mEmoticonResource;
    private EmoticonAdapter mEmoticonAdapter;

    private boolean isTransRequest;
    private boolean mIsFile;
    private boolean mIsMIC;

    private boolean mIsScrollLock;
    private boolean mIsMoveLast;

    private String mActivityTitle;

    private Uri mCameraPhotoUri;
    private String mCameraPhotoName;
    private String mCameraphotonameTemp;
    private String mFileName;
    private String mMICFileName;
    private String mSelectEmoticonName;
    private String mCurrentMessageType;

    private int mCurrentInputMode;

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so this shared instance must
     * not be used from several threads at once.
     */
    private SimpleDateFormat mDtFormat;

    /**
     * Must be assigned exactly once in each constructor, because it is final and has no
     * initializer.
     */
    public final int PERMISSION;
    public final int PERMISSION_MIC;

    private boolean mIsFinish;
    private boolean mIsSubOwner;
    private boolean mIsOwner;
    private boolean mIsOptionOpen;

    private GridLayoutManager mGridLayoutManager;

    private String contactString;

    // 검색 결과 위치
    private ArrayList<Integer> mSearchIndexArr;
    /**
     * mCurSearchIdx moves within the positions stored in mSearchIndexArr.
     */
    private int mTotalSearchCnt;
    private int mCurSearchIdx;

    private MediaPlayer mPlayer;
    Timer timer;
    TimerTask timerTask;
    Queue<Uri> mQueue;
    private int mCurrentMicMsgIdx;
    private int mCurrentTransMsgIdx;

    /**
     * Final with no initializer, so every constructor must assign it exactly once, just like
     * PERMISSION and PERMISSION_MIC.
     */
    private final ThreadController.ThreadEventListner threadEventListner;

    private OnChatMessageListener mChatTranslationListener;
    private OnProfileListener mProfileListener;

    private BroadcastReceiver mSecurityChattingOutReceiver;
    private BroadcastReceiver mAppEnterBackgroundReceiver;
    private BroadcastReceiver mThreadTypeChangedReceiver;

}
