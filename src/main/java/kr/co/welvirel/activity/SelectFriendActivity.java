/*
 * Lets the user pick friends and then, depending on the type in the launching Intent, creates a
 * 1:1 or group chat, invites people into the current chat, or appoints sub-captains of an existing
 * chat. initView reads the extras, wires the listeners and calls setupData. setupData fills
 * mFriendList through loadFriend, sorts it and hands that same list to both a list adapter and a
 * grid adapter, and a stored preference decides which adapter the RecyclerView shows. The adapters
 * report selection and order changes through mFriendListViewOrderListener. The confirm button
 * reads the selection from whichever adapter is shown and has confirmSelFriend dispatch to one of
 * the request methods, which on success open ChatDetailActivity or set a result and finish.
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
import kr.co.welvirel.databinding.ActivitySelectFriendBinding;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.CreateGroupThreadApi;
import kr.co.welvirel.message.api.CreateThreadApi;
import kr.co.welvirel.message.api.InviteGroupThreadApi;
import kr.co.welvirel.message.api.ThreadMemberApi;
import kr.co.welvirel.message.api.ThreadOwnerModifyApi;
import kr.co.welvirel.message.api.ThreadTypeModifyApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.message.model.ThreadMemberExtraData;
import kr.co.welvirel.repository.ChatRepository;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One mFriendList object is passed to both adapters, so refilling or re-sorting it only shows up
 * after setData is called on them again, which setupData and the member-fetch callback both do.
 */
public class SelectFriendActivity extends BindActivity<ActivitySelectFriendBinding> {

    /**
     * Intent extra keys, written only by the startActivity factories and read back in initView.
     */
    private static final String COLUMN_ACTIVITY_TITLE = "activity_title";
    private static final String COLUMN_TYPE = "type";

    /**
     * Values of the COLUMN_TYPE extra. loadFriend and confirmSelFriend act only on TYPE_NEW,
     * TYPE_INVITE and TYPE_SUB_CAPTIN; for any other value loadFriend leaves mFriendList as it was
     * and confirming sends no request.
     */
    public static final String TYPE_NEW = "type_new";
    public static final String TYPE_INVITE = "type_invite";
    public static final String TYPE_TRANSMISSION = "type_transmisstion";
    public static final String TYPE_SUB_CAPTIN = "type_sub_captin";
    public static final String TYPE_SECURITY = "type_security";

    public static final String COLUMN_CHIEF = "column_chief";
    public static final String COLUMN_SECURITY = "column_security";
    /**
     * Shares its key string with COLUMN_SECURITY, so the isDirect flag that the factory taking two
     * booleans stores under COLUMN_SECURITY is what initView reads here into mIsDirect.
     */
    public static final String COLUMN_DIRECT = "column_security";
    public static final String COLUMN_THREADKEY = "column_threadkey";
    /**
     * Carries how many sub-captains the thread already has; refreshSelFriend and the member-fetch
     * callback combine it with WelviRel.SUB_CAPTIN_LIMIT_COUNT.
     */
    public static final String COLUMN_SUBCAPTIN_COUNT = "column_SUBCAPTINE_COUNT";


    private String mActivityTitle;
    private boolean mIsChiefChat = false;
    private boolean mIsDirect = false;
    private SelectFriendGridAdapter mGridAdapter;
    private SelectFriendListAdapter mListAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Starts as the key from the Intent, which getThreadInfo uses, and is replaced by the key of a
     * newly created thread so that modifyThreadTypeRequest's success handler can open that thread.
     */
    private String mCurThreadKey = "";
    /**
     * Together with mCurMemberCount, saved from the creation response and read only after a
     * thread-type change succeeds, when ChatDetailActivity is opened.
     */
    private String mCurThreadName = "";
    private int mCurMemberCount = 0;
    private int mCurSubCaptinCount = 0; // 현재 부방장 수

    /**
     * Friends offered for selection, rebuilt on every setupData call and, for TYPE_SUB_CAPTIN,
     * again when the member request returns.
     */
    private ArrayList<FriendListModel> mFriendList = new ArrayList<>();
    private String mCurrentType = TYPE_NEW;

