/*
 * Shows the user's group chat threads in a RecyclerView that switches between a one-column list
 * adapter and a three-column grid adapter, where the grid's first item spans the full width. When
 * the view is created and on each resume, the fragment requests the thread list from the server.
 * The success callback merges the result into the app-wide chat group map and ChatManager: new
 * threads are added, known ones are updated in place, and any the response does not confirm are
 * removed. It then sorts the list on the UI thread, rebinds both adapters, picks the layout from
 * Preferences and restores the scroll position. Scroll listeners and two buttons show or hide the
 * jump-to-top and jump-to-bottom controls.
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
import kr.co.welvirel.databinding.FragmentChatGroupBinding;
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

public class ChatGroupFragment extends ChatBaseFragment {

    /**
     * Inflated in onCreateView; every method that touches views assumes it is already set.
     */
    private FragmentChatGroupBinding mBinding;
    /**
     * Both adapters receive the same list and the same order listener, but only one is attached to
     * the RecyclerView at a time.
     */
    private ChatListAdapter mListAdapter;
    private ChatGroupGridAdapter mGridAdapter;
    /**
     * Created in initApi; its callback only hides the progress indicator, on failure or
     * cancellation.
     */
    private ListAdMessageApi mListAdMessageApi;
    // Listener
    private OnFragmentEventListener mFragmentListener = null;
    // Properties
    private HashMap<String, String> mContactMap = new HashMap<>();
    /**
     * Paging state is reset to page 1 with zero counts by initializePagingInfo; setAdListData
     * clears mLockScrollView.
     */
    private int mPage = 1;
    private int mTotalCount = 0;
    private int mDataCount = 0;
    private boolean mLockScrollView = false;
    /**
     * Passed along with each ad in setAdListData.
     */
    private String mCurrentType;

    /**
     * A single manager is reused, and switching modes only changes its span count and lookup, so
     * state saved from it in chatListRequest can be restored after an adapter swap.
     */
    private GridLayoutManager mGridLayoutManager;
    // saving recycler view state using parcelable
    private Parcelable recyclerViewState;

    /**
     * Takes no arguments; the listener and contact map are supplied afterwards through the
     * setters.
     */
    public static ChatGroupFragment newInstance() {
        return new ChatGroupFragment();
    }

    public void setOnFragmentListener(OnFragmentEventListener listener) {
        mFragmentListener = listener;
    }

    /**
     * Only the reference is replaced; the adapters receive the map on the next successful list
     * load, not immediately.
     */
    public void setOnContactMap(HashMap<String, String> map) {
        mContactMap = map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached by the fragment framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_group, container, false);
        // Makes this fragment available to the layout's binding expressions as the handler object.
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the scroll button icons follow a theme change made
        // elsewhere.
        updateTheme();
        refreshChatList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initApi();
        setUIEventListener();
        mListAdapter = new ChatListAdapter();
        mGridAdapter = new ChatGroupGridAdapter();
        // Starts with span count 1 (list mode); the grid-or-list choice from Preferences is
        // applied only when a list response arrives.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);
        // The cached list is shown at once while the request runs; both adapters receive the same
        // ArrayList instance.
        ArrayList<ThreadData> dataList = WelviRelApp.getChatGroupList();
        mListAdapter.setData(dataList);
        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
        mGridAdapter.setData(dataList);
        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);
        // onResume also calls refreshChatList, and Android runs onViewCreated before onResume, so
        // the first display issues two list requests.
        refresh();
    }

    @Override
    public void refreshView() {
        refresh();
    }

    @Override
    public void refreshView(boolean reset) {
        refresh();
    }

    @Override
    public void refreshListType(boolean gridType) {
        // In grid mode there are 3 columns and position 0 spans all of them; for example, 7 items
        // lay out as one full-width row followed by two rows of 3.
        if (gridType) {
            mGridLayoutManager.setSpanCount(3);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public int getSpanSize(int position) {
                    return (position == 0) ? 3 : 1;
                }
            });
            mBinding.recyclerView.setAdapter(mGridAdapter);
        } else {
            mGridLayoutManager.setSpanCount(1);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            mBinding.recyclerView.setAdapter(mListAdapter);
        }
        // Both buttons stay hidden until the scroll listener re-evaluates them on the next scroll
        // state change.
        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void refreshChatList() {
        try {
            // If the fragment is detached, getActivity() returns null; the resulting exception is
            // caught and printed, and no request is made.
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

    /**
     * Chooses the scroll button images from the global WelviRel.isBlackTheme flag.
     */
    private void updateTheme () {
        if (WelviRel.isBlackTheme) {
            mBinding.btnScrollTop.setImageResource(R.drawable.btn_scroll_top_bk);
            mBinding.btnScrollBottom.setImageResource(R.drawable.btn_scroll_bottom_bk);
        } else {
            mBinding.btnScrollTop.setImageResource(R.drawable.btn_scroll_top);
            mBinding.btnScrollBottom.setImageResource(R.drawable.btn_scroll_bottom);
        }
    }

    private void initApi() {
        // Only failure and cancellation have an effect here: both hide the progress indicator.
        mListAdMessageApi = new ListAdMessageApi(getActivity(), new ApiBase.ApiCallBack<AdListResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(getActivity());
            }

            @Override
            public void onSuccess(int code, AdListResponse result) {

            }

            @Override
            public void onCancellation() {
                ProgressUtil.hideProgress(getActivity());
            }
        });
    }

    /**
     * Restores paging to page 1 with zero counts and scrolling unlocked.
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
                // Flips the sort flag and the arrow label, then reloads from the server; the new
                // order takes effect when chatListRequest sorts the response.
                bDescOrder = !bDescOrder;
                String text = bDescOrder ? "가↑" : "가↓";
                mBinding.ibSortList.setText(text);
                refreshView();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Null when the RecyclerView has no attached children, for example when the list
                // is empty.
                View lastChildView = recyclerView.getChildAt((recyclerView.getChildCount() - 1));
                // Top is checked first, so a list too short to scroll either way counts as top:
                // the top button is hidden and the bottom button is not made visible.
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                    // At the top, the bottom button appears only when the list can still scroll
                    // down.
                    if (lastChildView != null && mBinding.recyclerView.canScrollVertically(1)) {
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
                // Jumps without animation and hides both buttons; they reappear on the next scroll
                // state change.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target index is the list adapter's item count minus one; for example, 12
                // threads scroll to position 11.
                mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount() - 1);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * Sends the on/off alarm setting for one thread as the current user, with a progress indicator
     * shown; success hides it and reloads the list, failure only hides it.
     */
    private void alarmRequest(boolean onOff, String threadKey) {
        ProgressUtil.showProgress(getActivity());

        String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
        new AlarmThreadApi(getContext(), userXid, threadKey, onOff)
                .request(new BaseHttpRequest.APICallbackListener<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        ProgressUtil.hideProgress(getActivity());
                        refresh();
                    }

                    @Override
                    public void onFailure(int statusCode, byte[] body, Throwable error) {
                        ProgressUtil.hideProgress(getActivity());
                    }
                });
    }

    private void chatListRequest(String userXid) {
        // Built with the application context rather than this fragment's activity.
        new ThreadGroupListApi(WelviRelApp.getAppContext(), userXid).request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
            @Override
            public void onSuccess(List<ThreadData> result) {
                // removeKeySet starts with every locally known thread key; each key confirmed by
                // the response is taken out, so the set ends with only stale threads.
                HashMap<String, ThreadData> hashMap = WelviRelApp.getChatGroupMap();
                Set<String> removeKeySet = new HashSet<String>();
                removeKeySet.addAll(hashMap.keySet());

                String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                boolean hasChanged = false;
                for (ThreadData data : result) {
                    // Market threads are skipped, so they are never confirmed; one present in the
                    // local map is deleted by the removal loop below.
                    if (data.getThreadType() == WelviRel.CHAT_MARKET_THREAD_TYPE) {
                        continue;
                    }
                    if (hashMap.containsKey(data.getThreadKey())) {
                        // A known thread is persisted through ChatManager, and then the in-memory
                        // map entry is updated field by field.
                        ChatManager.getInstance().updateChatInfo(data);

                        // Builds a display alias from every member except the current user, joined
                        // by commas. For example, self, B and C give "B,C," here and "B,C" after
                        // the trailing comma is cut. A member whose extra value fails JSON parsing
                        // is looked up by their own phone number and nickname.
                        String alias = "";
                        for (ThreadMember threadMember : data.getMembers()) {
                            if (userXid.equals(threadMember.getXid())) continue;

                            String userPhoneName = "";
                            ThreadMemberExtraData memberExtra = new ThreadMemberExtraData();
                            // The phone number starts as the member's userHp and is replaced by
                            // user_hp from the extra JSON when that value is non-empty.
                            userPhoneName = threadMember.getUserHp();
                            try {
                                JSONObject memberExtraObj = new JSONObject(threadMember.getExtraValue());
                                memberExtra = ThreadMemberExtraData.parse(memberExtraObj);
                                String userHp = memberExtra.getUser_hp();
                                if (userHp != null && !userHp.isEmpty()) {
                                    userPhoneName = userHp;
                                }
                                String name = WelviRelApp.getUserNameByPhoneNum(threadMember.getNickName(), userPhoneName);
                                if (name != null && !name.isEmpty()) {
                                    alias += name + ",";
                                } else if (threadMember.getNickName() != null && !threadMember.getNickName().isEmpty()) {
                                    alias += threadMember.getNickName() + ",";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                String name = WelviRelApp.getUserNameByPhoneNum(threadMember.getNickName(), userPhoneName);
                                if (name != null && !name.isEmpty()) {
                                    alias += name + ",";
                                } else if (threadMember.getNickName() != null && !threadMember.getNickName().isEmpty()) {
                                    alias += threadMember.getNickName() + ",";
                                }
                            }
                        }

                        if (!alias.isEmpty()) {
                            if (alias.lastIndexOf(',') == alias.length() - 1) {
                                try {
                                    alias = alias.substring(0, (alias.length() - 1));
                                } catch (StringIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                            hashMap.get(data.getThreadKey()).setAlias(alias);
                        }
                        // This runs after the built alias, so a non-empty server alias wins; for
                        // example, alias "Team" with members B and C gives "Team".
                        if (data.getAlias() != null && !data.getAlias().isEmpty()) {
                            hashMap.get(data.getThreadKey()).setAlias(data.getAlias());
                        }

                        // The existing map object is kept and its fields are overwritten, instead
                        // of being replaced by the new data object.
                        hashMap.get(data.getThreadKey()).setMembers(data.getMembers());
                        hashMap.get(data.getThreadKey()).setLastDate(data.getLastDate());
                        hashMap.get(data.getThreadKey()).setLastMessage(data.getLastMessage());
                        hashMap.get(data.getThreadKey()).setUnReadCount(data.getUnReadCount());
                        hashMap.get(data.getThreadKey()).setThreadType(data.getThreadType());
                        removeKeySet.remove(data.getThreadKey());
                    } else {
                        // A thread the map does not know is stored in ChatManager and the map, and
                        // marks the cached list for rebuilding.
                        hasChanged = true;
                        ChatManager.getInstance().addChat(data);
                        hashMap.put(data.getThreadKey(), data);
                    }
                }

                // Keys still here were held locally but not confirmed by this response, so they
                // are deleted through ChatManager and from the in-memory map.
                for (String key : removeKeySet) {
                    ChatManager.getInstance().removeChat(key);
                    hashMap.remove(key);
                    hasChanged = true;
                }

                // Only a newly added or removed thread sets hasChanged. Then the cached list is rebuilt from
                // ChatManager. Updates to existing entries are made in place on the map's objects.
                if (hasChanged) {
                    ArrayList<ThreadData> dataList = ChatManager.getInstance().selectChat();
                    WelviRelApp.setChatList(dataList);
                }

                // View updates must run on the UI thread, so they are posted through the app's
                // current activity.
                Activity activity = WelviRelApp.getCurrentActivity();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // save recycler view state
                        recyclerViewState = mBinding.recyclerView.getLayoutManager().onSaveInstanceState();

                        mListAdapter.setContactMap(mContactMap);
                        mGridAdapter.setContactMap(mContactMap);

                        ArrayList<ThreadData> dataList = WelviRelApp.getChatGroupList();
                        // Sorts the list from getChatGroupList in place, descending or ascending
                        // according to bDescOrder.
                        Collections.sort(dataList, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);
                        mListAdapter.setData(dataList);
                        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
                        mGridAdapter.setData(dataList);
                        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);

                        // True selects the grid layout, configured the same way as
                        // refreshListType(true).
                        if (Preferences.getChatListType()) {
                            mGridLayoutManager.setSpanCount(3);
                            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                public int getSpanSize(int position) {
                                    return (position == 0) ? 3 : 1;
                                }
                            });
                            mBinding.recyclerView.setAdapter(mGridAdapter);
                        } else {
                            mGridLayoutManager.setSpanCount(1);
                            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                public int getSpanSize(int position) {
                                    return 1;
                                }
                            });
                            mBinding.recyclerView.setAdapter(mListAdapter);
                        }
                        // The count label is filled with the list size; for example, 5 threads put
                        // 5 in place of %d.
                        String infoFormat = "단체 채팅 %d건";
                        infoFormat = String.format(infoFormat, dataList.size());
                        mBinding.tvBlockCount.setText(infoFormat);

                        // set recycler view state
                        mBinding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] body, Throwable error) {
                // On failure only the progress indicator is hidden, and the adapters keep their
                // previous data.
                Activity activity = WelviRelApp.getCurrentActivity();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());
                    }
                });
            }
        });
    }

    /**
     * Results arrive in the callback registered in initApi.
     */
    private void listAdMessageRequest(String type, int page) {
        mListAdMessageApi.execute(type, page);
    }

    /**
     * Builds an AdListItemView for each ad, carrying mCurrentType and the ad click listener, then
     * unlocks scrolling.
     */
    private void setAdListData(AdListResponse listItem) {
        for (int i = 0; i < listItem.getAd_list().size(); i++) {
            AdListItemView item = new AdListItemView(getActivity());
            item.setData(mCurrentType, listItem.getAd_list().get(i));
            item.setOnEventListener(mAdChatListItemListener);
        }
        mLockScrollView = false;
    }

    /**
     * Unlike refreshChatList, this starts the request on the calling thread; any exception thrown
     * while starting it is printed.
     */
    public void refresh() {
        try {
            chatListRequest(WelviRelApp.getUserInfoModel().getUser_xid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by both adapters; only refreshOrder and refreshListType do any work.
     */
    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {
        @Override
        public void refreshSelFriend() {

        }

        @Override
        public void refreshOrder(boolean descOrder) {
            bDescOrder = descOrder;
            ArrayList<ThreadData> dataList = WelviRelApp.getChatGroupList();
            Collections.sort(dataList, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);
            mListAdapter.setData(dataList);
            mListAdapter.setAdapterListener(mFriendListViewOrderListener);
            mGridAdapter.setData(dataList);
            mGridAdapter.setAdapterListener(mFriendListViewOrderListener);
        }

        @Override
        public void reqFriendDelOwner(FriendListModel friend) {

        }

        @Override
        public void reqFriendKick(FriendListModel friend) {

        }

        @Override
        public void refreshListType(boolean type) {
            if (Preferences.getChatListType()) {
                mGridLayoutManager.setSpanCount(3);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    public int getSpanSize(int position) {
                        return (position == 0) ? 3 : 1;
                        // Item "0" will span 3.
                        // All the items below will span 1.
                    }
                });
                mBinding.recyclerView.setAdapter(mGridAdapter);
            } else {
                mGridLayoutManager.setSpanCount(1);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
                mBinding.recyclerView.setAdapter(mListAdapter);
            }
        }
    };
    /**
     * Type "R" opens the ad detail screen with the ad index and user name; "S" and every other
     * type do nothing.
     */
    private OnAdChatItemListener mAdChatListItemListener = new OnAdChatItemListener() {
        @Override
        public void onItemClick(String type, AdListModel item) {
            if (type.equals("R")) {
                AdsMessageDetailActivity.startActivity(getActivity(), type, item.getAd_idx(), item.getUser_name());
            } else if (type.equals("S")) {

            }
        }
    };
    /**
     * Asks the server to take the user out of the thread; on success the list reloads on the UI
     * thread, and failure has no effect.
     */
    private void outThreadRequest(String userXid, String threadKey) {
        new OutThreadApi(getContext(), userXid, threadKey).request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] body, Throwable error) {

            }
        });
    }
}
