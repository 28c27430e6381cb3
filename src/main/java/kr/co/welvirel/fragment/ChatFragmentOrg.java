/*
 * Shows the messenger's chat-thread list and a second, paged list of ad messages, switching
 * between them with two header buttons. Thread data comes from ThreadListApi on each resume and
 * after alarm or leave actions, and is handed to the adapter on the UI thread; tapping a row opens
 * the chat, and a long press opens a popup to rename, toggle alarms or leave. Ad messages are
 * fetched page by page through one ListAdMessageApi whose callback appends item views to a
 * container. The paging fields are shared by the tab handlers, the scroll listener and that
 * callback, and initApi must run before any ad request is made.
 */
package kr.co.welvirel.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.AdsMessageDetailActivity;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.activity.EditChatNameActivity;
import kr.co.welvirel.adapter.ChatListOrgAdapter;
import kr.co.welvirel.api.ListAdMessageApi;
import kr.co.welvirel.api.model.AdListModel;
import kr.co.welvirel.api.model.AdListResponse;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.databinding.FragmentChatOrgBinding;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.message.api.AlarmThreadApi;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.OutThreadApi;
import kr.co.welvirel.message.api.ThreadListApi;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.repository.ChatRepository;
import kr.co.welvirel.ui.CustomScrollView;
import kr.co.welvirel.ui.listener.OnAdChatItemListener;
import kr.co.welvirel.ui.popup.SimpleChatListOptionPopup;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.AdListItemView;

public class ChatFragmentOrg extends Fragment {

    /**
     * Host callback for language selection, new chat and search; every use checks it for null, so
     * the fragment still works if no listener is set.
     */
    private OnFragmentEventListener mFragmentListener = null;
    private FragmentChatOrgBinding mBinding;
    private ChatListOrgAdapter mAdapter;
    /**
     * Ad-message box being shown: "R" for received or "S" for sent. It is sent with each page
     * request and passed to every item view.
     */
    private String mCurrentType;

    private ListAdMessageApi mListAdMessageApi;

    /**
     * Friend xid to display-name map, used to prefer a saved contact name over the nickname the
     * server sends for a thread member.
     */
    private HashMap<String, String> mContactMap = new HashMap<>();

    // Paging Info
    private int mPage = 1;
    /**
     * Total number of ad messages reported by the server for the current box; 0 means no page has
     * loaded yet, and the scroll listener does no paging while it is 0.
     */
    private int mTotalCount = 0;
    /**
     * Number of ad messages appended so far for the current box; paging stops once it reaches
     * mTotalCount.
     */
    private int mDataCount = 0;
    /**
     * True while a page requested by scrolling is in flight. It stops a second request for the
     * same bottom position and tells setAdListData to append instead of replace.
     */
    private boolean mLockScrollView = false;

    public static ChatFragmentOrg newInstance() {
        ChatFragmentOrg fragment = new ChatFragmentOrg();
        return fragment;
    }

    public void setOnFragmentListener(OnFragmentEventListener listener) {
        mFragmentListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for the fragment's lifetime because every listener and callback
        // reaches views through it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_org, container, false);
        mBinding.setHandlers(this);

        mContactMap.clear();
        // Replaces the map object outright, so names are only as fresh as the last time the view
        // was created.
        mContactMap = FriendManager.getInstance().selectFriendXidToNameMap();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Any exception thrown while starting the request is printed and swallowed so that
        // resuming the screen is not interrupted.
        super.onResume();
        // 화면이 나타날때 데이터를 갱신한다.
        try {
            // 메신저 채팅 목록 데이터를 갱신한다.
            chatListRequest(WelviRelApp.getUserInfoModel().getUser_xid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before setUIEventListener's handlers can fire, because the ad tabs and the
        // scroll listener call listAdMessageRequest, which uses mListAdMessageApi.
        initApi();
        setUIEventListener();

        // The adapter is created here, before onResume, whose chat-list callback calls
        // mAdapter.setData.
        mAdapter = new ChatListOrgAdapter();
        mBinding.listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // The screen opens on the chat list with the ad area hidden; ad data is only requested
        // once the ad button is pressed.
        setNormalChat();
    }

    private void initApi() {
        // A single API object serves every ad page request. Its callback either appends or
        // replaces the list, or, on a null response, failure or cancel, undoes the page step taken
        // by the scroll listener.
        mListAdMessageApi = new ListAdMessageApi(getActivity(), new ApiBase.ApiCallBack<AdListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(getActivity());
            }
            @Override
            public void onSuccess(int id, AdListResponse response) {
                ProgressUtil.hideProgress(getActivity());
                if(null != response) {
                    setAdListData(response);
                } else {
                    releaseScrollLock();
                }
            }
            @Override
            public void onFailure(int id, String msg) {
                ProgressUtil.hideProgress(getActivity());
                releaseScrollLock();
            }
            @Override
            public void onCancellation() {
                ProgressUtil.hideProgress(getActivity());
                releaseScrollLock();
            }
        });
    }