    /**
     * No type extra is written, so initView falls back to TYPE_NEW; this and the next overload use
     * plain startActivity and deliver no result.
     */
    public static void startActivity(Context context, String title) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra(COLUMN_ACTIVITY_TITLE, title);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String title, String type) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra(COLUMN_ACTIVITY_TITLE, title);
        intent.putExtra(COLUMN_TYPE, type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String title, String type, boolean isChief) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra(COLUMN_ACTIVITY_TITLE, title);
        intent.putExtra(COLUMN_TYPE, type);
        intent.putExtra(COLUMN_CHIEF, isChief);
        context.startActivity(intent);
    }

    /**
     * This overload and the ones below call startActivityForResult, so the context must be an
     * Activity or the cast throws ClassCastException.
     */
    public static void startActivity(Context context, String title, String type, int request) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra(COLUMN_ACTIVITY_TITLE, title);
        intent.putExtra(COLUMN_TYPE, type);
        ((Activity) context).startActivityForResult(intent, request);
    }

    /**
     * isDirect decides in confirmSelFriend whether an invite creates a new group chat instead of
     * adding members to the current one.
     */
    public static void startActivity(Context context, String title, String type, int request, boolean isChief, boolean isDirect) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra(COLUMN_ACTIVITY_TITLE, title);
        intent.putExtra(COLUMN_TYPE, type);
        intent.putExtra(COLUMN_CHIEF, isChief);
        intent.putExtra(COLUMN_SECURITY, isDirect);
        ((Activity) context).startActivityForResult(intent, request);
    }

    /**
     * threadKey is the chat whose members getThreadInfo fetches when the type is TYPE_SUB_CAPTIN.
     */
    public static void startActivity(Context context, String title, String type, int request, boolean isChief, String threadKey) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra(COLUMN_ACTIVITY_TITLE, title);
        intent.putExtra(COLUMN_TYPE, type);
        intent.putExtra(COLUMN_CHIEF, isChief);
        intent.putExtra(COLUMN_THREADKEY, threadKey);
        ((Activity) context).startActivityForResult(intent, request);
    }

    /**
     * subCaptinCount is the number of sub-captains the thread already has. It is subtracted from
     * WelviRel.SUB_CAPTIN_LIMIT_COUNT to get how many more may be picked.
     */
    public static void startActivity(Context context, String title, String type, int request, boolean isChief, String threadKey, int subCaptinCount) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra(COLUMN_ACTIVITY_TITLE, title);
        intent.putExtra(COLUMN_TYPE, type);
        intent.putExtra(COLUMN_CHIEF, isChief);
        intent.putExtra(COLUMN_THREADKEY, threadKey);
        intent.putExtra(COLUMN_SUBCAPTIN_COUNT, subCaptinCount);
        ((Activity) context).startActivityForResult(intent, request);
    }

    /**
     * Fills mFriendList for the current type. TYPE_NEW and TYPE_INVITE build new FriendListModel
     * copies with five fields, so the adapters work on copies rather than the objects held by
     * WelviRelApp. TYPE_SUB_CAPTIN fills the list asynchronously.
     */
    private void loadFriend() {
        if (mCurrentType.equals(TYPE_NEW)) {
            mFriendList.clear();
            for (int i = 0; i < WelviRelApp.getFriendList().size(); i++) {
                FriendListModel model = WelviRelApp.getFriendList().get(i);
                FriendListModel friendModel = new FriendListModel();
                friendModel.setUser_xid(model.getUser_xid());
                friendModel.setUser_hp(model.getUser_hp());
                friendModel.setUser_name(model.getUser_name());
                friendModel.setUser_state_message(model.getUser_state_message());
                friendModel.setUser_profile_image(model.getUser_profile_image());
                mFriendList.add(friendModel);

            }
        } else if (mCurrentType.equals(TYPE_INVITE)) {
            mFriendList.clear();
            for (int i = 0; i < WelviRelApp.getFriendList().size(); i++) {
                FriendListModel model = WelviRelApp.getFriendList().get(i);
                FriendListModel friendModel = new FriendListModel();
                friendModel.setUser_xid(model.getUser_xid());
                friendModel.setUser_hp(model.getUser_hp());
                friendModel.setUser_name(model.getUser_name());
                friendModel.setUser_state_message(model.getUser_state_message());
                friendModel.setUser_profile_image(model.getUser_profile_image());
                // Keeps only friends that ChatRepository does not report as already present, so
                // only people outside the current chat can be invited.
                if (!ChatRepository.getInstance().containUser(friendModel.getUser_xid())) {
                    mFriendList.add(friendModel);
                }
            }
        } else if (mCurrentType.equals(TYPE_SUB_CAPTIN)) {
            // Only starts the request and does not clear mFriendList, so setupData carries on with
            // whatever the list held (empty on first load) and the callback later clears, refills
            // and re-sets both adapters.
            getThreadInfo(mCurThreadKey);
        }

        // Replaces the title initView took from the Intent: the chief or normal chat title, and
        // for TYPE_SUB_CAPTIN the sub-captain title set just below.
        String captinTitleStr = getResources().getString(mIsChiefChat ? R.string.select_chief_chat_title : R.string.select_nomal_chat_title);
        mBinding.tvActivityTitle.setText(captinTitleStr);

        if (mCurrentType.equals(TYPE_SUB_CAPTIN)) {
            String siveCapTitleStr = getResources().getString(R.string.chat_sub_captin_friend_title);
            mBinding.tvActivityTitle.setText(siveCapTitleStr);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_friend;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int statusCode, String body) {

    }

    @Override
    protected void initView() {
        // Without extras the field initializers stay: TYPE_NEW, both flags false, an empty thread
        // key and zero sub-captains.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getString returns the fallback only when the key is absent or null, so an
            // empty title extra, or no extras at all, is what reaches the resource title check
            // below.
            mActivityTitle = getIntent().getExtras().getString(COLUMN_ACTIVITY_TITLE, "mine_cash");
            mCurrentType = getIntent().getExtras().getString(COLUMN_TYPE, TYPE_NEW);
            mIsChiefChat = getIntent().getExtras().getBoolean(COLUMN_CHIEF, false);
            mIsDirect = getIntent().getExtras().getBoolean(COLUMN_DIRECT, false);
            mCurThreadKey = getIntent().getExtras().getString(COLUMN_THREADKEY, "");
            mCurSubCaptinCount = getIntent().getExtras().getInt(COLUMN_SUBCAPTIN_COUNT, 0);
        }

        mBinding.setHandlers(this);
        if (mActivityTitle == null || mActivityTitle.equals("")) {
            mActivityTitle = getString(R.string.select_friend_title);
        }

        // Shown only until setupData runs, because loadFriend overwrites tvActivityTitle with the
        // chief, normal or sub-captain title.
        mBinding.tvActivityTitle.setText(mActivityTitle);
        mListAdapter = new SelectFriendListAdapter();
        mGridAdapter = new SelectFriendGridAdapter();

        //friend list view type
        mGridLayoutManager = new GridLayoutManager(this, 1);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);

        // Placeholder count of zero; setupData replaces it with the size of the loaded list.
        String text = String.format("친구 %d명", 0);
        mBinding.tvSelectCount.setText(text);

        setUIEventListener();
        // Has to run after the adapters and layout manager above exist, because it calls setData
        // on both adapters and changes the span count.
        setupData();

        updateTheme();
    }

    /**
     * Requests the members of the given thread and rebuilds mFriendList from them so that ordinary
     * members can be picked as sub-captains.
     */
    private void getThreadInfo(String curThreadKey) {

        ProgressUtil.showProgress(SelectFriendActivity.this);

        ThreadMemberApi threadMemberApi = new ThreadMemberApi(SelectFriendActivity.this, curThreadKey);
        threadMemberApi.request(new BaseHttpRequest.APICallbackListener<List<ThreadMember>>() {
            @Override
            public void onSuccess(List<ThreadMember> threadMembers) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ProgressUtil.hideProgress(SelectFriendActivity.this);

                        mFriendList.clear();

                        String userXid = WelviRelApp.getUserInfoModel().getUser_xid();

                        for (ThreadMember model : threadMembers) {
                            // Skips members whose owner flag is "Y" or "S"; "S" is also the type
                            // confirmSelFriend sends when appointing, so the owner and existing
                            // sub-captains are not offered again.
                            if (model.getIsOwner().equals("Y") || model.getIsOwner().equals("S")) continue;

                            FriendListModel friendModel = new FriendListModel();
                            friendModel.setUser_xid(model.getXid());

                            // 폰번호
                            String strUserPhoneNumber = "";
                            ThreadMemberExtraData extraData = new ThreadMemberExtraData();
                            // The phone number starts as the member's own field and is replaced by
                            // a non-empty user_hp from the extra JSON; if that JSON fails to parse
                            // the first value is kept.
                            strUserPhoneNumber = model.getUserHp();
                            try {
                                String phoneNum = ThreadMemberExtraData.parse(new JSONObject(model.getExtraValue())).getUser_hp();
                                if (phoneNum != null && !phoneNum.isEmpty()) strUserPhoneNumber = phoneNum;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            friendModel.setUser_hp(strUserPhoneNumber);

                            // The display name comes from WelviRelApp's lookup by nickname and
                            // phone number, except that the signed-in user's own row uses the
                            // profile name instead.
                            String nickName = WelviRelApp.getUserNameByPhoneNum(model.getNickName(), strUserPhoneNumber);
                            friendModel.setUser_name(nickName);

                            if (userXid.equals(friendModel.getUser_xid()))
                                friendModel.setUser_name(WelviRelApp.getUserInfoModel().getUser_name());

                            friendModel.setUser_state_message("");
                            friendModel.setUser_profile_image(model.getProfileImageUrl());

                            friendModel.setIs_owner(model.getIsOwner().equals("Y"));
                            friendModel.setUser_owner_type(model.getIsOwner());

                            mFriendList.add(friendModel);

                        } // end for
                        // Sorted here as well because this list arrives after setupData's own sort
                        // has already run on the old contents.
                        Collections.sort(mFriendList, Preferences.getFriendSelectOrder() ? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc);

                        // Tells the adapters how many more picks are allowed: if the limit were 3
                        // and the thread already had 1 sub-captain, they would receive 2.
                        mListAdapter.setData(mFriendList, mCurrentType, WelviRel.SUB_CAPTIN_LIMIT_COUNT - mCurSubCaptinCount);
                        mListAdapter.setAdapterListener(mFriendListViewOrderListener);

                        mGridAdapter.setData(mFriendList, mCurrentType, WelviRel.SUB_CAPTIN_LIMIT_COUNT - mCurSubCaptinCount);
                        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);

                        // 친구 목록 보기 타입에 따라 어댑터 설정
                        if (Preferences.getSelectFriendListType()) {
                            mGridLayoutManager.setSpanCount(3);
                            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    // Position 0 fills a whole row and the rest take one column
                                    // each, so with 7 items the rows hold position 0 alone, then 1
                                    // to 3, then 4 to 6.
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

                        // Shows the number of members offered, not how many are selected; tvCount
                        // holds the selection.
                        String tmpFriendCount = String.format("친구 %d명", mFriendList.size());
                        mBinding.tvSelectCount.setText(tmpFriendCount);
                    } // run
                });
            }

            @Override
            public void onFailure(int resultCode, byte[] data, Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the progress dialog is closed, so the list keeps whatever setupData
                        // last showed.
                        ProgressUtil.hideProgress(SelectFriendActivity.this);
                    }
                });
            }
        });
    }

    private void setUIEventListener() {

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_CANCELED lets callers that used startActivityForResult tell a back press
                // apart from a completed invite.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.ibSortList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored sort order, shows the matching arrow label and reloads through
                // setupData; for TYPE_SUB_CAPTIN that reload requests the thread members again.
                bDescOrder = !Preferences.getFriendSelectOrder();
                Preferences.setFriendSelectOrder(bDescOrder);
                mBinding.ibSortList.setText(bDescOrder ? "가↑" : "가↓");
                setupData();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The last child currently laid out, or null when the list has no rows.
                View lastitem = recyclerView.getChildAt(recyclerView.getChildCount() - 1);

                // The top check runs first. A list shorter than the view can scroll neither way,
                // so it is treated as "top", and the bottom button then shows if the last row ends
                // below the view's bottom.
                if (!mBinding.recyclerView.canScrollVertically(-1)) { //리스트 top
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);

                    // 마지막 아이템의 아래가 리스트보다 아래에 있는 경우
                    if (lastitem != null && lastitem.getBottom() > mBinding.recyclerView.getHeight()) {
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                } else if (!mBinding.recyclerView.canScrollVertically(1)) { //리스트 bottom
                    Log.d("onScrollStateChanged", "Bottom of list");
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                } else { // 그외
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
                // The buttons and gradient are hidden right here rather than left to the scroll
                // listener.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Preferences.getSelectFriendListType()) {
                    // The last index is taken from the adapter the preference says is shown, the
                    // same choice setupData used to attach it.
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
                // 0 : 목록, 1 : 격자
                boolean bSelectFriendListType = Preferences.getSelectFriendListType();
                // Toggles the stored view type and reads it back, so the icon and adapter below
                // follow the stored value.
                Preferences.setSelectFriendListType(!bSelectFriendListType);

                bSelectFriendListType = Preferences.getSelectFriendListType();
                if (WelviRel.isBlackTheme)
                    mBinding.ivListType.setImageResource(bSelectFriendListType ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
                else
                    mBinding.ivListType.setImageResource(bSelectFriendListType ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);

                // 친구 목록 보기 타입에 따라 어댑터 설정
                if (bSelectFriendListType) {
                    // Same layout switch as in setupData, swapping which adapter is attached
                    // without reloading data.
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
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new chief chat needs confirmation first; only the first button, position 0,
                // goes on to create it.
                if (mIsChiefChat && mCurrentType.equals(TYPE_NEW)) {
                    String message = getResources().getString(R.string.chat_chief_start_msg);
                    showChiefChatMessageAlert(message, "", new PopupListenerFactory.SimplePopupListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int pos) {
                            if (pos == 0) {
                                confirmSelFriend();
                            }
                        }
                    });
                } else if (mCurrentType.equals(TYPE_SUB_CAPTIN)) {
                    String message = getResources().getString(R.string.chat_sub_captine_message);
                    String okStr = getResources().getString(R.string.common_ok);
                    String cancelStr = getResources().getString(R.string.common_cancel);
                    // Appointing sub-captains also asks first, and only position 0, the OK button,
                    // sends the request.
                    showMessageAlert(message, okStr, cancelStr, new PopupListenerFactory.SimplePopupListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int pos) {
                            if (pos == 0) {
                                confirmSelFriend();
                            }
                        }
                    });
                } else {
                    // Every other type confirms at once with no dialog.
                    confirmSelFriend();
                }
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both adapters get the query, not only the one shown, so the filter is applied to
                // either view.
                mListAdapter.filter(s.toString());
                mGridAdapter.filter(s.toString());

                // The scroll buttons are hidden while a query is typed; clearing the text does not
                // bring them back until the next scroll state change.
                if (s.length() > 0) {
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * @brief 친구선택 완료 FUNCTION
     */
    private void confirmSelFriend() {
        // Selection is read from the adapter the preference says is shown, so picks made in the
        // other view are not used.
        boolean bSelectFriendListType = Preferences.getSelectFriendListType();
        int selCount =
                bSelectFriendListType ? mGridAdapter.getSelectData().size()
                        : mListAdapter.getSelectData().size();

        ArrayList<FriendListModel> friendList = bSelectFriendListType ? mGridAdapter.getSelectData()
                : mListAdapter.getSelectData();
        if (mCurrentType.equals(TYPE_NEW)) {
            //친구 선택후 새로운 쓰레드 만들기
            if (selCount > 0) {

                String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                // One friend gives a 1:1 chat through CreateThreadApi unless this is a chief chat,
                // which always goes through group creation, here with a one-element array.
                if (selCount == 1) {
                    //1:1
                    if (mIsChiefChat) {
                        String[] friendList1 = new String[selCount];
                        friendList1[0] = friendList.get(0).getUser_xid();
                        newThreadGroupRequest(userXid, friendList1);
                    } else {
                        String friendXid = friendList.get(0).getUser_xid();
                        newThreadRequest(userXid, friendXid);
                    }
                } else if (selCount > 1) {
                    //1:n
                    String[] friendXidList = new String[selCount];
                    for (int i = 0; i < selCount; i++) {
                        friendXidList[i] = friendList.get(i).getUser_xid();
                    }
                    newThreadGroupRequest(userXid, friendXidList);
                }
            }
        } else if (mCurrentType.equals(TYPE_INVITE)) {
            //친구 선택후 새로운 멤버 초대
            if (mIsDirect) {
                if (selCount > 0) {
                    ArrayList<String> original = new ArrayList<>();
                    String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                    int count = 0;
                    // Collects every member key except the signed-in user, so count ends equal to
                    // original.size() and the array below is filled exactly.
                    for (String key : ChatRepository.getInstance().getmFriendXidInfoMap().keySet()) {
                        if (!key.equals(userXid)) {
                            original.add(key);
                            count++;
                        }
                    }

                    // Selected friends come first and existing members after: picking A and B in a
                    // chat of the user, C and D gives [A, B, C, D].
                    String[] friendXidList = new String[count + selCount];
                    for (int i = 0; i < selCount; i++) {
                        friendXidList[i] = friendList.get(i).getUser_xid();
                    }

                    // 기존 멤버는 선택된 친구들 뒤에 이어서 채운다
                    int initIndex = selCount;
                    for (int i = 0; i < original.size(); i++) {
                        friendXidList[initIndex + i] = original.get(i);
                    }

                    newThreadGroupRequest(userXid, friendXidList);
                }
            } else {
                if (selCount > 0) {
                    String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                    String[] friendXidList = new String[selCount];
                    for (int i = 0; i < selCount; i++) {
                        friendXidList[i] = friendList.get(i).getUser_xid();
                    }

                    // The thread key comes from ChatRepository, not from the Intent's threadKey
                    // extra.
                    initThreadMemeberRequest(ChatRepository.getInstance().getThreadKey(), userXid, friendXidList);
                }
            }
        } else if (mCurrentType.equals(TYPE_SUB_CAPTIN)) {
            if (selCount > 0) {
                String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                String[] friendXidList = new String[selCount];
                for (int i = 0; i < selCount; i++) {
                    friendXidList[i] = friendList.get(i).getUser_xid();
                }

                // "S" is the owner type sent for sub-captains, the same value getThreadInfo skips
                // when listing candidates.
                modifyOwnerMemberRequest(ChatRepository.getInstance().getThreadKey(), friendXidList, "S");
            }
        }
    }

    /**
     * @brief 친구 목록을 설정하는 FUNCTION
     */
    private void setupData() {
        // For TYPE_SUB_CAPTIN this starts the asynchronous member fetch, so everything after it
        // works on the old list until the callback refills it.
        loadFriend();
        Collections.sort(mFriendList, Preferences.getFriendSelectOrder() ? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc);

        // 목록 및 격자형 어댑터 설정
        mListAdapter.setData(mFriendList, mCurrentType);
        mListAdapter.setAdapterListener(mFriendListViewOrderListener);
        mGridAdapter.setData(mFriendList, mCurrentType);
        mGridAdapter.setAdapterListener(mFriendListViewOrderListener);


        // 친구 목록 보기 타입에 따라 어댑터 설정
        if (Preferences.getSelectFriendListType()) {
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

        // Counts the list at call time, which for TYPE_SUB_CAPTIN is still the list from before
        // the fetch.
        String tmpFriendCount = String.format("친구 %d명", mFriendList.size());
        mBinding.tvSelectCount.setText(tmpFriendCount);

    }

    /**
     * Callbacks the adapters invoke when the user changes view type, sort order or selection from
     * inside the list.
     */
    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {

        @Override
        public void refreshListType(boolean bSelectFriendListType) {
            // The argument is not used; the stored preference decides the icon and which adapter
            // is attached.
            boolean bfriendlistType = Preferences.getSelectFriendListType();
            if (WelviRel.isBlackTheme)
                mBinding.ivListType.setImageResource(bfriendlistType ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
            else
                mBinding.ivListType.setImageResource(bfriendlistType ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);

            // 친구 목록 보기 타입에 따라 어댑터 설정
            if (bfriendlistType) {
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
            // Only the activity's order flag is set here before reloading; the stored preference
            // is not written, and setupData sorts by the preference.
            SelectFriendActivity.this.bDescOrder = bDescOrder;
            setupData();
        }

        @Override
        public void refreshSelFriend() {

            boolean bfriendlistType = Preferences.getSelectFriendListType();
            // Counted from the adapter that is shown, the same rule confirmSelFriend uses.
            int count = bfriendlistType ? mGridAdapter.getSelectData().size()
                    : mListAdapter.getSelectData().size();

            mBinding.btnConfirm.setEnabled(count > 0);
            if (count > 0) {
                mBinding.btnConfirm.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color));
                // For sub-captains the label adds picks to the existing count: 2 picked with 1
                // existing and a limit of 3 reads "3/3"; other types show just the number picked.
                mBinding.tvCount.setText(mCurrentType.equals(TYPE_SUB_CAPTIN) ? Integer.toString(count + mCurSubCaptinCount) + "/" + Integer.toString(WelviRel.SUB_CAPTIN_LIMIT_COUNT) : Integer.toString(count));
            } else {
                // With nothing picked the confirm button is disabled, greyed and the count label
                // cleared.
                mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.bk_divider_bg));
                mBinding.tvCount.setText("");
            }
        }

        // Intentionally empty: kicking or demoting members is not offered from this screen.
        @Override
        public void reqFriendKick(FriendListModel model) {

        }

        @Override
        public void reqFriendDelOwner(FriendListModel model) {

        }
    };


    /**
     * @brief 대화방 타입 변경 요청 API
     */

    private void modifyThreadTypeRequest(String threadKey, int threadType) {

        // Reached only after a chief chat is created; on success it opens that chat with the key,
        // count and name saved from the creation response.
        ThreadTypeModifyApi modifyApi = new ThreadTypeModifyApi(SelectFriendActivity.this, threadKey, threadType);
        modifyApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void response) {

                Log.d("Thread Type Change", "Changed");

                ChatDetailActivity.startActivity(SelectFriendActivity.this,
                        mCurThreadKey, mCurMemberCount, mCurThreadName, threadType);

                finish();
            }

            @Override
            public void onFailure(int resultCode, byte[] data, Throwable e) {
                Log.d("Thread Type Change", String.valueOf(e));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The chat already exists, so only the type change is retried here.
                        // Closing the screen keeps a second chat from being created.
                        String message = "대화방 설정 변경에 실패했습니다. 다시 시도하시겠습니까?";
                        String okStr = getResources().getString(R.string.common_ok);
                        String cancelStr = getResources().getString(R.string.common_cancel);
                        showMessageAlert(message, okStr, cancelStr, new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int pos) {
                                if (pos == 0) {
                                    // Retries with the same key and type, so every further failure
                                    // shows this dialog again until the user cancels.
                                    modifyThreadTypeRequest(threadKey, threadType);
                                } else {
                                    finish();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * @brief 대화방 생성 API
     */
    private void newThreadRequest(String userXid, String friendXid) {

        // Creates a 1:1 chat; on success it either changes the type for a chief chat or opens the
        // chat and finishes.
        ProgressUtil.showProgress(SelectFriendActivity.this);

        CreateThreadApi createThreadApi = new CreateThreadApi(SelectFriendActivity.this, userXid, friendXid);
        createThreadApi.request(new BaseHttpRequest.APICallbackListener<ThreadData>() {
            @Override
            public void onSuccess(ThreadData response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ProgressUtil.hideProgress(SelectFriendActivity.this);

                        mListAdapter.notifyDataSetChanged();
                        String threadName = "";

                        // With no members in the response the loop is skipped and the chat name
                        // stays empty.
                        int lastIndex = response.getMembers().size();
                        if (lastIndex > 0) {
                            for (ThreadMember model : response.getMembers()) {
                                // The signed-in user is left out, so the name is built from the
                                // other member.
                                if (!model.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                    // 폰번호
                                    ThreadMemberExtraData extraData = new ThreadMemberExtraData();
                                    String strUserPhoneNumber = model.getUserHp();
                                    // Name building sits inside the try, so a member whose extra
                                    // JSON fails to parse adds nothing to the name.
                                    try {
                                        String phoneNum = ThreadMemberExtraData.parse(new JSONObject(model.getExtraValue())).getUser_hp();
                                        if (phoneNum != null && !phoneNum.isEmpty()) strUserPhoneNumber = phoneNum;

                                        String nickName = WelviRelApp.getUserNameByPhoneNum(model.getNickName(), strUserPhoneNumber);
                                        // Names are joined with no separator; the group variant
                                        // adds a comma after each.
                                        if (nickName != null && !nickName.isEmpty()) threadName += nickName;
                                        else {
                                            if (model.getNickName() != null && !model.getNickName().isEmpty()) threadName += model.getNickName();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        // Saved because the chief path opens the chat only later, from
                        // modifyThreadTypeRequest's success handler.
                        mCurThreadKey = response.getThreadKey();
                        mCurMemberCount = response.getJoinMemberCount();
                        mCurThreadName = threadName;

                        if (mIsChiefChat == true) {
                            // The type is a sum of WelviRel constants: with only control mode
                            // enabled it is CHAT_CHIEF_THREAD_TYPE plus CHAT_CONTROL_THREAD_TYPE.
                            int threadType = WelviRel.CHAT_CHIEF_THREAD_TYPE;
                            if (Preferences.getChatControlModeEnable()) threadType += WelviRel.CHAT_CONTROL_THREAD_TYPE;
                            if (Preferences.getChatLectureModeEnable()) threadType += WelviRel.CHAT_LECTURE_THREAD_TYPE;
                            if (Preferences.getChatInviteModeEnable()) threadType += WelviRel.CHAT_INVITE_THREAD_TYPE;

                            modifyThreadTypeRequest(mCurThreadKey, threadType);

                        } else {
                            // Non-chief chats open with the type the server returned, and this
                            // screen finishes.
                            ChatDetailActivity.startActivity(SelectFriendActivity.this,
                                    response.getThreadKey(), response.getJoinMemberCount(), threadName, response.getThreadType());

                            finish();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int resultCode, byte[] data, Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the screen stays open with its selection, so the user can
                        // confirm again.
                        ProgressUtil.hideProgress(SelectFriendActivity.this);
                        mListAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Creates a group chat from the user and the given friends, and is also used for direct-chat
     * invites and chief chats with a single friend.
     */
    private void newThreadGroupRequest(String userXid, String[] friendList) {

        ProgressUtil.showProgress(SelectFriendActivity.this);

        CreateGroupThreadApi createGroupThreadApi = new CreateGroupThreadApi(SelectFriendActivity.this, userXid, friendList);
        createGroupThreadApi.request(new BaseHttpRequest.APICallbackListener<ThreadData>() {
            @Override
            public void onSuccess(ThreadData response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ProgressUtil.hideProgress(SelectFriendActivity.this);

                        mListAdapter.notifyDataSetChanged();
                        String userXid = WelviRelApp.getUserInfoModel().getUser_xid();
                        String threadName = "";

                        int lastIndex = response.getMembers().size();
                        if (lastIndex > 0) {
                            for (ThreadMember model : response.getMembers()) {
                                // Skips the signed-in user's own row so only other members are
                                // named.
                                if (userXid.equals(model.getXid())) continue;

                                // 폰번호
                                ThreadMemberExtraData extraData = new ThreadMemberExtraData();
                                String strUserPhoneNumber = model.getUserHp();
                                try {
                                    String phoneNum = ThreadMemberExtraData.parse(new JSONObject(model.getExtraValue())).getUser_hp();
                                    if (phoneNum != null && !phoneNum.isEmpty()) strUserPhoneNumber = phoneNum;

                                    String nickName = WelviRelApp.getUserNameByPhoneNum(model.getNickName(), strUserPhoneNumber);
                                    // Each name gets a trailing comma, so two members give a name
                                    // such as "A,B,".
                                    if (nickName != null && !nickName.isEmpty()) threadName += (nickName + ",");
                                    else {
                                        if (model.getNickName() != null && !model.getNickName().isEmpty()) threadName += (model.getNickName() + ",");
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        mCurThreadKey = response.getThreadKey();
                        mCurMemberCount = response.getJoinMemberCount();
                        mCurThreadName = threadName;

                        // Chief chats get the same type change and delayed opening as in
                        // newThreadRequest.
                        if (mIsChiefChat == true) {
                            int threadType = WelviRel.CHAT_CHIEF_THREAD_TYPE;
                            if (Preferences.getChatControlModeEnable()) threadType += WelviRel.CHAT_CONTROL_THREAD_TYPE;
                            if (Preferences.getChatLectureModeEnable()) threadType += WelviRel.CHAT_LECTURE_THREAD_TYPE;
                            if (Preferences.getChatInviteModeEnable()) threadType += WelviRel.CHAT_INVITE_THREAD_TYPE;

                            modifyThreadTypeRequest(mCurThreadKey, threadType);

                        } else {

                            ChatDetailActivity.startActivity(SelectFriendActivity.this,
                                    response.getThreadKey(), response.getJoinMemberCount(), threadName, response.getThreadType());

                            finish();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int resultCode, byte[] data, Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(SelectFriendActivity.this);
                        mListAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

    }

    /**
     * @brief 부방장 지정하기 API
     */
    private void modifyOwnerMemberRequest(String threadKey, String[] userXid, String ownerType) {

        // Sends the owner type for all selected members in one request and returns RESULT_OK on
        // success.
        ProgressUtil.showProgress(SelectFriendActivity.this);

        ThreadOwnerModifyApi threadOwnerModifyApi = new ThreadOwnerModifyApi(SelectFriendActivity.this, threadKey, userXid, ownerType);
        threadOwnerModifyApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ProgressUtil.hideProgress(SelectFriendActivity.this);

                        Intent returnIntent = new Intent();
                        // The same "invite_complete" extra is sent for appointments and invites,
                        // so callers cannot tell them apart by this value.
                        returnIntent.putExtra("result", "invite_complete");
                        setResult(Activity.RESULT_OK, returnIntent);

                        finish();
                    }
                });
            }

            @Override
            public void onFailure(int resultCode, byte[] data, Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure only closes the progress dialog; no result is set and the screen
                        // stays open.
                        ProgressUtil.hideProgress(SelectFriendActivity.this);
                    }
                });
            }
        });
    }

    /**
     * @brief 참가자 초대 API
     */
    private void initThreadMemeberRequest(String threadKey, String curUserXid, String[] userXid) {

        // Adds the selected friends to an existing chat and returns RESULT_OK with the
        // "invite_complete" extra on success.
        ProgressUtil.showProgress(SelectFriendActivity.this);

        // The API takes the thread key as its last argument, unlike this method's parameter order.
        InviteGroupThreadApi modifyApi = new InviteGroupThreadApi(SelectFriendActivity.this, curUserXid, userXid, threadKey);
        modifyApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ProgressUtil.hideProgress(SelectFriendActivity.this);

                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("result", "invite_complete");
                        setResult(Activity.RESULT_OK, returnIntent);

                        finish();

                    }
                });
            }

            @Override
            public void onFailure(int resultCode, byte[] data, Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(SelectFriendActivity.this);
                    }
                });
            }
        });
    }

    @Override
    public void updateTheme() {
        // The superclass runs first, so the colors and icons set below are the ones that remain.
        super.updateTheme();
        boolean bfriendlistType = Preferences.getSelectFriendListType();
        // tvCount uses the point color in both themes; its text is set in refreshSelFriend.
        mBinding.tvCount.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color));
        if (WelviRel.isBlackTheme) {
            // The list-type icon depends on both the theme and the stored view type, matching the
            // icon choice in the list-type click handler.
            mBinding.ivListType.setImageResource(bfriendlistType ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        } else {
            mBinding.ivListType.setImageResource(bfriendlistType ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }
    }
}
