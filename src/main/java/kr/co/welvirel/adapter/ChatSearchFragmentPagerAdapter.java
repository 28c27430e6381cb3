/*
 * Supplies a two-page pager for search. Page 0 holds a chat search fragment, and page 1 holds a
 * friend fragment switched into search mode; both are wired to the same event callback. The
 * constructor builds both pages up front, and getItem hands them out by index. instantiateItem
 * adopts whatever fragment the base class returns and rewires it the same way, so a re-created
 * page behaves like a fresh one. setPrimaryItem records the page the pager currently shows, which
 * getCurrentFragment exposes.
 */
package kr.co.welvirel.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kr.co.welvirel.fragment.ChatSearchFragment;
import kr.co.welvirel.fragment.FriendFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;

public class ChatSearchFragmentPagerAdapter extends FragmentPagerAdapter {
    public final static int FRAGMENT_CHAT = 0;
    public final static int FRAGMENT_FRIEND = 1;
    /**
     * Indexed by FRAGMENT_CHAT and FRAGMENT_FRIEND. It holds exactly two entries after
     * construction, so getCount returns 2.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Fragment mCurrentFragment;
    /**
     * Kept so a fragment adopted in instantiateItem can get the same callback the constructor
     * used.
     */
    private OnFragmentEventListener mCallback;
    public ChatSearchFragmentPagerAdapter(FragmentManager fm, OnFragmentEventListener callback){
        super(fm);
        mCallback = callback;
        mFragments.clear();

        ChatSearchFragment chatFragment = ChatSearchFragment.newInstance();
        chatFragment.setOnFragmentListener(callback);

        FriendFragment friendFragment = FriendFragment.newInstance();
        friendFragment.setOnFragmentListener(callback);
        // Search mode is set here and again when a returned fragment is adopted, so page 1 is in
        // search mode whichever instance is shown.
        friendFragment.setSearchMode(true);

        mFragments.add(chatFragment);
        mFragments.add(friendFragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // A fragment restored by the fragment manager is used instead of the one created here.
        if (fragment != mFragments.get(position)) {
            if (fragment instanceof ChatSearchFragment) {
                ((ChatSearchFragment) fragment).setOnFragmentListener(mCallback);
            } else if (fragment instanceof FriendFragment) {
                ((FriendFragment) fragment).setOnFragmentListener(mCallback);
                ((FriendFragment) fragment).setSearchMode(true);
            }
            // Storing the adopted fragment keeps getItem and the list pointing at the instance
            // actually attached to the pager.
            mFragments.set(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if(getCurrentFragment() != object){
            // Stays null until the pager first calls setPrimaryItem, so callers of
            // getCurrentFragment must handle null.
            mCurrentFragment = ((Fragment)object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment(){
        return mCurrentFragment;
    }
}
