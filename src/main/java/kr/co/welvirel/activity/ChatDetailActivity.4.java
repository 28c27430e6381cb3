package kr.co.welvirel.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnKeyboardVisibilityListener;
import kr.co.welvirel.adapter.ChatDetailAdapter;
import kr.co.welvirel.adapter.EmoticonAdapter;
import kr.co.welvirel.adapter.listener.OnChatMessageListener;
import kr.co.welvirel.api.MarketInfoApi;
import kr.co.welvirel.databinding.ActivityChattingDetailBinding;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.message.model.SessionData;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.FileUtils;
import kr.co.welvirel.utils.Preferences;

public class ChatDetailActivity extends BindActivity<ActivityChattingDetailBinding> implements OnKeyboardVisibilityListener {
    private MarketInfoApi mMarketInfoApi;
    private boolean mIsScrollLock;
    private String mThreadKey;
    private String mThreadName;
    private int mMemberCount;      // 채팅방 멤버 수

    private boolean mIsMarketChatNew;

    private ChatDetailAdapter mAdapter;




    private boolean isConnected;
    private SessionData sessionData;



    private EmoticonAdapter mEmoticonAdapter;
    private GridLayoutManager mGridLayoutManager;
    private boolean isLoaded;


    private boolean isSecurityMode; //시크릿 채팅모드

    private SimpleDateFormat mDtFormat;



    private String mImageWidth, mImageHeight;
    private String mCameraphotonameTemp;
    private OnChatMessageListener mChatTranslationListener;

    /**
     * 화면 초기화
     * 새로운 채팅방을 오픈한다.
     */
    private void refreshActivity() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(mThreadKey, 0);
        WelviRel.PUSH_THREAD_KEY = "";
        WelviRel.PUSH_SERVICE_THREAD_KEY = "";
        WelviRel.PUSH_SERVICE_SECURITY_KEY = "";
        // A chat with yourself always offers auto-translate; other rooms offer it only with at
        // most 2 members.
        if (Preferences.getMyChattingThreadKey().equals(mThreadKey)) { // 나와의 대화
            mThreadName = getString(R.string.popup_profile_button_chat_me);
            mBinding.layoutAutoTrans.setVisibility(View.VISIBLE);
        } else { //멤버수가 2보다 작거나 같은경우 자동번역 가능
            if (mMemberCount <= 2) mBinding.layoutAutoTrans.setVisibility(View.VISIBLE);
        }

        // A market chat hides auto-translate in every case, so this must stay after the checks
        // above.
        if (mIsMarketChatNew) mBinding.layoutAutoTrans.setVisibility(View.GONE);

        // 시크릿 모드
        mBinding.ivSecurity.setVisibility(isSecurityMode ? View.VISIBLE : View.GONE);

        // 타이틀 정보 업데이트
        mBinding.tvActivityTitle.setText(mThreadName);

        // 세션 정보 업데이트
        sessionData = new SessionData();
        try {
            // User info fields may be null; the xid is then left unset and the nickname falls back
            // to an empty string.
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

        // Kept after initApi() because mMarketInfoApi is not assigned in this method.
        if (mIsMarketChatNew) {
            mMarketInfoApi.execute(mThreadKey);
            mBinding.layoutFunctionOption.setVisibility(View.GONE);
        }

        // info set
        mAdapter = new ChatDetailAdapter(this);
        // Adapter 의 리스너 등록
        mAdapter.setEventListener(mChatTranslationListener);
        mBinding.listView.setAdapter(mAdapter);
        mBinding.listView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // This fires on every layout pass, so shared content is only handled once the
                // connection is up, and each shared field is cleared after use so a later pass
                // does not send it again.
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
                            Bitmap myBitmap = BitmapFactory.decodeFile(new File(path).getPath());
                            ExifInterface exif = new ExifInterface(path);
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                            Bitmap rotatedBitmap = CommonUtils.rotateBitmap(myBitmap, orientation);
                            // The rotated bitmap goes to a new timestamped file under external
                            // storage, so the EXIF orientation is applied to the pixels and the
                            // source file is left as it was.
                            path = Environment.getExternalStorageDirectory() + "/MineChat/tmp_up_" + System.currentTimeMillis() + ".jpg";
                            boolean result = saveBitmapToFileCache(rotatedBitmap, path);
                            if (result) {
                                mCameraphotonameTemp = path;
                                mImageWidth = String.valueOf(CommonUtils.getBitmapOfWidth(path));
                                mImageHeight = String.valueOf(CommonUtils.getBitmapOfHeight(path));
                                imageUploadRequest(path);
                                // The shared image URI is cleared only when the rotated copy was
                                // saved; if saving returns false it stays set and the next layout
                                // pass tries again.
                                WelviRel.SHARED_IMG_URI = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On any failure while decoding or rotating, the shared image is
                            // dropped rather than retried on every layout pass.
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
                    // Stays 0 when the size entry is missing or not an Integer, which fails the
                    // size check below and shows the size alert.
                    int filesize = 0;
                    try {
                        filesize = (Integer) fileInfo.get("size");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Cleared before the size check, so an oversized or unreadable video is
                    // rejected once instead of on each layout pass.
                    WelviRel.SHARED_VIDEO_URI = null;
                    // Limit is 1024 * 1024 * 300 = 314,572,800 bytes (300 MiB), which still fits
                    // in an int; empty files are rejected too.
                    if (filesize < 1024 * 1024 * 300 && filesize > 0) {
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
                        mBinding.tvDate.setVisibility(View.GONE);
                        mIsScrollLock = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        if (!mBinding.tvDate.getText().toString().isEmpty()) {
                            mBinding.tvDate.setVisibility(View.VISIBLE);
                        }
                        // While touched or flinging, the lock keeps the bottom button from showing
                        // when the top is reached.
                        mIsScrollLock = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 리스트뷰의 가장 위로 스크롤된 경우
                if (firstVisibleItem == 0) {
                    View child = mBinding.listView.getChildAt(0);
                    // A missing first child counts as top 0, i.e. scrolled to the very top.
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

                // The floating date label follows the first visible message.
                MessageData m = (MessageData) mAdapter.getItem(firstVisibleItem);
                mBinding.tvDate.setText(mDtFormat.format(m.getSendDate()));
            }
        });
        setEmoticonResource("mustela");
        // With no local message the sync starts from sequence 0; otherwise only messages after the
        // last stored sequence are requested.
        int lastSeq = 0;
        MessageData msg = MessageThreadManager.getInstance().getLastMessage(this, mThreadKey);
        if (msg != null) {
            lastSeq = msg.getSeq();
        }
        getThreadInfo(mThreadKey);      // 채팅방 정보 획득
        messageSyncRequest(mThreadKey, lastSeq);
        mAdapter.setAutoTrans(Preferences.getChatAutoTransEnable(mThreadKey));
        setKeyboardVisibilityListener(this);
        initBroadCastReceiver();
    }


}