    private void setNormalChat() {
        mBinding.tvButtonNormal.setSelected(true);
        mBinding.tvButtonAd.setSelected(false);
        mBinding.tvButtonAd.setTextColor(Color.parseColor("#9b9b9b"));
        mBinding.tvButtonNormal.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.layoutAdRoot.setVisibility(View.GONE);
    }

    /**
     * Each switch to ads clears old item views, resets paging and starts again on the received box
     * with page 1.
     */
    private void setAdChat() {
        mBinding.tvButtonNormal.setSelected(false);
        mBinding.tvButtonAd.setSelected(true);
        mBinding.tvButtonNormal.setTextColor(Color.parseColor("#9b9b9b"));
        mBinding.tvButtonAd.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.layoutAdRoot.setVisibility(View.VISIBLE);

        mBinding.layoutAdListContainer.removeAllViews();
        initializePagingInfo();

        mBinding.tvTabRight.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.tvTabLeft.setTextColor(Color.parseColor("#002169"));
        mBinding.tvTabLeft.setSelected(false);
        mBinding.tvTabRight.setSelected(true);
        mCurrentType = "R";
        listAdMessageRequest(mCurrentType, mPage);
    }

    /**
     * Reset before every fresh load so that mDataCount counts only items of the box now shown.
     */
    private void initializePagingInfo() {
        mTotalCount = 0;
        mDataCount = 0;
        mPage = 1;
        mLockScrollView = false;
    }

    /**
     * Undoes a failed scroll load. For example, after page 2 fails mPage goes back to 1, so the
     * next time the view reaches the bottom page 2 is requested again. When no scroll load is
     * pending, the page number is left alone.
     */
    private void releaseScrollLock() {
        if (mLockScrollView) {
            mLockScrollView = false;
            mPage--;
        }
    }

