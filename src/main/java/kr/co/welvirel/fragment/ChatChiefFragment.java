/*
 * Shows the user's chief-type chat threads in a RecyclerView that switches between a one-column
 * list and a three-column grid, with a list of received ads above it. Each refresh asks the server
 * for the user's full thread list, merges it into the app-wide thread map keyed by thread key,
 * rebuilds member-name aliases, and drops threads the server no longer returns. It then re-sorts
 * the app's chief list, hands it to both adapters and keeps the scroll position. onCreateView must
 * run before onViewCreated, which builds the adapters and layout manager before the first fetch.
 * The sort direction is the inherited bDescOrder flag, which several controls toggle.
 */
package kr.co.welvirel.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.AdsMessageDetailActivity;
import kr.co.welvirel.adapter.ChatGroupGridAdapter;
import kr.co.welvirel.adapter.ChatListAdapter;
import kr.co.welvirel.api.ListAdMessageApi;
import kr.co.welvirel.api.model.AdListModel;
import kr.co.welvirel.api.model.AdListResponse;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.database.ChatManager;
import kr.co.welvirel.databinding.FragmentChatChiefBinding;
import kr.co.welvirel.fragment.base.ChatBaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.message.api.AlarmThreadApi;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.OutThreadApi;
import kr.co.welvirel.message.api.ThreadTotalListApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.message.model.ThreadMemberExtraData;
import kr.co.welvirel.ui.listener.OnAdChatItemListener;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.AdListItemView;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the base chat fragment, which supplies bDescOrder and the
 * refreshView/refreshListType/refreshChatList hooks overridden below.
 */
public class ChatChiefFragment extends ChatBaseFragment {

    private FragmentChatChiefBinding mBinding;
    private ListAdMessageApi mListAdMessageApi;
    private OnFragmentEventListener mFragmentListener = null;

    private ChatListAdapter mListAdapter;
    private ChatGroupGridAdapter mGridAdapter;
    private GridLayoutManager mGridLayoutManager;

    /**
     * Contact data handed to both adapters on every successful thread fetch; setOnContactMap
     * replaces the reference rather than merging into it.
     */
    private HashMap<String, String> mContactMap = new HashMap<>();
    /**
     * Paging state for the ad list: mPage is sent with the first ad request, and
     * initializePagingInfo resets all four fields together.
     */
    private int mPage = 1;
    private int mTotalCount = 0;
    private int mDataCount = 0;
    /**
     * Ad list type, passed both to the ad request and to every ad item view built from its
     * response.
     */
    private String mCurrentType;
    private boolean mLockScrollView = false;
    /**
     * Holds the layout manager state only between saving and restoring it inside one UI update, so
     * refilling the adapters does not jump the list.
     */
    private Parcelable recyclerViewState;

    /**
     * Given to both adapters so their controls can switch the layout or the sort order of this
     * fragment.
     */
    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {

        @Override
        public void refreshListType(boolean bGrid) {
            // The layout is chosen from the bGrid argument.
            if (bGrid) {
                //--그리드 타입으로 변경
                mGridLayoutManager.setSpanCount(3);
                // In grid mode the first position spans all 3 columns and every other item takes
                // one cell; with 7 items, position 0 fills row one, then positions 1–3 and 4–6
                // fill the next two rows.
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position == 0 ? 3 : 1;
                    }
                });

