/*
 * Shows the user's ad messages in a RecyclerView that switches between a one-column list and a
 * three-column grid, loading them page by page from ListAdMessageApi with type "R". onCreateView
 * binds the layout. onViewCreated then builds the API callback, the scroll listeners and both
 * adapters, and initializePagingInfo resets the counters and asks for page 1. Each reply reaches
 * setAdListData, which updates the counts, sorts the page, hands it to both adapters and reapplies
 * the layout while keeping the scroll position. Reaching the bottom by scrolling or by the bottom
 * button requests the next page, and mLockScrollView blocks a second request until the reply or a
 * failure clears it.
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
import kr.co.welvirel.adapter.ChatAdGridAdapter;
import kr.co.welvirel.adapter.ChatAdListAdapter;
import kr.co.welvirel.api.ListAdMessageApi;
import kr.co.welvirel.api.model.AdListModel;
import kr.co.welvirel.api.model.AdListResponse;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.FragmentChatMineBinding;
import kr.co.welvirel.fragment.base.ChatBaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.OutThreadApi;
import kr.co.welvirel.ui.listener.OnAdChatItemListener;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

/**
 * Uses bDescOrder and bListType without declaring them, so both come from ChatBaseFragment.
 */
public class ChatMineFragment extends ChatBaseFragment {

    private FragmentChatMineBinding mBinding;
    private ChatAdGridAdapter mGridAdapter;
    private GridLayoutManager mGridLayoutManager;
    private ChatAdListAdapter mListAdapter;
    /**
     * Layout manager state captured before an adapter swap and restored after it, because
     * setAdapter would otherwise reset the scroll position.
     */
    private Parcelable recyclerViewState;
    private OnFragmentEventListener mFragmentListener = null;
    private HashMap<String, String> mContactMap = new HashMap<>();

    /**
     * One-based page number; it is raised before each next-page request and lowered again by
     * releaseScrollLock when that request fails.
     */
    private int mPage = 1;
    /**
     * Total item count reported by the server; it stays 0 until the first reply, and 0 disables
     * next-page requests.
     */
    private int mTotalCount = 0;
    /**
     * Running sum of items received over all pages. Paging stops once it reaches mTotalCount: with
     * 45 in total and pages of 20 it goes 20, 40, 45.
     */
    private int mDataCount =0 ;
    /**
     * Message type reused for every later page request, so each page comes from the same type as
     * page 1.
     */
    private String mCurrentType;

    /**
     * True while a next-page request is in flight, so repeated bottom events cannot raise mPage
     * twice.
     */
    private boolean mLockScrollView = false;

    private ListAdMessageApi mListAdMessageApi;

    public static ChatMineFragment newInstance() {
        ChatMineFragment fragment = new ChatMineFragment();
        return fragment;
    }

    public void setOnFragmentListener(OnFragmentEventListener listener) {
        mFragmentListener = listener;
    }

    public void setOnContactMap(HashMap<String, String> map) {
        mContactMap = map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_mine, container, false);
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTheme();
        // Both adapters are notified because either one may be attached, depending on the current
        // layout.
        mListAdapter.notifyDataSetChanged();
        mGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs mBinding from onCreateView. It must run before setUIEventListener, whose click
        // listeners then replace the ones set here, while both scroll listeners stay attached.
        initApi();
        setUIEventListener();

        mListAdapter = new ChatAdListAdapter();
        mGridAdapter = new ChatAdGridAdapter();

        // One manager serves both modes; only its span count and span lookup change between list
        // and grid.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);

        String strCount = String.format("마인 채팅 %d건", 0);
        mBinding.tvBlockCount.setText(strCount);

