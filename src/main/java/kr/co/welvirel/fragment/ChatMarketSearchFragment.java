/*
 * Shows the current user's market chat threads whose member names contain a search keyword, in
 * either a one-column list or a three-column grid. A caller sets the keyword with
 * setSearchKeyword, which goes through refreshView and refresh to chatListRequest. That request
 * fetches every thread, builds a display name for each market thread and keeps the matches. On the
 * UI thread it then sorts them, gives the same list to both adapters, switches the layout and
 * updates the count label. The inherited bListType and bDescOrder flags choose the layout and the
 * sort order, and onViewCreated must run first because it creates the adapters and the layout
 * manager.
 */
package kr.co.welvirel.fragment;

import android.os.Bundle;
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
import kr.co.welvirel.databinding.FragmentMarketChatSearchBinding;
import kr.co.welvirel.fragment.base.BaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search results screen for market chats; the list and grid adapters always hold the same result
 * set, and only the one attached to the RecyclerView is visible.
 */
public class ChatMarketSearchFragment extends BaseFragment {
    private OnFragmentEventListener mFragmentListener = null;
    private FragmentMarketChatSearchBinding mBinding;

    private ChatListAdapter         mListAdapter;
    private ChatGroupGridAdapter    mGridAdapter;
    private GridLayoutManager       mGridLayoutManager;


    /**
     * Handed to both adapters each time search results are shown; a map passed to setOnContactMap
     * replaces this empty default.
     */
    private HashMap<String, String> mContactMap = new HashMap<>();
    private String                  mCurrentType;
    /**
     * While this is empty, the success callback of chatListRequest returns without touching the
     * adapters, so the screen keeps whatever it last showed.
     */
    private String                  mSearchKeyword = "";

    /**
     * Cleared to null at the start of every successful thread fetch.
     */
    private ThreadData              mChatMe = null;

    /**
     * Paging state; initializePagingInfo puts it back to page 1, zero counts and an unlocked
     * scroll.
     */
    private int                     mPage = 1;
    private int                     mTotalCount = 0;
    private int                     mDataCount = 0;
    /**
     * Cleared by setAdListData once a page of ads has been handled.
     */
    private boolean                 mLockScrollView = false;


    private ListAdMessageApi        mListAdMessageApi;

    public static ChatMarketSearchFragment newInstance() {
        ChatMarketSearchFragment fragment = new ChatMarketSearchFragment();
        return fragment;
    }

    public void setOnFragmentListener(OnFragmentEventListener listener) {
        this.mFragmentListener = listener;
    }

    /**
     * Stores the caller's map reference without copying it; the adapters receive it on the next
     * successful search.
     */
    public void setOnContactMap(HashMap<String, String> map) {
        mContactMap = map;
    }

