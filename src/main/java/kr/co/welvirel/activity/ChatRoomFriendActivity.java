/*
 * Shows the members of one chat thread and lets the signed-in user remove a member or take away
 * sub-owner status, depending on a type passed in the launching intent. initView reads the thread
 * key and type, sets the title and asks getThreadInfo for the member list. Its callback rebuilds
 * mFriendList and calls setupData, which sorts and groups the members and gives the same list to a
 * list adapter and a grid adapter that share one GridLayoutManager. kickThreadRequest and
 * modifyOwnerMemberRequest send the member changes to the server, and each fetches the member list
 * again on success so the screen follows server state. The adapters report sorting, layout and
 * per-member actions back through mFriendListViewOrderListener, while a stored preference chooses
 * between grid and list in every handler.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.adapter.SelectFriendGridAdapter;
import kr.co.welvirel.adapter.SelectFriendListAdapter;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.ActivityRoomMemberBinding;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.KickThreadApi;
import kr.co.welvirel.message.api.ThreadMemberApi;
import kr.co.welvirel.message.api.ThreadOwnerModifyApi;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.message.model.ThreadMemberExtraData;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRoomFriendActivity extends BindActivity<ActivityRoomMemberBinding> {
    /**
     * Intent extra keys. They are private, so callers set them only through the two startActivity
     * helpers below.
     */
    private static final String COLUMN_THREAD_KEY  = "column_thread_key" ;
    private static final String COLUMN_DEFAULT_CHAT_NAME  = "column_default_chat_name" ;
    private static final String COLUMN_TYPE = "type";

    /**
     * Thread whose members are shown, read from the intent in initView. Every server request and
     * member refetch in this class uses it.
     */
    private String mCurrentThreadKey;
    /**
     * Starts as an empty string so the equals checks in initView, the confirm handler and
     * getThreadInfo still work when no type extra was passed. setupData passes it on to both
     * adapters.
     */
    private String mCurrentType = "";
    /**
     * Within this class only TYPE_KICK and TYPE_DEL_OWNER are compared. The other values reach the
     * adapters through setupData.
     */
    public static final String TYPE_INVITE = "type_invite";
    public static final String TYPE_KICK = "type_kick";
    public static final String TYPE_DEL_OWNER = "type_del_owner";
    public static final String TYPE_VIEW = "type_view";

    /**
     * One layout manager serves both adapters. Its span count is set to 1 for the list and 3 for
     * the grid each time the adapter is swapped.
     */
    private GridLayoutManager mGridLayoutManager;
    private SelectFriendGridAdapter mGridAdapter;
    private SelectFriendListAdapter mListAdapter;

    private String mActivityTitle;

    /**
     * Thread members from the last fetch. getThreadInfo clears and refills it, and setupData sorts
     * it in place.
     */
    private ArrayList<FriendListModel> mFriendList = new ArrayList<>();

    /**
     * Sends no type extra, so initView reads "" and keeps the plain member title. The context is
     * cast to Activity, so it must be one, and the result goes to its onActivityResult under
     * requestCode.
     */
    public static void startActivity(Context context, String channelKey, String defaultChatName, int requestCode) {
        Intent intent = new Intent(context, ChatRoomFriendActivity.class);

        intent.putExtra(COLUMN_THREAD_KEY, channelKey);
        intent.putExtra(COLUMN_DEFAULT_CHAT_NAME, defaultChatName);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the overload above, but the type extra picks the screen mode, such as TYPE_KICK or
     * TYPE_DEL_OWNER.
     */
    public static void startActivity(Context context, String channelKey, String defaultChatName, String type, int requestCode) {
        Intent intent = new Intent(context, ChatRoomFriendActivity.class);

        intent.putExtra(COLUMN_THREAD_KEY, channelKey);
        intent.putExtra(COLUMN_DEFAULT_CHAT_NAME, defaultChatName);
        intent.putExtra(COLUMN_TYPE, type);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Finds the entry whose xid matches the signed-in user and replaces its name in place with the
     * profile name, then rebuilds the adapters through setupData.
     */
    private void loadFriend() {
        String userXid = WelviRelApp.getUserInfoModel().getUser_xid();

        for (int i = 0; i < mFriendList.size(); i++) {
            FriendListModel friend = mFriendList.get(i);
            FriendListModel friendListModel = new FriendListModel();
            friendListModel.setUser_xid(friend.getUser_xid());
            friendListModel.setUser_hp(friend.getUser_hp());
            friendListModel.setUser_name(friend.getUser_name());

            if (userXid.equals(friendListModel.getUser_xid())) {
                mFriendList.get(i).setUser_name(WelviRelApp.getUserInfoModel().getUser_name());
            }

            friendListModel.setUser_state_message(friend.getUser_state_message());
            friendListModel.setUser_profile_image(friend.getUser_profile_image());
        }

        setupData();
    }

    @Override
    protected void initView() {
        // The member title and both keys are read only when the intent has extras. Missing keys
        // fall back to "".
        if (getIntent() != null && getIntent().getExtras() != null) {
            mActivityTitle = getString(R.string.chat_root_member);

            mCurrentThreadKey = getIntent().getExtras().getString(COLUMN_THREAD_KEY, "");
            mCurrentType = getIntent().getExtras().getString(COLUMN_TYPE, "");
        }
        // A kick or sub-owner-removal type replaces the default member title.
        if (mCurrentType.equals(TYPE_KICK)) {
            mActivityTitle = getString(R.string.chat_kick_friend_title);
        } else if (mCurrentType.equals(TYPE_DEL_OWNER)) {
            mActivityTitle = getString(R.string.chat_del_captin_friend_title);
        }

        mBinding.setHandlers(this);

        // The fetch runs only for a non-empty key. Its callback calls setupData, which uses the
        // adapters created further down, so that callback must not run before initView finishes.
        if (mCurrentThreadKey.length() != 0) {
            getThreadInfo(mCurrentThreadKey);
        }

        // Fallback title for an intent with no extras.
        if (mActivityTitle == null || mActivityTitle.equals("")) {
            mActivityTitle = getString(R.string.select_friend_title);
        }
        mBinding.tvActivityTitle.setText(mActivityTitle);

        mListAdapter = new SelectFriendListAdapter();
        mGridAdapter = new SelectFriendGridAdapter();
        // Starts as a one-column list. setupData later applies the saved grid or list preference
        // once members arrive.
        mGridLayoutManager = new GridLayoutManager(this, 1);

        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);

        // The count label shows 0 until getThreadInfo fills the list.
        String strSelectCount = String.format("친구 %d명", 0);
        mBinding.tvSelectCount.setText(strSelectCount);

        setUIEventListener();
        updateTheme();
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving with the back button reports RESULT_CANCELED to the caller.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        mBinding.ibSortList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the sort direction and the button label, then re-sorts and rebinds through
                // setupData.
                bDescOrder = !bDescOrder;
                mBinding.ibSortList.setText(bDescOrder ? "가↑" : "가↓");
                setupData();
            }
        });

        //화면 스크롤 이벤트 처리
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The last attached child shows whether the content runs past the bottom edge of
                // the view.
                View view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // canScrollVertically(-1) is false only when the list is already at its top.
                boolean bTop = !mBinding.recyclerView.canScrollVertically(-1);
                if(bTop){
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                    // At the top, the scroll-to-bottom button appears only if the content
                    // overflows. For example, with a view height of 1000 and a last child whose
                    // bottom is at 1200, the button is shown.
                    if (view != null && view.getBottom() > mBinding.recyclerView.getHeight()) {
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                }
                else{
                    boolean bBottom = !mBinding.recyclerView.canScrollVertically(1);
                    if(bBottom){
                        Log.d("onScrollStateChanged", "Bottom of list");
                        mBinding.viewGradient.setVisibility(View.VISIBLE);
                        mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                        mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                    }
                    else{
                        Log.d("onScrollStateChanged", "idle");
                        mBinding.viewGradient.setVisibility(View.VISIBLE);
                        mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mBinding.btnScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps straight to the first item and hides every scroll aid. These visibilities
                // stay until the next scroll-state change.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the last index from whichever adapter the preference says is shown.
                if (Preferences.getSelectFriendListType()) {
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
            public void onClick(View view) {
                // Flips the stored preference, then reads it back so the icon and layout follow
                // the saved value.
                boolean b = !Preferences.getSelectFriendListType();
                Preferences.setSelectFriendListType(b);

                boolean isListTypeGrid = Preferences.getSelectFriendListType();
                if (WelviRel.isBlackTheme) {
                    mBinding.ivListType.setImageResource(isListTypeGrid ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
                }
                else {
                    mBinding.ivListType.setImageResource(isListTypeGrid ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
                }

                // Grid mode has 3 columns, and position 0 spans all 3. With 7 items, item 0 fills
                // the first row and items 1 to 6 fill two rows of three.
                if (isListTypeGrid) {
                    mGridLayoutManager.setSpanCount(3);
                    mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (position == 0) {
                                return 3;
                            }
                            return 1;
                        }
                    });
                    // Swapping adapters makes the RecyclerView rebind every item from the newly
                    // shown adapter.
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
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection comes from the adapter currently shown, so anything selected in
                // the hidden adapter is ignored.
                boolean isListTypeGrid = Preferences.getSelectFriendListType();

                int nSelCount = isListTypeGrid ? mGridAdapter.getSelectData().size() : mListAdapter.getSelectData().size();
                ArrayList<FriendListModel> friendList = isListTypeGrid ? mGridAdapter.getSelectData() : mListAdapter.getSelectData();
                // Only in kick mode, and only when exactly one member is selected, is a kick sent,
                // with the signed-in user as requester. Any other selection count does nothing.
                if (mCurrentType.equals(TYPE_KICK)) {
                    if (nSelCount > 0) {
                        String captin_mem_xid = WelviRelApp.getUserInfoModel().getUser_xid();
                        if (nSelCount == 1) {
                            kickThreadRequest(captin_mem_xid, friendList.get(0).getUser_xid());
                        }
                    }
                }
            }
        });
    }

    /**
     * Given to both adapters in setupData. They call it to change sort order or layout and to ask
     * for a kick or a sub-owner removal on one member.
     */
    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {
        @Override
        public void refreshSelFriend() {
        }

        // Ignores isGridType and reads the stored preference, so the caller must save the new
        // layout before calling.
        @Override
        public void refreshListType(boolean isGridType) {
            boolean isListTypeGrid = Preferences.getSelectFriendListType();
            if (WelviRel.isBlackTheme) {
                mBinding.ivListType.setImageResource(isListTypeGrid ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
            }
            else {
                mBinding.ivListType.setImageResource(isListTypeGrid ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
            }

            if (isListTypeGrid) {
                mGridLayoutManager.setSpanCount(3);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0) {
                            return 3;
                        }
                        return 1;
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
        public void refreshOrder(boolean isDesc) {
            // Sets the sort direction chosen in an adapter and re-sorts through setupData.
            bDescOrder = isDesc;
            setupData();
        }

        @Override
        public void reqFriendKick(FriendListModel friend) {
            // Asks for confirmation first. Only which == 0 goes on to send the kick, and any other
            // button does nothing.
            showMessageAlert(getResources().getString(R.string.chat_kick_message), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                @Override
                public void onClick(DialogInterface dlgInterface, int which) {

                    if (0 == which) {
                        String captin_mem_xid = WelviRelApp.getUserInfoModel().getUser_xid();

                        String kickmem_xid = friend.getUser_xid();

                        kickThreadRequest(captin_mem_xid, kickmem_xid);
                    }
                }
            });
        }

        @Override
        public void reqFriendDelOwner(FriendListModel friend) {
            showMessageAlert(getResources().getString(R.string.chat_del_captine_message), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                @Override
                public void onClick(DialogInterface dlgInterface, int which) {

                    if (0 == which) {
                        String captin_mem_xid = WelviRelApp.getUserInfoModel().getUser_xid();

                        // Sends a one-member array with owner type "N". That value is neither of
                        // the "Y" and "S" values setupData groups on, so the member joins the
                        // plain group after the refetch.
                        String[] mOwnerModifyEntity = {friend.getUser_xid()};

                        modifyOwnerMemberRequest(mCurrentThreadKey, mOwnerModifyEntity, "N");
                    }
                }
            });
        }
    };

    /**
     * Shows progress and sends the owner change. Success hides progress and refetches the members,
     * while failure only hides progress and shows no message.
     */
    private void modifyOwnerMemberRequest(final String strThread, String[] ower_arr, final String strOwerType) {
        ProgressUtil.showProgress(ChatRoomFriendActivity.this);

        ThreadOwnerModifyApi threadOwnerModify = new ThreadOwnerModifyApi(this, strThread, ower_arr, strOwerType);
        threadOwnerModify.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void res) {
                // The callbacks switch to the UI thread because they touch views and the progress
                // dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatRoomFriendActivity.this);

                        if (mCurrentThreadKey.length() != 0) {
                            getThreadInfo(mCurrentThreadKey);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] bytes, Throwable error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatRoomFriendActivity.this);
                    }
                });
            }
        });
    }

    private void setupData() {
        // A new list is built on every call, so each rebuild gives the adapters a fresh ordering.
        ArrayList<FriendListModel> friendList = new ArrayList<>();

        // Sorts the members in place by the shared comparators. Collections.sort is stable, and
        // the inserts below keep order within each group, so the name order survives the grouping.
        Collections.sort(mFriendList, bDescOrder ? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc);

        int ownerCnt = 0;
        int subOwnerCnt = 0;

        // owners first, then sub-owners, then the other members
        for (FriendListModel friend : mFriendList) {
            // Grouping is case-insensitive. For example, sorted [A:N, B:S, C:Y, D:S] becomes [A],
            // then [B, A], then [C, B, A], and then D is inserted at owners 1 + sub-owners 1 = 2,
            // giving [C, B, D, A].
            if (friend.getUser_owner_type().toUpperCase().equals("Y")) {
                friendList.add(ownerCnt, friend);
                ownerCnt++;
            } else if (friend.getUser_owner_type().toUpperCase().equals("S")) {
                friendList.add(ownerCnt + subOwnerCnt, friend);
                subOwnerCnt++;
            } else {
                friendList.add(friend);
            }
        }

        // Both adapters get the same list and mode, so switching layout shows the same members.
        // The listener is set again on every rebuild.
        mListAdapter.setData(friendList, mCurrentType);
        mListAdapter.setAdapterListener(mFriendListViewOrderListener);

        mGridAdapter.setData(friendList, mCurrentType);
        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);

        // Applies the saved layout, using the same span rules as the layout toggle.
        if (Preferences.getSelectFriendListType()) {
            mGridLayoutManager.setSpanCount(3);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 3;
                    }

                    return 1;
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

        // The count is every loaded member, not the selection. In sub-owner-removal mode it counts
        // only sub-owners, because getThreadInfo filters the others out.
        String strSelectCount = String.format("친구 %d명", mFriendList.size());
        mBinding.tvSelectCount.setText(strSelectCount);
    }

    /**
     * mem_xid is the requesting user and thread_mem_xid is the member to remove. Success refetches
     * the list so the removed member disappears.
     */
    private void kickThreadRequest(String mem_xid, String thread_mem_xid) {
        ProgressUtil.showProgress(ChatRoomFriendActivity.this);

        KickThreadApi kickThread = new KickThreadApi(this, mCurrentThreadKey, mem_xid, thread_mem_xid);
        kickThread.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void res) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatRoomFriendActivity.this);
                        if (mCurrentThreadKey.length() != 0) {
                            getThreadInfo(mCurrentThreadKey);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] bytes, Throwable error) {
                // A failure is only logged and the progress hidden, so the list stays as it was.
                Log.d("kickThreadRequest", error.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatRoomFriendActivity.this);
                    }
                });
            }
        });
    }

    /**
     * Loads the thread's members and turns each one into a FriendListModel for display.
     */
    private void getThreadInfo(String strThread) {
        ProgressUtil.showProgress(ChatRoomFriendActivity.this);

        ThreadMemberApi threadMemberApi = new ThreadMemberApi(this, strThread);
        threadMemberApi.request(new BaseHttpRequest.APICallbackListener<List<ThreadMember>>() {
            @Override
            public void onSuccess(List<ThreadMember> res) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatRoomFriendActivity.this);
                        // The list is cleared before refilling so repeated fetches after a kick or
                        // owner change do not duplicate entries.
                        mFriendList.clear();

                        String userXid = WelviRelApp.getUserInfoModel().getUser_xid();

                        for (ThreadMember threadMember : res) {
                            // In sub-owner-removal mode only members of type "S" (any case) are
                            // kept.
                            if (mCurrentType.equals(TYPE_DEL_OWNER)) {
                                if (!threadMember.getIsOwner().toUpperCase().equals("S")) {
                                    continue;
                                }
                            }

                            FriendListModel friendListModel = new FriendListModel();
                            friendListModel.setUser_xid(threadMember.getXid());

                            ThreadMemberExtraData extraData = new ThreadMemberExtraData();
                            // The phone number comes from the member record and is replaced by
                            // user_hp from the extra JSON when that is non-empty. A JSON parse
                            // error keeps the record's number.
                            String userHp = threadMember.getUserHp();
                            try {
                                extraData = ThreadMemberExtraData.parse(new JSONObject(threadMember.getExtraValue()));
                                if (extraData.getUser_hp() != null && !extraData.getUser_hp().isEmpty()) {
                                    userHp = extraData.getUser_hp();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            friendListModel.setUser_hp(userHp);
                            // The display name is resolved from the nickname and phone number. The
                            // signed-in user's own entry then takes the profile name instead.
                            friendListModel.setUser_name(WelviRelApp.getUserNameByPhoneNum(threadMember.getNickName(), userHp));

                            if (userXid.equals(friendListModel.getUser_xid())) {
                                friendListModel.setUser_name(WelviRelApp.getUserInfoModel().getUser_name());
                            }
                            friendListModel.setUser_state_message("");
                            friendListModel.setUser_profile_image(threadMember.getProfileImageUrl());

                            // is_owner is true only for an exact "Y", while setupData groups on
                            // the upper-cased owner type.
                            friendListModel.setIs_owner((threadMember.getIsOwner().equals("Y") ? true : false));
                            friendListModel.setUser_owner_type(threadMember.getIsOwner());

                            mFriendList.add(friendListModel);
                        }

                        setupData();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] bytes, Throwable error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatRoomFriendActivity.this);
                    }
                });
            }
        });
    }

    @Override
    public void updateTheme() {
        // Called from initView after the binding exists. It also sets the layout icon so the icon
        // matches the stored preference.
        super.updateTheme();

        boolean isListTypeGrid = Preferences.getSelectFriendListType();
        if (WelviRel.isBlackTheme) {
            mBinding.ivListType.setImageResource(isListTypeGrid ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);

            // The dark theme uses the dark background, header and point colours and the white back
            // arrow. The else branch applies the light palette.
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg)); //배경색

            //title
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.white_color));

            // back button image.
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);

            //header bar color
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.bk_point_color));
        }
        else {
            mBinding.ivListType.setImageResource(isListTypeGrid ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);

            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            // back button image.
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);

            //header bar color
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.app_point_color));
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by BindActivity for mBinding.
        return R.layout.activity_room_member;
    }

    /**
     * Left empty because this screen handles its requests in its own callbacks.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int statusCode, String message) {

    }
}
