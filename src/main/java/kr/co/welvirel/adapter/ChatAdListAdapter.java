/*
 * Feeds a RecyclerView with a header row followed by one list row per AdListModel, with position p
 * showing items.get(p - 1). The header carries the ad count and a sort toggle that flips the order
 * stored in Preferences and reports it through OnFriendListViewOrderListener. Each row shows the
 * sender, the ad title and a status line built from the receive flag and the ad end date. That
 * status line shows a token amount when the ad was received and an unread label otherwise,
 * followed by either the validity period or an expired notice. Resources and Glide requests go
 * through WelviRelApp.getCurrentActivity(), which must be available while binding.
 */
package kr.co.welvirel.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.AdsMessageDetailActivity;
import kr.co.welvirel.api.model.AdListModel;
import kr.co.welvirel.databinding.LayoutAdListItemBinding;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

public class ChatAdListAdapter extends RecyclerView.Adapter<ChatAdListAdapter.ChatAdViewHolder> implements View.OnClickListener{

  /**
   * Holder mode passed to the two-argument setData and stored in mHolderType.
   */
  public enum ChatHolderType {NORMAL, FRIEND_SEARCH};
  /**
   * Rows shown after the header; null until the first non-null setData, and while null only the
   * header appears.
   */
  private List<AdListModel> items;
  private OnFriendListViewOrderListener mListener = null;
  private SimpleDateFormat mDtFormat = new SimpleDateFormat("yyyy-MM-dd");
  private SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");
  private HashMap<String,String> mContactMap = null;
  private ChatHolderType mHolderType = ChatHolderType.NORMAL;

  /**
   * View type 0 inflates the header layout and any other type inflates the ad row layout;
   * getItemViewType makes only position 0 a header.
   */
  @NonNull
  @Override
  public ChatAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ChatAdViewHolder holder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if(viewType == 0) {
      LayoutListHeaderViewBinding binding = LayoutListHeaderViewBinding.inflate(inflater, parent, false);
      holder = new ChatAdViewHolder(binding);
    } else {
      LayoutAdListItemBinding binding = LayoutAdListItemBinding.inflate(inflater, parent, false);
      holder = new ChatAdViewHolder(binding);
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull ChatAdViewHolder holder, int position) {
    // Position 0 binds the header with null, and row positions are shifted by one, e.g. position 1
    // shows items.get(0).
    if(position == 0) {
      holder.bind(null);
    } else {
      holder.bind(items.get(position-1));
    }
  }

  @Override
  public int getItemCount() {
    // Adds one for the header, so a null or empty list still gives a count of 1.
    return items != null ? items.size() + 1 : 1;
  }

  /**
   * Passes the list to the adapter already set on the view and does nothing if none is set; the
   * cast requires a ChatAdListAdapter.
   */
  public static void bindItem(RecyclerView view, List<AdListModel> itemList) {
    ChatAdListAdapter adapter = (ChatAdListAdapter) view.getAdapter();
    if(adapter != null) {
      adapter.setData(itemList);
    }
  }

  public List<AdListModel> getData() {
    // Returns the current list reference, or null before any non-null setData.
    return items != null ? items : null;
  }

  public void setData(List<AdListModel> itemData) {
    // A null input keeps the previous list; a non-null list is stored as is and the whole view is
    // redrawn.
    if(itemData != null) {
      items = itemData;
      notifyDataSetChanged();
    }
  }

  public void setData(List<AdListModel> itemData, ChatHolderType type) {
    // Same as setData(List), except that the holder type is stored even when itemData is null.
    if(itemData != null) {
      items = itemData;
      notifyDataSetChanged();
    }
    mHolderType = type;
  }

