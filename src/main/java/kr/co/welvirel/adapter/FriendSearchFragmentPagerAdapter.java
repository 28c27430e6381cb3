/*
 * Supplies a ViewPager with three search pages (friend search, the contact list in search mode,
 * and chat search), created in the constructor in the order of the FRAGMENT_* constants and
 * sharing one OnFragmentEventListener. When the fragment manager returns a restored fragment
 * instead of the list entry, instantiateItem reapplies the listener, plus the SEARCH view type for
 * the contact page, and stores that instance. setPrimaryItem tracks the visible page for
 * getCurrentFragment.
 */
package kr.co.welvirel.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kr.co.welvirel.fragment.ChatSearchFragment;
import kr.co.welvirel.fragment.ContactFragment;
import kr.co.welvirel.fragment.FriendSearchFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;

public class FriendSearchFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Page indexes; they equal the constructor's add order.
         */
        public static final int FRAGMENT_FRIEND        = 0;
        public static final int FRAGMENT_CONTACT       = 1;
        public static final int FRAGMENT_CHAT          = 2;

        private ArrayList<Fragment> mFragments = new ArrayList<>();

        private Fragment mCurrentFragment;

        private OnFragmentEventListener mListener;

        public FriendSearchFragmentPagerAdapter(FragmentManager fm, OnFragmentEventListener listener) {
            super(fm);

            mListener = listener;

            mFragments.clear();

            FriendSearchFragment fFriendSearchFragment = FriendSearchFragment.newInstance();
            fFriendSearchFragment.setOnFragmentListener(listener);

            ContactFragment fContactFragment = ContactFragment.newInstance();
            // The contact page gets the SEARCH view type of ContactListViewAdapter;
            // instantiateItem repeats this for a restored instance, which is a different object
            // that did not receive this call.
            fContactFragment.setViewType(ContactListViewAdapter.ViewType.SEARCH);
            fContactFragment.setOnFragmentListener(listener);

            ChatSearchFragment fChatSearchFragment = ChatSearchFragment.newInstance();
            fChatSearchFragment.setOnFragmentListener(listener);

            mFragments.add(fFriendSearchFragment);
            mFragments.add(fContactFragment);
            mFragments.add(fChatSearchFragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // A fragment restored by the fragment manager is used instead of the one created here.
            if (fragment != mFragments.get(position)) {
                // Each restored page type gets the same setup the constructor gave its
                // counterpart; any other type is stored without setup.
                if (fragment instanceof FriendSearchFragment) {
                    ((FriendSearchFragment) fragment).setOnFragmentListener(mListener);
                } else if (fragment instanceof ContactFragment) {
                    ((ContactFragment) fragment).setViewType(ContactListViewAdapter.ViewType.SEARCH);
                    ((ContactFragment) fragment).setOnFragmentListener(mListener);
                } else if (fragment instanceof ChatSearchFragment) {
                    ((ChatSearchFragment) fragment).setOnFragmentListener(mListener);
                }
                // Keeps getItem returning the attached instance.
                mFragments.set(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The reference changes only when a different page becomes primary.
            if (getCurrentFragment() != object)
                mCurrentFragment = ((Fragment) object);
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Returns null until the pager first calls setPrimaryItem.
         */
        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }
    }
