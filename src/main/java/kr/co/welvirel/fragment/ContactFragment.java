/*
 * Shows the phone contacts, or in search mode the list the host supplies, and redraws them when
 * asked. The host sets the listener, the view type and the search list before the view is built,
 * because onViewCreated hands them to both adapters. bListType, bDescOrder, mLayoutManager and
 * mRowNum come from BaseFragment. A refresh copies and sorts the contacts, gives the same list to
 * the list and grid adapters, and attaches the adapter that fits bListType through
 * refreshListType. It saves the layout manager state around that swap so the scroll position is
 * kept. The scroll listener and the two buttons show or hide the jump-to-top and jump-to-bottom
 * controls.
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
import kr.co.welvirel.adapter.ContactGridViewAdapter;
import kr.co.welvirel.adapter.ContactListViewAdapter;
import kr.co.welvirel.api.model.ContactModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.FragmentContactBinding;
import kr.co.welvirel.fragment.base.BaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewListener;

/**
 * The phone contacts page (WelviRelApp.getContactList) as a one-column list or a three-column
 * grid, sorted by the stored contact order. The adapters send SMS invites and contact profiles to
 * the host listener. In SEARCH mode no keyword reaches this page, so it lists nothing, as the
 * friend page does in search mode before a keyword is set.
 */
public class ContactFragment extends BaseFragment {

    /**
     * Null until onCreateView runs. refreshView and refreshListType return early while it is null.
     */
    private FragmentContactBinding mBinding;
    private ContactListViewAdapter mListAdapter;
    private ContactGridViewAdapter mGridAdapter;

    /**
     * Layout manager state taken just before new items are set and restored just after, so a
     * reload keeps the scroll position.
     */
    private Parcelable recyclerViewState;