                // The same GridLayoutManager serves both modes; only its span count, its span
                // lookup and the attached adapter change.
                mBinding.recyclerView.setAdapter(mGridAdapter);
            } else {
                //--리스트 타입으로 변경
                mGridLayoutManager.setSpanCount(1);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });

                mBinding.recyclerView.setAdapter(mListAdapter);
            }
        }

        @Override
        public void refreshSelFriend() {

        }

        @Override
        public void refreshOrder(boolean bDescOrder) {
            // Stores the new direction in the inherited flag and refetches; the sort itself is
            // applied in chatListRequest's UI update.
            ChatChiefFragment.this.bDescOrder = bDescOrder;
            refresh();
        }

        @Override
        public void reqFriendDelOwner(FriendListModel data) {

        }

        @Override
        public void reqFriendKick(FriendListModel data) {

        }

    };

    /**
     * 광고메시지 클릭 리스너
     */
    private OnAdChatItemListener mAdChatListItemListener = new OnAdChatItemListener() {
        @Override
        public void onItemClick(String sel_date_ymd, AdListModel adlistModel) {

            // Only the "R" type opens the ad detail screen, passing the ad's index and user name;
            // "S" is matched but does nothing.
            if (sel_date_ymd.equals("R")) {
                AdsMessageDetailActivity.startActivity(
                        getActivity(),
                        sel_date_ymd,
                        adlistModel.getAd_idx(),
                        adlistModel.getUser_name()
                );

            } else if ( sel_date_ymd.equals("S") ) {

            }

        }
    };

    public static ChatChiefFragment newInstance() {
        ChatChiefFragment fragment = new ChatChiefFragment();
        return fragment;
    }

    /**
     * 이벤트 리스너 등록
     *
     * @param listener - 발생된 이벤트를 전달할 리스너
     */
    public void setOnFragmentListener(OnFragmentEventListener listener) {
        mFragmentListener = listener;
    }

    /**
     * Takes effect on the next successful thread fetch, when the map is pushed to both adapters.
     */
    public void setOnContactMap(HashMap<String, String> map) {
        mContactMap = map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Every other method reaches views through mBinding, so this must run before onViewCreated
        // and the listeners; setHandlers lets the layout's bindings call this fragment.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_chief, container, false);
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applies the scroll button icons in case the global theme flag changed while the
        // fragment was paused.
        updateTheme();

        refreshChatList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before listAdMessageRequest below, since it creates mListAdMessageApi;
        // setUIEventListener needs mBinding from onCreateView.
        initApi();
        setUIEventListener();

        mListAdapter = new ChatListAdapter();
        mGridAdapter = new ChatGroupGridAdapter();

        // Starts with one column; grid mode later raises the span count on this same manager.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);

        //--list type
        mBinding.recyclerView.setAdapter(mListAdapter);

        //--공지/리스트 가져오기
        ArrayList<ThreadData> chat_chief_list = WelviRelApp.getChatChiefList();
        // The cached chief list is shown at once, before the network fetch started by refresh()
        // replaces it.
        mListAdapter.setChiefData(chat_chief_list);
        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
        //grid viewtype
        mGridAdapter.setData(chat_chief_list);
        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);

        refresh();

        // The received ads ("R") list above the rooms.
        mCurrentType = "R";
        // Loads page 1 of the received ads into the container above the threads.
        listAdMessageRequest(mCurrentType, mPage);

    }

    @Override
    public void refreshView() {
        refresh();
    }

    @Override
    public void refreshView(boolean smooth_scroll) {
        refresh();
    }

    /**
     * Same layout switch as the adapter listener, and it also hides both scroll buttons because
     * positions change when the adapter is swapped.
     */
    @Override
    public void refreshListType(boolean bGrid) {
        if (bGrid) {
            //--그리드 타입으로 변경
            mGridLayoutManager.setSpanCount(3);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? 3 : 1;
                }
            });

            mBinding.recyclerView.setAdapter(mGridAdapter);
        } else {
            //--리스트 타입으로 변경
            mGridLayoutManager.setSpanCount(1);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });

            mBinding.recyclerView.setAdapter(mListAdapter);
        }

        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void refreshChatList() {

        try {

            // If the fragment is detached, getActivity() returns null and the resulting exception
            // is caught and printed instead of fetching.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                    // 스레드 토탈 리스트 갱신
                    chatListRequest(userXid);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTheme() {

        // Picks the dark or light button icons from the global theme flag.
        if (WelviRel.isBlackTheme) {
            mBinding.btnScrollTop.setImageResource(R.drawable.btn_scroll_top_bk);
            mBinding.btnScrollBottom.setImageResource(R.drawable.btn_scroll_bottom_bk);
        } else {
            mBinding.btnScrollTop.setImageResource(R.drawable.btn_scroll_top);
            mBinding.btnScrollBottom.setImageResource(R.drawable.btn_scroll_bottom);
        }

    }

    private void initApi() {
        // Successful non-null responses are appended as ad views; failure and cancellation only
        // hide the progress indicator.
        mListAdMessageApi = new ListAdMessageApi(getActivity(), new ApiBase.ApiCallBack<AdListResponse>() {
            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(getActivity());
            }

            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int code, AdListResponse response) {
                if (null != response) {
                    setAdListData(response);
                }
            }

            @Override
            public void onCancellation() {
                ProgressUtil.hideProgress(getActivity());
            }
        });
    }

    /**
     * Returns paging to page 1 with no counted items and unlocks scrolling.
     */
    private void initializePagingInfo() {
        mTotalCount = 0;
        mDataCount = 0;
        mPage = 1;
        mLockScrollView = false;
    }

    private void setUIEventListener() {
        mBinding.ibSortList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the inherited sort flag, shows the direction on the button, and refreshes
                // so the list is re-sorted.
                bDescOrder = !bDescOrder;

                mBinding.ibSortList.setText(bDescOrder ? "가↑" : "가↓");
                refreshView();
            }
        });
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // The last attached child; null when the RecyclerView shows no items.
                View bottomView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);

                // canScrollVertically(-1) is false only when the list is at its top, so three
                // cases follow: at top, at bottom, or in between with both buttons shown.
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    // 특정 방향으로 스크롤 할 수 있으면 true 반환, 트리거 RecyclerView가 일부 스크롤 또는 스크롤 가능한 경우를 해당 방향으로 고려
                    // 위쪽
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);

                    // At the top, the bottom button appears only when the list can still scroll
                    // down.
                    if (bottomView != null && mBinding.recyclerView.canScrollVertically(1)) {
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                } else if (!mBinding.recyclerView.canScrollVertically(1)) {
                    // 아래쪽
                    Log.d("onScrollStateChanged", "Bottom of list");
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);

                } else {
                    // 중간
                    Log.d("onScrollStateChanged", "idle");
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.btnScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps to the last position by the list adapter's item count; both adapters are
                // given the same list.
                mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount() - 1);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Sends the alarm on/off setting for one thread with a progress indicator; the thread list is
     * refetched only after success.
     */
    private void alarmRequest(boolean enable, String thread_key) {
        ProgressUtil.showProgress(getActivity());
        String userXid = WelviRelApp.getUserInfoModel().getUser_xid();

        AlarmThreadApi api = new AlarmThreadApi(getContext(), userXid, thread_key, enable);
        api.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void o) {
                // 알람 토글
                ProgressUtil.hideProgress(getActivity());
                refresh();
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable throwable) {
                ProgressUtil.hideProgress(getActivity());
            }
        });
    }

    private void chatListRequest(String userXid) {

        // Uses the application context, so the request does not depend on the fragment's activity.
        ThreadTotalListApi api = new ThreadTotalListApi(WelviRelApp.getAppContext(), userXid);
        api.request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
            @Override
            public void onSuccess(List<ThreadData> list) {

                // Every key already in the map starts in checkMap; each existing thread the server
                // returns is taken out, and whatever remains is removed afterwards.
                HashMap<String, ThreadData> map = WelviRelApp.getChatTotalListMap();
                Set<String> checkMap = new HashSet<>();
                checkMap.addAll(map.keySet());

                String myUserXid = WelviRelApp.getUserInfoModel().getUser_xid();
                // Threads skipped by the filters below stay in checkMap, so if one was already in
                // the map it is removed at the end.
                for (ThreadData data : list) { // 방 갱신
                    // Market threads are left out, and so is any type numbered below the chief
                    // type.
                    if (data.getThreadType() == WelviRel.CHAT_MARKET_THREAD_TYPE) // 마켓 스레드는 제외한다
                        continue;

                    if (data.getThreadType() < WelviRel.CHAT_CHIEF_THREAD_TYPE) // 공지사항 & 리스트를 가져온다
                        continue;

                    List<ThreadMember> mems = data.getMembers();

                    // A known thread is updated in place; an unknown one is added as received.
                    if (map.containsKey(data.getThreadKey())) {

                        ChatManager.getInstance().updateChatInfo(data);

                        // Builds a comma-joined name list of every member except the current user;
                        // with members me, A and B it becomes "A,B," and the trailing comma is
                        // trimmed to "A,B".
                        String alias = "";
                        for (ThreadMember memData : mems) {
                            if (myUserXid.equals(memData.getXid()) == false) {
                                ThreadMemberExtraData dataEx = new ThreadMemberExtraData();
                                // Phone and name start from the member record; a non-empty phone
                                // in the member's extra JSON replaces the phone.
                                String phone = memData.getUserHp();
                                String name = memData.getNickName();

                                // set extraData
                                try {
                                    // If a member's extra value is not valid JSON, the name is
                                    // looked up from the member's own phone number and nickname.
                                    JSONObject json = new JSONObject(memData.getExtraValue());

                                    dataEx = ThreadMemberExtraData.parse(json);

                                    if (dataEx.getUser_hp() != null &&
                                            dataEx.getUser_hp().isEmpty() == false) {
                                        phone = dataEx.getUser_hp();
                                    }

                                    // The display name comes from the app's lookup by nickname and
                                    // phone; it falls back to the nickname, and if that is empty
                                    // too, the member is left out of the alias.
                                    name = WelviRelApp.getUserNameByPhoneNum(
                                            memData.getNickName(),
                                            phone
                                    );

                                    if (name == null || name.isEmpty()) {
                                        if (memData.getNickName() != null && memData.getNickName().isEmpty() == false) {
                                            name = memData.getNickName();
                                        } else {
                                            continue;
                                        }
                                    }

                                    alias += name + ",";

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    name = WelviRelApp.getUserNameByPhoneNum(memData.getNickName(), phone);
                                    if (name == null || name.isEmpty()) {
                                        name = memData.getNickName();
                                    }
                                    if (name != null && name.isEmpty() == false) {
                                        alias += name + ",";
                                    }
                                }

                            }
                        }

                        if (alias.isEmpty() == false) {
                            // Removes the single trailing comma added after the last name.
                            if (alias.lastIndexOf(',') == alias.length() - 1) {
                                try {
                                    alias = alias.substring(0, alias.length() - 1);
                                } catch (StringIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                            map.get(data.getThreadKey()).setAlias(alias);
                        }

                        // A non-empty alias sent by the server overrides the one built from member
                        // names.
                        if (data.getAlias() != null && data.getAlias().isEmpty() == false) {
                            map.get(data.getThreadKey()).setAlias(data.getAlias());
                        }

                        //--UPdate
                        map.get(data.getThreadKey()).setMembers(data.getMembers());
                        map.get(data.getThreadKey()).setLastDate(data.getLastDate());
                        map.get(data.getThreadKey()).setLastMessage(data.getLastMessage());
                        map.get(data.getThreadKey()).setUnReadCount(data.getUnReadCount());
                        map.get(data.getThreadKey()).setThreadType(data.getThreadType());
                        checkMap.remove(data.getThreadKey());

                    } else { // 신규

                        // A new thread is registered with ChatManager and stored in the map under
                        // its thread key.
                        ChatManager.getInstance().addChat(data);
                        map.put(data.getThreadKey(), data);

                    }
                }

                // Removal goes through ChatManager for each key the server no longer returned.
                for (String key : checkMap) { // 리스트에 참여하지 않는 방 삭제
                    ChatManager.getInstance().removeChat(key);
                }

                // UI 갱신
                Activity mActivity = WelviRelApp.getCurrentActivity();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        //--리스트뷰 스크롤 위치 저장
                        recyclerViewState = mBinding.recyclerView.getLayoutManager().onSaveInstanceState();

                        mListAdapter.setContactMap(mContactMap);
                        mGridAdapter.setContactMap(mContactMap);

                        ArrayList<ThreadData> chat_chief_list = WelviRelApp.getChatChiefList();
                        // Sorts the app's chief list in place, choosing the comparator from the
                        // inherited bDescOrder flag.
                        Collections.sort(chat_chief_list, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);

                        //--공지/리스트 가져오기
                        mListAdapter.setData(chat_chief_list);
                        mListAdapter.setAdapterListener(mFriendListViewOrderListener);

                        mGridAdapter.setData(chat_chief_list);
                        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);

                        // The saved preference decides the layout on every refresh, so it
                        // overrides any earlier refreshListType call.
                        if (Preferences.getChatListType()) {
                            //--그리드 타입으로 변경
                            mGridLayoutManager.setSpanCount(3);
                            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    return position == 0 ? 3 : 1;
                                }
                            });

                            mBinding.recyclerView.setAdapter(mGridAdapter);
                        } else {
                            //--리스트 타입으로 변경
                            mGridLayoutManager.setSpanCount(1);
                            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    return 1;
                                }
                            });

                            mBinding.recyclerView.setAdapter(mListAdapter);
                        }

                        // The header shows the number of chief threads shown, e.g. 5 threads give
                        // "단체 채팅 5건".
                        String blockCount = String.format("단체 채팅 %d건", chat_chief_list.size());
                        mBinding.tvBlockCount.setText(blockCount);

                        //--리스트뷰 스크롤 위치 적용
                        mBinding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable throwable) {

                Activity mActivity = WelviRelApp.getCurrentActivity();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The only failure handling is hiding the progress indicator; the list
                        // keeps its previous contents.
                        ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());

                    }
                });
            }
        });
    }

    private void listAdMessageRequest(String date, int pageNo) {

        // Results come back asynchronously through the callback set in initApi.
        mListAdMessageApi.execute(date, pageNo);
    }

    private void setAdListData(AdListResponse response) {

        // Each ad becomes one item view appended to the container; nothing clears the container
        // first, so another call adds more rows below.
        for (int i = 0; i < response.getAd_list().size(); i++) {
            AdListItemView chatListView = new AdListItemView(getActivity());
            chatListView.setData(mCurrentType, response.getAd_list().get(i));
            chatListView.setOnEventListener(mAdChatListItemListener);
            ((ViewGroup) mBinding.getRoot().findViewById(R.id.layout_ad_list_container)).addView(chatListView);
        }

        // Unlocks scrolling once the new ad rows are added.
        mLockScrollView = false;
    }

    /**
     * 스레드 리스트 갱신
     */
    public void refresh() {

        try {

            String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
            // 스레드 토탈 리스트 갱신
            chatListRequest(userXid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 스레드 삭제
     *
     * @param threadKey
     */
    private void outThreadRequest(String xid, String threadKey) {

        OutThreadApi api = new OutThreadApi(getContext(), xid, threadKey);
        api.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable throwable) {

            }
        });
    }

}
