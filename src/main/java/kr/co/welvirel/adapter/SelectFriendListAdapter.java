/*
 * Shows a friend list under one header row in a RecyclerView: position 0 is the header and
 * position n shows items[n-1]. itemsOriginal holds the full list from setData, and items holds the
 * subset that filter leaves visible. Both lists share the same FriendListModel objects, so
 * selection flags set on visible rows survive filtering, and getSelectData reads them from the
 * full list. The mode string passed to setData decides whether checkboxes appear and which rule
 * they follow: single choice, a capped first-in-first-out pick, or a free toggle. It also decides
 * whether a kick or remove-captain button shows. Header taps flip stored preferences and report
 * the new value to the listener.
 */
package kr.co.welvirel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.databinding.LayoutSelectFriendListItemBinding;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

public class SelectFriendListAdapter extends RecyclerView.Adapter<SelectFriendListAdapter.SelectViewHolder> implements View.OnClickListener {
    private OnFriendListViewOrderListener mListener = null;
    /**
     * Visible rows after filtering; indexes here are adapter positions minus one for the header.
     */
    private List<FriendListModel> items = new ArrayList<>();
    private List<FriendListModel> itemsOriginal = new ArrayList<>();
    /**
     * Mode string compared against fixed literals in bind; an empty value matches no mode, so
     * checkboxes and buttons stay hidden.
     */
    private String mType = "";
    private String mFilter = "";

    /**
     * Keeps sub-captain picks in the order they were made so the oldest can be dropped at the cap;
     * setData does not clear it.
     */
    private Queue<FriendListModel> queueItems = new LinkedList<>();
    private int mSubCaptinCount = 0;
    private boolean mIsSecurity = false;

    @Override
    public void onClick(View v) {
    }

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the position itself (see getItemViewType), so only position 0 gets the
        // header layout.
        if(viewType == 0) {
            LayoutListHeaderViewBinding binding = LayoutListHeaderViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SelectViewHolder(binding);
        } else {
            LayoutSelectFriendListItemBinding binding = LayoutSelectFriendListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SelectViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder holder, int position) {
        // The header takes position 0, so every data row is shifted by one.
        if(position == 0) {
            holder.bind(null);
        } else {
            holder.bind(items.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position becomes its own view type, which keeps the header and rows from sharing
        // recycled holders.
        return position;
    }

    @Override
    public int getItemCount() {
        // At least 1 for the header, even when the list is empty.
        return items != null ? items.size() + 1 : 1;
    }

    /**
     * Static helper for binding code; it does nothing when no adapter is attached and expects the
     * attached adapter to be this class.
     */
    public static void bindItem(RecyclerView view, List<FriendListModel> list) {
        SelectFriendListAdapter adapter = (SelectFriendListAdapter) view.getAdapter();
        if(adapter != null) {
            adapter.setData(list);
        }
    }

    /**
     * A null list leaves everything unchanged; otherwise both lists get the same references and
     * the full list becomes visible again.
     */
    public void setData(List<FriendListModel> list) {
        if(list != null) {
            items.clear();
            items.addAll(list);

            itemsOriginal.clear();
            itemsOriginal.addAll(list);

            notifyDataSetChanged();
        }
    }

    /**
     * mType is stored even when the list is null.
     */
    public void setData(List<FriendListModel> list, String type) {
        mType = type;

        if(list != null) {
            items.clear();
            items.addAll(list);

            itemsOriginal.clear();
            itemsOriginal.addAll(list);

            notifyDataSetChanged();
        }
    }

    /**
     * count caps the number of sub-captain picks and is only stored when the list is non-null.
     */
    public void setData(List<FriendListModel> list, String type, int count) {
        mType = type;

        if(list != null) {
            mSubCaptinCount = count;

            items.clear();
            items.addAll(list);

            itemsOriginal.clear();
            itemsOriginal.addAll(list);

            notifyDataSetChanged();
        }
    }

    /**
     * A true isSecurity makes the checkboxes single-choice in every mode.
     */
    public void setData(List<FriendListModel> list, String type, boolean isSecurity) {
        mType = type;
        mIsSecurity = isSecurity;

        if(list != null) {
            items.clear();
            items.addAll(list);

            itemsOriginal.clear();
            itemsOriginal.addAll(list);

            notifyDataSetChanged();
        }
    }

    /**
     * Reads the full list, so picks hidden by the current filter are still returned.
     */
    public ArrayList<FriendListModel> getSelectData() {
        ArrayList<FriendListModel> arrayList = new ArrayList<>();
        for(int i = 0; i < itemsOriginal.size(); i++) {
            if(itemsOriginal.get(i).isIs_select()) {
                arrayList.add(itemsOriginal.get(i));
            }
        }

        return arrayList;
    }

    /**
     * Only clears flags; callers must refresh the views themselves, and queueItems keeps its
     * entries.
     */
    public void removeAllCheck() {
        for(int i = 0; i < itemsOriginal.size(); i++) {
            itemsOriginal.get(i).setIs_select(false);
        }
    }

    public void setAdapterListener(OnFriendListViewOrderListener listener) { mListener = listener; }

    /**
     * Case-insensitive substring match on user_name; for example "kim" keeps "Kim Minji". An empty
     * string restores the full list, and filter must not be null because equals is called on it.
     */
    public void filter(String filter) {
        mFilter = filter;

        items.clear();
        if(!mFilter.equals("")) {
            for(int i = 0; i < itemsOriginal.size(); i++) {
                FriendListModel model = itemsOriginal.get(i);
                if(model.getUser_name().toLowerCase().contains(mFilter.toLowerCase())) {
                    items.add(model);
                }
            }
        } else {
            items.addAll(itemsOriginal);
        }

        notifyDataSetChanged();
    }

    /**
     * Holds either a header binding or a row binding; the other stays null, and bind checks
     * mBinding for null to tell the header apart.
     */
    protected class SelectViewHolder extends RecyclerView.ViewHolder {
        LayoutSelectFriendListItemBinding mBinding;
        LayoutListHeaderViewBinding mHeaderBinding;

        public SelectViewHolder(LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());
            mHeaderBinding = binding;
        }

        public SelectViewHolder(LayoutSelectFriendListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Row holders are not recycled, so each row keeps its own listeners and item
            // reference.
            setIsRecyclable(false);
        }

        void bind(final FriendListModel item) {
            if(mBinding == null) {
                // A true stored order flag shows the text_asc label, and false shows text_desc.
                mHeaderBinding.btSortList.setText(Preferences.getFriendSelectOrder() ?
                        WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                        WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                mHeaderBinding.ivListType.setVisibility(View.VISIBLE);
                // A true list type selects the grid icon; the icon set follows the black theme
                // flag.
                boolean listType = Preferences.getSelectFriendListType();

                if(WelviRel.isBlackTheme) {
                    mHeaderBinding.ivListType.setImageResource(listType ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
                } else {
                    mHeaderBinding.ivListType.setImageResource(listType ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
                }

                mHeaderBinding.ivListType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the stored flag, then reads it back so the listener gets the new
                        // value.
                        Preferences.setSelectFriendListType(!Preferences.getSelectFriendListType());

                        if(mListener != null) {
                            mListener.refreshListType(Preferences.getSelectFriendListType());
                        }
                    }
                });

                mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Preferences.setFriendSelectOrder(!Preferences.getFriendSelectOrder());
                        mHeaderBinding.btSortList.setText(Preferences.getFriendSelectOrder() ?
                                WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                                WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));

                        if(mListener != null) {
                            mListener.refreshOrder(Preferences.getFriendSelectOrder());
                        }
                    }
                });

