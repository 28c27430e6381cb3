/*
 * Shows the user's friends in one RecyclerView that switches between a one-column list and a
 * three-column grid, each backed by its own adapter. setupFriendListData replaces friend names
 * with names found by phone number, sorts the friends, gives them to both adapters and then calls
 * refreshListType to show the chosen layout. refreshSearchList re-sorts, swaps the adapter and
 * span settings, and hides the scroll buttons. The sort direction in bDescOrder is shared by the
 * sort button, the item listener's refreshOrder and every sort call, while a scroll listener shows
 * or hides the gradient and the scroll-to-top and scroll-to-bottom buttons.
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

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.FriendProfileActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.adapter.FriendGridAdapter;
import kr.co.welvirel.adapter.FriendListAdapter;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.FragmentFriendSearchBinding;
import kr.co.welvirel.fragment.base.BaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewListener;

public class FriendSearchFragment extends BaseFragment {
    private FragmentFriendSearchBinding mBinding;
    private FriendListAdapter mListAdapter;
    private FriendGridAdapter mGridAdapter;
    /**
     * Starts from the stored preference, then changes in memory only, through the sort button or
     * refreshOrder; nothing here writes it back.
     */
    private boolean bDescOrder = Preferences.getFriendSettingOrder();
    /**
     * Set by the host through setOnFragmentListener; stays null until then, and every use checks
     * for null first.
     */
    private OnFragmentEventListener mFragmentListener = null;

    public static FriendSearchFragment newInstance() {
        FriendSearchFragment frag = new FriendSearchFragment();
        return frag;
    }

    public void setOnFragmentListener( OnFragmentEventListener listener) {
        this.mFragmentListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_search, container, false);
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

        // One span to start with; refreshSearchList later sets three spans for the grid and one
        // for the list on this same manager.
        mLayoutManager = new GridLayoutManager(getActivity(), 1);

        mBinding.recyclerView.setLayoutManager(mLayoutManager);

        mListAdapter = new FriendListAdapter();
        mGridAdapter = new FriendGridAdapter();

        // The list adapter is shown first, before any data arrives; setupFriendListData later
        // picks the real layout.
        mBinding.recyclerView.setAdapter(mListAdapter);

        setUIEventListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setUIEventListener()
    {
        mBinding.btSortList.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Flips the direction, sets the button label from the new value, and re-sorts
                // whichever layout is in the inherited bListType.
                bDescOrder = !bDescOrder;
                mBinding.btSortList.setText(bDescOrder ? WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) : WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));

                refreshView();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Null when the RecyclerView has no children, which the top-of-list branch checks
                // before reading its bottom edge.
                View lastItemView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // canScrollVertically(-1) is false only when the list cannot move up any further,
                // that is, at the top.
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    Log.d("onScrollStateChanged", "Top of list");

                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);

                    // Offers scroll-to-bottom only when the last visible child ends below the
                    // view's height, so a short list that fits on screen gets no button.
                    if (lastItemView != null && lastItemView.getBottom() > mBinding.recyclerView.getHeight()) {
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
            public void onClick(View view) {
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the adapter by the stored list-type preference rather than by the adapter
                // on screen. The target is count minus one: with 10 items it scrolls to position
                // 9.
                if( Preferences.getFriendListType()){
                    mBinding.recyclerView.scrollToPosition(mGridAdapter.getItemCount() - 1);
                } else {
                    mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount() - 1);
                }
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void refreshView(){
        try {
            refreshSearchList(bListType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshView(boolean bListType){
        try{
            this.bListType = bListType;
            refreshSearchList(bListType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshListType(boolean bListType){
        refreshSearchList(bListType);
    }

    /**
     * Sorts the chosen adapter's list in place before attaching that adapter, so rows appear in
     * the current direction. In grid mode position 0 spans all 3 columns and every other item
     * spans 1, so items 1, 2 and 3 fill the first row below the full-width one. Both adapters are
     * notified whichever one is attached.
     */
    private void refreshSearchList(boolean bListType){
        if(bListType) {
            Collections.sort(mGridAdapter.getItem(), bDescOrder ? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc);
            mLayoutManager.setSpanCount(3);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (position == 0) ? 3 : 1;
                }
            });

            mBinding.recyclerView.setAdapter(mGridAdapter);
        } else {
            Collections.sort(mListAdapter.getItem(), bDescOrder ? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc);
            mLayoutManager.setSpanCount(1);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });

            mBinding.recyclerView.setAdapter(mListAdapter);
        }
        mListAdapter.notifyDataSetChanged();
        mGridAdapter.notifyDataSetChanged();

        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
    }

    public void setupFriendListData(ArrayList<FriendListModel> arrFriend, boolean bListType){
        // Returns early when the binding is null, that is, before onCreateView has run, and the
        // data is dropped.
        if(mBinding == null){
            return;
        }

        String strFriendCount = String.format("친구 %d명", arrFriend.size());

        mBinding.tvFriendCount.setText(strFriendCount);

        Collections.sort(arrFriend, bDescOrder ? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc);

        // Looks up a name by the phone number with dashes removed ("12-34" becomes "1234"); a
        // non-empty result replaces the model's user name.
        for(int i = 0; i < arrFriend.size(); i ++){
            FriendListModel model = arrFriend.get(i);
            String strFriendName = WelviRelApp.getUserNameByPhoneNum(model.getUser_name(), model.getUser_hp().replace("-", ""));
            if(strFriendName != null && strFriendName.length() > 0){
                model.setUser_name(strFriendName);
            }
        }

        // Sorting again after names were replaced keeps the order consistent with the new names.
        Collections.sort(arrFriend, bDescOrder ? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc);

        // Both adapters get the same listener and the same list, so switching layouts shows the
        // same friends.
        mListAdapter.setListener(mFriendItemViewListener);
        mListAdapter.setItem(arrFriend);
        mGridAdapter.setListener(mFriendItemViewListener);
        mGridAdapter.setItem(arrFriend);

        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);

        // Applies the layout without storing bListType; refreshView(boolean) is the call that
        // remembers it.
        refreshListType(bListType);
    }

    private OnFriendListViewListener mFriendItemViewListener = new OnFriendListViewListener() {
        @Override
        public void createChatToMe() {

        }

        @Override
        public void onClickItem(FriendListModel model) {
            // Item taps go to the listener held by MainActivity, not to mFragmentListener, which
            // assumes the main context is a MainActivity.
            OnFragmentEventListener listener = ((MainActivity) WelviRelApp.getmMainContext()).getOnFragmentEventListner();
            if (listener != null) {
                listener.showProfile(model, FriendProfileActivity.FriendType.FRIEND_SEARCH);
            }
        }

        @Override
        public void editMyProfile() {
        }

        @Override
        public void showMyProfile(UserInfoBaseModel model) {
            if(mFragmentListener != null){
                mFragmentListener.showMyProfile();
            }
        }

        @Override
        public void refreshOrder(boolean orderType) {
            // Takes the direction chosen inside an item view and re-sorts using the stored
            // bListType.
            bDescOrder = orderType;

            refreshView();
        }

        @Override
        public void addFriend(FriendListModel model) {
            if(mFragmentListener != null){
                mFragmentListener.addFriend(model);
            }
        }

        @Override
        public void onClickFavorite(FriendListModel model) {

        }
    };
}
