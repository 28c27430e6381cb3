/*
 * Shows a copy of the app-wide friend list, sorted by a stored order preference, as a one-column
 * list or a three-column grid, and reports the user xid of the picked friend. onViewCreated
 * creates both adapters and one shared GridLayoutManager, wires the scroll controls and calls
 * setupData. setupData refills mFriendList, sorts it, hands it and the listener to both adapters
 * and applies the stored layout. The listener's refreshOrder reruns that whole path, while
 * refreshListType switches only the layout.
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
import java.util.Collections;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.adapter.SelectFriendGridAdapter;
import kr.co.welvirel.adapter.SelectFriendListAdapter;
import kr.co.welvirel.adapter.SendPointUserAdapter;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.FragmentSelectFriendBinding;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

public class SelectFriendFragment extends Fragment {

    private SelectFriendListAdapter mListAdapter;
    private SelectFriendGridAdapter mGridAdapter;
    private GridLayoutManager mGridLayoutManager;
    private FragmentSelectFriendBinding mBinding;
    private SendPointUserAdapter mAdapter;

    public static SelectFriendFragment newInstance() {
        return new SelectFriendFragment();
    }

    /**
     * One list instance shared by both adapters; loadFriend refills it in place instead of
     * replacing it.
     */
    private ArrayList<FriendListModel> mFriendList = new ArrayList<>();
    /**
     * Passed along with the data to both adapters on every setupData run.
     */
    private String mCurrentType = "type_transmisstion";

    /**
     * Written by refreshOrder; the sort in setupData reads the stored preference, not this field.
     */
    private boolean bDescOrder = false;

    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {
        @Override
        public void refreshOrder(boolean bIsFilter) {
            // Storing the flag is followed by a full rebuild: re-copy, re-sort, reset both
            // adapters and reapply the layout.
            bDescOrder = bIsFilter;

            setupData();
        }

        @Override
        public void refreshListType(boolean bIsList) {

            // The stored preference decides the layout, not bIsList; true selects the grid.
            if (Preferences.getSelectFriendListType()){
                mGridLayoutManager.setSpanCount(3);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Position 0 spans all three columns and every other item takes one
                        // column, so items 1 to 3 form the second row.
                        if (position == 0) return 3;
                        else return 1;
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
        }

        @Override
        public void refreshSelFriend() {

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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_friend, container, false);
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListAdapter = new SelectFriendListAdapter();
        mGridAdapter = new SelectFriendGridAdapter();

        // Starts as a one-column list; setupData then applies the stored layout.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);

        mBinding.recyclerView.setAdapter(mListAdapter);

        // Controls are wired before setupData so they exist once data is shown.
        setUIEventListener();
        setupData();
    }


    private void setupData()
    {
        // The friends are re-copied first, so each sort starts from the current app-wide list.
        loadFriend();

        // The direction comes from the stored preference. True sorts with WelviRelApp.cmpDesc,
        // otherwise with cmpAsc.
        if(Preferences.getFriendSelectOrder()) Collections.sort(mFriendList, WelviRelApp.cmpDesc);
        else Collections.sort(mFriendList, WelviRelApp.cmpAsc);

        // Both adapters get the same list and listener on every run, so switching layout needs no
        // reload.
        mListAdapter.setData(mFriendList, mCurrentType);
        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
        mGridAdapter.setData(mFriendList, mCurrentType);
        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);

        // The same layout switch refreshListType performs, applied here after every data refresh.
        if (Preferences.getSelectFriendListType()){
            mGridLayoutManager.setSpanCount(3);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) return 3;
                    else return 1;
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
    }

    private void loadFriend(){
        // Cleared first so repeated calls don't add the same friends twice.
        mFriendList.clear();
        // Each friend is copied into a new model holding only xid, phone, name, state message and
        // profile image, so sorting reorders only this fragment's copies.
        for(int i=0; i<WelviRelApp.getFriendList().size(); ++i){
            FriendListModel friend = WelviRelApp.getFriendList().get(i);
            FriendListModel f = new FriendListModel();
            f.setUser_xid(friend.getUser_xid());
            f.setUser_hp(friend.getUser_hp());
            f.setUser_name(friend.getUser_name());
            f.setUser_state_message(friend.getUser_state_message());
            f.setUser_profile_image(friend.getUser_profile_image());
            mFriendList.add(f);
        }
    }

    private void setUIEventListener(){
        // The top branch shows the jump-to-bottom button only while the list can still scroll
        // down.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                View vLastItem = recyclerView.getChildAt(recyclerView.getChildCount()-1);
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                    // At the top, the bottom button appears only when the list can still scroll
                    // further down.
                    if (mBinding.recyclerView.canScrollVertically(1)) {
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
                // Jumps straight to position 0 and hides all three controls.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is chosen from the preference; count minus one is the last position,
                // so 8 friends scroll to position 7.
                if (Preferences.getSelectFriendListType()){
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
     * Returns the xid of the first selected friend, or an empty string when none is selected.
     */
    public String getSelectUserXid(){
        ArrayList<FriendListModel> dataList;
        // Unlike the chat list, the adapter is chosen from the stored preference rather than from
        // the one attached.
        if (Preferences.getSelectFriendListType()){
            dataList = mGridAdapter.getSelectData();
        } else {
            dataList = mListAdapter.getSelectData();
        }

        String strSelectID="";
        if (dataList.size() > 0){
            strSelectID = dataList.get(0).getUser_xid();
        }

        return  strSelectID;
    }
}
