/*
 * Shows the regular chat rooms and keeps them in step with the server. onViewCreated attaches the
 * list and grid adapters to one shared GridLayoutManager and fills both from the cached rooms.
 * Each onResume, and each order change, calls refresh. refresh asks ThreadTotalListApi for all
 * rooms and reconciles the app-wide room map and ChatManager with the answer on the callback
 * thread. It then redraws on the UI thread: re-sort, refill both adapters, reapply list or grid,
 * update the count and the chat-with-me row, and restore the scroll position. The sort flag
 * bDescOrder and the room map are shared by all of these steps.
 */
package kr.co.welvirel.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.adapter.ChatGroupGridAdapter;
import kr.co.welvirel.adapter.ChatListAdapter;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.database.ChatManager;
import kr.co.welvirel.databinding.FragmentChatBinding;
import kr.co.welvirel.fragment.base.ChatBaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.ThreadTotalListApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The regular chat rooms tab: rooms below CHAT_CHIEF_THREAD_TYPE that are not market rooms, as a
 * list or grid (Preferences.getChatListType), with my own chat-with-me room pinned above the list.
 * ThreadTotalListApi keeps the app cache and the local DB in step with the server.
 */
public class ChatFragment extends ChatBaseFragment {

    /**
     * Null until onCreateView runs; the UI callbacks check it before touching any view.
     */
    private FragmentChatBinding mBinding;
    private OnFragmentEventListener mFragmentListener = null;

    /**
     * Both adapters receive the same sorted list, and only one is attached to the RecyclerView at
     * a time.
     */
    private ChatListAdapter mListAdapter;
    private ChatGroupGridAdapter mGridAdapter;
    private GridLayoutManager mGridLayoutManager;

    private HashMap<String, String> mContactMap = new HashMap<>();
    /**
     * Taken before new data is set and restored afterwards, so a refresh does not jump the list
     * back to the top.
     */
    private Parcelable recyclerViewState;

    /**
     * Given to both adapters; only the list-type and order callbacks act here, the other three do
     * nothing.
     */
    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {

        @Override
        public void refreshListType(boolean bGrid) {
            ChatFragment.this.refreshListType(bGrid);
        }

        @Override
        public void refreshSelFriend() {

        }

        @Override
        public void refreshOrder(boolean bDescOrder) {
            // Updates the shared sort flag and reloads; unlike the sort button, this path does not
            // write the order to Preferences.
            ChatFragment.this.bDescOrder = bDescOrder;
            refresh();
        }

        @Override
        public void reqFriendDelOwner(FriendListModel data) {

        }

        @Override
        public void reqFriendKick(FriendListModel data) {

        }
    };

    public static ChatFragment newInstance() {
        ChatFragment fragment = new ChatFragment();
        return fragment;
    }

    /**
     * 이벤트 리스너 등록
     *
     * @param listener - 발생된 이벤트를 전달할 리스너
     */
    public void setOnFragmentListener(OnFragmentEventListener listener) {
        mFragmentListener = listener;
    }

