/*
 * Shows the user's chat threads as a one-column list or a three-column grid so that one group
 * thread can be picked, and reports the pick to its host. onViewCreated builds both adapters and
 * wires them to one listener, whose refreshListType swaps the attached adapter and the grid span
 * settings to match the stored list-type preference. chatListRequest fetches every thread in the
 * background, filters them, and gives the same list to both adapters on the UI thread. The three
 * getSelect accessors read the selection from whichever adapter is attached, so they need
 * onViewCreated to have run first.
 */
package kr.co.welvirel.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.adapter.SelectChatGroupGridAdapter;
import kr.co.welvirel.adapter.SelectChatListAdapter;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.FragmentSelectGroupChatListBinding;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.ThreadTotalListApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

public class SelectGroupChatListFragment extends Fragment{
    private FragmentSelectGroupChatListBinding mBinding;
    private SelectChatListAdapter mListAdapter;
    private SelectChatGroupGridAdapter mGridAdapter;
    /**
     * One layout manager serves both modes; only its span count and span-size lookup change, so
     * switching modes never needs a new manager.
     */
    private GridLayoutManager mGridLayoutManager;


    public static SelectGroupChatListFragment newInstance() {
        SelectGroupChatListFragment fragment = new SelectGroupChatListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_group_chat_list, container,false);
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // Both adapters are built once and later get the same data, so switching modes only
        // changes which one is attached to the RecyclerView.
        mListAdapter = new SelectChatListAdapter();
        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
        mListAdapter.setIsGroupChat(true);
        mGridAdapter = new SelectChatGroupGridAdapter();
        mGridAdapter.setIsGroupChat(true);
        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);
        // The span count of 1 is provisional; the refreshListType call below sets it to 3 or 1 at
        // once.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);
        // This must come after both adapters and the layout manager exist, since the listener
        // touches all three.
        mFriendListViewOrderListener.refreshListType(Preferences.getSelectChatListType());

        setUIEventListener();
        // The request starts only once the adapters exist, because its success callback writes
        // into both of them.
        chatListRequest(WelviRelApp.getUserInfoModel().getUser_xid());
    }


    private void setUIEventListener(){
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                View scrollView = recyclerView.getChildAt(recyclerView.getChildCount()- 1);

                // Visibility is recomputed only when the scroll state changes, not on every
                // scrolled pixel. canScrollVertically(-1) is false when the first row is fully
                // shown, so the gradient and top button hide, and the bottom button shows only if
                // content remains below; a list that fits on one screen shows neither button.
                if (!mBinding.recyclerView.canScrollVertically(-1)){
                    Log.d("onScrollStateChanged", "Top of list");

                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);

                    if (mBinding.recyclerView.canScrollVertically(1) ){
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                }else if (!mBinding.recyclerView.canScrollVertically(1)) {
                    // Reached only when the list can scroll up but not down, meaning the last row
                    // is visible.
                    Log.d("onScrollStateChanged", "Bottom of list");

                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                } else {
                    // Middle of the list: both directions are open, so both jump buttons and the
                    // gradient show.
                    Log.d("onScrollStateChanged", "idle");

                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.btnScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps without animation and sets the controls here instead of waiting for the
                // scroll listener.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter to measure is chosen by the same stored preference refreshListType
                // uses, so it matches the attached adapter; with 10 items the target is position
                // 9.
                if (Preferences.getSelectChatListType()){
                    mBinding.recyclerView.scrollToPosition(mGridAdapter.getItemCount() - 1);
                }else {
                    mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount() - 1);
                }

                // The top button is hidden too, so after the jump neither button shows until the
                // next scroll-state change, while the gradient keeps its state.
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Calls the thread-list API for the given user; results are posted to the UI thread through
     * the current activity before the adapters are touched.
     */
    private void chatListRequest(String user_xid){
        new ThreadTotalListApi(WelviRelApp.getAppContext(), user_xid).request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
            @Override
            public void onSuccess(List<ThreadData> resultData) {
                ArrayList<ThreadData> mChatList = new ArrayList<>();
                for(ThreadData item : resultData){
                    // Drops market threads and any type numerically below the chief-thread
                    // constant; every other thread is kept in server order, so a thread whose type
                    // equals the chief constant stays.
                    if(item.getThreadType() == WelviRel.CHAT_MARKET_THREAD_TYPE
                            || item.getThreadType() < WelviRel.CHAT_CHIEF_THREAD_TYPE){
                        continue;
                    }
                    mChatList.add(item);
                }

                WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both adapters receive the same ArrayList, so the grid and the list show
                        // the same threads whichever one is attached.
                        mListAdapter.setData(mChatList);
                        mGridAdapter.setData(mChatList);
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable e) {
                WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });

    }

    /**
     * Shared by both adapters; only refreshListType acts, and the friend-related callbacks are
     * empty.
     */
    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {
        @Override
        public void refreshSelFriend() {}

        @Override
        public void refreshOrder(boolean isName) {}

        @Override
        public void reqFriendKick(FriendListModel model) { }

        @Override
        public void reqFriendDelOwner(FriendListModel model) { }

        @Override
        public void refreshListType(boolean isGrid) {
            // The isGrid argument is not read; the mode comes from
            // Preferences.getSelectChatListType(), where true means grid.
            if (Preferences.getSelectChatListType()){
                mGridLayoutManager.setSpanCount(3);
                // In grid mode position 0 takes all 3 spans and each later item takes 1, so 7
                // items lay out as rows [0], [1,2,3], [4,5,6].
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0){
                            return 3;
                        }
                        return 1;
                    }
                });
                mBinding.recyclerView.setAdapter(mGridAdapter);
            }else {
                // List mode uses one span with every item at size 1, so each row holds a single
                // item.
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
    };


    /**
     * Returns the first selected thread of the attached adapter, or null when nothing is selected;
     * an identity check against mGridAdapter picks which adapter to ask.
     */
    public ThreadData getSelectThreadData(){
        ArrayList<ThreadData> selectData;
        if(mBinding.recyclerView.getAdapter() == mGridAdapter){
            selectData = mGridAdapter.getSelectData();
        }else {
            selectData = mListAdapter.getSelectData();
        }

        if(selectData.size()>0){
            return selectData.get(0);
        }else {
            return null;
        }
    }

    /**
     * Same lookup, returning the selected thread's key, or an empty string when nothing is
     * selected.
     */
    public String getSelectData(){
        ArrayList<ThreadData> selectData;
        if(mBinding.recyclerView.getAdapter() == mGridAdapter){
            selectData = mGridAdapter.getSelectData();
        }else {
            selectData = mListAdapter.getSelectData();
        }

        if(selectData.size()>0){
            return selectData.get(0).getThreadKey();
        }else {
            return "";
        }
    }

    /**
     * Same lookup, returning the selected thread's type, or 0 when nothing is selected.
     */
    public int getSelectDataThreadType(){
        ArrayList<ThreadData> selectData;
        if(mBinding.recyclerView.getAdapter() == mGridAdapter){
            selectData = mGridAdapter.getSelectData();
        }else {
            selectData = mListAdapter.getSelectData();
        }

        if(selectData.size()>0){
            return selectData.get(0).getThreadType();
        }else {
            return 0;
        }
    }

}
