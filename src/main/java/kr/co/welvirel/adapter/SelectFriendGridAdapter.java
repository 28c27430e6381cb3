/*
 * Shows a header row followed by one selectable friend card per entry in a RecyclerView, and
 * handles friend selection, name search and room-management buttons. Data enters through setData
 * or the bind_select_friend_items binding, which copies it into both the visible list (items) and
 * the full list (itemsOriginal); filter rebuilds the visible list from the full one. Adapter
 * position 0 is always the header, so friend rows are offset by one. Selection is stored on the
 * FriendListModel objects themselves, so getSelectData reads it back no matter what filter is
 * active. The type string passed to setData decides checkbox visibility, the selection mode and
 * the kick or delegate button, and user actions are reported to the OnFriendListViewOrderListener.
 */
package kr.co.welvirel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.databinding.LayoutSelectFriendGridItemBinding;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

public class SelectFriendGridAdapter extends RecyclerView.Adapter<SelectFriendGridAdapter.SelectViewHolder>
        implements View.OnClickListener {
    /**
     * Receives the header toggles, selection changes and kick or delegate requests; it stays null
     * until setAdapterListener is called.
     */
    private OnFriendListViewOrderListener   mListener = null;
    /**
     * Visible rows, possibly narrowed by filter; bind and getItemCount index this list.
     */
    private List<FriendListModel> items = new ArrayList<>();;
    /**
     * Full list from the last setData; filter, removeAllCheck and getSelectData all read this one.
     */
    private List<FriendListModel> itemsOriginal = new ArrayList<>();;
    private HashMap<String, String> mContactMap = null;
    /**
     * bind compares this against fixed strings; the empty default matches none of them, so no
     * checkbox or action button is shown.
     */
    private String  mType = "";
    private String  mFilter = "";
    /**
     * When true, checkbox clicks act as single selection, the same as type_transmisstion.
     */
    private boolean mIsSecurity = false;
    /**
     * Maximum number of friends selected at once in type_sub_captin mode; only the int overload of
     * setData sets it.
     */
    private int     mSubCaptinCount = 0;

    /**
     * Selection order in sub-captain mode with the oldest at the head, so the earliest pick is
     * dropped first when the limit is passed.
     */
    private Queue<FriendListModel> queueItems = new LinkedList<>();

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type equals the position (see getItemViewType), so only position 0 inflates the
        // header layout.
        if (viewType == 0) {
            LayoutListHeaderViewBinding binding = LayoutListHeaderViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new SelectViewHolder(binding);
        }

        LayoutSelectFriendGridItemBinding binding = LayoutSelectFriendGridItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new SelectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position) {
        // The header binds with null, and friend rows shift back by one: position 3 shows
        // items.get(2).
        if (position == 0)
            holder.bind(null);
        else
            holder.bind(items.get(position-1));
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row, which is counted even when there are no friends.
        if (this.items != null)
            return this.items.size() + 1;
        return 1;
    }

    /**
     * Data-binding entry point; if the RecyclerView has no adapter yet, the list is dropped.
     */
    @BindingAdapter("bind_select_friend_items")
    public static void bindItem(RecyclerView recyclerView, List<FriendListModel> items) {
        SelectFriendGridAdapter adapter = (SelectFriendGridAdapter)recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setData(items);
        }
    }

    /**
     * Clears the flag on every friend in the full list, including ones hidden by the current
     * filter; it does not notify the view itself.
     */
    public void removeAllCheck() {
        for (int ii=0; ii<this.itemsOriginal.size(); ii++) {
            this.itemsOriginal.get(ii).setIs_select(false);
        }
    }

    /**
     * A null list is ignored and the old contents stay; otherwise both lists are replaced, so the
     * visible list shows every friend and the previous search text is not reapplied.
     */
    public void setData(List<FriendListModel> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            this.itemsOriginal.clear();
            this.itemsOriginal.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * The type is stored even when the list is null.
     */
    public void setData(List<FriendListModel> items, String type) {
        mType = type;
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            this.itemsOriginal.clear();
            this.itemsOriginal.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * The type is always stored, but the sub-captain limit is stored only together with a non-null
     * list.
     */
    public void setData(List<FriendListModel> items, String type, int subCaptin) {
        mType = type;
        if (items != null) {
            mSubCaptinCount = subCaptin;
            this.items.clear();
            this.items.addAll(items);
            this.itemsOriginal.clear();
            this.itemsOriginal.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * The security flag and type are stored before the null check, so they change even when the
     * list is null.
     */
    public void setData(List<FriendListModel> items, String type, boolean isSecurity) {
        mIsSecurity = isSecurity;
        mType = type;
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            this.itemsOriginal.clear();
            this.itemsOriginal.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Walks the full list, so friends that were selected and then hidden by a search are still
     * returned, in their original order.
     */
    public ArrayList<FriendListModel> getSelectData() {
        ArrayList<FriendListModel> selectData = new ArrayList<>();
        for (int ii=0; ii<itemsOriginal.size(); ii++) {
            if (itemsOriginal.get(ii).isIs_select()) {
                selectData.add(itemsOriginal.get(ii));
            }
        }
        return selectData;
    }

    public void setContactMap(HashMap<String, String> map) {
        mContactMap = map;
    }

    public void filter(String searchText) {
        mFilter = searchText;

        //검색어가 변하면 화면을 갱신한다.
        items.clear();
        // An empty search restores the full list; otherwise a friend matches when the name
        // contains the text, ignoring case, e.g. "an" matches "Ann" and "Dan".
        if (!mFilter.equals("")) {
            for (int ii=0; ii<itemsOriginal.size(); ii++) {
                FriendListModel item = itemsOriginal.get(ii);

                // Matching uses the server name from getUser_name, not the contact-resolved name
                // that bind may display.
                if (item.getUser_name().toLowerCase().contains(mFilter.toLowerCase())) { //친구 이름이 검색어를 포함할 경우
                    items.add(item);
                }
            }
        } else {
            items.addAll(itemsOriginal);
        }

        // Rebinding every row also refreshes the header count, which is computed from the visible
        // list.
        notifyDataSetChanged();
    }

    public void setAdapterListener(OnFriendListViewOrderListener listener) {
        mListener = listener;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never shares a
     * holder between positions, and position 0 alone maps to the header.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Wraps either the header binding or the friend binding; only one is set, and bind branches on
     * whether mBinding is null.
     */
    protected class SelectViewHolder extends RecyclerView.ViewHolder {
        LayoutSelectFriendGridItemBinding mBinding;
        LayoutListHeaderViewBinding mHeaderBinding;

        public SelectViewHolder(LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());
            mHeaderBinding = binding;
        }

        public SelectViewHolder(LayoutSelectFriendGridItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Friend-row holders are never returned to the recycled-view pool.
            setIsRecyclable(false);
        }

        void bind(FriendListModel item) {
            if (mBinding == null) {
                // The stored order preference chooses the label: true shows the ascending text,
                // false the descending text.
                mHeaderBinding.btSortList.setText(Preferences.getFriendSelectOrder() ? WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                        WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                mHeaderBinding.ivListType.setVisibility(View.VISIBLE);

                // false shows the list icon and true the grid icon; both theme branches use the
                // same drawables.
                boolean listType = Preferences.getSelectFriendListType();

                if(WelviRel.isBlackTheme){
                    mHeaderBinding.ivListType.setImageResource(!listType?R.drawable.icon_top_list_on:R.drawable.icon_top_grid_on);
                } else {
                    mHeaderBinding.ivListType.setImageResource(!listType?R.drawable.icon_top_list_on:R.drawable.icon_top_grid_on);
                }

                mHeaderBinding.ivListType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Flips the stored layout preference and passes the new value on; the
                        // layout switch itself is left to the listener.
                        Preferences.setSelectFriendListType(!Preferences.getSelectFriendListType());
                        if(mListener != null)
                            mListener.refreshListType(Preferences.getSelectFriendListType());
                    }
                });


                mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the stored order, relabels the button right away and lets the
                        // listener re-sort.
                        Preferences.setFriendSelectOrder(!Preferences.getFriendSelectOrder());
                        mHeaderBinding.btSortList.setText(Preferences.getFriendSelectOrder() ? WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                                WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                        if(mListener!=null)
                            mListener.refreshOrder(Preferences.getFriendSelectOrder());
                    }
                });

                // Counts the visible list at bind time, e.g. five search matches show the title,
                // then 5, then the unit string.
                String countTxt = String.format("%s %d%s", WelviRelApp.getCurrentActivity().getResources().getString(R.string.friend_fragment_title),
                        items!=null?items.size():0,WelviRelApp.getCurrentActivity().getResources().getString(R.string.human_count));
                mHeaderBinding.tvCount.setText(countTxt);
            }else {

                updateTheme();

                // Prefers a name resolved from the phone number and falls back to the server name
                // when that is null or empty.
                String realName = WelviRelApp.getUserNameByPhoneNum(item.getUser_name(), item.getUser_hp());
                if (realName != null && !realName.equals("")) {
                    mBinding.tvUserName.setText(realName);
                } else {
                    mBinding.tvUserName.setText(item.getUser_name());
                }

                if (item != null) {
                    String imgUrl = item.getUser_profile_image();
                    if (imgUrl != null && !imgUrl.equals("")) {
                        Glide.with(mBinding.getRoot()).load(item.getUser_profile_image()).into(mBinding.ivUserImage);
                    } else {
                        Glide.with(mBinding.getRoot()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                    }
                }

                // The checkbox appears only for these four types; every other type hides it.
                boolean isCheckBox = mType.equals("type_invite") ||
                        mType.equals("type_new") ||
                        mType.equals("type_transmisstion") ||
                        mType.equals("type_sub_captin");
                mBinding.cbSelect.setVisibility(isCheckBox ? View.VISIBLE : View.GONE);
                // The checkbox state is drawn from the model, so each rebind after
                // notifyDataSetChanged shows the current selection.
                mBinding.cbSelect.setSelected(item.isIs_select());
                mBinding.cbSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single selection clears every flag, marks this friend and redraws all
                        // rows so the other checkboxes turn off.
                        if (mType.equals("type_transmisstion") || mIsSecurity) { //전달하기일경우 단일 선택 처리
                            removeAllCheck();//이 부분에서 모든 토글을 제거해주고 선택된 것만 토글처리한다.
                            mBinding.cbSelect.setSelected(true);
                            item.setIs_select(true);
                            notifyDataSetChanged();
                        } else if (mType.equals("type_sub_captin")) { //부방장 설정의 경우 mSubCaptinCount 명까지로 제한하고 초과 시 가장 먼저 선택된 친구를 해제한다.
                            // Selecting when the queue already holds mSubCaptinCount friends drops
                            // the oldest first; with a limit of 2, picking A, B and then C clears
                            // A and leaves B and C.
                            if (!mBinding.cbSelect.isSelected()) {
                                if (queueItems.size() > mSubCaptinCount - 1) {
                                    queueItems.peek().setIs_select(false);
                                    queueItems.poll();
                                }
                                mBinding.cbSelect.setSelected(true);
                                item.setIs_select(true);
                                queueItems.add(item);
                            } else {
                                // Deselecting removes the friend from the queue so it no longer
                                // counts toward the limit.
                                mBinding.cbSelect.setSelected(false);
                                item.setIs_select(false);
                                queueItems.remove(item);
                            }
                            notifyDataSetChanged();
                        } else {
                            // Multi-select mode toggles only this row's checkbox and model flag.
                            mBinding.cbSelect.setSelected(!mBinding.cbSelect.isSelected());
                            item.setIs_select(mBinding.cbSelect.isSelected());
                        }
                        // Runs after the selection change in every mode.
                        mListener.refreshSelFriend();
                    }
                });

                // The sub-captain badge shows for owner type "S" in any case; INVISIBLE keeps the
                // space reserved in the layout.
                mBinding.ivSubCaptin.setVisibility((item.getUser_owner_type().toUpperCase().equals("S"))
                        ? View.VISIBLE
                        : View.INVISIBLE);
                mBinding.layoutCrown.setVisibility((item.getIs_owner())? View.VISIBLE : View.INVISIBLE);

                // In kick mode the button is hidden on owner and sub-captain rows, so those
                // members cannot be kicked from here.
                if (mType.equals("type_kick")) { //방관리의 강퇴 리스트 처리
                    mBinding.tvButtonKickFriend.setVisibility(View.VISIBLE);
                    if (item.getIs_owner() || item.getUser_owner_type().toUpperCase().equals("S")) {
                        mBinding.tvButtonKickFriend.setVisibility(View.INVISIBLE);
                    } else {
                        // The click handler reads the friend back from the view tag rather than
                        // using the bound item.
                        mBinding.tvButtonKickFriend.setTag(item);
                        mBinding.tvButtonKickFriend.setVisibility(View.VISIBLE);
                        mBinding.tvButtonKickFriend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    FriendListModel item = (FriendListModel) mBinding.tvButtonKickFriend.getTag();
                                    mListener.reqFriendKick(item);
                                }
                            }
                        });
                    }
                } else if (mType.equals("type_del_owner")) { //방관리의 방장위임 리스트 처리
                    // In delegate mode every row gets the button, relabelled with the delegate
                    // text.
                    mBinding.tvButtonKickFriend.setVisibility(View.VISIBLE);
                    mBinding.tvButtonKickFriend.setText(R.string.chat_del_captine);

                    mBinding.tvButtonKickFriend.setTag(item);
                    mBinding.tvButtonKickFriend.setVisibility(View.VISIBLE);
                    mBinding.tvButtonKickFriend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                FriendListModel item = (FriendListModel) mBinding.tvButtonKickFriend.getTag();
                                mListener.reqFriendDelOwner(item);
                            }
                        }
                    });
                }
            }
        }

        /**
         * Applies theme-specific colors and drawables to a friend row; type_transmisstion rows
         * return first and keep the layout's defaults.
         */
        private void updateTheme(){
            if(mType.equals("type_transmisstion")) {
                return;
            }

            // White text on the black theme, the main text color otherwise.
            mBinding.tvUserName.setTextColor(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme? R.color.white_color : R.color.main_text_color));

            if(WelviRel.isBlackTheme){
                mBinding.cbSelect.setBackgroundResource(R.drawable.selector_check_box_bk);
                mBinding.layoutCrown.setBackgroundResource(R.drawable.button_bg_cdb60c);
                mBinding.ivSubCaptin.setImageResource(R.drawable.ic_badge_subcaptin_bk);
                mBinding.ivSubCaptin.setImageResource(R.drawable.ic_badge_subcaptin_bk);
                mBinding.tvButtonKickFriend.setBackgroundResource(R.drawable.button_bg_151a21_858992);
            } else {
                mBinding.cbSelect.setBackgroundResource(R.drawable.selector_check_box_w);
                mBinding.layoutCrown.setBackgroundResource(R.drawable.button_bg_16c066);
                mBinding.ivSubCaptin.setImageResource(R.drawable.ic_badge_subcaptin);
                mBinding.ivSubCaptin.setImageResource(R.drawable.ic_badge_subcaptin);
                mBinding.tvButtonKickFriend.setBackgroundResource(R.drawable.button_bg_ffffff_858992);
            }
        }
    }
}
