/*
 * Builds the chats tab once the view exists and refreshes its pages when the host asks.
 * onCreateView inflates the binding, and onViewCreated first builds the pager and tabs, then wires
 * the buttons. onResume re-applies the theme colours and the list-type icon each time.
 * mFragmentListener is passed into the adapter when the pager is built, so a listener set after
 * onViewCreated never reaches the pages. The list/grid switch writes the preference first and then
 * pushes the new value to each page that has a view.
 */
package kr.co.welvirel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.ChatNormalSetActivity;
import kr.co.welvirel.activity.ChatSearchActivity;
import kr.co.welvirel.adapter.ChatFragmentPagerAdapter;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.databinding.FragmentChatPagerBinding;
import kr.co.welvirel.fragment.base.ChatBaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.utils.Preferences;

/**
 * The chats tab of the main screen: a tab strip over ChatFragmentPagerAdapter (chats, chief
 * chats, market chats), with the create-chat, chat search and chat settings buttons and the
 * list/grid switch that all pages share (Preferences.getChatListType).
 */
public class ChatPagerFragment extends Fragment {

    /**
     * Assigned in onCreateView, so it is null until the view exists. Every method that touches a
     * view needs that view to exist.
     */
    private FragmentChatPagerBinding mBinding;
    /**
     * Stays null until setChatPagerView runs. refreshChatList checks for this, so the host may
     * call it before the view is created.
     */
    private ChatFragmentPagerAdapter mAdapter;

    private OnFragmentEventListener mFragmentListener = null;

    public static ChatPagerFragment newInstance() {
        ChatPagerFragment fragment = new ChatPagerFragment();
        return fragment;
    }

    /**
     * Handed to the pages, so it must be set before the view is created.
     */
    public void setOnFragmentListener(OnFragmentEventListener listener) {
        mFragmentListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_pager, container, false);
        // Exposes this fragment to the layout's data-binding expressions under the name handlers.
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is built before the click listeners are set, so the list-type click loop
        // always finds mAdapter assigned.
        setChatPagerView();
        setUIEventListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a change to WelviRel.isBlackTheme made on another screen
        // appears when this tab returns. It also resets the list-type icon from the stored
        // preference.
        updateTheme();
    }

    /**
     * Reloads the rooms of every page that has a view, e.g. when a new message arrives.
     */
    public void refreshChatList() {
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Every page the adapter returns is assumed to be a ChatBaseFragment. A page of any
            // other type would make this cast throw.
            ChatBaseFragment fragment = (ChatBaseFragment) mAdapter.getItem(i);
            // Pages with no view are skipped, because they have no list to reload yet.
            if (fragment.getView() != null) {
                fragment.refreshChatList();
            }
        }
    }

    private void setChatPagerView() {
        // Every page shares one xid-to-name map of the friends, for the room names.
        HashMap<String, String> contactMap = FriendManager.getInstance().selectFriendXidToNameMap();

        // All pages stay alive, so a list-type switch and refreshChatList reach each of them.
        mBinding.viewPagerChat.setOffscreenPageLimit(3);
        // The listener and the contact map are fixed here at construction. Setting a new listener
        // later does not reach pages that already exist.
        mAdapter = new ChatFragmentPagerAdapter(getChildFragmentManager(), mFragmentListener, contactMap);
        mBinding.viewPagerChat.setAdapter(mAdapter);

        // One tab per page, in the adapter's order.
        for (int title : new int[]{R.string.chatting_title, R.string.chat_group_title, R.string.chat_mine_market_fixed_title}) {
            // The tabs are added by hand and are not linked by TabLayout. Their order must match
            // the adapter's positions, or a tap opens the wrong page.
            mBinding.tabLayoutChat.addTab(mBinding.tabLayoutChat.newTab().setText(title));
        }
        mBinding.tabLayoutChat.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // false jumps straight to the page with no swipe animation.
                mBinding.viewPagerChat.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // When the user swipes the pager, this moves the tab selection. Together with the tab
        // listener above, it keeps the tabs and pages in step both ways.
        mBinding.viewPagerChat.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayoutChat));
    }

    private void setUIEventListener() {
        // 채팅방 만들기: the host shows its create-chat panel.
        mBinding.btnCreateChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragmentListener != null) {
                    // If no listener is set, the button does nothing.
                    mFragmentListener.makeChatting();
                }
            }
        });

        // 채팅 검색
        mBinding.btnUserFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatSearchActivity.startActivity(getActivity());
            }
        });

        // 채팅 설정
        mBinding.btnUserSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatNormalSetActivity.startActivity(getActivity());
            }
        });

        // 리스트/그리드 전환: stored first, then every page with a view switches its layout.
        mBinding.ivListTypeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag, e.g. false becomes true, which this code treats as grid.
                // The next line reads it back so that the icon and the pages all use the stored
                // value.
                Preferences.setChatListType(!Preferences.getChatListType());
                boolean flag = Preferences.getChatListType();
                updateListTypeIcon(flag);

                // Only pages with a view are told. A page without one has no list to switch yet.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    ChatBaseFragment fragment = (ChatBaseFragment) mAdapter.getItem(i);
                    if (fragment.getView() != null) {
                        fragment.refreshListType(flag);
                    }
                }
            }
        });
    }

    private void updateListTypeIcon(boolean isGrid) {
        // Picks the icon from the theme and the flag, e.g. black theme with isGrid true gives
        // icon_top_grid_on_bk.
        if (WelviRel.isBlackTheme) {
            mBinding.ivListTypeChat.setImageResource(isGrid ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
        } else {
            mBinding.ivListTypeChat.setImageResource(isGrid ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
        }
    }

    private void updateTheme() {
        updateListTypeIcon(Preferences.getChatListType());
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvChatTitle.setTextColor(getResources().getColor(R.color.bk_point_color));
            mBinding.btnUserFind.setImageResource(R.drawable.icon_search_bk);
            mBinding.btnUserSet.setImageResource(R.drawable.icon_set_bk);
            mBinding.tabLayoutChat.setBackgroundResource(R.drawable.bg_tab_layout_272f39);
            mBinding.tabLayoutChat.setSelectedTabIndicatorColor(getResources().getColor(R.color.bk_point_color));
            // The normal and selected tab text share one colour, so only the indicator colour
            // shows which tab is selected.
            mBinding.tabLayoutChat.setTabTextColors(getResources().getColor(R.color.white_color), getResources().getColor(R.color.white_color));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvChatTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnUserFind.setImageResource(R.drawable.icon_search);
            mBinding.btnUserSet.setImageResource(R.drawable.icon_set);
            mBinding.tabLayoutChat.setBackgroundResource(R.drawable.bg_tab_layout);
            mBinding.tabLayoutChat.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_point_color));
            mBinding.tabLayoutChat.setTabTextColors(getResources().getColor(R.color.main_text_color), getResources().getColor(R.color.main_text_color));
        }
    }
}
