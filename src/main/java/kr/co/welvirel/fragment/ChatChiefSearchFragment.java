/*
 * Searches the current user's chat threads by a keyword and shows the matches as a list or a
 * three-column grid. setSearchKeyword or refresh calls chatListRequest, which fetches every thread
 * for the user and keeps those of the wanted types whose built display name contains the keyword.
 * It then sorts the matches and hands them to both adapters on the UI thread. The layout mode
 * (bListType) and the sort direction (bDescOrder) are shared flags: the sort button flips the
 * direction and re-runs the same search. Scroll buttons appear or hide according to whether the
 * list can still scroll up or down.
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
import kr.co.welvirel.databinding.FragmentChiefChatSearchBinding;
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

public class ChatChiefSearchFragment extends BaseFragment {
    private FragmentChiefChatSearchBinding mBinding;

    private ListAdMessageApi mListAdMessageApi;

    private OnFragmentEventListener mFragmentListener = null;

    private ChatListAdapter mListAdapter;
    private ChatGroupGridAdapter mGridAdapter;

    private GridLayoutManager mGridLayoutManager;

    /**
     * Names keyed by contact, replaced wholesale by setOnContactMap and handed to both adapters
     * each time a search result is shown.
     */
    private HashMap<String, String> mContactMap = new HashMap<String, String>();

    private String mCurrentType;
    /**
     * Starts empty, so a refresh before any keyword is set fetches threads but shows nothing new.
     */
    private String mSearchKeyword = "";

    private ThreadData mChatMe = null;


    /**
     * Paging counters and the scroll lock; initializePagingInfo returns them to the first page
     * with the lock released.
     */
    private int mPage = 1;
    private int mTotalCount = 0;
    private int mDataCount = 0;
    private boolean mLockScrollView = false;


    /**
     * Android recreates fragments through a public no-argument constructor, so creation goes
     * through this or newInstance.
     */
    public ChatChiefSearchFragment() {}

    public static ChatChiefSearchFragment newInstance() {
        return new ChatChiefSearchFragment();
    }

    public void setOnFragmentListener(OnFragmentEventListener listener) {
        mFragmentListener = listener;
    }

    /**
     * The map is kept by reference, not copied, and is read again on every successful search.
     */
    public void setOnContactMap(HashMap<String, String> map) {
        mContactMap = map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chief_chat_search, container, false);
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

        initApi();
        setUIEventListener();

        // Both adapters are built once and reused; switching layouts only swaps which one the
        // RecyclerView holds.
        mListAdapter = new ChatListAdapter();

        mGridAdapter = new ChatGroupGridAdapter();
        // Starts with one span and the list adapter, so the screen is in list mode until
        // refreshListType or a search result switches it.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);

        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);

        // The count label shows zero until the first search result replaces it.
        String countChat = String.format("채팅 %d건", 0);
        mBinding.tvBlockCount.setText(countChat);
    }

    @Override
    public void refreshView() {
        // Re-runs the search with the last layout mode, which chatListRequest records in
        // bListType.
        refresh(this.bListType);
    }

    @Override
    public void refreshView(boolean bGridType) {
        refresh(bGridType);
    }

    @Override
    public void refreshListType(boolean isGridType) {
        // Stored so that later refreshView() calls keep this layout.
        bListType = isGridType;

        if (bListType) {
            // In grid mode the first item spans all three columns and every later item takes one.
            // With six items, position 0 fills row one, positions 1 to 3 fill row two and
            // positions 4 and 5 start row three.
            mGridLayoutManager.setSpanCount(3);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (position == 0) ? 3 : 1;
                }
            });
            mBinding.recyclerView.setAdapter(mGridAdapter);
        }
        else {
            // This span setup matches the one in chatListRequest; both places must change together
            // or a search would undo a layout switch.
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

    private void initApi() {
        // The callbacks only show and hide the progress indicator; the response itself is not read
        // here.
        mListAdMessageApi = new ListAdMessageApi(getActivity(), new ApiBase.ApiCallBack<AdListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(getActivity());
            }

            @Override
            public void onSuccess(int statusCode, AdListResponse response) {
                ProgressUtil.hideProgress(getActivity());
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                ProgressUtil.hideProgress(getActivity());
            }

            @Override
            public void onCancellation() {
                ProgressUtil.hideProgress(getActivity());
            }
        });
    }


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
                // Flipping the flag picks the other comparator in chatListRequest, and the refresh
                // fetches and sorts the threads again.
                bDescOrder = !bDescOrder;

                mBinding.ibSortList.setText(bDescOrder ? "가↑" : "가↓");

                refreshView();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                View lastChildView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);

                // canScrollVertically(-1) is false only when the list cannot move further up, that
                // is, it is at the top.
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    // 스크롤이 가장 처음으로 올라갔을때.
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                    // At the top of the list, the bottom button is shown only when the list can
                    // still scroll down.
                    if (mBinding.recyclerView.canScrollVertically(1)) {
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                }
                else if (!mBinding.recyclerView.canScrollVertically(1)) {
                    // 스크롤이 가장 아래로 내려갔을때.
                    Log.d("onScrollStateChanged", "Bottom of list");
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                }
                else {
                    // Anywhere in the middle, both jump buttons are shown.
                    Log.d("onScrollStateChanged", "idle");
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                }

            }
        });

        mBinding.btnScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons are hidden right after a jump; the next scroll-state change shows
                // them again as needed.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target index is taken from the list adapter's item count in both layouts.
                mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount() - 1);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void setSearchKeyword(final String keyword, final boolean isGridType) {
        // The keyword is stored before the refresh so the request callback filters with the new
        // value.
        mSearchKeyword = keyword;

        refreshView(isGridType);
    }

    private void chatListRequest(String userXid, final boolean bGridType) {
        // Records the requested layout up front, so a later refreshView() reuses it even if this
        // request fails.
        bListType = bGridType;
        ThreadTotalListApi threadTotalListApi = new ThreadTotalListApi(WelviRelApp.getAppContext(), userXid);
        threadTotalListApi.request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
            @Override
            public void onSuccess(List<ThreadData> threadDataList) {
                // An empty keyword makes the whole result ignored, so the displayed list and count
                // stay as they were.
                if (mSearchKeyword.length() != 0 && !mSearchKeyword.equals("")) {
                    Preferences.getMyChattingThreadKey();
                    mChatMe = null;
                    List<ThreadData> searchThreadList = new ArrayList<>();

                    // reset per thread: a thread without members has an empty name
                    String chatName = "";

                    for(ThreadData data : threadDataList) {
                        // Market threads are skipped, as is any thread type below the chief type;
                        // all other types are searched.
                        if (data.getThreadType() == WelviRel.CHAT_MARKET_THREAD_TYPE)
                            continue;
                        if (data.getThreadType() < WelviRel.CHAT_CHIEF_THREAD_TYPE)
                            continue;

                        // Cleared for each thread so a name from an earlier thread never carries
                        // over.
                        chatName = "";

                        // The comparison is case-insensitive, so "y" also marks a direct thread.
                        if (data.getIsDirect().toUpperCase().equals("Y")) {
                            if(data.getMembers().size() > 0) {
                                chatName = "";

                                // the name comes from the first member other than the current user
                                for (ThreadMember member: data.getMembers()) {
                                    // Skips the current user so a direct chat is named after the
                                    // other person.
                                    if (member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                        continue;
                                    }

                                    ThreadMemberExtraData extraData = new ThreadMemberExtraData();

                                    String userHp = member.getUserHp();
                                    try {
                                        // A non-empty user_hp in the member's extra JSON overrides
                                        // the member's own phone number for the name lookup.
                                        extraData = extraData.parse(new JSONObject(member.getExtraValue()));
                                        String sExtra = extraData.getUser_hp();
                                        userHp = (sExtra == null || sExtra.isEmpty()) ? userHp : sExtra;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // The lookup resolves a display name from the phone number,
                                    // and the nickname is used when it returns null or empty.
                                    String userName = WelviRelApp.getUserNameByPhoneNum(member.getNickName(), userHp);
                                    if (userName == null || userName.equals("")) {
                                        userName = member.getNickName();
                                    }
                                    chatName = userName;
                                    // Only the first member other than the current user is tried.
                                    // If that member's extra data fails to parse, the member's own
                                    // phone number is used for the lookup.
                                    break;
                                }
                            }
                        }
                        else {
                            // Group threads are named after every member, the current user
                            // included, in member order.
                            if(data.getMembers().size() > 0) {
                                String name = "";
                                int count = 0;
                                for (ThreadMember member: data.getMembers()) {
                                    String userName = "";
                                    ThreadMemberExtraData extraData = new ThreadMemberExtraData();

                                    String userHp = member.getUserHp();
                                    try {
                                        extraData = extraData.parse(new JSONObject(member.getExtraValue()));
                                        String sExtra = extraData.getUser_hp();
                                        userHp = (sExtra == null || sExtra.isEmpty()) ? userHp : sExtra;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    userName = WelviRelApp.getUserNameByPhoneNum(member.getNickName(), userHp);
                                    if (userName == null || userName.equals("")) {
                                        userName = member.getNickName();
                                    }

                                    // Names are joined with commas and no comma follows the last
                                    // one. Members A, B and C give "A,B,C", so the keyword "b"
                                    // matches that thread after both sides are lowercased.
                                    name += userName;

                                    if (count != data.getMembers().size() - 1) {
                                        name += ",";
                                    }
                                    ++count;
                                }

                                chatName = name;
                            }
                        }

                        // Keeps a thread only when its built name, lowercased, contains the
                        // keyword, lowercased as well.
                        if (chatName.toLowerCase().contains(mSearchKeyword.toLowerCase())) {
                            searchThreadList.add(data);
                        }
                    }

                    // The callback may run off the main thread, so adapter and view updates are
                    // posted to the current activity's UI thread.
                    WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mListAdapter.setContactMap(mContactMap);
                                mGridAdapter.setContactMap(mContactMap);

                                // Sorting happens just before both adapters receive the same list,
                                // so list and grid show the matches in one order.
                                Collections.sort(searchThreadList, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);
                                mListAdapter.setData(searchThreadList, ChatListAdapter.ChatHolderType.FRIEND_SEARCH);
                                mGridAdapter.setData(searchThreadList, ChatListAdapter.ChatHolderType.FRIEND_SEARCH);

                                // Applies the layout chosen for this request, repeating the setup
                                // in refreshListType.
                                if (bGridType) {
                                    mGridLayoutManager.setSpanCount(3);
                                    mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                        @Override
                                        public int getSpanSize(int position) {
                                            return (position == 0) ? 3 : 1;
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

                                // The label shows how many threads matched, not how many were
                                // fetched.
                                String countChat = String.format("채팅 %d건", searchThreadList.size());
                                mBinding.tvBlockCount.setText(countChat);
                            }
                        });

                }
            }

            @Override
            public void onFailure(int statusCode, byte[] res, Throwable error) {
                WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    private OnAdChatItemListener mAdChatListItemListener = new OnAdChatItemListener() {
        @Override
        public void onItemClick(String type, AdListModel model) {
            // Type "R" opens the message detail screen for the ad's index and user name.
            if (type.equals("R")) {
                AdsMessageDetailActivity.startActivity(getActivity(), type, model.getAd_idx(), model.getUser_name());
            }
            else if (type.equals("S")) {

            }
        }
    };


    /**
     * The type and page go to the ad list request, whose callbacks set up in initApi show and hide
     * progress.
     */
    private void listAdMessageRequest(String type, int page) {
        mListAdMessageApi.execute(type, page);
    }

    private void setAdListData(AdListResponse response) {
        for (int i = 0; i < response.getAd_list().size(); i++) {
            AdListItemView listItem = new AdListItemView(getActivity());
            // Each item view is given the current type and the listener above.
            listItem.setData(mCurrentType, response.getAd_list().get(i));
            listItem.setOnEventListener(mAdChatListItemListener);
        }

        // Releases the scroll lock once the page's items are processed.
        mLockScrollView = false;
    }

    public void refresh(boolean bGridType) {
        try {
            // Any exception here is caught and printed, so no request is sent and the list stays
            // unchanged.
            String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
            chatListRequest(userXid, bGridType);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void outThreadRequest(String threadKey, String userXid) {
        // Progress is shown before the leave request and hidden on success, just before the
        // refresh.
        ProgressUtil.showProgress(getActivity());

        OutThreadApi outThreadApi = new OutThreadApi(getContext(), userXid, threadKey);
        outThreadApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(getActivity());

                        // The refresh after leaving uses the saved friend-search list type rather
                        // than the last layout flag.
                        boolean bType = Preferences.getSearchFriendListType();
                        refresh(bType);
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] res, Throwable error) {

            }
        });
    }

}