        // Runs last because the reply handler writes into the adapters created above.
        initializePagingInfo();
    }

    @Override
    public void refreshView() {
        refresh();
    }

    @Override
    public void refreshView(boolean force) {
        refresh();
    }

    @Override
    public void refreshListType(boolean type) {
        if (type) {
            // Grid mode: position 0 spans all three columns and every other item takes one. Seven
            // items give a row with item 0 alone, then items 1 to 3, then items 4 to 6.
            mGridLayoutManager.setSpanCount(3);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 0 == position ? 3 : 1;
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
        // Hides both scroll buttons after the switch; the next scroll state change shows the right
        // ones again.
        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void refreshChatList() {
        try {
            // Posts to the UI thread. If the fragment is detached, getActivity() returns null and
            // the resulting exception is only printed.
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

    private void initApi() {
        mListAdMessageApi = new ListAdMessageApi(getActivity(), new ApiBase.ApiCallBack<AdListResponse>() {
            @Override
            public void onSuccess(int statusCode, AdListResponse response) {
                // Paths other than success with a response undo the page step through
                // releaseScrollLock; a successful reply clears the lock in setAdListData.
                ProgressUtil.hideProgress(getActivity());
                if (response != null) {
                    setAdListData(response);
                } else {
                    // A null body counts as failure, so the page number goes back and the next
                    // bottom scroll asks for the same page again.
                    releaseScrollLock();
                }
                mLockScrollView = false;
            }

            @Override
            public void onPreparation() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ProgressUtil.hideProgress(getActivity());
                releaseScrollLock();
            }

            @Override
            public void onCancellation() {
                ProgressUtil.hideProgress(getActivity());
                releaseScrollLock();
            }
        });

        // Fires on scroll state changes, not on every pixel. At the top it hides the gradient and
        // the top button, and shows the bottom button only when the content is taller than the
        // view.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // This is the bottom-most child on screen. At the top of the list, the bottom
                // button is shown only when that child ends below the view's bottom edge.
                View lastItem = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    // Top of list
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                    if (lastItem != null && lastItem.getBottom() > mBinding.recyclerView.getHeight()) {
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                } else if (!mBinding.recyclerView.canScrollVertically(1)) {
                    // Bottom of list
                    Log.d("onScrollStateChanged", "Bottom of list");
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                    // Loads more only when a total is known, fewer items than that total have
                    // arrived, and no request is pending.
                    if (mTotalCount != 0 && mDataCount < mTotalCount && !mLockScrollView) {
                        mLockScrollView = true;
                        mPage++;
                        listAdMessageRequest(mCurrentType, mPage);
                    }
                } else {
                    // idle
                    Log.d("onScrollStateChanged", "idle");
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        // Replaced by the click listener set in setUIEventListener, which runs after this method.
        mBinding.btnScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        // Scrolls to the last item of whichever adapter bListType selects, then starts the same
        // next-page check as the scroll listener.
        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bListType) {
                    mBinding.recyclerView.scrollToPosition(mGridAdapter.getItemCount() - 1);
                } else {
                    mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount() - 1);
                }
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                if (mTotalCount != 0 && mDataCount < mTotalCount && !mLockScrollView) {
                    mLockScrollView = true;
                    mPage++;
                    listAdMessageRequest(mCurrentType, mPage);
                }
            }
        });
    }

    /** A failed or empty page request gives its page number back, so the next scroll asks again. */
    private void releaseScrollLock() {
        // The lock guard stops a failure from lowering the page when no next-page request was
        // made. Example: a failed page 2 puts mPage back to 1, so the next attempt raises it to 2
        // again.
        if (mLockScrollView) {
            mLockScrollView = false;
            mPage--;
        }
    }

    private void initializePagingInfo() {
        mTotalCount = 0;
        mDataCount = 0;
        mPage = 1;
        mLockScrollView = false;

        // The first sort order comes from the stored preference; the button shows "가↑" for
        // descending and "가↓" for ascending.
        bDescOrder = Preferences.getMineChatSettingOrder();
        mBinding.ibSortList.setText(bDescOrder ? "가↑" : "가↓");

        String type = "R";
        mCurrentType = type;
        // Page 1 of type "R" is the first request; later pages come from the scroll and button
        // handlers.
        listAdMessageRequest(type, mPage);
    }

    private void setUIEventListener() {
        mBinding.ibSortList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the order re-sorts only the data already loaded through refresh; no new
                // request is made.
                bDescOrder = !bDescOrder;
                mBinding.ibSortList.setText(bDescOrder ? "가↑" : "가↓");
                refreshView();
            }
        });

        // Added next to the listener from initApi, so both run on every state change; this one
        // only toggles the scroll buttons.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                View lastItem = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    // Top of list
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                    if (lastItem != null && lastItem.getBottom() > mBinding.recyclerView.getHeight()) {
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                } else if (!mBinding.recyclerView.canScrollVertically(1)) {
                    // Bottom of list
                    Log.d("onScrollStateChanged", "Bottom of list");
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                } else {
                    // idle
                    Log.d("onScrollStateChanged", "idle");
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        // These click listeners replace the ones from initApi because this method runs second, so
        // the gradient is left unchanged here.
        mBinding.btnScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bListType) {
                    mBinding.recyclerView.scrollToPosition(mGridAdapter.getItemCount() - 1);
                } else {
                    mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount() - 1);
                }
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                if (mTotalCount != 0 && mDataCount < mTotalCount && !mLockScrollView) {
                    mLockScrollView = true;
                    mPage++;
                    listAdMessageRequest(mCurrentType, mPage);
                }
            }
        });
    }

    private void updateTheme() {
        if (WelviRel.isBlackTheme) {
            mBinding.btnScrollTop.setImageResource(R.drawable.btn_scroll_top_bk);
            mBinding.btnScrollBottom.setImageResource(R.drawable.btn_scroll_bottom_bk);
        } else {
            mBinding.btnScrollTop.setImageResource(R.drawable.btn_scroll_top);
            mBinding.btnScrollBottom.setImageResource(R.drawable.btn_scroll_bottom);
        }
    }

    /**
     * Callers set mLockScrollView and mPage first, so the reply handlers can undo the page step on
     * failure.
     */
    private void listAdMessageRequest(String type, int page) {
        mListAdMessageApi.execute(type, page);
    }

    private void setAdListData(AdListResponse response) {
        if (mLockScrollView) {
            // The total is overwritten from each reply, while the item count is added to. Example:
            // total_cnt 45 and 20 items on page 2 give mTotalCount 45 and mDataCount 40.
            mTotalCount = response.getTotal_cnt();
            mDataCount += response.getAd_list().size();
        } else {
            mTotalCount = response.getTotal_cnt();
            mDataCount += response.getAd_list().size();
        }

        // Saved before setAdapter below, which would otherwise jump the list back to the top.
        recyclerViewState = mBinding.recyclerView.getLayoutManager().onSaveInstanceState(); // 스크롤 위치 저장

        ArrayList list = response.getAd_list();
        // The received page is sorted in place by the shared comparator chosen by bDescOrder.
        Collections.sort(list, bDescOrder ? WelviRelApp.adCmpDesc : WelviRelApp.adCmpAsc);

        // The same sorted list goes to both adapters, so switching layouts shows the same items in
        // the same order.
        mListAdapter.setData(list);
        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
        mGridAdapter.setData(list);
        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);


        // The layout follows the stored chat list type preference, not bListType.
        if (Preferences.getChatListType()) {
            mGridLayoutManager.setSpanCount(3);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 0 == position ? 3 : 1;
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

        // Restored only after the adapter and span setup, so the scroll position applies to the
        // new layout.
        mBinding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState); // 스크롤 위치 복원

        // Clears the lock after every reply, so the next bottom event can request another page.
        mLockScrollView = false;
    }

    public void refresh() {
        try {
            List list = mListAdapter.getData();
            // Null means no page has been handed to the list adapter yet, so there is nothing to
            // sort.
            if (list == null)
                return;

            recyclerViewState = mBinding.recyclerView.getLayoutManager().onSaveInstanceState(); // 스크롤 위치 저장

            // Sorts the list returned by the list adapter in place with the current order, then
            // reattaches the adapter so the view rebinds.
            Collections.sort(list, bDescOrder ? WelviRelApp.adCmpDesc : WelviRelApp.adCmpAsc);

            if (Preferences.getChatListType()) {
                mGridLayoutManager.setSpanCount(3);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 0 == position ? 3 : 1;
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

            mBinding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState); // 스크롤 위치 복원

            mLockScrollView = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void outThreadRequest(String authKey, String threadXid) {
        final String fAuthKey = authKey;
        final String fthreadXid = threadXid;

        // The progress indicator is hidden only in onSuccess.
        ProgressUtil.showProgress(getActivity());

        OutThreadApi api = new OutThreadApi(getContext(), fAuthKey, fthreadXid);
        api.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                // The success callback is moved to the UI thread before touching views.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(getActivity());
                        refresh();
                    }
                });
            }

            @Override
            public void onFailure(int code, byte[] responseBody, Throwable error) {
            }
        });
    }

    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {
        @Override
        public void refreshSelFriend() {

        }

        @Override
        public void refreshListType(boolean type) {
            // The layout follows the stored select-friend preference, not the type argument.
            boolean selectFriendListType = Preferences.getSelectFriendListType();
            recyclerViewState = mBinding.recyclerView.getLayoutManager().onSaveInstanceState(); // 스크롤 위치 저장

            if (selectFriendListType) {
                mGridLayoutManager.setSpanCount(3);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 0 == position ? 3 : 1;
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

            mBinding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState); // 스크롤 위치 복원
        }

        @Override
        public void refreshOrder(boolean descOrder) {
            // Stores the new order, then refresh re-sorts and rebinds the loaded items.
            bDescOrder = descOrder;
            refresh();
        }

        @Override
        public void reqFriendKick(FriendListModel friendModel) {

        }

        @Override
        public void reqFriendDelOwner(FriendListModel friendModel) {

        }
    };

    private OnAdChatItemListener mAdChatListItemListener = new OnAdChatItemListener() {
        @Override
        public void onItemClick(String type, AdListModel adListModel) {
            // Type "R" opens the detail screen with the ad index and the sender's user name.
            if (type.equals("R")) {
                AdsMessageDetailActivity.startActivity(getActivity(), type, adListModel.getAd_idx(), adListModel.getUser_name());
            } else if (type.equals("S")) {

            }
        }
    };

    private void chatListRequest(String authKey) {
        // The auth key goes unused; the request restarts paging at page 1 with type "R".
        initializePagingInfo();
    }
}
