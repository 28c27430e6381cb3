/*
 * Builds the friends tab, moves between its pages, and refreshes them when the host asks.
 * onViewCreated builds the pager with both listeners, opens the page stored by movePagePos, and
 * wires the buttons. onResume re-applies the theme and the list-type icon. The QR button asks for
 * the camera permission through this fragment. When permission is granted,
 * onRequestPermissionsResult opens the scanner.
 */
package kr.co.welvirel.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.FriendManageActivity;
import kr.co.welvirel.activity.QRFriendActivity;
import kr.co.welvirel.adapter.FriendFragmentPagerAdapter;
import kr.co.welvirel.databinding.FragmentFriendPagerBinding;
import kr.co.welvirel.fragment.base.BaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.ui.listener.OnProfileListener;
import kr.co.welvirel.utils.Preferences;

/**
 * The friends tab of the main screen: a tab strip over FriendFragmentPagerAdapter (profile,
 * favorites, friends, contacts), with the QR friend scan, friend search and friend settings
 * buttons and the list/grid switch that all pages share (Preferences.getFriendListType).
 */
public class FriendPagerFragment extends Fragment {

    /**
     * The request code for the camera permission request. onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    private static final int PERMISSION_CAMERA = 1;

    /**
     * Null until onCreateView runs. movePagePos checks for this before it touches the pager.
     */
    private FragmentFriendPagerBinding mBinding;
    private FriendFragmentPagerAdapter mAdapter;

    private OnFragmentEventListener mFragmentListener = null;
    private OnProfileListener mProfileListener = null;

    /**
     * Page asked for by movePagePos before the pager exists; applied once it is built.
     */
    private int mPagePos = 0;

    public static FriendPagerFragment newInstance() {
        FriendPagerFragment fragment = new FriendPagerFragment();
        return fragment;
    }

    /**
     * Both listeners are handed to the pages, so they must be set before the view is created.
     */
    public void setOnFragmentListener(OnFragmentEventListener listener, OnProfileListener profileListener) {
        mFragmentListener = listener;
        mProfileListener = profileListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_pager, container, false);
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFriendPagerView();
        setUIEventListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTheme();
    }

    /**
     * Redraws every page that has a view, e.g. after the friend list or the contacts were
     * reloaded.
     */
    public void refreshView() {
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Every page is assumed to be a BaseFragment. A page with no view is skipped, because
            // it loads its own state when it is created.
            BaseFragment fragment = (BaseFragment) mAdapter.getItem(i);
            if (fragment.getView() != null) {
                fragment.refreshView();
            }
        }
    }

    /**
     * Shows the page at the given FriendFragmentPagerAdapter position.
     */
    public void movePagePos(int pos) {
        // Always stored, so a pager built later, for example after the view is recreated, opens
        // the same page.
        mPagePos = pos;
        if (mBinding != null) {
            // If the view already exists, the page changes at once with no animation.
            mBinding.viewPager.setCurrentItem(pos, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays can be empty if the request was interrupted. If the permission is
        // denied, nothing happens.
        if (requestCode == PERMISSION_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRFriendActivity.startActivity(getActivity());
        }
    }

    private void setFriendPagerView() {
        // All four pages stay alive, so a list-type switch and refreshView reach each of them.
        mBinding.viewPager.setOffscreenPageLimit(4);
        // Both listeners are fixed here at construction, so the pages keep these instances.
        mAdapter = new FriendFragmentPagerAdapter(getChildFragmentManager(), mFragmentListener, mProfileListener);
        mBinding.viewPager.setAdapter(mAdapter);

        mBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // When the user swipes the pager, this moves the tab selection, which keeps the tabs and
        // pages in step.
        mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tablayout));

        // Applies a page requested before the view existed. The page change listener moves the tab
        // to match.
        mBinding.viewPager.setCurrentItem(mPagePos, false);
    }

    private void setUIEventListener() {
        // QR 친구 추가: the scanner needs the camera.
        mBinding.btnQrFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asked through the fragment, so the answer comes back to onRequestPermissionsResult
                // below and not to MainActivity's contacts handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                } else {
                    QRFriendActivity.startActivity(getActivity());
                }
            }
        });

        // 친구 검색
        mBinding.btnUserFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragmentListener != null) {
                    // Friend search goes through the host listener's searchChat. Nothing happens
                    // if no listener is set.
                    mFragmentListener.searchChat();
                }
            }
        });

        // 친구 관리
        mBinding.btnUserSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendManageActivity.startActivity(getActivity());
            }
        });

        // 리스트/그리드 전환: stored first, then every page redraws with the stored value.
        mBinding.ivListType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag and reads it back, so the icon and the pages use the value
                // that was saved.
                Preferences.setFriendListType(!Preferences.getFriendListType());
                boolean flag = Preferences.getFriendListType();
                updateListTypeIcon(flag);

                for (int i = 0; i < mAdapter.getCount(); i++) {
                    BaseFragment fragment = (BaseFragment) mAdapter.getItem(i);
                    // A page without a view reads the stored type when it is created.
                    if (fragment.getView() != null) {
                        // Uses refreshView(boolean), so the contacts page also reloads and
                        // re-sorts its list before it switches layout.
                        fragment.refreshView(flag);
                    }
                }
            }
        });
    }

    private void updateListTypeIcon(boolean isGrid) {
        if (WelviRel.isBlackTheme) {
            // Picks the icon from the theme and the flag, e.g. the light theme with isGrid false
            // gives icon_top_list_on.
            mBinding.ivListType.setImageResource(isGrid ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
        } else {
            mBinding.ivListType.setImageResource(isGrid ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
        }
    }

    private void updateTheme() {
        updateListTypeIcon(Preferences.getFriendListType());
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvFriendTitle.setTextColor(getResources().getColor(R.color.bk_point_color));
            mBinding.btnQrFriend.setImageResource(R.drawable.icon_qr_my_bk);
            mBinding.btnUserFind.setImageResource(R.drawable.icon_search_bk);
            mBinding.btnUserSet.setImageResource(R.drawable.icon_set_bk);
            mBinding.tablayout.setBackgroundResource(R.drawable.bg_tab_layout_272f39);
            mBinding.tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.bk_point_color));
            // The normal and selected tab text share one colour, so only the indicator shows which
            // tab is selected.
            mBinding.tablayout.setTabTextColors(getResources().getColor(R.color.white_color), getResources().getColor(R.color.white_color));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvFriendTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnQrFriend.setImageResource(R.drawable.icon_qr_my);
            mBinding.btnUserFind.setImageResource(R.drawable.icon_search);
            mBinding.btnUserSet.setImageResource(R.drawable.icon_set);
            mBinding.tablayout.setBackgroundResource(R.drawable.bg_tab_layout);
            mBinding.tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_point_color));
            mBinding.tablayout.setTabTextColors(getResources().getColor(R.color.main_text_color), getResources().getColor(R.color.main_text_color));
        }
    }
}