    // UI접근 Listener
    private OnAdChatItemListener mAdChatListItemListener = new OnAdChatItemListener() {
        @Override
        public void onItemClick(String type, AdListModel model) {
            // Only type "R" opens the ad message detail screen, passing the ad index and user name
            // from the model; other types open nothing here.
            if(type.equals("R")) {
                AdsMessageDetailActivity.startActivity(getActivity(), type, model.getAd_idx(), model.getUser_name());
            } else if(type.equals("S")) {

            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_chat_search, container, false);

        // Exposes this fragment to the layout's data-binding expressions as the handlers variable.
        mBinding.setHandlers(this);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before the adapters exist; they read mListAdapter only when they
        // fire.
        initApi();
        setUIEventListener();

        mListAdapter = new ChatListAdapter();
        mGridAdapter = new ChatGroupGridAdapter();
        // One layout manager serves both modes, and only its span count and span lookup change; it
        // starts with one span for list mode.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);

        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        // Starts in list mode with an empty adapter until a search result arrives.
        mBinding.recyclerView.setAdapter(mListAdapter);

        // Shows a zero count until the first search completes.
        final String countMsg = String.format("채팅 %d건", 0);
        mBinding.tvBlockCount.setText(countMsg);
    }

    @Override
    public void refreshView() {
        // Reruns the search with the layout mode last stored in bListType.
        refresh(bListType);
    }

    @Override
    public void refreshView(boolean type)
    {
        refresh(type);
    }

    @Override
    public void refreshListType(boolean listType) {
        // Stores the mode so that later refreshView() calls keep it; unlike refresh, this switches
        // the layout without fetching threads again.
        bListType = listType;
        if(bListType == true) {
            // In grid mode position 0 takes all three spans and fills a row, and each later item
            // takes one span; for example, 7 items lay out as rows of 1, 3 and 3.
            mGridLayoutManager.setSpanCount(3);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (position == 0 ) ? 3 :1;
                }
            });
            mBinding.recyclerView.setAdapter(mGridAdapter);
        } else {
            // List mode uses one span with every item one span wide, replacing the grid lookup
            // that would otherwise stay set.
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

    /**
     * The progress dialog is shown when the ad-list call starts; the success, failure and
     * cancellation callbacks each hide it again.
     */
    private void initApi() {
        mListAdMessageApi = new ListAdMessageApi(getActivity(), new ApiBase.ApiCallBack<AdListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(getActivity());
            }

            @Override
            public void onSuccess(int httpStatus, AdListResponse response) {
                ProgressUtil.hideProgress(getActivity());
            }

            @Override
            public void onFailure(int httpStatus, String e) {
                ProgressUtil.hideProgress(getActivity());
            }

            @Override
            public void onCancellation() {
                ProgressUtil.hideProgress(getActivity());
            }
        });
    }

    /**
     * Puts paging back to its starting values: page 1, no counts, scrolling unlocked.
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
            public void onClick(View v) {
                // Toggles the sort direction, relabels the button, then fetches again; the new
                // order takes effect when the results are sorted on the UI thread.
                bDescOrder = !bDescOrder;
                mBinding.ibSortList.setText(bDescOrder ? "가↑" : "가↓");
                refreshView();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The last attached child; it is null when the list has no children, which stops
                // the bottom button from being shown at the top.
                View v = recyclerView.getChildAt(recyclerView.getChildCount() -1);

                // When canScrollVertically(-1) is false the list is at its top, and when
                // canScrollVertically(1) is false it is at its bottom; a list short enough to fit
                // passes the first check, so it is treated as being at the top.
                if(!mBinding.recyclerView.canScrollVertically(-1)){
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                    // At the top, the bottom button appears only when the list can still scroll
                    // down.
                    if(v != null && (mBinding.recyclerView.canScrollVertically(1))) {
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
            public void onClick(View v) {
                // Jumps without animation and hides both buttons; the scroll listener shows them
                // again on the next scroll state change.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the list adapter's item count to find the last position, even while the
                // grid adapter is the one attached.
                mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount()-1);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Stores the keyword before refreshing because the success callback reads mSearchKeyword when
     * the reply arrives, not when the request is made.
     */
    public void setSearchKeyword(String keyword,boolean listType) {
        mSearchKeyword = keyword;
        refreshView(listType);
    }

    private void chatListRequest(final String userXId, final boolean isGridType) {
        // Records the mode before the request is sent, so refreshView() calls made before the
        // reply already use it.
        bListType = isGridType;
        ThreadTotalListApi threadTotalListApi = new ThreadTotalListApi(WelviRelApp.getAppContext(), userXId);
        threadTotalListApi.request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
            @Override
            public void onSuccess(List<ThreadData> data) {
                // With an empty keyword nothing is filtered or shown, and the adapters keep their
                // previous data.
                if( mSearchKeyword.length() == 0 || mSearchKeyword.equals("")) {
                    return;
                }

                Preferences.getMyChattingThreadKey();
                mChatMe = null;
                final ArrayList<ThreadData> threadList = new ArrayList<>();

                // Reset for each market thread, so a thread without members has an empty name
                String uName = "";
                for (ThreadData threadData : data) {
                    // Only market-type threads can match; threads of other types are never added
                    // to the results.
                    if(threadData.getThreadType() == WelviRel.CHAT_MARKET_THREAD_TYPE) {
                        uName = "";
                        // A direct thread takes the name of the first member whose xid differs
                        // from the current user's. A direct thread containing only the user keeps
                        // an empty name, which no non-empty keyword can match.
                        if (threadData.getIsDirect().toUpperCase().equals("Y")) {
                            if (threadData.getMembers().size() > 0) {
                                uName = "";
                                for (ThreadMember data1 : threadData.getMembers()) {
                                    if (!data1.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                        ThreadMemberExtraData extraData = new ThreadMemberExtraData();
                                        String userHp = data1.getUserHp();
                                        try {
                                            // The member's extra JSON may carry a phone number
                                            // that overrides the member's own user_hp. That phone
                                            // number is used to look up a contact name, and the
                                            // nickname is used when the lookup gives null or an
                                            // empty string.
                                            JSONObject jObj = new JSONObject(data1.getExtraValue());
                                            ThreadMemberExtraData tmpDATA = ThreadMemberExtraData.parse(jObj);

                                            String threadUserPhone = tmpDATA.getUser_hp();
                                            if (threadUserPhone != null && !threadUserPhone.isEmpty()) {
                                                userHp = threadUserPhone;
                                            }
                                            uName = WelviRelApp.getUserNameByPhoneNum(data1.getNickName(), userHp);
                                            if (uName == null || uName.equals("")) {
                                                uName = data1.getNickName();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            uName = data1.getNickName();
                                        }
                                        break;
                                    }
                                }
                            }
                        } else {
                            // A group thread joins the names of all its members, the current user
                            // included, with commas and no spaces; members Ann, Bo and Cy give
                            // "Ann,Bo,Cy".
                            if (threadData.getMembers().size() > 0)
                            {
                                uName = "";
                                int xi = 0;

                                for (ThreadMember data1 : threadData.getMembers()) {
                                    ThreadMemberExtraData extraData = new ThreadMemberExtraData();
                                    String userHp = data1.getUserHp();
                                    try {
                                        JSONObject jObj = new JSONObject(data1.getExtraValue());
                                        ThreadMemberExtraData tmpDATA = ThreadMemberExtraData.parse(jObj);

                                        String threadUserPhone = tmpDATA.getUser_hp();
                                        if (threadUserPhone != null && !threadUserPhone.isEmpty()) {
                                            userHp = threadUserPhone;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    String memberName = WelviRelApp.getUserNameByPhoneNum(data1.getNickName(), userHp);
                                    if (memberName == null || memberName.equals("")) {
                                        uName = uName + data1.getNickName();
                                    } else {
                                        uName = uName + memberName;
                                    }

                                    // Index xi keeps a comma from being added after the last
                                    // member.
                                    if (xi != threadData.getMembers().size() - 1) {
                                        uName = uName + ",";
                                    }
                                    xi++;
                                }
                            }
                        }

                        // A case-insensitive substring test on the whole joined name, so "bo"
                        // matches "Ann,Bo,Cy", and so does a keyword that spans a comma, such as
                        // "n,b".
                        final boolean bMember = uName.toLowerCase().contains(mSearchKeyword.toLowerCase());
                        if (bMember) {
                            threadList.add(threadData);
                        }
                    }
                }

                // Adapter and view changes are posted to the current activity's UI thread, since
                // Android views may only be touched there.
                WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        mListAdapter.setContactMap(mContactMap);
                        mGridAdapter.setContactMap(mContactMap);

                        // Sorting happens after filtering, and bDescOrder is read at this moment,
                        // not when the request started.
                        Collections.sort(threadList, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);

                        // Both adapters receive the same filtered, sorted list, so a later switch
                        // between layout modes needs no second fetch.
                        mListAdapter.setData(threadList, ChatListAdapter.ChatHolderType.FRIEND_SEARCH);
                        mGridAdapter.setData(threadList, ChatListAdapter.ChatHolderType.FRIEND_SEARCH);

                        // The same layout switch as in refreshListType, driven by the mode passed
                        // to this request.
                        if(isGridType == true) {
                            mGridLayoutManager.setSpanCount(3);
                            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    return (position == 0 ) ? 3 :1;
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

                        // Counts only the threads that matched the keyword.
                        final String countMsg = String.format("채팅 %d건", threadList.size());
                        mBinding.tvBlockCount.setText(countMsg);
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable e) {
                // On failure the screen is left as it was.
                WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }
        });
    }

    /**
     * Starts the ad-list call for a type and page; the callback built in initApi shows and hides
     * the progress dialog.
     */
    private void listAdMessageRequest(String type, int page) {
        mListAdMessageApi.execute(type, page);
    }

    /**
     * Creates an item view for each ad in the response, giving it mCurrentType and the click
     * listener, then unlocks scrolling.
     */
    private void setAdListData(AdListResponse adListRes) {
        for (int i = 0; i < adListRes.getAd_list().size(); i++) {
            AdListItemView listItemView = new AdListItemView(getActivity());
            listItemView.setData(mCurrentType, adListRes.getAd_list().get(i));
            listItemView.setOnEventListener(mAdChatListItemListener);
        }

        mLockScrollView = false;
    }

    /**
     * Any exception thrown while starting the request is printed and not rethrown, so the screen
     * keeps its current data.
     */
    public void refresh(boolean type)
    {
        try {
            chatListRequest(WelviRelApp.getUserInfoModel().getUser_xid(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog and sends OutThreadApi for the given thread key and user; on
     * success it hides the dialog and reruns the search.
     */
    private void outThreadRequest(String threadKey,String user_xid){
        ProgressUtil.showProgress(getActivity());

        OutThreadApi outThreadApi = new OutThreadApi(getContext(),user_xid,threadKey);
        outThreadApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // This refresh uses the layout mode read from Preferences, not bListType.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(getActivity());
                        refresh(Preferences.getSearchFriendListType());
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable e) {
            }
        });
    }
}
