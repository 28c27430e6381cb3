/*
 * Supplies the five main tabs to a ViewPager and remembers which tab fragment is shown. The
 * constructor creates all fragments at once and hands each one the event listener; the friend tab
 * also gets the profile listener. It adds them in the order given by the FRAGMENT_ constants.
 * setPrimaryItem records the page the pager makes primary, and getCurrentFragment returns it.
 */
package kr.co.welvirel.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kr.co.welvirel.fragment.ChatPagerFragment;
import kr.co.welvirel.fragment.FriendPagerFragment;
import kr.co.welvirel.fragment.MyMineFragment;
import kr.co.welvirel.fragment.ShoppingFragment;
import kr.co.welvirel.fragment.TranslationFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.ui.listener.OnProfileListener;

/**
 * 메인 페이저 어뎁터
 */
public class MainFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * These indexes must match the order of the mFragments.add calls in the constructor.
     */
    public static final int FRAGMENT_FRIEND  = 0;
    public static final int FRAGMENT_CHAT  = 1;
    public static final int FRAGMENT_TRANSLATION  = 2;
    public static final int FRAGMENT_SHOP = 3;
    public static final int FRAGMENT_MINE   = 4;
    private Fragment mCurrentFragment;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public MainFragmentPagerAdapter(FragmentManager fm, OnFragmentEventListener listener, OnProfileListener profileListener) {
        super(fm);
        mFragments.clear();
        FriendPagerFragment friendPagerFragment = FriendPagerFragment.newInstance();
        friendPagerFragment.setOnFragmentListener(listener, profileListener);
        ChatPagerFragment chatPagerFragment = ChatPagerFragment.newInstance();
        chatPagerFragment.setOnFragmentListener(listener);
        TranslationFragment translationFragment = TranslationFragment.newInstance();
        translationFragment.setOnFragmentListener(listener);

        ShoppingFragment shoppingFragment = ShoppingFragment.newInstance();
        shoppingFragment.setOnFragmentListener(listener);
        MyMineFragment myMineFragment = MyMineFragment.newInstance();
        myMineFragment.setOnFragmentListener(listener);

        // The order here fixes the page positions: friend 0, chat 1, translation 2, shopping 3,
        // mine 4.
        mFragments.add(friendPagerFragment);
        mFragments.add(chatPagerFragment);
        mFragments.add(translationFragment);
        mFragments.add(shoppingFragment);
        mFragments.add(myMineFragment);

    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Only the current fragment is tracked here; the super call still runs on every call.
        if (getCurrentFragment() != object) {
            mCurrentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Returns null until the pager has called setPrimaryItem at least once.
     */
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

}
