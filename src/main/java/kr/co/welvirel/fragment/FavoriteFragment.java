/*
 * Shows the user's favorite friends in a RecyclerView that switches between a one-column list and
 * a three-column grid. Each load reads favorites from FriendManager, puts contact names in place
 * of server names, sorts them, and gives the same list to both adapters. refreshListType then
 * attaches the adapter for the saved layout type. Scroll state is saved before the adapter swap
 * and restored after it, so reloading does not move the list. A scroll listener and two buttons
 * show or hide the jump-to-top and jump-to-bottom overlays, and item actions go to an
 * OnFragmentEventListener.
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
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.databinding.FragmentFavoriteBinding;
import kr.co.welvirel.fragment.base.BaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewListener;

public class FavoriteFragment extends BaseFragment {

    private FragmentFavoriteBinding mBinding;
    private FriendListAdapter mListAdapter;
    private FriendGridAdapter mGridAdapter;

    /**
     * Layout state saved just before the adapters are refilled and swapped, then restored right
     * after, so a reload keeps the scroll position instead of jumping to the top.
     */
    private Parcelable recyclerViewState;
    /**
     * True selects WelviRelApp.cmpDesc and false selects cmpAsc. It starts false and lives only in
     * this instance, so a new fragment always starts with the ascending comparator.
     */
    private boolean bDescOrder = false;

    /**
     * Receives item actions. It is null until setOnFragmentListener is called, and taps are
     * dropped while it is null.
     */
    private OnFragmentEventListener mFragmentListener = null;

    public static FavoriteFragment newInstance() {
        FavoriteFragment fragment = new FavoriteFragment();
        return fragment;
    }

    public FavoriteFragment() {
    }

    public void setOnFragmentListener(OnFragmentEventListener fragmentListener) {
        mFragmentListener = fragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false);
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Icons are reset on each resume so that a theme change made elsewhere shows when the user
        // returns.
        updateTheme();
        try {
            // Activity.runOnUiThread runs the action at once when called on the UI thread, as
            // onResume is. The reload therefore happens inside this try, and its exceptions,
            // including a null activity, are caught and printed.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupFavoriteListData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts as a one-column grid. refreshListType later changes the span count and span
        // lookup on this same manager rather than replacing it.
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);

        mListAdapter = new FriendListAdapter();
        // Both adapters get this label from resources, looked up through
        // WelviRelApp.getCurrentActivity rather than this fragment's own context.
        mListAdapter.setCountTypeStr(WelviRelApp.getCurrentActivity().getResources().getString(R.string.friend_fragment_text_favorite_friend));

        mGridAdapter = new FriendGridAdapter();
        mGridAdapter.setCountTypeStr(WelviRelApp.getCurrentActivity().getResources().getString(R.string.friend_fragment_text_favorite_friend));

        // The list layout stays attached until the first load in onResume applies the saved
        // preference.
        mBinding.recyclerView.setAdapter(mListAdapter);
        setUIEventListener();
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
                // Flips the order and reloads from the database so the new comparator applies. The
                // label reads text_asc while descending and text_desc while ascending.
                bDescOrder = !bDescOrder;
                mBinding.btSortList.setText(bDescOrder ? WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) : WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                refreshView();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The last laid-out row, read only in the top-of-list branch to see whether
                // content continues below the visible area.
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);

                // canScrollVertically(-1) is false when nothing lies above. This is checked first,
                // so a list short enough to show both ends counts as being at the top.
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);

                    // At the top, the scroll-bottom button appears only when the last laid-out row
                    // ends below the view's bottom edge.
                    if (lastChild.getBottom() > mBinding.recyclerView.getHeight()) {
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
                // The jump happens without animation, and all overlays hide because the list is
                // now at its start.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the same preference that setupFavoriteListData passes to refreshListType,
                // so it picks the adapter that is attached.
                if (Preferences.getFriendListType()) {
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
            setupFavoriteListData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshView(boolean bListType) {
        try {
            setupFavoriteListData(bListType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshListType(boolean bListType) {
        // Grid mode uses three columns, where position 0 spans all three and each later item takes
        // one cell. With seven items, position 0 fills row one, positions 1 to 3 fill row two and
        // positions 4 to 6 fill row three.
        if (bListType) {
            mLayoutManager.setSpanCount(3);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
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

        // Both adapters are notified, including the detached one, so whichever is attached next
        // shows current data.
        mListAdapter.notifyDataSetChanged();
        mGridAdapter.notifyDataSetChanged();

        // Overlays hide after any layout change and come back through the scroll listener once the
        // user scrolls.
        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
    }

    private void setupFavoriteListData() {
        // True means grid and false means list, as refreshListType reads it.
        boolean bListTypeFlag = Preferences.getFriendListType();

        ArrayList<FriendListModel> friendsList = FriendManager.getInstance().selectFavorite();

        // The header is the favorite label, a space, the count and the unit string. Three
        // favorites give the label, a space, "3", then the unit with no space before it.
        String listTitle = String.format("%s %d%s", WelviRelApp.getCurrentActivity().getResources().getString(R.string.friend_fragment_text_favorite_friend), friendsList.size(), WelviRelApp.getCurrentActivity().getResources().getString(R.string.human_count));
        mBinding.tvFavoriteCount.setText(listTitle);


        // Each server name is replaced by the contact name found for it, matched by phone number
        // with dashes removed. A null or empty lookup keeps the server name. Renaming happens
        // before the sort, so the comparator sees the displayed names.
        for (int i = 0; i < friendsList.size(); i++) {
            FriendListModel model = friendsList.get(i);

            String contactName = WelviRelApp.getUserNameByPhoneNum(model.getUser_name(), model.getUser_hp().replace("-", ""));
            if (contactName != null && contactName.length() > 0) {
                model.setUser_name(contactName);
            }
        }

        Collections.sort(friendsList, (bDescOrder ? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc));
        // Captured before refreshListType swaps adapters, which would otherwise reset the
        // position, and restored after it.
        recyclerViewState = mBinding.recyclerView.getLayoutManager().onSaveInstanceState();

        mListAdapter.setListener(mFriendItemViewListener);
        mListAdapter.setItem(friendsList);

        mGridAdapter.setListener(mFriendItemViewListener);
        mGridAdapter.setItem(friendsList);

        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);

        refreshListType(bListTypeFlag);

        mBinding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
    }

    /**
     * 즐겨찾기 리스트 갱신
     */
    private void setupFavoriteListData(boolean bListType) {
        refreshListType(bListType);
    }

    /**
     * Initialized when the fragment is constructed, before any view exists, so it is ready when
     * setupFavoriteListData hands it to the adapters. Profiles opened from here are tagged
     * FAVORITE.
     */
    private OnFriendListViewListener mFriendItemViewListener = new OnFriendListViewListener() {
        @Override
        public void onClickItem(FriendListModel friendListModel) {
            if (mFragmentListener != null) {
                mFragmentListener.showProfile(friendListModel, FriendProfileActivity.FriendType.FAVORITE);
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
            // Sets the order from outside and reloads from the database. The sort button label is
            // left unchanged.
            FavoriteFragment.this.bDescOrder = bDescOrder;
            refreshView();
        }

        @Override
        public void editMyProfile() {
        }

        @Override
        public void createChatToMe() {
        }
    };
}
