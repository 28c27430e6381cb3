/*
 * Lets the user pick a friend, a chat room or a group chat room across three swipeable tabs and
 * returns that choice to the calling screen as an activity result. The tab buttons and the
 * ViewPager both write mCurrentTab and show one underline view, so tapping and swiping stay in
 * step. Confirming opens a dialog and then reads the selection from the fragment for the current
 * tab. Chat and group-chat picks finish at once with the thread key, member count and thread type.
 * A friend pick first creates a thread on the server and returns it once the server replies.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.adapter.TransmissionPagerAdapter;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityTransmissionBinding;
import kr.co.welvirel.fragment.SelectChatListFragment;
import kr.co.welvirel.fragment.SelectFriendFragment;
import kr.co.welvirel.fragment.SelectGroupChatListFragment;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.CreateThreadApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * 친구, 채팅방, 그룹 채팅방 전달하기 액티비티
 */
public class TransmissionActivity extends BindActivity<ActivityTransmissionBinding> {

    /**
     * Tab indexes double as ViewPager page positions and as adapter item positions, so 0, 1 and 2
     * must match the order the adapter supplies pages in.
     */
    private static final int TAB_FRIEND     = 0;
    private static final int TAB_CHAT       = 1;
    private static final int TAB_GROUP_CHAT = 2;

    /**
     * Decides which fragment the confirm handler reads; the tab buttons and onPageSelected both
     * keep it equal to the visible page.
     */
    private int mCurrentTab = TAB_FRIEND;
    private TransmissionPagerAdapter mAdapter;

