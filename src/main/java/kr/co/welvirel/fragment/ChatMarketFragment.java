/*
 * Keeps a list of market chat threads in sync with the server and lets the user switch between a
 * list view and a grid view of it. A load runs through chatListRequest. It filters and sorts the
 * threads, stores the result in WelviRelApp, and feeds it to both adapters. One GridLayoutManager
 * is shared by both adapters, and its span count is switched between 1 and 3 to change views. The
 * sort direction lives in the inherited bDescOrder flag, which the sort button and refreshOrder
 * change. onViewCreated must run first because it creates the adapters and the layout manager that
 * every later refresh uses.
 */
package kr.co.welvirel.fragment;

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
import java.util.List;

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
import kr.co.welvirel.databinding.FragmentChatMarketBinding;
import kr.co.welvirel.fragment.base.ChatBaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.message.api.AlarmThreadApi;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.OutThreadApi;
import kr.co.welvirel.message.api.ThreadGroupListApi;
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
 * Shows only chat threads whose type is WelviRel.CHAT_MARKET_THREAD_TYPE, either as a one-column
 * list or as a three-column grid, sorted by the bDescOrder flag shared through ChatBaseFragment.
 */
public class ChatMarketFragment extends ChatBaseFragment {
    /**
     * Set in onCreateView and used by every later method to reach the RecyclerView, the scroll
     * buttons and the labels, so none of them can run before the view is inflated.
     */
    private FragmentChatMarketBinding mBinding;
    private OnFragmentEventListener mFragmentListener = null;
    private ChatListAdapter mListAdapter;
    private ChatGroupGridAdapter mGridAdapter;
    /**
     * One manager serves both adapters: list mode uses span count 1, and grid mode uses span count
     * 3 with position 0 taking a full row.
     */
    private GridLayoutManager mGridLayoutManager;

    private ListAdMessageApi mListAdMessageApi;
    private String             mCurrentType;
    /**
     * Holds the layout manager's saved scroll state from just before the adapters get new data, so
     * the same position can be restored afterwards.
     */
    private Parcelable               recyclerViewState;

    /**
     * Replaced wholesale by setOnContactMap and handed to both adapters on every successful list
     * load, so a new map shows up only after the next load.
     */
    private HashMap<String, String> mContactMap = new HashMap<>();

    /**
     * Paging counters. initializePagingInfo resets them to page 1 with zero counts.
     */
    private int mPage = 1;
    private int mTotalCount   = 0;
    private int mDataCount    = 0;

