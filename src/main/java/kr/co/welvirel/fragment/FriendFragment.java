/*
 * Shows the friend list, or search results filtered by a keyword, in a RecyclerView that switches
 * between a one-column list and a three-column grid. Each load copies WelviRelApp's friend list,
 * filters it in search mode, replaces names with contact names, sorts it, and gives the same copy
 * to both adapters. refreshListType then attaches the adapter for the bListType field. The sort
 * order persists in Preferences, and the layout type last passed in is kept in bListType so
 * resumes and sort taps reuse it. Scroll overlays and item actions work as buttons and forwards to
 * an OnFragmentEventListener.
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

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.FriendProfileActivity;
import kr.co.welvirel.adapter.FriendGridAdapter;
import kr.co.welvirel.adapter.FriendListAdapter;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.FragmentFriendBinding;
import kr.co.welvirel.fragment.base.BaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewListener;

public class FriendFragment extends BaseFragment {

    private FragmentFriendBinding mBinding;
    private FriendListAdapter mListAdapter;
    private FriendGridAdapter mGridAdapter;

    /**
     * Layout state saved before the adapters are refilled and swapped, then restored after, so a
     * reload keeps the scroll position.
     */
    private Parcelable recyclerViewState;

    private OnFragmentEventListener mFragmentListener = null;

    /**
     * When true, the count first shows zero and rows are filtered by mSearchKeyword. It must be
     * set before onViewCreated to skip the initial unfiltered load.
     */
    private boolean isSearchMode = false;
    /**
     * Empty by default. In search mode an empty keyword leaves the adapters holding whatever they
     * showed before.
     */
    private String mSearchKeyword = "";

    public static FriendFragment newInstance() {
        FriendFragment fragment = new FriendFragment();
        return fragment;
    }

    public FriendFragment() {
    }

    public void setOnFragmentListener(OnFragmentEventListener fragmentListener) {
        mFragmentListener = fragmentListener;
    }

    public void setSearchMode(boolean isSearchMode) {
        this.isSearchMode = isSearchMode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend, container, false);
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTheme();
        // Rebuilds the list on every resume using the layout type stored in bListType, so friend
        // list changes made while away are picked up.
        refreshView(bListType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);

        mListAdapter = new FriendListAdapter();
        mGridAdapter = new FriendGridAdapter();

        mBinding.recyclerView.setAdapter(mListAdapter);
        setUIEventListener();

        // The saved order is read before the first load so that the persisted sort applies. The
        // button label is not set here.
        bDescOrder = Preferences.getFriendSettingOrder();
        // Search mode skips this load; results appear once setSearchKeyword supplies a keyword.
        if (!isSearchMode) {
            refreshView(Preferences.getFriendListType());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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

    private void setUIEventListener() {
        mBinding.btSortList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bDescOrder = !bDescOrder;
                // Persisted, so the next onViewCreated restores this order.
                Preferences.setFriendSettingOrder(bDescOrder);
                mBinding.btSortList.setText(bDescOrder ? getResources().getString(R.string.text_asc) : getResources().getString(R.string.text_desc));
                refreshView(bListType);
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);

                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);

                    // getChildAt returns null when no rows are laid out, as with an empty search
                    // result, and the bottom button then stays as it was.
                    if ((lastChild != null) && (lastChild.getBottom() > mBinding.recyclerView.getHeight())) {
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
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the bListType field, which refreshListType keeps in step with the attached
                // adapter.
                if (bListType) {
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
    public void refreshView() {
        try {
            // Reloads with the stored layout type. Exceptions are printed and the previous rows
            // stay.
            setupFriendListData(bListType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 친구 리스트 데이터 업데이트
     */
    private void updateFriendListData(boolean bListType) {
        // Refreshes only status messages, in place. It builds a sorted copy with contact names,
        // then walks the attached adapter's items by index and copies the state message wherever
        // the phone numbers at the same index match. Items whose position shifted keep their old
        // message. The fresh list must have at least as many entries as the adapter, because it is
        // indexed up to the adapter's size.
        ArrayList<FriendListModel> friendsList = WelviRelApp.getFriendList();
        ArrayList<FriendListModel> tempFriendList = new ArrayList<>();

        // addAll copies references only, so the model objects returned by getFriendList are
        // renamed in place below.
        tempFriendList.addAll(friendsList);
        for (int i = 0; i < tempFriendList.size(); i++) {
            FriendListModel model = tempFriendList.get(i);

            // Looks up the contact by number alone, unlike the load path, which also passes the
            // current name.
            String contactName = WelviRelApp.getContactUserName(model.getUser_hp().replace("-", ""));
            if (contactName != null && contactName.length() > 0) {
                model.setUser_name(contactName);
            }
        }
        Collections.sort(tempFriendList, (bDescOrder ? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc));

        if (bListType) {
            for (int i = 0; i < mGridAdapter.getItem().size(); i++) {
                FriendListModel newModel = tempFriendList.get(i);
                if (newModel.getUser_hp().equals(mGridAdapter.getItem().get(i).getUser_hp())) {
                    mGridAdapter.getItem().get(i).setUser_state_message(newModel.getUser_state_message());
                }
            }
            mGridAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < mListAdapter.getItem().size(); i++) {
                FriendListModel newModel = tempFriendList.get(i);
                if (newModel.getUser_hp().equals(mListAdapter.getItem().get(i).getUser_hp())) {
                    mListAdapter.getItem().get(i).setUser_state_message(newModel.getUser_state_message());
                }
            }
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshView(boolean bListType) {
        // Kept so that onResume, sort taps and refreshOrder reuse this layout.
        this.bListType = bListType;
        try {
            setupFriendListData(bListType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSearchKeyword(String stKeyword, boolean listType) {
        bListType = listType;
        // The next load filters the full friend list again, so each keyword is applied fresh
        // rather than narrowing earlier results.
        mSearchKeyword = stKeyword;
        refreshView(bListType);
    }

    @Override
    public void refreshListType(boolean bListType) {
        this.bListType = bListType;

        if (bListType) {
            mLayoutManager.setSpanCount(3);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 spans all three columns and each later item takes one cell. With
                    // five items, rows are position 0, then 1 to 3, then 4.
                    return (position == 0) ? 3 : 1;
                }
            });

            mBinding.recyclerView.setAdapter(mGridAdapter);

        } else {
            mLayoutManager.setSpanCount(1);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });

            mBinding.recyclerView.setAdapter(mListAdapter);
        }

        // Both adapters are notified, including the detached one, so either shows current data
        // when attached.
        mListAdapter.notifyDataSetChanged();
        mGridAdapter.notifyDataSetChanged();

        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
    }

    private void setupFriendListData(boolean bListType) {
        // Works on a copy so removals made by the search filter never shrink the list held by
        // WelviRelApp. The model objects themselves are shared.
        ArrayList<FriendListModel> friendsList = WelviRelApp.getFriendList();

        ArrayList<FriendListModel> tempFriendList = new ArrayList<>();
        tempFriendList.addAll(friendsList);

        // In search mode the count is first written as zero. It stays on screen when the keyword
        // is empty and the method returns before touching the adapters.
        String humman_cnt = String.format("친구 %d명", (isSearchMode ? 0 : tempFriendList.size()));
        mBinding.tvFriendCount.setText(humman_cnt);

        if (isSearchMode && mSearchKeyword.length() == 0) {
            return;
        } else if (isSearchMode) {
            // For names Kim, Lee and Park with keyword "ee": Kim is removed and i steps back to
            // recheck index 0, now Lee, which stays; Park is then removed, leaving one row.
            for (int i = 0; i < tempFriendList.size(); i++) {
                // Name and keyword are compared in lower case. Filtering runs before the contact
                // names below are applied in this call.
                if (!tempFriendList.get(i).getUser_name().toLowerCase().contains(mSearchKeyword.toLowerCase())) {
                    tempFriendList.remove(i);
                    // stay on the same index, the next item has moved into it
                    i--;
                }
            }
        }
        // Rewritten with the filtered size, so outside search mode it equals the full list size.
        String listTitle = String.format("친구 %d명", tempFriendList.size());
        mBinding.tvFriendCount.setText(listTitle);


        for (int i = 0; i < tempFriendList.size(); i++) {
            FriendListModel model = tempFriendList.get(i);

            // Contact names are matched by phone number without dashes; a null or empty result
            // keeps the current name.
            String contactName = WelviRelApp.getUserNameByPhoneNum(model.getUser_name(), model.getUser_hp().replace("-", ""));
            if (contactName != null && contactName.length() > 0) {
                model.setUser_name(contactName);
            }
        }

        // Sorting runs after renaming, so rows are ordered by the names actually displayed.
        Collections.sort(tempFriendList, (bDescOrder ? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc));
        // Captured before refreshListType swaps adapters, which would reset the position, and
        // restored right after it.
        recyclerViewState = mBinding.recyclerView.getLayoutManager().onSaveInstanceState();

        mListAdapter.setListener(mFriendItemViewListener);
        mListAdapter.setItem(tempFriendList);

        mGridAdapter.setListener(mFriendItemViewListener);
        mGridAdapter.setItem(tempFriendList);

        refreshListType(bListType);

        mBinding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
    }

    /**
     * Initialized at construction, before onViewCreated, so it exists when setupFriendListData
     * hands it to both adapters. Profiles opened from here are tagged FRIEND.
     */
    private OnFriendListViewListener mFriendItemViewListener = new OnFriendListViewListener() {
        @Override
        public void onClickItem(FriendListModel friendListModel) {
            if (mFragmentListener != null) {
                mFragmentListener.showProfile(friendListModel, FriendProfileActivity.FriendType.FRIEND);
            }
        }

        @Override
        public void addFriend(FriendListModel friendListModel) {
            if (mFragmentListener != null) {
                mFragmentListener.addFriend(friendListModel);
            }
        }

        @Override
        public void showMyProfile(UserInfoBaseModel userInfoBaseModel) {
            if (mFragmentListener != null) {
                mFragmentListener.showMyProfile();
            }
        }

        // Favorite taps, editing one's own profile and chatting with oneself are ignored in this
        // fragment.
        @Override
        public void onClickFavorite(FriendListModel friendListModel) {
        }

        @Override
        public void refreshOrder(boolean bDescOrder) {
            // Unlike the sort button, this neither writes the order to Preferences nor changes the
            // button label.
            FriendFragment.this.bDescOrder = bDescOrder;
            refreshView(bListType);
        }

        @Override
        public void editMyProfile() {
        }

        @Override
        public void createChatToMe() {
        }
    };
}