    /**
     * The context is cast to Activity so startActivityForResult can be used; passing a
     * non-Activity context throws ClassCastException. REORDER_TO_FRONT brings an existing instance
     * in the task forward instead of stacking a new one.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, TransmissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /**
     * 공유하기 연동 패러미터 전송 시 사용할 액티비티 실행 함수
     * @param context
     * @param text
     * @param requestCode
     */
    public static void startActivity(Context context, String text, int requestCode) {
        // Same launch as the plain variant, with the shared text stored under the standard
        // EXTRA_TEXT key.
        Intent intent = new Intent(context, TransmissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(Intent.EXTRA_TEXT, text);

        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /**
     * 공유하기 연동 패러미터 전송 시 사용할 액티비티 실행 함수
     * @param context
     * @param strUri
     * @param requestCode
     */
    public static void startActivity(Context context, Uri strUri, int requestCode) {
        // Same launch as the plain variant, with the shared content Uri stored under the standard
        // EXTRA_STREAM key.
        Intent intent = new Intent(context, TransmissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(Intent.EXTRA_STREAM, strUri);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transmission;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // Starts on the friend tab with only its underline visible, matching the ViewPager's first
        // page.
        mCurrentTab = TAB_FRIEND;

        // Tab Button
        mBinding.viewTabFriend.setVisibility(View.VISIBLE);
        mBinding.viewTabChat.setVisibility(View.INVISIBLE);
        mBinding.viewTabGroupChat.setVisibility(View.INVISIBLE);

        // Listeners are attached before the adapter is set on the ViewPager.
        setUIEventListener();

        mAdapter = new TransmissionPagerAdapter(getSupportFragmentManager(), null);
        mBinding.viewPager.setAdapter(mAdapter);
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving with the back button reports RESULT_CANCELED and attaches no data.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.tvBtnFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentTab = TAB_FRIEND;

                // Tab Button
                mBinding.viewTabFriend.setVisibility(View.VISIBLE);
                mBinding.viewTabChat.setVisibility(View.INVISIBLE);
                mBinding.viewTabGroupChat.setVisibility(View.INVISIBLE);
                // Moving the pager also fires onPageSelected, which sets the same tab state again.
                mBinding.viewPager.setCurrentItem(TAB_FRIEND);
            }
        });
        mBinding.tvBtnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentTab = TAB_CHAT;

                // Tab Button
                mBinding.viewTabFriend.setVisibility(View.INVISIBLE);
                mBinding.viewTabChat.setVisibility(View.VISIBLE);
                mBinding.viewTabGroupChat.setVisibility(View.INVISIBLE);
                mBinding.viewPager.setCurrentItem(TAB_CHAT);
            }
        });
        mBinding.tvBtnGroupChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentTab = TAB_GROUP_CHAT;

                // Tab Button
                mBinding.viewTabFriend.setVisibility(View.INVISIBLE);
                mBinding.viewTabChat.setVisibility(View.INVISIBLE);
                mBinding.viewTabGroupChat.setVisibility(View.VISIBLE);
                mBinding.viewPager.setCurrentItem(TAB_GROUP_CHAT);
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets OK then Cancel labels, and only a which value of 0 acts; any
                // other value falls through and closes nothing.
                showMessageAlert(getResources().getString(R.string.chat_trasmission_message),
                        getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0: {
                                // Each tab reads its fragment from the adapter position equal to
                                // its tab index and casts it to that tab's fragment type.
                                if (mCurrentTab == TAB_FRIEND) {
                                    SelectFriendFragment fragmentFriend = (SelectFriendFragment) mAdapter.getItem(0);
                                    if (fragmentFriend != null) {
                                        String strSendFriendXid = fragmentFriend.getSelectUserXid();
                                        // A null or empty friend id means nothing is selected, so
                                        // the dialog click does nothing and the activity stays
                                        // open.
                                        if (strSendFriendXid == null || strSendFriendXid.equals("")) {
                                            return;
                                        }

                                        // The thread is created between the signed-in user and the
                                        // chosen friend; the result is set later in
                                        // newThreadRequest's callback.
                                        String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                                        newThreadRequest(user_xid, strSendFriendXid);
                                    }
                                } else if (mCurrentTab == TAB_CHAT) {
                                    // 채팅리스트
                                    SelectChatListFragment fragmentChatList = (SelectChatListFragment) mAdapter.getItem(1);
                                    if (fragmentChatList != null) {
                                        ThreadData threadData = fragmentChatList.getSelectThreadData();
                                        if(threadData == null) {
                                            return ;
                                        }

                                        // An empty or null key returns without setting a result,
                                        // the same as having no selection.
                                        String strThreadKey = threadData.getThreadKey();
                                        fragmentChatList.getSelectDataThreadType();
                                        if (strThreadKey == null || strThreadKey.equals("")) {
                                            return;
                                        }

                                        // The chat tab result carries the key, member count and
                                        // type, but no select_threadName, unlike the friend path.
                                        Intent data = new Intent();
                                        data.putExtra("select_threadKey", strThreadKey);
                                        data.putExtra("member_count", threadData.getJoinMemberCount());
                                        data.putExtra("thread_type", threadData.getThreadType());
                                        setResult(RESULT_OK, data);
                                        finish();
                                    }
                                } else if (mCurrentTab == TAB_GROUP_CHAT) {
                                    // 그룹 채팅리스트
                                    SelectGroupChatListFragment fragmentGroupChatList = (SelectGroupChatListFragment) mAdapter.getItem(2);
                                    if (fragmentGroupChatList != null) {
                                        ThreadData threadData = fragmentGroupChatList.getSelectThreadData();
                                        if(threadData == null) {
                                            return ;
                                        }

                                        // Here the key comes from the fragment's getSelectData(),
                                        // while member count and thread type come from threadData.
                                        String strThreadKey = fragmentGroupChatList.getSelectData();
                                        fragmentGroupChatList.getSelectDataThreadType();
                                        if (strThreadKey == null || strThreadKey.equals("")) {
                                            return;
                                        }

                                        Intent data = new Intent();
                                        data.putExtra("select_threadKey", strThreadKey);
                                        data.putExtra("member_count", threadData.getJoinMemberCount());
                                        data.putExtra("thread_type", threadData.getThreadType());
                                        setResult(RESULT_OK, data);
                                        finish();
                                    }
                                }
                            }
                                break;
                        }
                    }
                });
            }
        });

        // Swiping calls only onPageSelected; it updates mCurrentTab and the underlines but does
        // not move the pager, so there is no loop with the tab buttons.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Literal indexes 0, 1 and 2 are the same values as TAB_FRIEND, TAB_CHAT and
                // TAB_GROUP_CHAT.
                if(i == 0) {
                    mCurrentTab = 0;

                    // Tab Button
                    mBinding.viewTabFriend.setVisibility(View.VISIBLE);
                    mBinding.viewTabChat.setVisibility(View.INVISIBLE);
                    mBinding.viewTabGroupChat.setVisibility(View.INVISIBLE);
                }else if(i == 1) {
                    mCurrentTab = 1;

                    // Tab Button
                    mBinding.viewTabFriend.setVisibility(View.INVISIBLE);
                    mBinding.viewTabChat.setVisibility(View.VISIBLE);
                    mBinding.viewTabGroupChat.setVisibility(View.INVISIBLE);
                }else if(i == 2) {
                    mCurrentTab = 2;
                    // Tab Button
                    mBinding.viewTabFriend.setVisibility(View.INVISIBLE);
                    mBinding.viewTabChat.setVisibility(View.INVISIBLE);
                    mBinding.viewTabGroupChat.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Shows a progress indicator until the server replies. Success or failure hides it, and both
     * callbacks post their work to the UI thread before touching views or finishing.
     */
    private void newThreadRequest(String user_xid, String strSendFriendXid) {
        ProgressUtil.showProgress(TransmissionActivity.this);
        final CreateThreadApi createThreadApi = new CreateThreadApi(TransmissionActivity.this, user_xid, strSendFriendXid);
        createThreadApi.request(new BaseHttpRequest.APICallbackListener<ThreadData>() {
            @Override
            public void onSuccess(final ThreadData res) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(TransmissionActivity.this);

                        // The thread title comes from the first member whose xid differs from the
                        // signed-in user's. For members [self, A] it is A's name; if every member
                        // is the user, it stays "".
                        String strThreadKey = res.getThreadKey();
                        String strThreadTitle = "";
                        int iMemberSize = res.getMembers().size();
                        if (iMemberSize > 0) {
                            for (ThreadMember member : res.getMembers()) {
                                if(!member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                    String user_hp = member.getUserHp();
                                    String name_user = member.getNickName();

                                    // A name found through the phone number takes priority; if the
                                    // lookup gives null or "", the member's nickname is used
                                    // instead.
                                    String strNewName = WelviRelApp.getUserNameByPhoneNum(name_user, user_hp);
                                    if(strNewName != null && !strNewName.equals("")) {
                                        strThreadTitle = strThreadTitle + strNewName;
                                    } else {
                                        strThreadTitle = strThreadTitle + name_user;
                                    }
                                    // Stops after the first other member, so the title holds one
                                    // name even when the thread has more members.
                                    break;
                                }
                            }
                        }

                        // The friend path adds select_threadName, which the chat and group-chat
                        // paths leave out.
                        Intent data = new Intent();
                        data.putExtra("select_threadKey", strThreadKey);
                        data.putExtra("member_count", res.getJoinMemberCount());
                        data.putExtra("select_threadName", strThreadTitle);
                        data.putExtra("thread_type", res.getThreadType());
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(int code, byte[] body, Throwable error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(TransmissionActivity.this);
                        // On failure no result is set and the activity stays open; the adapter is
                        // refreshed so the user can pick again.
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Both default API hooks are empty because this screen handles its create-thread call through
     * its own callback.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel response) {

    }

    @Override
    protected void onDefaultApiFailure(int status, String message) {

    }
}
