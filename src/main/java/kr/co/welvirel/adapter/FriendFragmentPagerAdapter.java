/*
 * Supplies a ViewPager with four fixed pages (profile, favorite, friend and contact fragments),
 * created once in the constructor and kept in a list whose indexes match the FRAGMENT_* constants.
 * The constructor gives the profile page the profile listener and the other three pages the shared
 * fragment event listener. When the fragment manager hands back a restored fragment instead of the
 * list entry, instantiateItem gives it the same listener and stores it, so the list follows the
 * attached instance. setPrimaryItem records the page being shown, which getCurrentFragment
 * returns.
 */
package kr.co.welvirel.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kr.co.welvirel.fragment.ContactFragment;
import kr.co.welvirel.fragment.FavoriteFragment;
import kr.co.welvirel.fragment.FriendFragment;
import kr.co.welvirel.fragment.ProfileFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.ui.listener.OnProfileListener;

public class FriendFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page indexes; they equal the order in which the constructor adds the fragments, so
     * getItem(FRAGMENT_FRIEND) returns the friend page.
     */
    public static final int FRAGMENT_PROFILE       = 0;
    public static final int FRAGMENT_FAVOTITE       = 1;
    public static final int FRAGMENT_FRIEND       = 2;
    public static final int FRAGMENT_CONTACT       = 3;

    /**
     * One fragment per page in page order; getItem and getCount read it, and instantiateItem
     * replaces entries with restored instances.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private Fragment mCurrentFragment;

    private OnFragmentEventListener mListener;
    private OnProfileListener mProfileListener;

    public FriendFragmentPagerAdapter(FragmentManager fm, OnFragmentEventListener listener, OnProfileListener pListener) {
        super(fm);

        mListener = listener;
        mProfileListener = pListener;

        mFragments.clear();

        // Only the profile page takes the OnProfileListener; the remaining pages all report
        // through the same OnFragmentEventListener.
        ProfileFragment profileFragment = ProfileFragment.newInstance();
        profileFragment.setOnProfileListener(pListener);
        FavoriteFragment favoriteFragment = FavoriteFragment.newInstance();
        favoriteFragment.setOnFragmentListener(listener);
        FriendFragment friendFragment = FriendFragment.newInstance();
        friendFragment.setOnFragmentListener(listener);
        ContactFragment contactFragment = ContactFragment.newInstance();
        contactFragment.setOnFragmentListener(listener);

        mFragments.add(profileFragment);
        mFragments.add(favoriteFragment);
        mFragments.add(friendFragment);
        mFragments.add(contactFragment);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The identity check detects that the manager reused a fragment it recreated from saved
        // state; that object never received the listener calls made in the constructor.
        if (fragment != mFragments.get(position)) {
            // A fragment restored by the fragment manager is used instead of the one created here.
            if (fragment instanceof ProfileFragment)
                ((ProfileFragment) fragment).setOnProfileListener(mProfileListener);
            else if (fragment instanceof FavoriteFragment)
                ((FavoriteFragment) fragment).setOnFragmentListener(mListener);
            else if (fragment instanceof FriendFragment)
                ((FriendFragment) fragment).setOnFragmentListener(mListener);
            else if (fragment instanceof ContactFragment)
                ((ContactFragment) fragment).setOnFragmentListener(mListener);
            // Storing the restored instance keeps getItem returning the fragment that is attached,
            // not the unused one built in the constructor.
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
     * Returns null until the pager has called setPrimaryItem at least once.
     */
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