                // Counts the filtered items, not the full list; for example, 12 of 30 matching
                // gives the title, then 12, then human_count.
                String title = String.format("%s %d%s", WelviRelApp.getCurrentActivity().getResources().getString(R.string.friend_fragment_title)
                        , items != null ? items.size() : 0, WelviRelApp.getCurrentActivity().getResources().getString(R.string.human_count));
                mHeaderBinding.tvCount.setText(title);
            } else {
                updateTheme();

                // A name found through the phone number wins; the server name is the fallback when
                // that lookup gives null or an empty string.
                String userName = WelviRelApp.getUserNameByPhoneNum(item.getUser_name(), item.getUser_hp());
                if(userName != null && !userName.equals("")) {
                    mBinding.tvUserName.setText(userName);
                } else {
                    mBinding.tvUserName.setText(item.getUser_name());
                }
                // An empty status message hides the status line.
                if(item.getUser_state_message().equals("")) {
                    mBinding.tvStatus.setVisibility(View.GONE);
                    mBinding.tvStatus.setText(item.getUser_state_message());
                } else {
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvStatus.setText(item.getUser_state_message());
                }

                if(item != null) {
                    String userImage = item.getUser_profile_image();
                    if (userImage != null && !userImage.equals("")) {
                        Glide.with(mBinding.getRoot()).load(item.getUser_profile_image()).into(mBinding.ivUserImage);
                    } else {
                        Glide.with(mBinding.getRoot()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                    }
                }

                // Checkboxes appear only in these four modes.
                boolean visible = (mType.equals("type_invite")) || (mType.equals("type_new"))
                        || (mType.equals("type_transmisstion")) || (mType.equals("type_sub_captin"));
                mBinding.cbSelect.setVisibility((visible) ?
                        View.VISIBLE : View.GONE);
                // The check state is drawn with the view's selected state, mirroring the item's
                // is_select flag.
                mBinding.cbSelect.setSelected(item.isIs_select());
                mBinding.cbSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Single choice: every flag in the full list is cleared and only this item
                        // is set, then a full refresh redraws the other rows as unchecked.
                        if((mType.equals("type_transmisstion")) || (mIsSecurity)) {
                            removeAllCheck();
                            mBinding.cbSelect.setSelected(true);
                            item.setIs_select(true);
                            notifyDataSetChanged();
                        } else {
                            // Capped pick: with mSubCaptinCount 2, picking A, B and then C finds a
                            // queue size of 2, which is greater than 1, so A is unselected and
                            // dropped, leaving B and C.
                            if (mType.equals("type_sub_captin")) {
                                if (!mBinding.cbSelect.isSelected()) {
                                    // drop the oldest selection once the limit is reached
                                    if (queueItems.size() > mSubCaptinCount - 1) {
                                        queueItems.peek().setIs_select(false);
                                        queueItems.poll();
                                    }

                                    mBinding.cbSelect.setSelected(true);
                                    item.setIs_select(true);
                                    queueItems.add(item);
                                } else {
                                    mBinding.cbSelect.setSelected(false);
                                    item.setIs_select(false);
                                    queueItems.remove(item);
                                }

                                // The full refresh is needed so an evicted item's row also redraws
                                // unchecked.
                                notifyDataSetChanged();
                            } else {
                                // Other modes toggle only this row, so no refresh is needed.
                                mBinding.cbSelect.setSelected(!mBinding.cbSelect.isSelected());
                                item.setIs_select(mBinding.cbSelect.isSelected());
                            }
                        }

                        // Called after every tap so the host can recount the selection.
                        mListener.refreshSelFriend();
                    }
                });

                // The badge shows for owner type "S" in any case; INVISIBLE keeps its layout
                // space.
                mBinding.ivSubCaptin.setVisibility((item.getUser_owner_type().toUpperCase().equals("S")) ?
                        View.VISIBLE : View.INVISIBLE);
                mBinding.layoutCrown.setVisibility((item.getIs_owner()) ? View.VISIBLE : View.INVISIBLE);
                // In kick mode the button works only for members who are neither owner nor "S";
                // the tag carries the row's item to the click handler.
                if(mType.equals("type_kick")) {
                    mBinding.tvButtonKickFriend.setVisibility(View.VISIBLE);
                    if(!item.getIs_owner() && !item.getUser_owner_type().toUpperCase().equals("S")) {
                        mBinding.tvButtonKickFriend.setTag(item);
                        mBinding.tvButtonKickFriend.setVisibility(View.VISIBLE);
                        mBinding.tvButtonKickFriend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(mListener != null) {
                                    FriendListModel model = (FriendListModel)mBinding.tvButtonKickFriend.getTag();
                                    mListener.reqFriendKick(model);
                                }
                            }
                        });
                    } else {
                        mBinding.tvButtonKickFriend.setVisibility(View.INVISIBLE);
                    }
                } else if(mType.equals("type_del_owner")) {
                    mBinding.tvButtonKickFriend.setVisibility(View.VISIBLE);
                    mBinding.tvButtonKickFriend.setText(R.string.chat_del_captine);
                    mBinding.tvButtonKickFriend.setTag(item);
                    mBinding.tvButtonKickFriend.setVisibility(View.VISIBLE);
                    mBinding.tvButtonKickFriend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(mListener != null) {
                                FriendListModel model = (FriendListModel)mBinding.tvButtonKickFriend.getTag();
                                mListener.reqFriendDelOwner(model);
                            }
                        }
                    });
                }
            }
        }

        /**
         * Transmission mode keeps the layout's default colours; other modes switch the colours and
         * drawables between the black and light themes.
         */
        private void updateTheme() {
            if(mType.equals("type_transmisstion")) {
                return;
            }

            mBinding.tvUserName.setTextColor(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));

            if(WelviRel.isBlackTheme) {
                mBinding.cbSelect.setBackgroundResource(R.drawable.selector_check_box_bk);
                mBinding.layoutCrown.setBackgroundResource(R.drawable.button_bg_cdb60c);
                mBinding.ivSubCaptin.setImageResource(R.drawable.ic_badge_subcaptin_bk);
                mBinding.tvButtonKickFriend.setBackgroundResource(R.drawable.button_bg_151a21_858992);
            } else {
                mBinding.cbSelect.setBackgroundResource(R.drawable.selector_check_box_w);
                mBinding.layoutCrown.setBackgroundResource(R.drawable.button_bg_16c066);
                mBinding.ivSubCaptin.setImageResource(R.drawable.ic_badge_subcaptin);
                mBinding.tvButtonKickFriend.setBackgroundResource(R.drawable.button_bg_ffffff_858992);
            }
        }
    }
}