    private void setUIEventListener() {

        // R(받은쪽지) / S(보낸쪽지)
        mBinding.tvTabLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.tvTabRight.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.tvTabLeft.setTextColor(Color.parseColor("#002169"));
                mBinding.tvTabLeft.setSelected(false);
                mBinding.tvTabRight.setSelected(true);

                mBinding.layoutAdListContainer.removeAllViews();
                initializePagingInfo();
                mCurrentType = "R";
                listAdMessageRequest(mCurrentType, mPage);
            }
        });

        mBinding.tvTabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.tvTabLeft.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.tvTabRight.setTextColor(Color.parseColor("#002169"));
                mBinding.tvTabLeft.setSelected(true);
                mBinding.tvTabRight.setSelected(false);

                mBinding.layoutAdListContainer.removeAllViews();
                initializePagingInfo();
                mCurrentType = "S";
                listAdMessageRequest(mCurrentType, mPage);
            }
        });

        mBinding.btnLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mFragmentListener != null)
                  mFragmentListener.selectLanguage();
            }
        });

        mBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The clicked row's thread supplies the key, type and member list used to build
                // the title passed to the chat screen.
                ThreadData item = (ThreadData) mAdapter.getItem(i);

                boolean isDirect =  item.getIsDirect().toUpperCase().equals("Y");
                String memberNickName = "";

                // In a direct chat the title is the first member whose xid is not the current
                // user's, using the contact name when one exists and is not empty.
                if (isDirect) {

                    if (item.getMembers().size() > 0) {
                        for (ThreadMember member : item.getMembers()) {
                            //자기가 아닌쪽으로 대상찾기
                            if (!member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                {
                                    String tempName = mContactMap.get(member.getXid());
                                    if (tempName != null && !tempName.equals("")) {
                                        memberNickName = tempName;
                                    }
                                    else {
                                        memberNickName = member.getNickName();
                                    }
                                }
                                break;
                            }
                        }
                    }

                } else {
                    // In a group chat every member, including the current user, is joined with
                    // commas in list order. For example, members with contact name "alpha" and
                    // nickname-only "beta" give "alpha,beta".
                    memberNickName = "";
                    if (item.getMembers().size() > 0) {
                        int index = 0;
                        for (ThreadMember member : item.getMembers()) {

                            String tempName = mContactMap.get(member.getXid());
                            if (tempName != null && !tempName.equals("")) {
                                memberNickName += tempName;
                            }
                            else {
                                memberNickName += member.getNickName();
                            }

                            if (index != item.getMembers().size() - 1) {
                                memberNickName += ",";
                            }
                            index++;
                        }
                    }
                }

                ChatDetailActivity.startActivity(WelviRelApp.getCurrentActivity(), item.getThreadKey(), memberNickName, item.getThreadType());
            }
        });

        mBinding.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {

                // The row position is captured as final because the popup callback reads the
                // adapter again at that position when an option is chosen.
                final ThreadData threadData = (ThreadData) mAdapter.getItem(position);
                final String userXidMe = WelviRelApp.getUserInfoModel().getUser_xid();
                boolean alarmStatus = false;

                // The alarm state comes from the current user's own member entry. If no entry
                // matches, it stays false and the popup offers to turn alarms on.
                if (threadData.getMembers().size() > 0) {
                    for (int i = 0 ; i < threadData.getMembers().size() ; i++) {
                        if (userXidMe.equals(threadData.getMembers().get(i).getXid())) {
                            alarmStatus = (threadData.getMembers().get(i).getAlarm().toUpperCase().equals("Y"));
                        }
                    }
                }

                //알림 on/off 체크해서 채팅 알림 설정
                final String alarmText = alarmStatus ? getContext().getResources().getString(R.string.chat_popup_room_alarm_off): getContext().getResources().getString(R.string.chat_popup_room_alarm_on);
                // The popup title is read from the row's shown name, which may already be the
                // contact-name form rather than the raw thread data.
                TextView nameText = view.findViewById(R.id.tv_user_name);
                String userName = nameText.getText().toString();
                //채팅방 제목변경, 나가기 팝업
                SimpleChatListOptionPopup popup = new SimpleChatListOptionPopup();
                popup.setCancelable(true);
                popup.setTitle(userName);
                popup.setAlarmMessage(alarmText);
                popup.setEventListener(new SimpleChatListOptionPopup.OnOptionPopupListener() {
                    @Override
                    public void onItemClick(int option) {
                        if (option == 0) { //채팅방 이름변경
                            ThreadData currentData = (ThreadData) mAdapter.getItem(position);
                            // The thread key is put into the shared ChatRepository before
                            // launching, because the rename screen is given only the current name.
                            ChatRepository.getInstance().setThreadKey(currentData.getThreadKey());
                            TextView nickNameText = view.findViewById(R.id.tv_user_name);
                            String currentNickName =  nickNameText.getText().toString();
                            EditChatNameActivity.startActivity(getContext(), currentNickName);
                        }
                        else if (option == 1) { // 알림 on,off

                            // The alarm state is recomputed from the adapter when the option is
                            // chosen, and its opposite is sent. For example, "Y" on the user's
                            // entry sends false.
                            ThreadData currentData = (ThreadData) mAdapter.getItem(position);
                            if (currentData.getMembers().size() > 0) {
                                boolean alarmStatus = false;

                                for (int i = 0 ; i < currentData.getMembers().size() ; i++) {
                                    if (userXidMe.equals(currentData.getMembers().get(i).getXid())) {
                                        alarmStatus = (currentData.getMembers().get(i).getAlarm().toUpperCase().equals("Y"));
                                    }
                                }
                                alarmRequest(!alarmStatus, currentData.getThreadKey());
                            }

                        } else if(option == 2) { // 나가기

                             ThreadData currentData = (ThreadData) mAdapter.getItem(position);
                               String threadKey = currentData.getThreadKey();
                                // The thread is removed from local storage and the list is
                                // reloaded only after the server confirms that the user left.
                                String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                                outThreadRequest(userXid, threadKey);

                        }
                    }
                });
                popup.show(getChildFragmentManager(), "popup_chat_option");

                return true;
            }
        });

        mBinding.btnCreateChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mFragmentListener != null)
                    mFragmentListener.makeChatting();
            }
        });

        mBinding.btnUserFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mFragmentListener != null)
                    mFragmentListener.searchChat();
            }
        });


        // 광고쪽지 리스너
        mBinding.tvButtonAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdChat();
            }
        });

        mBinding.tvButtonNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNormalChat();
            }
        });

        mBinding.scrollView.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Distance from the bottom of the viewport to the bottom of the scroll content; it
                // is 0 exactly at the end. For example, content bottom 2000, height 800 and
                // scrollY 1200 give 0.
                int bottomDetector = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
                if (mTotalCount != 0) {
                    // Stops paging once every item has been appended. For example, with 25 total
                    // after pages of 10, 10 and 5, mDataCount is 25.
                    if (mDataCount >= mTotalCount) {
                        return;
                    }
                    if (bottomDetector == 0) {
                        // The lock keeps repeated scroll events at the bottom from requesting the
                        // same page more than once before the response arrives.
                        if (!mLockScrollView) {
                            mLockScrollView = true;
                            mPage++;
                            listAdMessageRequest(mCurrentType, mPage);
                        }
                    }
                }
            }
        });
    }

    //채팅방 알림 설정
    private void alarmRequest(boolean alarm, String threadKey) {
        ProgressUtil.showProgress(getActivity());

        String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
        // The alarm flag sent is the new state wanted; on success the thread list is reloaded so
        // rows and later popups show the server's value.
        new AlarmThreadApi(getContext(), userXid, threadKey, alarm).request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                ProgressUtil.hideProgress(getActivity());
                //변경된 후 리스트를 다시 불러옵니다.
                refresh();
            }

            @Override
            public void onFailure(int errorCode, byte[] body, Throwable e) {
                ProgressUtil.hideProgress(getActivity());
            }
        });

    }

    //채팅방 리스트 가져오기
    private void chatListRequest(String userXid) {
        ThreadListApi api = new ThreadListApi(WelviRelApp.getAppContext(), userXid);
        api.request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
            @Override
            public void onSuccess(final List<ThreadData> result) {
                // Results are copied into a new list and handed to the adapter on the current
                // activity's UI thread, because this callback may not run there.
                final ArrayList<ThreadData> list = new ArrayList<>();
                for(ThreadData data : result){
                    list.add(data);
                }

                WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setData(list);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, byte[] body, Throwable e) {
                WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    // api 호출
    private void listAdMessageRequest(String type, int page) {
        mListAdMessageApi.execute(type, page);
    }

    private void setAdListData(AdListResponse response) {

        // The lock tells a scroll-triggered append apart from a fresh load. Only a fresh load
        // clears the container, and both update the total and add the page size to mDataCount.
        if (mLockScrollView) {
            //스크롤에 의한 동일 Area 로드
            mTotalCount = response.getTotal_cnt();
            mDataCount += response.getAd_list().size();
        } else {
            //신규 조회
            mBinding.layoutAdListContainer.removeAllViews();
            mTotalCount = response.getTotal_cnt();
            mDataCount += response.getAd_list().size();
        }

        for (int i = 0 ; i < response.getAd_list().size() ; i++) {
            AdListItemView itemView = new AdListItemView(getActivity());
            AdListModel data = response.getAd_list().get(i);
            itemView.setData(mCurrentType, data);
            // Every row shares one listener, which gets the box type along with the row's model.
            itemView.setOnEventListener(mAdChatListItemListener);
            mBinding.layoutAdListContainer.addView(itemView);
        }

        // Releasing the lock after the views are added lets the next bottom reach ask for the
        // following page; mPage keeps its advanced value.
        mLockScrollView = false;
    }

    /**
     * Public so that outside code can reload the thread list as well; it is also called after
     * alarm and leave requests succeed.
     */
    public void refresh() {
        try {
            // 메신저 채팅 목록 데이터를 갱신한다.
            chatListRequest(WelviRelApp.getUserInfoModel().getUser_xid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void outThreadRequest(String userXid, String threadKey) {
        ProgressUtil.showProgress(getActivity());
        new OutThreadApi(getContext(), userXid, threadKey).request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                // The local thread copy is removed only after the server confirms that the user
                // left, and both that step and the reload run on the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(getActivity());
                        MessageThreadManager.getInstance().removeThread(getContext(), threadKey);
                        refresh();
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, byte[] body, Throwable e) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(getActivity());
                    }
                });
            }
        });

    }

    /**
     * Tapping a received ad message opens its detail screen with the ad index and sender name.
     */
    private OnAdChatItemListener mAdChatListItemListener = new OnAdChatItemListener() {
        @Override
        public void onItemClick(String type, AdListModel model) {
            if (type.equals("R")) {
                AdsMessageDetailActivity.startActivity(getActivity(), type, model.getAd_idx(), model.getUser_name());
            } else if (type.equals("S")) {

            }
        }
    };

}
