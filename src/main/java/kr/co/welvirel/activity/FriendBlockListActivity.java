/*
 * Shows the friends that ListFriendApi returns for the "reject" argument in one RecyclerView,
 * which switches between a one-column list adapter and a three-column grid adapter according to a
 * stored preference. A load runs at start, after a search is confirmed, after a deleting edit in
 * the search box, and after a successful release. Each response goes through setupData, which
 * filters by the search keyword and gives one shared list to both adapters. A release goes from
 * the adapter callback to a confirm dialog, then SetRejectFriendApi, then a completion alert, then
 * a reload, with mUserName carrying the name through those steps. Click, scroll and adapter
 * listeners keep the sort direction, layout mode and scroll buttons in step, and updateTheme and
 * setupData apply the theme colors.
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

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.adapter.FriendBlockGridAdapter;
import kr.co.welvirel.adapter.FriendBlockListAdapter;
import kr.co.welvirel.adapter.listener.OnFriendBlockAdapterListener;
import kr.co.welvirel.api.ListFriendApi;
import kr.co.welvirel.api.SetRejectFriendApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.FriendListResponse;
import kr.co.welvirel.databinding.ActivityFriendBlockBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

/**
 * Lays out activity_friend_block through BindActivity, which supplies mBinding; every handler here
 * assumes initView has already run.
 */
public class FriendBlockListActivity  extends BindActivity<ActivityFriendBlockBinding> {



    /**
     * Both API objects are built once in initApi, so every call to blockListRequest or
     * blockLiftRequest reuses the same callbacks.
     */
    private ListFriendApi mListFriendApi;
    private SetRejectFriendApi mSetRejectFriendApi;

    /**
     * One layout manager serves both modes; a switch changes only its span count and span lookup,
     * then swaps the adapter.
     */
    private GridLayoutManager mGridLayoutManager;
    /**
     * After setupData or setDataByOrder the two adapters hold the same ArrayList instance, so a
     * sort applied through one is seen by the other.
     */
    private FriendBlockListAdapter mListAdapter;
    private FriendBlockGridAdapter mGridAdapter;

    /**
     * false means ascending. The sort button flips it, and refreshOrder overwrites it.
     */
    private boolean bDescOrder = false;

    /**
     * Set in onBlockLift before the request is sent, so the success alert can name the user.
     */
    private String mUserName = "";

    /**
     * Empty means no filter. It is set only after a confirm with at least two characters, and it
     * is cleared on any edit that inserts no characters.
     */
    private String mSearchKeyword = "";

