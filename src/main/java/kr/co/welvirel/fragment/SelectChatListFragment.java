/*
 * Shows the user's chat threads in a RecyclerView that switches between a one-column list and a
 * three-column grid, and lets the host read which thread was picked. onViewCreated builds both
 * adapters with one shared listener and one GridLayoutManager, applies the stored layout through
 * the listener's refreshListType, wires the scroll controls and then asks the server for threads.
 * The server callback filters out some thread types and gives the same filtered list to both
 * adapters on the UI thread, so either layout shows the same data. The selection getters read
 * whichever adapter is attached, so they need onViewCreated to have run first.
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
import kr.co.welvirel.databinding.FragmentSelectChatListBinding;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.ThreadTotalListApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

public class SelectChatListFragment extends Fragment {

    /**
     * Both adapters live for the fragment's whole view; only one is attached to the RecyclerView
     * at a time, and both get the same data.
     */
    private SelectChatListAdapter mListAdapter;
    private SelectChatGroupGridAdapter mGridAdapter;
    /**
     * One layout manager serves both layouts; switching changes only its span count and span size
     * lookup, never the manager itself.
     */
    private GridLayoutManager mGridLayoutManager;
    private FragmentSelectChatListBinding mBinding;

    public static SelectChatListFragment newInstance() {
        return new SelectChatListFragment();
    }

    /**
     * Passed to both adapters; of its callbacks only refreshListType does any work here, the
     * others are empty.
     */
    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {
        @Override
        public void refreshSelFriend() {

        }

        @Override
        public void refreshOrder(boolean bDesc) {

        }

        @Override
        public void refreshListType(boolean bIsList) {
            // The layout comes from the stored preference, not from bIsList; true selects the
            // grid.
            if (Preferences.getSelectChatListType()){
                mGridLayoutManager.setSpanCount(3);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // With three spans, position 0 fills a whole row and every other item
                        // takes one column, so positions 1 to 3 share the second row and 4 to 6
                        // the third.
                        if (position == 0) return 3;
                        else return 1;
                    }
                });
                mBinding.recyclerView.setAdapter(mGridAdapter);

            } else {
                // Back to one column with every item one span wide, so each row holds one item.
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
        public void reqFriendKick(FriendListModel ThreadData) {

        }

        @Override
        public void reqFriendDelOwner(FriendListModel ThreadData) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_chat_list, container, false);
        // Exposes this fragment to the layout's binding expressions as handlers.
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListAdapter = new SelectChatListAdapter();
        // Listeners are set before refreshListType runs below, so either adapter can call back as
        // soon as it is attached.
        mListAdapter.setAdapterListener(mFriendListViewOrderListener);

        mGridAdapter = new SelectChatGroupGridAdapter();
        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);

        // Starts with one column and the list adapter, then refreshListType applies the stored
        // layout preference.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);
        mFriendListViewOrderListener.refreshListType(Preferences.getSelectChatListType());

        setUIEventListener();

        // The request uses the signed-in user's xid from the app-wide user info.
        String myXid = WelviRelApp.getUserInfoModel().getUser_xid();
        chatListRequest(myXid);

    }

    private void setUIEventListener(){
        // After each scroll state change, the gradient and both jump buttons are set from whether
        // the list can still scroll up (-1) or down (1).
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Last child currently attached to the RecyclerView, used only in the top-of-list
                // branch.
                View vLastItem = recyclerView.getChildAt(recyclerView.getChildCount()-1);
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                    // At the top, the bottom button appears only when the last attached child ends
                    // below the list's bottom edge.
                    if (vLastItem.getBottom() > mBinding.recyclerView.getHeight()) {
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                } else if (!mBinding.recyclerView.canScrollVertically(1)) {
                    Log.d("onScrollStateChanged", "Bottom of list");
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                } else {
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
                // Jumps straight to position 0 and hides all three controls, since the list is now
                // at its top.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is picked from the preference; the last position is count minus one,
                // so 10 items scroll to position 9.
                if (Preferences.getSelectChatListType()){
                    mBinding.recyclerView.scrollToPosition(mGridAdapter.getItemCount()-1);
                } else {
                    mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount()-1);
                }
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 채팅 목록 서버에서 받기
     * @param userxid 나의 usetxid
     */
    private void chatListRequest(String userxid) {
        // Built with the application context, not the fragment's.
        new ThreadTotalListApi(WelviRelApp.getAppContext(), userxid)
                .request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
                    @Override
                    public void onSuccess(List<ThreadData> apiModel) {
                        // A fresh list, so the adapters receive only the filtered threads and not
                        // the server's list.
                        final ArrayList<ThreadData> data = new ArrayList<>();
                        for (ThreadData item : apiModel) {
                            // Market threads and every type at or above CHAT_CHIEF_THREAD_TYPE are
                            // skipped; the rest keep the server's order.
                            if(item.getThreadType() == WelviRel.CHAT_MARKET_THREAD_TYPE) continue;
                            if(item.getThreadType() >= WelviRel.CHAT_CHIEF_THREAD_TYPE) continue;
                            data.add(item);
                        }

                        // Adapter updates touch views, so they are posted to the current
                        // activity's UI thread.
                        WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Both adapters get the same list instance, keeping list and grid
                                // in step.
                                mListAdapter.setData(data);
                                mGridAdapter.setData(data);
                            }
                        });
                    }

                    @Override
                    public void onFailure(int statusCode, byte[] bytes, Throwable throwable) {
                        // Failure posts an empty task, so the lists keep whatever they showed
                        // before.
                        WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }

                });
    }

    /**
     * Returns the first selected thread from the adapter on screen, or null when nothing is
     * selected.
     */
    public ThreadData getSelectThreadData(){
        ArrayList<ThreadData> dataList;
        // The adapter is matched by identity against the one attached, not by the stored
        // preference.
        if (mBinding.recyclerView.getAdapter() == mGridAdapter){
            dataList = mGridAdapter.getSelectData();
        } else {
            dataList = mListAdapter.getSelectData();
        }


        ThreadData selectData = null;
        // Only the first selected entry is used; any further selections are ignored.
        if (dataList.size() > 0){
            selectData = dataList.get(0);
        }

        return selectData;
    }
    /**
     * Returns the thread key of the first selected thread in the attached adapter, or an empty
     * string when nothing is selected.
     */
    public String getSelectData(){
        ArrayList<ThreadData> dataList;
        if (mBinding.recyclerView.getAdapter() == mGridAdapter){
            dataList = mGridAdapter.getSelectData();
        } else {
            dataList = mListAdapter.getSelectData();
        }
        String strSelectID="";
        if (dataList.size() > 0){
            strSelectID = dataList.get(0).getThreadKey();
        }

        return  strSelectID;
    }

    /**
     * Returns the thread type of the first selected thread, or 0 when nothing is selected.
     */
    public int getSelectDataThreadType(){
        ArrayList<ThreadData> dataList;
        if (mBinding.recyclerView.getAdapter() == mGridAdapter){
            dataList = mGridAdapter.getSelectData();
        } else {
            dataList = mListAdapter.getSelectData();
        }
        int nSelectThreadType=0;
        if (dataList.size() > 0){
            nSelectThreadType = dataList.get(0).getThreadType();
        }

        return  nSelectThreadType;
    }
}
