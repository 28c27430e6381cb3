/*
 * Supplies two pages, token and cash, to a ViewPager, each drawn at 90% of the pager width. Both
 * fragments get the same OnMoreFragmentEventListener when they are built. instantiateItem puts any
 * fragment the manager hands back in place of the prepared one and gives it the listener.
 * setPrimaryItem tracks the visible page.
 */
package kr.co.welvirel.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kr.co.welvirel.fragment.CashFragment;
import kr.co.welvirel.fragment.TokenFragment;
import kr.co.welvirel.fragment.listener.OnMoreFragmentEventListener;

/**
 * 토큰/캐시 페이저 어뎁터
 */
public class MoreFragmentPagerAdapter extends FragmentPagerAdapter {

    private Fragment mCurrentFragment;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Kept so that fragments handed back by the fragment manager can receive the listener later.
     */
    private OnMoreFragmentEventListener mListener;

    public MoreFragmentPagerAdapter(FragmentManager fm, OnMoreFragmentEventListener listener) {
        super(fm);

        mListener = listener;

        mFragments.clear();

        CashFragment cashFragment = CashFragment.newInstance();
        cashFragment.setOnFragmentListener(listener);

        TokenFragment tokenFragment = TokenFragment.newInstance();
        tokenFragment.setOnFragmentListener(listener);

        // Token is added first, so it is page 0 and cash is page 1, even though cash is created
        // first.
        mFragments.add(tokenFragment);
        mFragments.add(cashFragment);

        notifyDataSetChanged();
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
            if (fragment instanceof CashFragment)
                ((CashFragment) fragment).setOnFragmentListener(mListener);
            else if (fragment instanceof TokenFragment)
                ((TokenFragment) fragment).setOnFragmentListener(mListener);
            // The returned instance is stored so that getItem and later checks refer to the
            // fragment actually shown.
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
        if (getCurrentFragment() != object) {
            mCurrentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 0.9 of the width; on a 1000px pager a page is 900px, leaving 100px of
        // the next page in view.
        return 0.9f;
    }
}
