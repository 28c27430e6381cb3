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
    public final static int FRAGMENT_FRIEND = 0;
    public final static int FRAGMENT_CONTACT = 1;
    public final static int FRAGMENT_CHAT = 2;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Fragment mCurrentFragment;
    public ChatSearchFragmentPagerAdapter(FragmentManager fm, OnFragmentEventListener callback){
        super(fm);
        mFragments.clear();

        ChatSearchFragment chatFragment = ChatSearchFragment.newInstance();
        chatFragment.setOnFragmentListener(callback);

        FriendFragment friendFragment = FriendFragment.newInstance();
        friendFragment.setOnFragmentListener(callback);
        friendFragment.setSearchMode(true);

        mFragments.add(chatFragment);
        mFragments.add(friendFragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if(getCurrentFragment() != object){
            mCurrentFragment = ((Fragment)object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment(){
        return mCurrentFragment;
    }
}
