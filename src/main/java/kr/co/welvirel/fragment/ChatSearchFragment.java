/*
 * Searches the current user's chat threads by a keyword and shows the matches as a one-column list
 * or a three-column grid, with the match count in a label. setSearchKeyword stores the keyword and
 * calls refresh, which starts a full thread-list request. Its callback builds a display name for
 * each thread, keeps threads whose name contains the keyword, and then posts sorting, adapter data
 * and layout changes to the UI thread. The adapters and layout manager are built in onViewCreated,
 * so a search must not start before the view exists. The sort button and the scroll-to-top and
 * scroll-to-bottom buttons act on the same RecyclerView.
 */
package kr.co.welvirel.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.AdsMessageDetailActivity;
import kr.co.welvirel.adapter.ChatGroupGridAdapter;
import kr.co.welvirel.adapter.ChatListAdapter;
import kr.co.welvirel.api.ListAdMessageApi;
import kr.co.welvirel.api.model.AdListModel;
import kr.co.welvirel.api.model.AdListResponse;
import kr.co.welvirel.databinding.FragmentChatSearchBinding;
import kr.co.welvirel.fragment.base.BaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.OutThreadApi;
import kr.co.welvirel.message.api.ThreadTotalListApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.message.model.ThreadMemberExtraData;
import kr.co.welvirel.ui.listener.OnAdChatItemListener;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.AdListItemView;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSearchFragment extends BaseFragment {

	private FragmentChatSearchBinding mBinding;

	private ChatListAdapter mListAdapter;
	private ChatGroupGridAdapter mGridAdapter;
	private GridLayoutManager mGridLayoutManager;
	private OnFragmentEventListener mFragmentListener 	= null;

	/**
	 * Kept by reference and handed to both adapters each time search results arrive, so a map set
	 * after a search only shows on the next refresh.
	 */
	private HashMap<String, String> mContactMap			= new HashMap<String,String>();

	/**
	 * While this is empty, every thread-list response is dropped and the previous results stay on
	 * screen.
	 */
	private String mSearchKeyword						= "";
	private ThreadData mChatMe							= null;

	private int mPage									= 1;		// 광고 메세지 목록 페이지
	private int mTotalCount								= 0;		// 총 데이터 개수
	private int mDataCount								= 0;		// 현재 데이터 개수
	/**
	 * Cleared by initializePagingInfo and again after setAdListData has built its item views.
	 */
	private boolean mLockScrollView						= false;

	/**
	 * 광고 메세지를 가져오는 Api 입니다.
	 */
	private ListAdMessageApi mListAdMessageApi;
	/**
	 * Passed as the type to every AdListItemView that setAdListData creates.
	 */
	private String mCurrentType;

	public static ChatSearchFragment newInstance() {
		ChatSearchFragment fragment = new ChatSearchFragment();
		return fragment;
	}


	public void setOnFragmentListener(OnFragmentEventListener listener) {
		mFragmentListener = listener;
	}
	public void setOnContactMap(HashMap<String, String> contactsMap){
		mContactMap = contactsMap;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_search, container, false);
		// Lets layout binding expressions call this fragment's methods.
		mBinding.setHandlers(this);

		return mBinding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initApi();
		setUIEventListener();

		// Both adapters exist only from here on; a search response handled before this would find
		// them null.
		mListAdapter	= new ChatListAdapter();
		mGridAdapter	= new ChatGroupGridAdapter();

		// One layout manager serves both modes; only its span count and span lookup change between
		// list and grid.
		mGridLayoutManager = new GridLayoutManager(getContext(), 1);
		mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
		mBinding.recyclerView.setAdapter(mListAdapter);

		// The label reads zero chats until the first search result replaces it.
		String strChat  = String.format("채팅 %d건", 0);
		mBinding.tvBlockCount.setText(strChat);
	}




	@Override
	public void refreshView() {
		// Reuses the current bListType, so re-sorting keeps the list or grid mode on screen.
		refresh(bListType);
	}

	@Override
	public void refreshView(boolean bGridType) {
		refresh(bGridType);
	}


	@Override
	public void refreshListType(boolean bListType){
		this.bListType = bListType;
		if(bListType){
			// In grid mode position 0 fills all three columns and every later item takes one; with
			// 7 items, position 0 sits alone on the first row, then positions 1 to 3 and 4 to 6
			// fill two rows.
			mGridLayoutManager.setSpanCount(3);
			mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					return position ==0 ? 3:1;
				}
			});

			// The adapter is swapped rather than refreshed; both adapters hold the same results
			// from the last search, so no new request is needed.
			mBinding.recyclerView.setAdapter(mGridAdapter);
		}else{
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

	/**
	 * API 사용을 init 합니다.
	 * */
	private void initApi(){
		// These callbacks only show progress when a request starts and hide it on success, failure
		// or cancellation.
		mListAdMessageApi		= new ListAdMessageApi(getActivity(), new ApiBase.ApiCallBack<AdListResponse>(){
			@Override
			public void onPreparation() {
				ProgressUtil.showProgress(getActivity());
			}
			@Override
			public void onSuccess(int statusCode, AdListResponse response) {
				ProgressUtil.hideProgress(getActivity());
			}
			@Override
			public void onFailure(int statusCode, String message) {
				ProgressUtil.hideProgress(getActivity());
			}
			@Override
			public void onCancellation() {
				ProgressUtil.hideProgress(getActivity());
			}
		});
	}

	private void initializePagingInfo(){
		mTotalCount		= 0;		// 총 데이터 개수
		mDataCount		= 0;		// 현재 데이터 개수
		mPage			= 1;
		mLockScrollView	= false;
	}

	private void setUIEventListener() {

		mBinding.ibSortList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Flips the order flag and runs the whole search request again instead of
				// re-sorting the rows on screen.
				bDescOrder = !bDescOrder;
				mBinding.ibSortList.setText(bDescOrder? "가↑" : "가↓");
				refreshView();
			}
		});

		mBinding.recyclerView.addOnScrollListener( new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView v, int newState)
			{
				// Last attached child; it is null when the list shows no rows.
				View view		= v.getChildAt(v.getChildCount() - 1);
				boolean isTop   = !mBinding.recyclerView.canScrollVertically(-1);
				boolean isDown  = !mBinding.recyclerView.canScrollVertically(1);

				// The top case is checked first, so a short list that fits on screen counts as the
				// top, and its bottom button stays hidden because it cannot scroll down.
				if (isTop) {
					Log.d("onScrollStateChanged", "Top of list");
					mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
					// At the top, the bottom button is shown only when the list can still
					// scroll down.
					if(view != null && mBinding.recyclerView.canScrollVertically(1)) {
						mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
					}
				} else if(isDown) {
					Log.d("onScrollStateChanged", "Bottom of list");
					mBinding.btnScrollTop.setVisibility(View.VISIBLE);
					mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
				} else {
					Log.d("onScrollStateChanged", "idle");
					mBinding.btnScrollTop.setVisibility(View.VISIBLE);
					mBinding.btnScrollBottom.setVisibility(View.VISIBLE);
				}
			}
		});
		mBinding.btnScrollTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mBinding.recyclerView.scrollToPosition(0);
				mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
				mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
			}
		});
		mBinding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Uses the list adapter's item count as the last position, in either mode.
				mBinding.recyclerView.scrollToPosition(mListAdapter.getItemCount()-1);
				mBinding.btnScrollTop.setVisibility(View.INVISIBLE);
				mBinding.btnScrollBottom.setVisibility(View.INVISIBLE);
			}
		});

	}


	/**
	 * The grid flag picks the layout that the search results are shown in.
	 */
	public void setSearchKeyword(String keyword, boolean bGridView) {
		mSearchKeyword = keyword;
		refreshView(bGridView);
	}

	private void chatListRequest(String user_xid, boolean bGridType){
		// Saving the mode here lets later refreshView calls without a flag reuse it.
		bListType = bGridType;
		ThreadTotalListApi api = new ThreadTotalListApi(WelviRelApp.getAppContext(), user_xid);
		api.request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
			@Override
			public void onSuccess(List<ThreadData> response) {

				// An empty keyword ends the callback here, so nothing on screen changes.
				if(mSearchKeyword.length() == 0 || mSearchKeyword.equals("") == true)	return;

				Preferences.getMyChattingThreadKey();
				mChatMe		= null;
				final List<ThreadData> threadList = new ArrayList<>();

				for(ThreadData data : response) {

					String strSearchName = "";
					// Direct threads are named after the first member who is not the current user;
					// the loop breaks after that member. The flag is upper-cased first, so "y"
					// also counts as direct.
					if(data.getIsDirect().toUpperCase().equals("Y")){
						if(data.getMembers().size() > 0) {
							for(ThreadMember member : data.getMembers()){
								// 자기 자신을 제외한 상대방
								if(member.getXid().equals( WelviRelApp.getUserInfoModel().getUser_xid() ) )	continue;

								ThreadMemberExtraData extraData	= new ThreadMemberExtraData();
								String sPhone					= member.getUserHp();
								// The phone number from the member's JSON extra value is preferred
								// and the member's own number is the fallback; the name looked up
								// by phone falls back to the nickname, as does a JSON parse
								// failure.
								try {
									extraData = ThreadMemberExtraData.parse( new JSONObject(member.getExtraValue()) );
									String sPhone2 = extraData.getUser_hp();
									if(sPhone2 == null || sPhone2.isEmpty()){
										sPhone2	= sPhone;
									}
									strSearchName = WelviRelApp.getUserNameByPhoneNum(member.getNickName(), sPhone2 );
									if(strSearchName == null || strSearchName.equals(""))		strSearchName = member.getNickName();
								} catch (JSONException e) {
									e.printStackTrace();
									strSearchName = member.getNickName();
								}
								break;
							}
						}
					}else{
						// Group threads join every member's name, the current user included, with
						// commas; members A, B and C give "A,B,C".
						if (data.getMembers().size() > 0) {
							int nCount		= 0;
							strSearchName	= "";
							for (ThreadMember member : data.getMembers()) {
								ThreadMemberExtraData extraData	= new ThreadMemberExtraData();
								String sPhone					= member.getUserHp();
								try {
									extraData = ThreadMemberExtraData.parse( new JSONObject(member.getExtraValue()) );
									String sPhone2 = extraData.getUser_hp();
									if(sPhone2 == null || sPhone2.isEmpty()){
										sPhone2	= sPhone;
									}
									String name = WelviRelApp.getUserNameByPhoneNum(member.getNickName(), sPhone2 );
									if(name != null && name.equals("") == false){
										strSearchName += name;
									}else{
										strSearchName += member.getNickName();
									}

									// Comparing the counter with the last index leaves out the
									// trailing comma; for three members commas follow counts 0 and
									// 1 only.
									if(nCount != data.getMembers().size() - 1){
										strSearchName += ",";
									}
									// nCount advances once per member.
									nCount++;

								} catch (JSONException e) {
									e.printStackTrace();
									strSearchName += member.getNickName();
									if(nCount != data.getMembers().size() - 1){
										strSearchName += ",";
									}
									nCount++;
								}
							}
						}
					}
					// Both names are lowercased before the substring test. Threads whose name is
					// still empty never match, because the keyword is never empty here.
					if(strSearchName.toLowerCase().contains(mSearchKeyword.toLowerCase())) {
						threadList.add(data);
					}
				}

				// The filtering above runs on the request's callback thread; adapter and view
				// changes are posted to the current activity's UI thread.
				WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {

						mListAdapter.setContactMap(mContactMap);
						mGridAdapter.setContactMap(mContactMap);

						// The comparator comes from the app class, chosen by the same flag the
						// sort button toggles.
						Collections.sort(threadList, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);

						// The same filtered list goes to both adapters, so a later refreshListType
						// can swap views without a new request.
						mListAdapter.setData(threadList, ChatListAdapter.ChatHolderType.FRIEND_SEARCH);
						mGridAdapter.setData(threadList, ChatListAdapter.ChatHolderType.FRIEND_SEARCH);

						// Same span setup as refreshListType: a full-width first item in grid
						// mode, one column otherwise.
						if(bGridType){
							mGridLayoutManager.setSpanCount(3);
							mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
								@Override
								public int getSpanSize(int position) {
									return position ==0 ? 3:1;
								}
							});

							mBinding.recyclerView.setAdapter(mGridAdapter);
						}else{
							mGridLayoutManager.setSpanCount(1);
							mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
								@Override
								public int getSpanSize(int position) {
									return 1;
								}
							});
							mBinding.recyclerView.setAdapter(mListAdapter);
						}

						// The count is the number of threads left after filtering, not the
						// server's total.
						String strChat  = String.format("채팅 %d건", threadList.size());
						mBinding.tvBlockCount.setText(strChat);
					}
				});
			}
			@Override
			public void onFailure(int statusCode, byte[] responseBody, Throwable error) {

				// On failure nothing is changed, so the previous results and count remain.
				WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {

					}
				});
			}
		});
	}

	/**
	 * The category and page are passed straight to the ad message API, whose callbacks only manage
	 * the progress indicator.
	 */
	private void listAdMessageRequest(String category, int page){
		// 광고 메세지 목록을 요청합니다.
		mListAdMessageApi.execute(category, page);
	}

	private void setAdListData(AdListResponse response){
		// One item view is built for each ad in the response, each tagged with mCurrentType and
		// sharing one click listener.
		for(int i = 0; i < response.getAd_list().size(); i++){
			AdListItemView adListItem = new AdListItemView(getActivity());
			adListItem.setData(mCurrentType, response.getAd_list().get(i));
			adListItem.setOnEventListener(mAdChatListItemListener);
		}
		mLockScrollView	= false;
	}

	private OnAdChatItemListener mAdChatListItemListener 	= new OnAdChatItemListener() {
		@Override
		public void onItemClick(String type, AdListModel model) {
			// Type "R" opens the ad detail screen with the ad index and user name; type "S" does
			// nothing.
			if(type.equals("R")){
				AdsMessageDetailActivity.startActivity(getActivity(), type, model.getAd_idx(), model.getUser_name());
			}else if(type.equals("S")){

			}
		}
	};


	/**
	 * Any exception while starting the request is printed and swallowed, leaving the current
	 * results in place.
	 */
	public void refresh(boolean bGridType){
		try {
			chatListRequest(WelviRelApp.getUserInfoModel().getUser_xid(), bGridType);
		}catch( Exception e ){
			e.printStackTrace();
		}
	}
	/**
	 * Progress is shown before the request; on success it is hidden on the UI thread and the
	 * search is re-run in the list or grid mode saved in preferences.
	 */
	private void outThreadRequest(String threadKey, String user_xid){
		ProgressUtil.showProgress(getActivity());
		OutThreadApi api = new OutThreadApi(getContext(), user_xid, threadKey);
		api.request(new BaseHttpRequest.APICallbackListener<Void>() {
			@Override
			public void onSuccess(Void response) {
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ProgressUtil.hideProgress(getActivity());
						refresh(Preferences.getSearchFriendListType());
					}
				});
			}

			@Override
			public void onFailure(int statusCode, byte[] responseBody, Throwable error) {

			}
		});
	}
}
