/*
 * Supplies a ViewPager with three picker fragments in a fixed order: friends, one-to-one chats and
 * group chats. They are created once in the constructor and getItem returns the same instances.
 * setPrimaryItem records the fragment the pager reports as current, so callers can ask
 * getCurrentFragment which tab is showing.
 */
package kr.co.welvirel.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kr.co.welvirel.fragment.SelectChatListFragment;
import kr.co.welvirel.fragment.SelectFriendFragment;
import kr.co.welvirel.fragment.SelectGroupChatListFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;

public class TransmissionPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Fragment mCurrentFragment;

    /**
     * The fragments are built eagerly here, so tab positions 0 to 2 follow the add order below.
     */
    public TransmissionPagerAdapter(FragmentManager fm, OnFragmentEventListener event) {
        super(fm);

        mFragments.clear();

        SelectFriendFragment selectFriendFragment = SelectFriendFragment.newInstance();
        SelectChatListFragment selectChatListFragment = SelectChatListFragment.newInstance();
        SelectGroupChatListFragment selectGroupChatListFragment = SelectGroupChatListFragment.newInstance();

        mFragments.add(selectFriendFragment);
        mFragments.add(selectChatListFragment);
        mFragments.add(selectGroupChatListFragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) { return mFragments.get(position); }

    @Override
    public int getCount() { return mFragments.size(); }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This is a reference comparison; mCurrentFragment stays null until the pager first calls
        // setPrimaryItem.
        if(getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        // The base class call still runs so FragmentPagerAdapter updates its own primary fragment
        // handling.
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() { return mCurrentFragment; }
}
