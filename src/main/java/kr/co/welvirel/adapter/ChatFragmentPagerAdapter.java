/*
 * Supplies a ViewPager with three fixed pages in this order: the chat page, the chief page and the
 * market page. Each page is created up front and given the shared contact map, and the chat page
 * also gets the fragment event listener. When the fragment manager supplies a restored instance,
 * instantiateItem gives it the same listener and map and swaps it into the list. setPrimaryItem
 * records the page currently shown, which getCurrentFragment then returns.
 */
package kr.co.welvirel.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kr.co.welvirel.fragment.ChatChiefFragment;
import kr.co.welvirel.fragment.ChatFragment;
import kr.co.welvirel.fragment.ChatMarketFragment;
import kr.co.welvirel.fragment.ChatMineFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;

public class ChatFragmentPagerAdapter extends FragmentPagerAdapter {

  /**
   * Pages indexed by position; instantiateItem replaces entries with restored instances.
   */
  private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
  private Fragment mCurrentFragment;
  private OnFragmentEventListener mFragmentListener;
  private HashMap<String,String> mContactData;

  public ChatFragmentPagerAdapter(FragmentManager fm, OnFragmentEventListener onFragmentListener, HashMap<String,String> contactData) {
    super(fm);
    mFragmentListener = onFragmentListener;
    mContactData = contactData;
    mFragments.clear();
    ChatFragment chatFragment = ChatFragment.newInstance();
    // Only the chat page receives the event listener; the other pages get just the contact map.
    chatFragment.setOnFragmentListener(onFragmentListener);
    chatFragment.setOnContactMap(contactData);
    ChatChiefFragment chiefFragment = ChatChiefFragment.newInstance();
    chiefFragment.setOnContactMap(contactData);
    // The mine fragment is created and configured but not shown as a page
    ChatMineFragment mineFragment = ChatMineFragment.newInstance();
    mineFragment.setOnContactMap(contactData);
    ChatMarketFragment marketFragment = ChatMarketFragment.newInstance();
    marketFragment.setOnContactMap(contactData);
    mFragments.add(chatFragment);
    mFragments.add(chiefFragment);
    mFragments.add(marketFragment);
  }

  @Override
  public Fragment getItem(int position) {
    // Returns the prebuilt instance; FragmentPagerAdapter asks for it only when no fragment for
    // this position is already attached.
    return mFragments.get(position);
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    // A fragment restored by the fragment manager is used instead of the one created here.
    if (fragment != mFragments.get(position)) {
      if (fragment instanceof ChatFragment) {
        ((ChatFragment) fragment).setOnFragmentListener(mFragmentListener);
        ((ChatFragment) fragment).setOnContactMap(mContactData);
      } else if (fragment instanceof ChatChiefFragment) {
        ((ChatChiefFragment) fragment).setOnContactMap(mContactData);
      } else if (fragment instanceof ChatMarketFragment) {
        ((ChatMarketFragment) fragment).setOnContactMap(mContactData);
      }
      // Storing the live instance keeps getItem and later identity checks pointing at the fragment
      // actually shown.
      mFragments.set(position, fragment);
    }
    return fragment;
  }

  @Override
  public int getCount() {
    // Always 3, because the constructor adds three pages and entries are only ever replaced.
    return mFragments.size();
  }

  @Override
  public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // Records the page that becomes primary; until the first call, getCurrentFragment returns
    // null.
    if(getCurrentFragment() != object) {
      mCurrentFragment = ((Fragment) object);
    }
    super.setPrimaryItem(container, position, object);
  }

  public Fragment getCurrentFragment() {
    return mCurrentFragment;
  }
}
