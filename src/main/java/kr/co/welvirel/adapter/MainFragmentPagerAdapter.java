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
     * These indices follow the add order in the constructor. Reordering one without the other
     * points a tab at the wrong fragment.
     */
    public static final int FRAGMENT_HOME  = 0;
    public static final int FRAGMENT_GUIDE  = 1;
    public static final int FRAGMENT_PRODUCT  = 2;
    public static final int FRAGMENT_SHOP = 3;
    public static final int FRAGMENT_MYPAGE   = 4;
    private Fragment mCurrentFragment;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * All five fragments are created and wired to their listeners up front. getItem always returns
     * these same instances.
     */
    public MainFragmentPagerAdapter(FragmentManager fm, OnFragmentEventListener listener, OnProfileListener profileListener) {
        super(fm);
        mFragments.clear();
        FriendPagerFragment HomeFragment = FriendPagerFragment.newInstance();
        HomeFragment.setOnFragmentListener(listener, profileListener);
        ChatPagerFragment GuideFragment = ChatPagerFragment.newInstance();
        GuideFragment.setOnFragmentListener(listener);
        TranslationFragment ProductFragment = TranslationFragment.newInstance();
        ProductFragment.setOnFragmentListener(listener);

        ShoppingFragment ShopFragment = ShoppingFragment.newInstance();
        ShopFragment.setOnFragmentListener(listener);
        MyMineFragment MyPageFragment = MyMineFragment.newInstance();
        MyPageFragment.setOnFragmentListener(listener);

        mFragments.add(HomeFragment);
        mFragments.add(GuideFragment);
        mFragments.add(ProductFragment);
        mFragments.add(ShopFragment);
        mFragments.add(MyPageFragment);

    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Records the fragment the pager currently shows so getCurrentFragment can return it. It is
     * null until the pager first calls this.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (getCurrentFragment() != object) {
            mCurrentFragment = (Fragment) object;
        }
        // Keeps the base class's handling of the outgoing and incoming primary fragment.
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

}
