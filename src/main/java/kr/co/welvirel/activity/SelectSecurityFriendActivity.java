/*
 * Shows the user's friends as a selectable list or grid and, after a confirmation popup, either
 * creates a security chat thread with the chosen friends or adds them to the current room.
 * initView reads the title and mode from the launching intent, wires the listeners, then calls
 * setupData, which calls loadFriend to copy friends into mFriendList, sorts it and hands the same
 * list to both adapters. The list-or-grid choice is kept in Preferences and read again by every
 * handler, so both adapters get the same data and filter text. Network results come back through
 * callbacks that switch to the UI thread, open the chat screen or return a result, and finish the
 * activity.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.adapter.SelectFriendGridAdapter;
import kr.co.welvirel.adapter.SelectFriendListAdapter;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.databinding.ActivitySelectSecurityFriendBinding;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.CreateSecurityThreadApi;
import kr.co.welvirel.message.api.CreateThreadApi;
import kr.co.welvirel.message.api.InviteGroupThreadApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.message.model.ThreadSecurityData;
import kr.co.welvirel.repository.ChatRepository;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

public class SelectSecurityFriendActivity extends BindActivity<ActivitySelectSecurityFriendBinding> {

    /**
     * Mode values passed as the type extra: TYPE_NEW builds a new security thread, TYPE_INVITE
     * adds people to the room held by ChatRepository.
     */
    public static final String TYPE_NEW = "type_new";
    public static final String TYPE_INVITE = "type_invite";
    /**
     * Intent extra keys shared by the startActivity overloads and initView.
     */
    private static final String COLUMN_ACTIVITY_TITLE = "activity_title";
    private static final String COLUMN_TYPE = "type";

    private String mActivityTitle;
    /**
     * Stays TYPE_NEW unless the launching intent carries extras, in which case initView replaces
     * it with the type extra or TYPE_NEW again.
     */
    private String mCurrentType = TYPE_NEW;
    private SelectFriendListAdapter mListAdapter;
    private SelectFriendGridAdapter mGridAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * One list handed to both adapters by setupData, so the list and grid views always start from
     * the same entries.
     */
    private ArrayList<FriendListModel> mFriendList = new ArrayList<>();

    public static void startActivity(Context context, String title) {
        Intent intent = new Intent(context, SelectSecurityFriendActivity.class);
        intent.putExtra(COLUMN_ACTIVITY_TITLE, title);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String title, String type) {
        Intent intent = new Intent(context, SelectSecurityFriendActivity.class);
        intent.putExtra(COLUMN_ACTIVITY_TITLE, title);
        intent.putExtra(COLUMN_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Needed for TYPE_INVITE when the caller wants the RESULT_OK set by initThreadMemeberRequest;
     * the context must be an Activity, or the cast throws ClassCastException.
     */
    public static void startActivity(Context context, String title, String type, int req_code) {
        Intent intent = new Intent(context, SelectSecurityFriendActivity.class);
        intent.putExtra(COLUMN_ACTIVITY_TITLE, title);
        intent.putExtra(COLUMN_TYPE, type);
        ((Activity) context).startActivityForResult(intent, req_code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_security_friend;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int i, String s) {

    }

    @Override
    protected void initView() {
        // Bundle.getString with a default returns the default when the key is missing, so the
        // string-resource fallback below is used only when there are no extras at all or the title
        // extra is empty.
        if(getIntent() != null && getIntent().getExtras() != null) {
            mActivityTitle = getIntent().getExtras().getString(COLUMN_ACTIVITY_TITLE, "mine_cash");
            mCurrentType = getIntent().getExtras().getString(COLUMN_TYPE, TYPE_NEW);
        }

        mBinding.setHandlers(this);

        // Null is checked because the no-extras path leaves mActivityTitle unset.
        if(mActivityTitle == null || mActivityTitle.equals("")) {
            mActivityTitle = getString(R.string.select_friend_title);
        }
        mBinding.tvActivityTitle.setText(mActivityTitle);

        mListAdapter = new SelectFriendListAdapter();
        mGridAdapter = new SelectFriendGridAdapter();
        // Created with one span; setupData resets the span count and lookup from the stored view
        // type before anything is shown.
        mGridLayoutManager = new GridLayoutManager(this, 1);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);
        // The label starts at zero and is updated to the full friend count, not the selection
        // count, at the end of setupData.
        String text = String.format("친구 %d명", 0);
        mBinding.tvSelectCount.setText(text);

        // Order matters: the adapters and layout manager above must exist before setupData fills
        // them, and bDescOrder must be read before setupData sorts.
        setUIEventListener();
        bDescOrder = Preferences.getFriendSelectOrder();
        setupData();
        updateTheme();
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_CANCELED lets a caller that used startActivityForResult tell backing out
                // from a finished invite.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.ibSortList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the direction, changes the button label and rebuilds the data, which
                // reloads and re-sorts the whole list and clears any adapter state set by setData.
                bDescOrder = !bDescOrder;
                mBinding.ibSortList.setText(bDescOrder ? "가↑" : "가↓");
                setupData();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Null when the RecyclerView has no children, which is why the check below guards
                // it before reading getBottom.
                final View lastItem = recyclerView.getChildAt(recyclerView.getChildCount() - 1);

                // canScrollVertically(-1) false means the list is at its top; the bottom button
                // appears only when the last visible child reaches past the view's height, that
                // is, more content is below.
                if(!mBinding.recyclerView.canScrollVertically(-1)) {
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                    if (lastItem != null && lastItem.getBottom() > mBinding.recyclerView.getHeight()) {
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                } else if(!mBinding.recyclerView.canScrollVertically(1)) {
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
            public void onClick(View v) {
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored view type to pick which adapter is attached, since both hold
                // different item counts (the grid adapter may add a header at position 0).
                boolean bIsTypeGrid = Preferences.getSelectFriendListType();
                if(bIsTypeGrid) {
                    mBinding.recyclerView.scrollToPosition(mGridAdapter.getItemCount() - 1);
                } else {
                    mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount() - 1);
                }
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.ivListType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the stored preference first, then reads it back so the icon and layout
                // match the new value.
                Preferences.setSelectFriendListType(!Preferences.getSelectFriendListType());
                boolean bIsTypeGrid = Preferences.getSelectFriendListType();
                if(WelviRel.isBlackTheme) {
                    mBinding.ivListType.setImageResource(bIsTypeGrid ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
                } else {
                    mBinding.ivListType.setImageResource(bIsTypeGrid ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
                }

                if(bIsTypeGrid) {
                    // In grid mode position 0 fills all 3 spans and every later item takes 1; for
                    // example 7 items give a full-width first row, then two rows of three.
                    mGridLayoutManager.setSpanCount(3);
                    mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return position == 0 ? 3 : 1;
                        }
                    });
                    mBinding.recyclerView.setAdapter(mGridAdapter);
                } else {
                    // One span per row gives a plain vertical list; the lookup is replaced so the
                    // grid's full-width rule for position 0 no longer applies.
                    mGridLayoutManager.setSpanCount(1);
                    mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return 1;
                        }
                    });
                    mBinding.recyclerView.setAdapter(mListAdapter);
                }
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = getResources().getString(R.string.chat_security_make_msg);
                String msg = getResources().getString(R.string.chat_security_start_detail_msg);
                showSecurityChatMessageAlert(title, msg, new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only choice 0 of the popup proceeds; any other choice closes without a
                        // request.
                        if (which == 0) {
                            // The selection is taken from whichever adapter is on screen, matching
                            // the count shown by refreshSelFriend.
                            boolean bIsTypeGrid = Preferences.getSelectFriendListType();
                            int count = 0;
                            if(bIsTypeGrid) {
                                count = mGridAdapter.getSelectData().size();
                            } else {
                                count = mListAdapter.getSelectData().size();
                            }
                            ArrayList<FriendListModel> friendList = bIsTypeGrid ? mGridAdapter.getSelectData() : mListAdapter.getSelectData();
                            if (mCurrentType.equals(TYPE_NEW)) {
                                String strThreadName = "";
                                // Nothing is sent when no friend is selected.
                                if (count > 0) {
                                    String owner_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                                    // One extra slot is reserved so the owner's id goes last,
                                    // after the selected friends.
                                    String[] friend_xid = new String[count + 1];
                                    FriendListModel friend;
                                    String nickName;
                                    for (int i = 0; i < count; i++) {
                                        friend = friendList.get(i);
                                        friend_xid[i] = friend.getUser_xid();
                                        // The name stored for the phone number is preferred; when
                                        // it is null or empty the server's user name is used.
                                        nickName = WelviRelApp.getUserNameByPhoneNum(friend.getUser_name(), friend.getUser_hp());
                                        if(nickName != null && !nickName.equals(""))
                                            strThreadName += nickName;
                                        else
                                            strThreadName += friend.getUser_name();
                                        // Commas go between friends only; the one after the loop
                                        // separates the last friend from the owner's name.
                                        // Selecting A and B gives "A,B,Me" and ids [a, b, me].
                                        if (i + 1 != count)
                                            strThreadName += ",";
                                    }
                                    strThreadName += ",";
                                    strThreadName += WelviRelApp.getUserInfoModel().getUser_name();
                                    friend_xid[count] = owner_xid;
                                    newThreadSecurityRequest(owner_xid, strThreadName, friend_xid);
                                }
                            } else if (mCurrentType.equals(TYPE_INVITE)) {
                                // With two or fewer members the room is not extended; a new
                                // security thread is created holding the existing members plus the
                                // new friends.
                                boolean isOnlyYou = ChatRepository.getInstance().chattingRoomMemberCount() <= 2;
                                if (isOnlyYou) {
                                    if (count > 0) {
                                        ArrayList<String> arrDecXid = new ArrayList<>();
                                        String inviter_xid = WelviRelApp.getUserInfoModel().getUser_xid();

                                        int cnt = 0;
                                        // Collects every current member id except the inviter's
                                        // own, so the inviter is added once at the end.
                                        for (String xid : ChatRepository.getInstance().getmFriendXidInfoMap().keySet()) {
                                            if (!xid.equals(inviter_xid)) {
                                                arrDecXid.add(xid);
                                                cnt++;
                                            }
                                        }
                                        // cnt now counts existing members and selected friends;
                                        // the array gets one more slot for the inviter. For a room
                                        // of me and X with A selected: cnt = 1 + 1 = 2, array [a,
                                        // x, me].
                                        cnt += count;
                                        String strThreadName = "";
                                        FriendListModel friend;
                                        String[] friend_xid = new String[cnt + 1];
                                        String nickName;
                                        for (int i = 0; i < count; i++) {
                                            friend = friendList.get(i);
                                            friend_xid[i] = friend.getUser_xid();
                                            nickName = WelviRelApp.getUserNameByPhoneNum(friend.getUser_name(), friend.getUser_hp());
                                            if(nickName != null && !nickName.equals(""))
                                                strThreadName += nickName;
                                            else
                                                strThreadName += friend.getUser_name();
                                            // Each name gets a trailing comma because existing
                                            // member names and finally the inviter's name follow.
                                            strThreadName += ",";
                                        }
                                        // existing members follow the selected friends
                                        int index = count;
                                        for (int i = 0; i < arrDecXid.size(); i++) {
                                            friend_xid[index + i] = arrDecXid.get(i);
                                            // Existing members are named through FriendManager by
                                            // id, not by the phone lookup used for selected
                                            // friends.
                                            strThreadName += FriendManager.getInstance().searchUserName(arrDecXid.get(i));
                                            strThreadName += ",";
                                        }
                                        strThreadName += WelviRelApp.getUserInfoModel().getUser_name();

                                        friend_xid[cnt] = inviter_xid;
                                        newThreadSecurityRequest(inviter_xid, strThreadName, friend_xid);
                                    }
                                } else {
                                    // Rooms with more than two members keep their thread key and
                                    // only the selected friend ids are sent; the inviter goes as a
                                    // separate argument.
                                    if (count > 0) {
                                        String inviter_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                                        String[] friend_xid = new String[count];
                                        for (int i = 0; i < count; i++) {
                                            friend_xid[i] = friendList.get(i).getUser_xid();
                                        }
                                        initThreadMemeberRequest(ChatRepository.getInstance().getThreadKey(), inviter_xid, friend_xid);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both adapters are filtered so switching views keeps the same search result.
                mListAdapter.filter((s.toString()));
                mGridAdapter.filter(s.toString());
                // The scroll buttons are hidden while a search is typed; clearing the text does
                // not bring them back here, only the next scroll does.
                if(s.length() > 0) {
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        // The list-type icon depends on both the theme and the stored view type, so updateTheme
        // sets it here as well.
        boolean bIsGridType = Preferences.getSelectFriendListType();
        mBinding.tvCount.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color));

        if (WelviRel.isBlackTheme) {
            mBinding.ivListType.setImageResource(bIsGridType ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        } else {
            mBinding.ivListType.setImageResource(bIsGridType ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }
    }

    /**
     * Rebuilds mFriendList from the app-wide friend list; when the type is neither value the list
     * is left as it was.
     */
    private void loadFriend() {
        if (mCurrentType.equals(TYPE_NEW)) {
            // Cleared first, because setupData runs again on every sort change and would otherwise
            // append duplicates.
            mFriendList.clear();

            for (int i = 0; i < WelviRelApp.getFriendList().size(); i++) {
                FriendListModel _friend = WelviRelApp.getFriendList().get(i);
                // Fields are copied into new models, so the adapters work on their own objects and
                // not on the ones held in WelviRelApp.getFriendList().
                FriendListModel temp = new FriendListModel();
                temp.setUser_xid(_friend.getUser_xid());
                temp.setUser_hp(_friend.getUser_hp());
                temp.setUser_name(_friend.getUser_name());
                temp.setUser_state_message(_friend.getUser_state_message());
                temp.setUser_profile_image(_friend.getUser_profile_image());
                mFriendList.add(temp);
            }
        } else if (mCurrentType.equals(TYPE_INVITE)) {
            mFriendList.clear();

            for (int i = 0; i < WelviRelApp.getFriendList().size(); i++) {
                FriendListModel _friend = WelviRelApp.getFriendList().get(i);
                FriendListModel temp = new FriendListModel();
                temp.setUser_xid(_friend.getUser_xid());
                temp.setUser_hp(_friend.getUser_hp());
                temp.setUser_name(_friend.getUser_name());
                temp.setUser_state_message(_friend.getUser_state_message());
                temp.setUser_profile_image(_friend.getUser_profile_image());
                // In invite mode friends already in the room are left out, so they cannot be
                // selected again.
                if(!ChatRepository.getInstance().containUser(temp.getUser_xid())) {
                    mFriendList.add(temp);
                }
            }
        }
    }

    /**
     * Called from initView, the sort button and refreshOrder; each call reloads and re-sorts the
     * list, passes it to both adapters and reapplies the stored layout.
     */
    private void setupData() {
        loadFriend();
        // The direction comes from bDescOrder, descending when true.
        Collections.sort(mFriendList, bDescOrder ? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc);
        // The same list object goes to both adapters along with the mode, and each gets the
        // listener that reports selection and order changes back here.
        mListAdapter.setData(mFriendList, mCurrentType, true);
        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
        mGridAdapter.setData(mFriendList, mCurrentType, true);
        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);

        // This layout setup is the same as the one in the list-type click handler and
        // refreshListType; a change to the grid rules has to be made in all three places.
        boolean bIsTypeGrid = Preferences.getSelectFriendListType();
        if(bIsTypeGrid) {
            mGridLayoutManager.setSpanCount(3);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? 3 : 1;
                }
            });
            mBinding.recyclerView.setAdapter(mGridAdapter);
        } else {
            mGridLayoutManager.setSpanCount(1);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            mBinding.recyclerView.setAdapter(mListAdapter);
        }
        String text = String.format("친구 %d명", mFriendList.size());
        mBinding.tvSelectCount.setText(text);
    }

    /**
     * Creates a one-to-one thread between the owner and a single friend id; while it runs a
     * progress dialog is shown, and both outcomes hide it on the UI thread.
     */
    private void newThreadRequest(String owner_xid, String friend_xid) {
        ProgressUtil.showProgress(this);
        CreateThreadApi api = new CreateThreadApi(this, owner_xid, friend_xid);
        api.request(new BaseHttpRequest.APICallbackListener<ThreadData>() {
            @Override
            public void onSuccess(ThreadData res) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(SelectSecurityFriendActivity.this);
                        mListAdapter.notifyDataSetChanged();
                        String creator_nickname = "";
                        // The room title is the first member whose id differs from the current
                        // user, using the phone-book name when one exists; if none differ the
                        // title stays empty.
                        if (res.getMembers().size() > 0) {
                            // the first member other than the current user names the room
                            for (ThreadMember member : res.getMembers()) {
                                if (!member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                    String nickName = WelviRelApp.getUserNameByPhoneNum(member.getNickName(), member.getUserHp());
                                    if(nickName != null && !nickName.equals(""))
                                        creator_nickname = nickName;
                                    else
                                        creator_nickname = member.getNickName();
                                    break;
                                }
                            }
                        }

                        // Opens the new room and finishes, so back navigation skips this selection
                        // screen.
                        ChatDetailActivity.startActivity(SelectSecurityFriendActivity.this, res.getThreadKey(), res.getJoinMemberCount(), creator_nickname, res.getThreadType());
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] responseString, Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(SelectSecurityFriendActivity.this);
                        mListAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

    /**
     * The thread name is URL-encoded as UTF-8 before it is sent; Java requires every runtime to
     * support UTF-8, so the catch is not reached in practice.
     */
    private void newThreadSecurityRequest(String owner_xid, String thread_name, String[] friend_xid) {
        ProgressUtil.showProgress(this);
        String en_thread_name = "";
        try {
            en_thread_name = URLEncoder.encode(thread_name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        CreateSecurityThreadApi api = new CreateSecurityThreadApi(this, owner_xid, en_thread_name, friend_xid);
        api.request(new BaseHttpRequest.APICallbackListener<ThreadSecurityData>() {
            @Override
            public void onSuccess(ThreadSecurityData res) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(SelectSecurityFriendActivity.this);
                        mListAdapter.notifyDataSetChanged();

                        // The returned alias starts as the fallback and is replaced by its
                        // URL-decoded form, reversing the encoding done before the request.
                        String thread_name = res.getAlias();
                        try {
                            thread_name = URLDecoder.decode(res.getAlias(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        // The member count passed is the length of the id array, which includes
                        // the owner's own id.
                        ChatDetailActivity.startActivity(SelectSecurityFriendActivity.this, res.getThreadKey(), friend_xid.length, thread_name, true, 0);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] responseString, Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(SelectSecurityFriendActivity.this);
                        // On failure the screen stays open with its selection so the user can try
                        // again.
                        mListAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Adds the given ids to the existing thread identified by thread_key; this is the path for
     * rooms with more than two members.
     */
    private void initThreadMemeberRequest(String thread_key, String owner_xid, String[] friend_xid) {
        ProgressUtil.showProgress(this);
        InviteGroupThreadApi api = new InviteGroupThreadApi(this, owner_xid, friend_xid, thread_key);
        api.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void res) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(SelectSecurityFriendActivity.this);
                        Intent intent = new Intent();
                        // Returns RESULT_OK with result set to invite_complete; only a caller
                        // using the startActivityForResult overload receives it.
                        intent.putExtra("result", "invite_complete");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] responseString, Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure only hides the progress dialog; the activity stays open and no
                        // result is set.
                        ProgressUtil.hideProgress(SelectSecurityFriendActivity.this);
                    }
                });

            }
        });
    }

    /**
     * Callbacks from both adapters; the adapters call them when the user changes selection, sort
     * order or view type from inside the list.
     */
    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {
        @Override
        public void reqFriendDelOwner(FriendListModel friendItem) {

        }

        @Override
        public void reqFriendKick(FriendListModel friendItem) {

        }

        @Override
        public void refreshListType(boolean refresh) {
            // Does not toggle the preference; it applies whatever value is stored, so the icon and
            // layout catch up with a change made elsewhere.
            boolean bIsGridType = Preferences.getSelectFriendListType();
            if(WelviRel.isBlackTheme) {
                mBinding.ivListType.setImageResource(bIsGridType ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
            } else {
                mBinding.ivListType.setImageResource(bIsGridType ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
            }

            if(bIsGridType) {
                mGridLayoutManager.setSpanCount(3);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position == 0 ? 3 : 1;
                    }
                });
                mBinding.recyclerView.setAdapter(mGridAdapter);
            } else {
                mGridLayoutManager.setSpanCount(1);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
                mBinding.recyclerView.setAdapter(mListAdapter);
            }
        }

        @Override
        public void refreshOrder(boolean bDescOrder) {
            // The outer field is named through SelectSecurityFriendActivity.this because the
            // parameter shadows it; setupData then re-sorts by the new direction.
            SelectSecurityFriendActivity.this.bDescOrder = bDescOrder;
            setupData();
        }

        @Override
        public void refreshSelFriend() {
            // Counts the selection in the adapter currently on screen, the same rule the confirm
            // handler uses.
            boolean bIsTypeGrid = Preferences.getSelectFriendListType();
            int count = 0;
            if (bIsTypeGrid) {
                count = mGridAdapter.getSelectData().size();
            } else {
                count = mListAdapter.getSelectData().size();
            }
            // The confirm button is enabled only with at least one friend selected; with none, the
            // count label is cleared and the button text turns grey.
            mBinding.btnConfirm.setEnabled(count > 0 ? true : false);
            if (count > 0) {
                mBinding.btnConfirm.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color));
                mBinding.tvCount.setText(Integer.toString(count));
            } else {
                mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.bk_divider_bg));
                mBinding.tvCount.setText("");
            }
        }
    };
}