    private OnFragmentEventListener mFragmentListener = null;
    private ContactListViewAdapter.ViewType mViewType = ContactListViewAdapter.ViewType.NORMAL;
    /**
     * Starts empty, so a search page whose host never sets a list shows no contacts.
     */
    private ArrayList<ContactModel> mSearchContactList = new ArrayList<>();

    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        return fragment;
    }

    public ContactFragment() {
    }

    public void setOnFragmentListener(OnFragmentEventListener fragmentListener) {
        mFragmentListener = fragmentListener;
    }

    /**
     * Set before the page is shown; the adapters get it when the view is created.
     */
    public void setViewType(ContactListViewAdapter.ViewType type) {
        mViewType = type;
    }

    /**
     * In search mode the page shows these contacts, the host's matches for its keyword.
     */
    public void setSearchContactList(ArrayList<ContactModel> contactList) {
        // Only the reference is stored. setupContactListData copies the list before sorting it.
        mSearchContactList = contactList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTheme();
        // Reloads each time the page returns, so contacts changed on other screens appear.
        refreshView(bListType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A single GridLayoutManager serves both modes. refreshListType changes its span count
        // instead of replacing it.
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);

        mListAdapter = new ContactListViewAdapter();
        mGridAdapter = new ContactGridViewAdapter();
        // Each adapter gets the view type and both listeners before any data arrives.
        mListAdapter.setViewType(mViewType);
        mGridAdapter.setViewType(mViewType);
        mListAdapter.setListener(mContactItemViewListener);
        mListAdapter.setFragmentListener(mFragmentListener);
        mGridAdapter.setListener(mContactItemViewListener);
        mGridAdapter.setFragmentListener(mFragmentListener);

        // The list adapter is attached first. The refresh below swaps in the grid adapter if
        // bListType is true.
        mBinding.recyclerView.setAdapter(mListAdapter);
        setUIEventListener();

        // The stored sort order must be read before the first refresh, which sorts by it.
        bDescOrder = Preferences.getContactSettingOrder();
        // Search mode keeps its own stored list type. For example, if the search type is grid and
        // the friend type is list, only the search page shows a grid.
        bListType = mViewType == ContactListViewAdapter.ViewType.SEARCH ?
                Preferences.getSearchFriendListType() : Preferences.getFriendListType();
        refreshView(bListType);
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
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // lastChild is null when the list is empty. The check below then leaves the bottom
                // button unchanged.
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);

                // canScrollVertically(-1) is false at the top. At the top, the gradient and the
                // top button are hidden.
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);

                    // At the top, the bottom button is shown only when the last visible row ends
                    // below the list's height, that is, when there is more content below.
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
                // Jumps to the first item with no animation. All three controls are hidden because
                // the list is now at the top.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls with the item count of whichever adapter bListType says is attached.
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
        refreshView(bListType);
    }

    @Override
    public void refreshView(boolean bListType) {
        // The type is stored even when there is no view yet, so the page uses it once its view is
        // created.
        this.bListType = bListType;
        // The pagers call this for every page, also before this page has a view.
        if (mBinding == null) return;
        // Any exception thrown while loading or sorting is printed, and the list shown before
        // stays in place.
        try {
            setupContactListData(bListType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshListType(boolean bListType) {
        this.bListType = bListType;
        if (mBinding == null) return;

        if (bListType) {
            // In grid mode, position 0 spans all mRowNum columns and each other item spans one.
            // With mRowNum 3, for example, items 1 to 3 form the first full row under the header.
            mLayoutManager.setSpanCount(mRowNum);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes the whole row.
                    return (position == 0) ? mRowNum : 1;
                }
            });
            // Both adapters already hold the same items, so swapping adapters changes only the
            // layout, not the data.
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

        // Both adapters are notified, because setupContactListData gave the new list to both.
        mListAdapter.notifyDataSetChanged();
        mGridAdapter.notifyDataSetChanged();

        // The scroll buttons are hidden after each switch. The scroll listener shows them again on
        // the next change in scroll state.
        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
    }

    /**
     * Works on a copy, so sorting never reorders the app's contact list.
     */
    private void setupContactListData(boolean bListType) {
        ArrayList<ContactModel> contactList = new ArrayList<>();
        if (mViewType != ContactListViewAdapter.ViewType.SEARCH) {
            contactList.addAll(WelviRelApp.getContactList());
        } else {
            contactList.addAll(mSearchContactList);
        }
        // bDescOrder chooses between the app's descending and ascending contact comparators.
        Collections.sort(contactList, bDescOrder ? WelviRelApp.contactCmpDesc : WelviRelApp.contactCmpAsc);

        // Taken before setItem and the adapter swap, either of which could move the list back to
        // the top.
        recyclerViewState = mBinding.recyclerView.getLayoutManager().onSaveInstanceState();

        mListAdapter.setItem(contactList);
        mGridAdapter.setItem(contactList);

        // Attaches the adapter that matches bListType and tells both adapters their data changed.
        refreshListType(bListType);

        // Restored last, after the new data is in place.
        mBinding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
    }

    /**
     * The adapters report only the sort order here; taps and invites go to the host listener.
     */
    private OnFriendListViewListener mContactItemViewListener = new OnFriendListViewListener() {
        // This callback and the other empty ones do nothing on the contact page.
        @Override
        public void createChatToMe() {
        }

        @Override
        public void onClickItem(FriendListModel model) {
            if (mFragmentListener != null) {
                // Opens the profile with the CONTACT type, so the host treats it as a phone
                // contact and not a friend.
                mFragmentListener.showProfile(model, FriendProfileActivity.FriendType.CONTACT);
            }
        }

        @Override
        public void editMyProfile() {
        }

        @Override
        public void showMyProfile(UserInfoBaseModel model) {
        }

        @Override
        public void refreshOrder(boolean descOrder) {
            // The adapter has already stored the order.
            bDescOrder = descOrder;
            // Re-sorts and reloads the list with the current list type.
            refreshView(bListType);
        }

        @Override
        public void addFriend(FriendListModel model) {
            if (mFragmentListener != null) {
                // Passed on to the host, which handles adding the contact as a friend. Nothing
                // happens if no listener is set.
                mFragmentListener.addFriend(model);
            }
        }

        @Override
        public void onClickFavorite(FriendListModel model) {
        }
    };
}