    /**
     * Cleared by initializePagingInfo and at the end of setAdListData.
     */
    private boolean            mLockScrollView = false;
    /**
     * Handed to both adapters after each setData call, so item-level order or view-type requests
     * from the adapters come back to this object.
     */
    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {
        @Override
        public void refreshSelFriend() {
        }

        @Override
        public void refreshListType(boolean bListType) {
            // The layout follows the stored preference. In grid mode with 7 threads, position 0
            // fills one row and the remaining 6 fill two rows of three.
            if (Preferences.getSelectFriendListType()) {
                mGridLayoutManager.setSpanCount(3);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0) {
                            return 3;
                        }
                        return 1;
                    }
                });
                mBinding.recyclerView.setAdapter(mGridAdapter);
            }
            else {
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
        public void refreshOrder(boolean bDescOrder) {
            // Re-sorts the cached list in place without a network request and updates the shared
            // flag so the next server load sorts the same way.
            ChatMarketFragment.this.bDescOrder = bDescOrder;
            ArrayList<ThreadData> membersList = WelviRelApp.getChatMarketList();
            Collections.sort(membersList, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);
            mListAdapter.setData(true, membersList);
            mListAdapter.setAdapterListener(mFriendListViewOrderListener);
            mGridAdapter.setData(true, membersList);
            mGridAdapter.setAdapterListener(mFriendListViewOrderListener);
        }

        @Override
        public void reqFriendDelOwner(FriendListModel model) {
        }

        @Override
        public void reqFriendKick(FriendListModel model) {
        }
    };

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public ChatMarketFragment() {
    }

    public static ChatMarketFragment newInstance() {
        ChatMarketFragment fragment = new ChatMarketFragment();
        return fragment;
    }

    public void setOnFragmentListener(OnFragmentEventListener listener) {
        mFragmentListener = listener;
    }

    public void setOnContactMap(HashMap<String, String> contactMap) {
        mContactMap = contactMap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_market, container, false);
        mBinding.setHandlers(this);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // onResume runs after onViewCreated, so the binding and adapters already exist when the
        // theme and list are refreshed here.
        super.onResume();
        updateTheme();
        refreshChatList();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initApi must run before anything calls listAdMessageRequest, which uses the object it
        // creates.
        initApi();
        setUIEventListener();

        mListAdapter = new ChatListAdapter();
        mGridAdapter = new ChatGroupGridAdapter();

        // Starts in one-column list mode. The stored list-type preference is applied once the
        // first chatListRequest response arrives.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);

        // The adapters start with the cached market list; the first chatListRequest response
        // replaces it with the fresh market threads.
        ArrayList<ThreadData> membersList = WelviRelApp.getChatMarketList();
        mListAdapter.setData(true, membersList);
        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
        mGridAdapter.setData(true, membersList);
        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);

        refresh();
    }

    @Override
    public void refreshView() {
        // Both refreshView overloads reload from the server, whatever flag is passed.
        refresh();
    }

    @Override
    public void refreshView(boolean refreshList) {
        refresh();
    }

    @Override
    public void refreshListType(boolean isListType) {
        // True selects the three-column grid, and false selects the single-column list.
        if (isListType) {
            mGridLayoutManager.setSpanCount(3);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 3;
                    }
                    return 1;
                }
            });
            mBinding.recyclerView.setAdapter(mGridAdapter);
        }
        else {
            mGridLayoutManager.setSpanCount(1);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            mBinding.recyclerView.setAdapter(mListAdapter);
        }
        // Both scroll buttons are hidden after the adapter swap. The scroll listener shows them
        // again on the next scroll state change.
        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void refreshChatList() {
        // getActivity() returns null once the fragment is detached. The resulting exception is
        // caught and printed, so no request is sent.
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatListRequest(WelviRelApp.getUserInfoModel().getUser_xid());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTheme() {
        // Picks the dark-theme scroll icons when the global theme flag is set, and is re-run on
        // every resume so a theme change made elsewhere takes effect.
        if (WelviRel.isBlackTheme){
            mBinding.btnScrollTop.setImageResource(R.drawable.btn_scroll_top_bk);
            mBinding.btnScrollBottom.setImageResource(R.drawable.btn_scroll_bottom_bk);
        }
        else{
            mBinding.btnScrollTop.setImageResource(R.drawable.btn_scroll_top);
            mBinding.btnScrollBottom.setImageResource(R.drawable.btn_scroll_bottom);
        }
    }

    private void initApi() {
        // Progress is hidden on failure and cancellation. A successful response does nothing in
        // this callback.
        mListAdMessageApi = new ListAdMessageApi(getActivity(), new ApiBase.ApiCallBack<AdListResponse>() {
            @Override
            public void onFailure(int errCode, String e) {
                ProgressUtil.hideProgress(getActivity());
            }

            @Override
            public void onPreparation() {
            }

            @Override
            public void onCancellation() {
                ProgressUtil.hideProgress(getActivity());
            }

            @Override
            public void onSuccess(int totalSize, AdListResponse obj) {
            }
        });
    }

    private void initializePagingInfo() {
        mTotalCount = 0;
        mDataCount = 0;
        mPage = 1;
        mLockScrollView = false;
    }

    /**
     * 클릭 이벤트 등록
     */
    private void setUIEventListener() {
        mBinding.ibSortList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only flips the flag and the button label. refreshView then reloads from the
                // server, and chatListRequest sorts with the new flag.
                bDescOrder = !bDescOrder;
                mBinding.ibSortList.setText(bDescOrder ? "가↑" : "가↓");
                refreshView();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The last child on screen is used to tell whether the content is taller than the
                // RecyclerView.
                View view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // canScrollVertically(-1) is false at the top. The bottom button is shown there
                // only if the last visible child extends past the view's height, so a list that
                // fits on screen shows no buttons.
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                    if (view != null && view.getBottom() > mBinding.recyclerView.getHeight()) {
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                } else if (!mBinding.recyclerView.canScrollVertically(1)) {
                    Log.d("onScrollStateChanged", "Bottom of list");
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                } else {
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
                // The last position is taken from the list adapter's item count.
                mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount() - 1);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void alarmRequest(boolean isAlarm, String threadId) {
        // Progress is shown here and hidden in both callbacks. A success also reloads the list so
        // the thread's new alarm setting appears.
        ProgressUtil.showProgress(getActivity());
        String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
        // - AlarmThreadApi
        new AlarmThreadApi(getContext(), user_xid, threadId, isAlarm).request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                ProgressUtil.hideProgress(getActivity());
                refresh();
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable throwable) {
                ProgressUtil.hideProgress(getActivity());
            }
        });
    }

    private void chatListRequest(String user_xid) {
        // - ThreadGroupListApi
        new ThreadGroupListApi(WelviRelApp.getAppContext(), user_xid).request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
            @Override
            public void onSuccess(List<ThreadData> threads) {
                ArrayList<ThreadData> secretList = new ArrayList<>();
                String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                for (ThreadData each : threads) {
                    List<ThreadMember> eachMember = each.getMembers(); // 스레드에 등록된 멤버 리스트
                    ThreadMemberExtraData afterDto;
                    // Only market-type threads are kept. Every other thread type is dropped from
                    // the result.
                    if (each.getThreadType() == WelviRel.CHAT_MARKET_THREAD_TYPE) {
                        secretList.add(each);
                        String threadTitle = "";
                        for(int j = 0; j < eachMember.size(); j++){
                            ThreadMember tempMember = eachMember.get(j);
                            // The current user is skipped, so only the other members contribute
                            // names.
                            if (!user_xid.equals(tempMember.getXid())) {
                                afterDto = new ThreadMemberExtraData();
                                // The member's own phone number is the default. A non-empty
                                // user_hp in the member's extra JSON overrides it.
                                String friendPhoneNumber = tempMember.getUserHp();
                                try {
                                    afterDto = ThreadMemberExtraData.parse(new JSONObject(tempMember.getExtraValue()));
                                    String serverPhonenum = afterDto.getUser_hp();
                                    if (serverPhonenum != null && !serverPhonenum.isEmpty()) {
                                        friendPhoneNumber = serverPhonenum;
                                    }
                                    // A name looked up by nickname and phone number wins, and the
                                    // raw nickname is the fallback. With two other members
                                    // resolved as "A" and nickname "B", threadTitle becomes
                                    // "A,B,".
                                    String mobilePhoneName = WelviRelApp.getUserNameByPhoneNum(tempMember.getNickName(), friendPhoneNumber);
                                    if (mobilePhoneName != null && !mobilePhoneName.isEmpty()) {
                                        threadTitle += mobilePhoneName + ",";
                                    } else if (tempMember.getNickName() != null && !tempMember.getNickName().isEmpty()) {
                                        threadTitle += tempMember.getNickName() + ",";
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        /*
                         * INFO: 데이터를 갱신하기 전에 현재 스크롤 position을 저장합니다.
                         * 갱신 후에 다시 해당 position으로 이동시키기 위해서...
                         */
                        recyclerViewState = mBinding.recyclerView.getLayoutManager().onSaveInstanceState();

                        // Contact maps are set before setData so the rebuilt rows use the current
                        // map.
                        mListAdapter.setContactMap(mContactMap);
                        mGridAdapter.setContactMap(mContactMap);

                        // The server order is replaced by the shared comparator chosen from
                        // bDescOrder.
                        Collections.sort(secretList, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);

                        // The sorted list is stored in WelviRelApp so refreshOrder can re-sort it
                        // without another request.
                        WelviRelApp.setChatMarketList(secretList);

                        // Both adapters always receive the same list, so switching views needs no
                        // reload.
                        mListAdapter.setData(true, secretList);
                        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
                        mGridAdapter.setData(true, secretList);
                        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);

                        // This response path decides the view from the chat-list-type preference
                        // and re-applies it on every load.
                        if (Preferences.getChatListType()) {
                            mGridLayoutManager.setSpanCount(3);
                            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    if (position == 0) {
                                        return 3;
                                    }
                                    return 1;
                                }
                            });
                            mBinding.recyclerView.setAdapter(mGridAdapter);
                        } else {
                            mGridLayoutManager.setSpanCount(1);
                            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    return 1;
                                }
                            });
                            mBinding.recyclerView.setAdapter(mListAdapter);
                        }

                        // The count label shows the size of the filtered list. For example, 4
                        // market threads out of 10 returned shows 4.
                        String strCount = String.format("단체 채팅 %d건", secretList.size());
                        mBinding.tvBlockCount.setText(strCount);

                        /*
                         * INFO: 데이터 갱신 후에 position으로 이동합니다.
                         */
                        mBinding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable throwable) {
                // A failed load leaves the adapters and the cached list unchanged and only hides
                // any progress indicator.
                WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());
                    }
                });
            }
        });
    }

    private void listAdMessageRequest(String type, int page) {
        // Delegates to the API object from initApi, whose callback handles the response.
        mListAdMessageApi.execute(type, page);
    }

    private OnAdChatItemListener mAdChatListItemListener = new OnAdChatItemListener() {
        @Override
        public void onItemClick(String type, AdListModel model) {
            // Type "R" opens the detail screen with the ad index and user name. "S" and any other
            // type do nothing.
            if (type.equals("R")) {
                AdsMessageDetailActivity.startActivity(getActivity(), type, model.getAd_idx(), model.getUser_name());
            } else if (type.equals("S")) {
            }
        }
    };

    private void setAdListData(AdListResponse res) {
        // One AdListItemView is built per ad, using the current type and the shared item listener.
        for (int i = 0; i < res.getAd_list().size(); i++) {
            AdListItemView addView = new AdListItemView(getActivity());
            addView.setData(mCurrentType, res.getAd_list().get(i));
            addView.setOnEventListener(mAdChatListItemListener);
        }

        mLockScrollView = false;
    }

    public void refresh() {
        try {
            // Runs on the calling thread, unlike refreshChatList. Any exception while building the
            // request is caught and printed.
            chatListRequest(WelviRelApp.getUserInfoModel().getUser_xid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void outThreadRequest(String threadId, String xid) {
        // - OutThreadApi
        new OutThreadApi(getContext(), xid, threadId).request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                // On success the list reloads on the UI thread so the thread that was left
                // disappears. A failure changes nothing.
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