  public void setContactMap(HashMap<String,String> mapData) {
    mContactMap = mapData;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_button_block_lift:
        v.getTag().toString();
        break;
    }
  }

  public void setAdapterListener(OnFriendListViewOrderListener onOrderListener) {
    mListener = onOrderListener;
  }

  /**
   * Subtracts the read sequence of the last member whose xid matches from lastSeq. With no match
   * the read sequence is 0, so lastSeq 5 gives 5, while a match at readSeq 3 gives 2.
   */
  private int getUnReadCount(int lastSeq, List<ThreadMember> readMembers, String xid) {
    int meReadSeq = 0;
    for(ThreadMember member : readMembers) {
      if(member.getXid().equals(xid)) {
        meReadSeq = member.getReadSeq();
      }
    }
    return lastSeq - meReadSeq;
  }

  /**
   * Returning the position gives each row its own view type, so holders are reused only at the
   * same position.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }

  /**
   * Built with exactly one binding; a null mBinding means this holder is the header.
   */
  protected class ChatAdViewHolder extends RecyclerView.ViewHolder {
    LayoutAdListItemBinding mBinding;
    LayoutListHeaderViewBinding mHeaderBinding;

    public ChatAdViewHolder(LayoutListHeaderViewBinding headerBinding) {
      super(headerBinding.getRoot());
      mHeaderBinding = headerBinding;
    }

    public ChatAdViewHolder(LayoutAdListItemBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }

    void bind(@Nullable AdListModel mData) {
      int count = 0;
      String display = "";
      // Header branch: the label follows the stored sort preference, and the count is 0 when no
      // list is set.
      if(mBinding == null) {
        mHeaderBinding.btSortList.setText(Preferences.getMineChatSettingOrder() ?
                WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
        display = String.format("%s %d%s", WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_mine_title), items != null ? items.size() : count,
                WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_count));
        mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The preference is toggled before relabelling and notifying, so both see the new
            // order.
            Preferences.setMineChatSettingOrder(!Preferences.getMineChatSettingOrder());
            mHeaderBinding.btSortList.setText(Preferences.getMineChatSettingOrder() ?
                    WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                    WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
            if(mListener != null) {
              mListener.refreshOrder(Preferences.getMineChatSettingOrder());
            }
          }
        });
        mHeaderBinding.tvCount.setText(display);
      } else {
        // A row bound with a null element keeps whatever its views last showed.
        if(mData != null) {

          mBinding.layoutAdItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              AdsMessageDetailActivity.startActivity(WelviRelApp.getCurrentActivity(), "R", mData.getAd_idx(), mData.getUser_name());
            }
          });
          mBinding.tvInfo2.setText("");
          mBinding.tvInfo2.setVisibility(View.GONE);
          // A receive flag of "Y" shows the token amount followed by the token label; any other
          // value shows the unread label in a fixed colour.
          if (mData.getReceive_yn().equals("Y")) {
            mBinding.tvInfo1.setText(mData.getAd_token_amount() +
                    WelviRelApp.getCurrentActivity().getString(R.string.get_token));
          } else {
            mBinding.tvInfo1.setTextColor(Color.parseColor("#002169"));
            mBinding.tvInfo1.setText(WelviRelApp.getCurrentActivity().getResources().getString(R.string.ad_unread));
          }
          try {
            CommonUtils.convertDateFormat(mData.getAd_send_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            // The end date is passed through CommonUtils.convertDateFormat from a seconds pattern
            // to the minute pattern that getCurrentDate produces and dateCompaired parses.
            String ad_end_date = CommonUtils.convertDateFormat(mData.getAd_end_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            String ad_date_text = " (" + WelviRelApp.getCurrentActivity().getResources().getString(R.string.ad_experiod) + " : " + ad_end_date + ")";
            // The status text chosen above is captured here so both branches can reuse it, with or
            // without the period suffix.
            String end_info_text = mBinding.tvInfo1.getText().toString();
            // Expired means the current minute is strictly after the end minute; an end equal to
            // the current minute still counts as valid.
            if (dateCompaired(getCurrentDate(), ad_end_date)) {
              mBinding.tvInfo1.setTextColor(Color.parseColor("#002169"));
              mBinding.tvInfo1.setText(end_info_text);
              mBinding.tvInfo2.setTextColor(Color.parseColor("#ff6e6e"));
              mBinding.tvInfo2.setText(WelviRelApp.getCurrentActivity().getString(R.string.date_expired));
              mBinding.tvInfo2.setVisibility(View.VISIBLE);
              // An expired ad that was never received hides the status line and shows only the
              // expired notice; a received one keeps its token amount visible.
              if (mData.getReceive_yn().equals("N")) {
                mBinding.tvInfo1.setVisibility(View.GONE);
              } else {
                mBinding.tvInfo1.setVisibility(View.VISIBLE);
              }

            } else {
              mBinding.tvInfo1.setTextColor(Color.parseColor("#002169"));
              // Still valid: the status gets the period suffix, i.e. the earlier text followed by
              // " (label : end)", and the expired notice is cleared and hidden.
              mBinding.tvInfo1.setText(end_info_text + ad_date_text);
              mBinding.tvInfo1.setVisibility(View.VISIBLE);
              mBinding.tvInfo2.setTextColor(Color.parseColor("#9b9b9b"));
              mBinding.tvInfo2.setText("");
              mBinding.tvInfo2.setVisibility(View.GONE);
            }
          } catch (Exception e) {
            // If conversion or comparison throws, the row keeps the status text set above, and
            // tvInfo2 stays hidden from its reset at the start of the bind.
            e.printStackTrace();
          }
          // The message date field is cleared and hidden on every bind.
          mBinding.tvMsgDate.setText("");
          mBinding.tvMsgDate.setVisibility(View.GONE);
          // A null or empty image URL falls back to the bundled default picture.
          if (mData.getUser_profile_image() != null && !mData.getUser_profile_image().equals("")) {
            Glide.with(WelviRelApp.getCurrentActivity())
                    .load(mData.getUser_profile_image())
                    .into(mBinding.ivUserImage);
          } else {
            Glide.with(WelviRelApp.getCurrentActivity())
                    .load(R.drawable.img_basic)
                    .into(mBinding.ivUserImage);
          }

          mBinding.tvUserName.setText(mData.getUser_name());
          mBinding.tvLastMsg.setText(mData.getAd_title());
          // Runs last, so its theme colour replaces any colour set on tvInfo1 earlier in this
          // bind.
          updateTheme();
        }
      }
    }

    /**
     * Formats the current device time in the default time zone at minute precision, the same
     * pattern dateCompaired parses.
     */
    public String getCurrentDate(){
      long time = System.currentTimeMillis();
      Date mDate = new Date(time);
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      return sdf.format(mDate).toString();
    }

    /**
     * Parses both strings as yyyy-MM-dd HH:mm and returns true only when the current time is after
     * the end. A parse failure, such as a differently formatted end date, is caught and yields
     * false, so the ad counts as not expired.
     */
    public boolean dateCompaired(String currentDate, String endDate) {
      boolean returnFlag = false;

      try {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date to = formatter.parse(currentDate);

        Date from = formatter.parse(endDate);
        if(to.after(from)) {
          returnFlag = true;
        } else {
          returnFlag = false;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return returnFlag;
    }

    private void updateTheme() {
      // Name and status colours follow the global WelviRel.isBlackTheme flag.
      mBinding.tvUserName.setTextColor(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
      mBinding.tvInfo1.setTextColor(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
    }
  }
}