    public void setOnContactMap(HashMap<String, String> map) {
        // Kept by reference and handed to both adapters on each list refresh.
        mContactMap = map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // updateTheme runs before the refresh so the colours match the current theme on every
        // return to the tab.
        updateTheme();
        refreshChatList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The stored order is applied to the first sort.
        bDescOrder = Preferences.getChatSettingOrder();

        // The sort button label is built from bDescOrder, so this call must follow the read above.
        setUIEventListener();

        mListAdapter = new ChatListAdapter();
        mGridAdapter = new ChatGroupGridAdapter();

        // One GridLayoutManager for both modes: span 1 is the list, span 3 the grid.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);

        // The cached rooms are shown at once; the server answer replaces them.
        ArrayList<ThreadData> chatList = WelviRelApp.getChatTotalList();
        // Sorted in place with the same comparators as the server callback, so the first frame
        // already shows the stored order.
        Collections.sort(chatList, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);
        mListAdapter.setData(chatList);
        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
        mGridAdapter.setData(chatList);
        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);
        mBinding.setThreadList(chatList);
        // Runs against the cached map, so the chat-with-me row can appear before the server
        // answers.
        setupChatMe();
    }

    @Override
    public void refreshView() {
        refresh();
    }

    @Override
    public void refreshView(boolean smooth_scroll) {
        refresh();
    }

    @Override
    public void refreshListType(boolean bGrid) {
        // Adapters and the server callback can call this; until the view exists there is nothing
        // to switch.
        if (mBinding == null) return;

        if (bGrid) {
            //--그리드 타입으로 변경
            mGridLayoutManager.setSpanCount(mRowNum);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes the whole row.
                    return position == 0 ? mRowNum : 1;
                }
            });
            // Swapping the adapter on the same manager is what turns the grid on; the list adapter
            // is detached.
            mBinding.recyclerView.setAdapter(mGridAdapter);
        } else {
            //--리스트 타입으로 변경
            mGridLayoutManager.setSpanCount(1);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            mBinding.recyclerView.setAdapter(mListAdapter);
        }

        // Both buttons are hidden after a switch; the scroll listener shows them again on the next
        // scroll state change.
        mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void refreshChatList() {
        refresh();
    }

    private void updateTheme() {
        if (WelviRel.isBlackTheme) {
            mBinding.btnScrollTop.setImageResource(R.drawable.btn_scroll_top_bk);
            mBinding.btnScrollBottom.setImageResource(R.drawable.btn_scroll_bottom_bk);
            mBinding.tvChatmeTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutChatmeList.tvUserName.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvBlockCount.setTextColor(getResources().getColor(R.color.white_color));
        } else {
            mBinding.btnScrollTop.setImageResource(R.drawable.btn_scroll_top);
            mBinding.btnScrollBottom.setImageResource(R.drawable.btn_scroll_bottom);
            mBinding.tvChatmeTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutChatmeList.tvUserName.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBlockCount.setTextColor(getResources().getColor(R.color.main_text_color));
        }
    }

    private void setUIEventListener() {
        // The label shows the current order, and the click handler below keeps it in step.
        mBinding.ibSortList.setText(bDescOrder ? "가↑" : "가↓");
        mBinding.ibSortList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is stored, so the tab opens with it next time.
                bDescOrder = !bDescOrder;
                Preferences.setChatSettingOrder(bDescOrder);
                mBinding.ibSortList.setText(bDescOrder ? "가↑" : "가↓");
                // The new order takes effect when the server callback sorts the fresh list.
                refreshView();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This is the last attached child, or null when nothing is laid out.
                View bottomView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);

                // canScrollVertically(-1) is false only at the top. At the top, the down button is
                // shown only if there is a child and room to scroll down; otherwise it keeps its
                // previous visibility.
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);

                    if (bottomView != null && (mBinding.recyclerView.canScrollVertically(1))) {
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                } else if (!mBinding.recyclerView.canScrollVertically(1)) {
                    Log.d("onScrollStateChanged", "Bottom of list");
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                } else {
                    Log.d("onScrollStateChanged", "idle");
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.btnScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps without animation, and the buttons are hidden at once instead of waiting
                // for a scroll event.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both adapters hold the same rooms, so either count gives the last position.
                mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount() - 1);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 스레드 리스트 갱신
     */
    private void refresh() {
        // Any exception while reading the user id or starting the request is printed and
        // swallowed, so the current list stays on screen.
        try {
            String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
            chatListRequest(userXid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void chatListRequest(String userXid) {

        ThreadTotalListApi api = new ThreadTotalListApi(WelviRelApp.getAppContext(), userXid);
        api.request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
            @Override
            public void onSuccess(List<ThreadData> list) {

                // checkMap starts with the cached regular rooms; every room the server still
                // lists leaves it, so what is left is a room the user no longer belongs to.
                // Chief and market rooms belong to the other tabs and are not touched here.
                HashMap<String, ThreadData> map = WelviRelApp.getChatTotalListMap();
                // Only this tab's rooms can be removed, because checkMap is seeded with rooms that
                // pass isChatRoom.
                Set<String> checkMap = new HashSet<>();
                for (ThreadData cached : map.values()) {
                    if (isChatRoom(cached)) {
                        checkMap.add(cached.getThreadKey());
                    }
                }

                for (ThreadData data : list) {
                    // Removed before the type check, so a key the server still lists is never
                    // deleted, whatever its type.
                    checkMap.remove(data.getThreadKey());

                    if (!isChatRoom(data))
                        continue;

                    ThreadData cached = map.get(data.getThreadKey());
                    if (cached != null) {
                        // The database row is updated first; the cached object is then changed in
                        // place, so the map keeps the same instance.
                        ChatManager.getInstance().updateChatInfo(data);

                        cached.setMembers(data.getMembers());
                        cached.setLastDate(data.getLastDate());
                        cached.setLastMessage(data.getLastMessage());
                        cached.setLastSeq(data.getLastSeq());
                        cached.setUnReadCount(data.getUnReadCount());
                        cached.setMemberCount(data.getMemberCount());
                        cached.setProfileImages(data.getProfileImages());
                        cached.setThreadType(data.getThreadType());
                        // An empty or missing alias from the server keeps the local one; for
                        // example, a null server alias leaves a room named by the user unchanged.
                        if (data.getAlias() != null && !data.getAlias().isEmpty()) {
                            cached.setAlias(data.getAlias());
                        }
                    } else { // 신규
                        // A room unknown to the cache is stored in both the database and the map,
                        // so the next getChatTotalList includes it.
                        ChatManager.getInstance().addChat(data);
                        map.put(data.getThreadKey(), data);
                    }
                }

                for (String key : checkMap) { // 리스트에 참여하지 않는 방 삭제
                    // Each leftover key is dropped from the database and the map before the redraw
                    // reads the list.
                    ChatManager.getInstance().removeChat(key);
                    map.remove(key);
                }

                // UI 갱신
                Activity activity = getActivity();
                // With no activity the data is already synced and only the redraw is skipped.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been destroyed between posting the task and running
                        // it.
                        if (mBinding == null) return;

                        recyclerViewState = mBinding.recyclerView.getLayoutManager().onSaveInstanceState();

                        mListAdapter.setContactMap(mContactMap);
                        mGridAdapter.setContactMap(mContactMap);

                        // The list is rebuilt from the updated map and sorted by the current flag
                        // before both adapters take it.
                        ArrayList<ThreadData> chatList = WelviRelApp.getChatTotalList();
                        Collections.sort(chatList, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);

                        mListAdapter.setData(chatList);
                        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
                        mGridAdapter.setData(chatList);
                        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);
                        mBinding.setThreadList(chatList);

                        // Reapplies the stored list or grid choice, which also attaches the
                        // matching adapter and hides the scroll buttons.
                        refreshListType(Preferences.getChatListType());

                        // For example, 12 rooms in the list give "채팅 12건".
                        String chatCount = String.format("채팅 %d건", chatList.size());
                        mBinding.tvBlockCount.setText(chatCount);

                        setupChatMe();

                        // Restored last, after the adapter swap, so the saved position applies to
                        // the adapter now attached.
                        mBinding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable throwable) {
                // The current list stays as it was.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure no data changes; only the progress indicator is hidden.
                        ProgressUtil.hideProgress(activity);
                    }
                });
            }
        });
    }

    /**
     * Rooms of this tab: not a market room and below the chief types. My own room is listed on its
     * own row but is synced here too.
     */
    private boolean isChatRoom(ThreadData data) {
        // Both tests must pass: a market-type room is excluded even if its type value is below the
        // chief type.
        return data.getThreadType() != WelviRel.CHAT_MARKET_THREAD_TYPE
                && data.getThreadType() < WelviRel.CHAT_CHIEF_THREAD_TYPE;
    }

    /**
     * 나와의 채팅: the room with myself sits above the list and opens on a tap. The row is hidden
     * while no such room exists.
     */
    private void setupChatMe() {
        String myKey = Preferences.getMyChattingThreadKey();
        // An empty stored key skips the lookup; a key missing from the map also hides the row.
        final ThreadData myThread = myKey.isEmpty() ? null : WelviRelApp.getChatTotalListMap().get(myKey);
        if (myThread == null) {
            mBinding.layoutChatme.setVisibility(View.GONE);
            return;
        }
        mBinding.layoutChatme.setVisibility(View.VISIBLE);

        // The row shows a fixed label instead of the room's alias.
        final String name = getResources().getString(R.string.popup_profile_button_chat_me);
        mBinding.layoutChatmeList.tvUserName.setText(name);
        mBinding.layoutChatmeList.tvGroupTitle.setVisibility(View.GONE);
        mBinding.layoutChatmeList.tvMemberCount.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the badge keeps its space in the row.
        mBinding.layoutChatmeList.tvUnreadCount.setVisibility(View.INVISIBLE);
        mBinding.layoutChatmeList.ivSecurity.setVisibility(View.GONE);
        mBinding.layoutChatmeList.layoutCrown.setVisibility(View.GONE);

        String profileImage = WelviRelApp.getUserInfoModel().getUser_profile_image();
        if (profileImage != null && !profileImage.isEmpty()) {
            Glide.with(this).load(profileImage).into(mBinding.layoutChatmeList.ivUserImage);
        } else {
            Glide.with(this).load(R.drawable.img_basic).into(mBinding.layoutChatmeList.ivUserImage);
        }

        String status = "";
        if (myThread.getLastMessage() != null) {
            try {
                // The last message is parsed as JSON, and its type picks the summary: text and URL
                // messages are unescaped, media types get a fixed label, and any other type leaves
                // the status empty.
                MessageJSonModel model = MessageJSonModel.parse(new JSONObject(myThread.getLastMessage()));
                if ("TEXT".equals(model.getMsgType()) || "URL".equals(model.getMsgType())) {
                    status = StringEscapeUtils.unescapeJava(model.getText());
                } else if ("IMAGE".equals(model.getMsgType())) {
                    status = getString(R.string.msg_type_image);
                } else if ("VIDEO".equals(model.getMsgType())) {
                    status = getString(R.string.msg_type_video);
                } else if ("CONTACT".equals(model.getMsgType())) {
                    status = getString(R.string.msg_type_contact);
                } else if ("FILE".equals(model.getMsgType())) {
                    status = getString(R.string.msg_type_file);
                }
            } catch (JSONException e) {
                // A last message that is not valid JSON is shown as it is.
                status = myThread.getLastMessage();
            }
        }
        mBinding.layoutChatmeList.tvStatus.setText(status);

        mBinding.layoutChatme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // myThread and name are final captures, so the tap opens the room as it was when
                // the row was last set up.
                ChatDetailActivity.startActivity(getActivity(), myThread.getThreadKey(), name, myThread.getThreadType());
            }
        });
    }
}