    /**
     * Starts the screen with an intent that carries no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FriendBlockListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_block;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        //List Adapter
        initApi();
        mListAdapter = new FriendBlockListAdapter();
        mListAdapter.setAdapterListener(mFriendBlockAdapterListener, mFriendListViewOrderListener);
        mGridAdapter = new FriendBlockGridAdapter();
        mGridAdapter.setAdapterListener(mFriendBlockAdapterListener, mFriendListViewOrderListener);
        // Starts with one span and the list adapter. setupData reapplies the stored mode when the
        // first response arrives, so a saved grid preference takes effect only then.
        mGridLayoutManager = new GridLayoutManager(this,1);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);
        setUIEventListener();
        blockListRequest();

        // Runs right after the request starts, so the header colors are set before the
        // asynchronous response arrives; setupData sets the search and tab colors later.
        updateTheme();
    }



    private void initApi(){
        mListFriendApi = new ListFriendApi(this, new ApiBase.ApiCallBack<FriendListResponse>() {

            @Override
            public void onSuccess(int code, FriendListResponse result) {
                ProgressUtil.hideProgress(FriendBlockListActivity.this);
                if(result != null){
                    setupData(result);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ProgressUtil.hideProgress(FriendBlockListActivity.this);
                showMessageAlert(error);
            }

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FriendBlockListActivity.this);
            }

            @Override
            public void onCancellation() {

            }
        });

        // On success an alert names the released user. Its close button reports position 0, which
        // reloads the list, so the released user leaves the list only after that reload.
        mSetRejectFriendApi = new SetRejectFriendApi(this, new ApiBase.ApiCallBack<BaseModel>() {

            @Override
            public void onSuccess(int code, BaseModel result) {
                ProgressUtil.hideProgress(FriendBlockListActivity.this);
                if(result != null){
                    // mUserName is read here, after the network call, so it holds the name from
                    // the most recent onBlockLift.
                    String msg = String.format(getResources().getString(R.string.frined_block_release_complete), mUserName);
                    showMessageAlert(msg,
                            getResources().getString(R.string.common_close),
                            new PopupListenerFactory.SimplePopupListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int position) {
                                    switch (position){
                                        case 0:
                                            blockListRequest();
                                            break;
                                    }

                                }
                            });

                }
            }

            @Override
            public void onFailure(int code, String error) {
                ProgressUtil.hideProgress(FriendBlockListActivity.this);
                showMessageAlert(error);
            }

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FriendBlockListActivity.this);
            }

            @Override
            public void onCancellation() {

            }
        });
    }



    /**
     * Wires every control on the screen. It is called once from initView after both adapters
     * exist, because the handlers read mGridAdapter and mListAdapter.
     */
    private void setUIEventListener() {
        //click 이벤트 구현
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back returns RESULT_CANCELED to any caller and closes the screen.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        mBinding.ivListType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored mode and reads it back, so the layout and the icon follow the
                // saved value; true means grid.
                Preferences.setBlockFriendListType(!Preferences.getBlockFriendListType());
                boolean bFlag = Preferences.getBlockFriendListType();
                if(bFlag){
                    // With 7 items in grid mode, position 0 fills all 3 spans, then positions 1 to
                    // 3 and 4 to 6 form two full rows.
                    mGridLayoutManager.setSpanCount(3);
                    mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return position == 0 ? 3 : 1;	// 그리드 리스트의 첫번째아이템 혼자 한줄 차지하도록
                        }
                    });
                    mBinding.recyclerView.setAdapter(mGridAdapter);
                }
                else{
                    // A lookup that always returns 1 replaces the grid lookup, so no item keeps
                    // the three-span width.
                    mGridLayoutManager.setSpanCount(1);
                    mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return 1;
                        }
                    });
                    mBinding.recyclerView.setAdapter(mListAdapter);
                }


                // The icon shows the mode just chosen, using the drawable set for the current
                // theme.
                if(WelviRel.isBlackTheme){
                    mBinding.ivListType.setImageResource(
                            bFlag?R.drawable.icon_top_grid_on_bk:R.drawable.icon_top_list_on_bk
                    );
                }
                else{
                    mBinding.ivListType.setImageResource(
                            bFlag?R.drawable.icon_top_grid_on:R.drawable.icon_top_list_on
                            );
                }


            }
        });

        mBinding.ibSortList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the direction and re-sorts the loaded items locally, without a new
                // request.
                bDescOrder = !bDescOrder;
                mBinding.ibSortList.setText(bDescOrder?"가↑":"가↓");
                setDataByOrder();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // The last attached child, or null when nothing is laid out; only the top-of-list
                // branch uses it.
                View endReachedView = rv.getChildAt(rv.getChildCount()-1);
                // At the top, the gradient and the top button are hidden, and the bottom button is
                // shown only if the last child ends below the list's bottom edge.
                if (!mBinding.recyclerView.canScrollVertically(-1)) {
                    Log.d("onScrollStateChanged", "Top of list");
                    mBinding.viewGradient.setVisibility(View.INVISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                    if(endReachedView != null && endReachedView.getBottom() > mBinding.recyclerView.getHeight() ){
                        mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
                    }
                }
                else if (!mBinding.recyclerView.canScrollVertically(1)) {
                    Log.d("onScrollStateChanged", "Bottom of list");
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                    mBinding.btnScrollTop.setVisibility(View.VISIBLE);
                    mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
                }
                else {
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
                // Jumps without animation and hides all three helpers; the scroll listener sets
                // them again on the next scroll state change.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.viewGradient.setVisibility(View.INVISIBLE);
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls to the last item of whichever adapter the stored mode puts on screen;
                // after setupData both adapters hold the same items, so their counts match.
                boolean bFlag = Preferences.getBlockFriendListType();
                if(bFlag){
                    mBinding.recyclerView.scrollToPosition(mGridAdapter.getItemCount()-1);
                }
                else{
                    mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount()-1);
                }


                // The gradient is left as it is, unlike in the top button handler.
                mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
                mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only keywords of two or more characters start a search. Shorter input just hides
                // the keypad and keeps the previous keyword.
                String keyword = mBinding.etSearch.getText().toString();
                if(!keyword.equals("") && keyword.length() > 1){
                    mSearchKeyword = keyword;
                    blockListRequest();
                }
                CommonUtils.hideKeypad(FriendBlockListActivity.this, mBinding.etSearch);
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Two or more characters give the confirm button its full-color background, which
                // matches the length rule in the confirm handler.
                if(charSequence.length() > 1){
                    mBinding.btnConfirm.setBackgroundResource(WelviRel.isBlackTheme? R.drawable.bg_round_cbd60c
                            :R.drawable.bg_round_16c066
                    );
                }
                else{
                    mBinding.btnConfirm.setBackgroundResource(WelviRel.isBlackTheme? R.drawable.bg_round_4dcbd60c
                            :R.drawable.bg_round_4d16c066
                    );
                }
                // count is the number of characters just inserted, so any edit that only deletes,
                // including clearing the field, resets the keyword and reloads the full list. It
                // also overrides the background chosen above.
                if(count == 0){
                    mBinding.btnConfirm.setBackgroundResource(WelviRel.isBlackTheme? R.drawable.bg_round_4dcbd60c
                            :R.drawable.bg_round_4d16c066
                    );
                    mSearchKeyword = "";
                    blockListRequest();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Every load passes "reject" to ListFriendApi; the response reaches setupData through the
     * callback set in initApi.
     */
    private void blockListRequest(){
        mListFriendApi.execute("reject");
    }

    /**
     * Receives the user id and the fixed "N" from onBlockLift; the SetRejectFriendApi callback in
     * initApi handles the outcome.
     */
    private void blockLiftRequest(String userXId, String rejectStr){
        mSetRejectFriendApi.execute(userXId, rejectStr);
    }





    /**
     * Sorts the list adapter's own list in place with the comparator picked by bDescOrder, then
     * hands that list to both adapters so the hidden one stays in step. A null or empty list
     * leaves everything unchanged.
     */
    private void setDataByOrder() {
        ArrayList<FriendListModel> listData = mListAdapter.getItem();
        if(listData != null && listData.size() != 0){
            Collections.sort(listData,bDescOrder? WelviRelApp.cmpDesc : WelviRelApp.cmpAsc);
            mListAdapter.setItem(listData);
            mGridAdapter.setItem(listData);
            mListAdapter.notifyDataSetChanged();
            mGridAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Rebuilds both adapters from a response, then reapplies the stored layout mode and the theme
     * colors for the search and tab area.
     */
    private void setupData(FriendListResponse result){
        // The count label is reset first and then overwritten at the end from the response.
        String strFirst = String.format("차단구 %d명",0);
        mBinding.tvBlockCount.setText(strFirst);
        if(result != null){
            boolean bFlag = Preferences.getBlockFriendListType();
            ArrayList<FriendListModel> listData = result.getFriend_list();
            // A new list is filled here, so filtering never removes items from the response's own
            // list.
            ArrayList<FriendListModel> arrAdapter = new ArrayList<>();
            if(mSearchKeyword.isEmpty()){
                arrAdapter.addAll(listData);
            }
            else{
                // Matching uses the name from WelviRelApp.getUserNameByPhoneNum with
                // String.contains, so it is a case-sensitive substring test. For example, keyword
                // "ab" keeps "xabc" and drops "Abc".
                for(FriendListModel friendModel : listData){
                    String friendName = WelviRelApp.getUserNameByPhoneNum(friendModel.getUser_name(), friendModel.getUser_hp());
                    if(friendName.contains(mSearchKeyword)){
                        arrAdapter.add(friendModel);
                    }
                }
            }
            // Both adapters get the same list instance, which setDataByOrder relies on.
            mListAdapter.setItem(arrAdapter);
            mGridAdapter.setItem(arrAdapter);
            // Same switch as the list-type button, applied from the stored mode on every response.
            // Setting the adapter again makes the RecyclerView rebind from the new list.
            if(bFlag){
                mGridLayoutManager.setSpanCount(3);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position == 0 ? 3 : 1;	// 그리드 리스트의 첫번째아이템 혼자 한줄 차지하도록
                    }
                });
                mBinding.recyclerView.setAdapter(mGridAdapter);
            }
            else{
                mGridLayoutManager.setSpanCount(1);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
                mBinding.recyclerView.setAdapter(mListAdapter);
            }


            // Resets the icon, the search field, the confirm button and the tab colors for the
            // theme. The confirm button goes back to its faded background even if the search box
            // still holds text.
            if(WelviRel.isBlackTheme){
                mBinding.ivListType.setImageResource(
                        bFlag?R.drawable.icon_top_grid_on_bk:R.drawable.icon_top_list_on_bk
                );
                mBinding.btnConfirm.setBackgroundResource(R.drawable.bg_round_4dcbd60c);
                mBinding.etSearch.setBackgroundResource(R.drawable.bg_round_333d49);
                mBinding.etSearch.setTextColor(getResources().getColor(R.color.white_color));
                mBinding.layoutSearch.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
                mBinding.layoutTablayout.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
                mBinding.tablayout.setBackgroundResource(R.drawable.bg_tab_layout_272f39);
                mBinding.tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.bk_point_color));
                mBinding.tablayout.setTabTextColors(getResources().getColor(R.color.white_color), getResources().getColor(R.color.white_color));
            }
            else{
                mBinding.ivListType.setImageResource(
                        bFlag?R.drawable.icon_top_grid_on:R.drawable.icon_top_list_on
                );
                mBinding.btnConfirm.setBackgroundResource(R.drawable.bg_round_4d16c066);
                mBinding.etSearch.setBackgroundResource(R.drawable.bg_round_f2f2f2);
                mBinding.etSearch.setTextColor(getResources().getColor(R.color.main_text_color));
                mBinding.layoutSearch.setBackgroundColor(getResources().getColor(R.color.white_color));
                mBinding.layoutTablayout.setBackgroundColor(getResources().getColor(R.color.white_color));
                mBinding.tablayout.setBackgroundResource(R.drawable.bg_tab_layout);
                mBinding.tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_point_color));
                mBinding.tablayout.setTabTextColors(getResources().getColor(R.color.main_text_color), getResources().getColor(R.color.main_text_color));
            }

            // The number is the size of the full response list, not of the filtered arrAdapter, so
            // an active search does not change it.
            String str = String.format("차단친구 %d명",listData.size());
            mBinding.tvBlockCount.setText(str);
        }
    }



    /**
     * Item callbacks from both adapters; onClickUser does nothing on this screen.
     */
    private OnFriendBlockAdapterListener mFriendBlockAdapterListener = new OnFriendBlockAdapterListener() {
        @Override
        public void onClickUser(String user_xid) {

        }

        @Override
        public void onBlockLift(String user_xid,String userName) {
            mUserName = userName;
            String strMsg = String.format(getResources().getString(R.string.frined_block_release_confirm),userName);
            showMessageAlert(strMsg, getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener(){
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    switch (position){
                        case 0:
                            blockLiftRequest(user_xid,"N");
                            break;
                    }
                }
            });
        }
    };


    /**
     * Layout and order callbacks from both adapters; the last three methods are left empty on this
     * screen.
     */
    private OnFriendListViewOrderListener mFriendListViewOrderListener = new OnFriendListViewOrderListener() {

        @Override
        public void refreshListType(boolean bGridFlag) {
            boolean bFlag = Preferences.getBlockFriendListType();
            if(WelviRel.isBlackTheme){
                mBinding.ivListType.setImageResource(
                        bFlag?R.drawable.icon_top_grid_on_bk:R.drawable.icon_top_list_on_bk
                );
            }
            else{
                mBinding.ivListType.setImageResource(
                        bFlag?R.drawable.icon_top_grid_on:R.drawable.icon_top_list_on
                );
            }


            if(bFlag){
                mGridLayoutManager.setSpanCount(3);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position == 0 ? 3 : 1;	// 그리드 리스트의 첫번째아이템 혼자 한줄 차지하도록
                    }
                });
                mBinding.recyclerView.setAdapter(mGridAdapter);
            }
            else{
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
        public void refreshOrder(boolean bFlag) {
            // Takes the direction from the adapter and re-sorts the shared list without a new
            // request.
            bDescOrder = bFlag;
            setDataByOrder();
        }

        @Override
        public void refreshSelFriend() {

        }

        @Override
        public void reqFriendDelOwner(FriendListModel model) {

        }

        @Override
        public void reqFriendKick(FriendListModel model) {

        }
    };



    /**
     * The default API hooks are left empty; both requests on this screen report through their own
     * callbacks from initApi.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel result) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String error) {

    }

    @Override
    public void updateTheme() {
        super.updateTheme();
        boolean bFlag = Preferences.getBlockFriendListType();
        if(WelviRel.isBlackTheme){
            mBinding.ivListType.setImageResource(
                    bFlag?R.drawable.icon_top_grid_on_bk:R.drawable.icon_top_list_on_bk
            );
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        }
        else{
            mBinding.ivListType.setImageResource(
                    bFlag?R.drawable.icon_top_grid_on:R.drawable.icon_top_list_on
            );
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }
    }
}
