/*
 * Feeds a RecyclerView with one header row followed by one grid cell per AdListModel, so adapter
 * position p shows items.get(p - 1). The header shows the ad count and a sort-order toggle whose
 * state lives in Preferences. Tapping the toggle flips that preference and asks the registered
 * OnFriendListViewOrderListener to reorder. Each cell shows the sender's name and profile image
 * and opens AdsMessageDetailActivity when tapped. Lists arrive through setData or the static
 * bindItem, and resources and Glide requests go through WelviRelApp.getCurrentActivity(), so a
 * current activity must exist while binding.
 */
package kr.co.welvirel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.AdsMessageDetailActivity;
import kr.co.welvirel.api.model.AdListModel;
import kr.co.welvirel.databinding.LayoutChatGridItemBinding;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

public class ChatAdGridAdapter extends RecyclerView.Adapter<ChatAdGridAdapter.ChatViewHolder> implements View.OnClickListener{

  /**
   * Ads shown after the header; null until the first non-null setData, and while null only the
   * header is shown.
   */
  private List<AdListModel> items;
  /**
   * Receives refreshOrder from the header's sort button; if it stays null, a toggle only updates
   * the stored preference and the label.
   */
  private OnFriendListViewOrderListener mListener = null;
  private HashMap<String,String> mContactMap = null;
  private SimpleDateFormat mDtFormat = new SimpleDateFormat("yyyy-MM-dd");
  private SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");
  private List<ImageView> mProfileImgList = new ArrayList<ImageView>();

  /**
   * View type 0 inflates the header layout and any other type inflates the grid cell layout;
   * because getItemViewType returns the position, only position 0 becomes a header.
   */
  @NonNull
  @Override
  public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ChatViewHolder holder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if(viewType == 0) {
      LayoutListHeaderViewBinding binding = LayoutListHeaderViewBinding.inflate(inflater, parent, false);
      holder = new ChatViewHolder(binding);
    } else {
      LayoutChatGridItemBinding binding = LayoutChatGridItemBinding.inflate(inflater, parent, false);
      holder = new ChatViewHolder(binding);
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
    // Position 0 is the header and binds with null; every later position is shifted down by one,
    // e.g. position 3 shows items.get(2).
    if(position == 0) {
      holder.bind(null);
    } else {
      holder.bind(items.get(position-1));
    }
  }

  @Override
  public int getItemCount() {
    // Adds one row for the header, so a null or empty list still gives a count of 1 and the header
    // stays visible.
    return items != null ? items.size() + 1 : 1;
  }

  /**
   * Forwards a list to the adapter already attached to the view and does nothing when no adapter
   * is set; the cast requires that adapter to be a ChatAdGridAdapter.
   */
  public static void bindItem(RecyclerView view, List<AdListModel> itemList) {
    ChatAdGridAdapter adapter = (ChatAdGridAdapter) view.getAdapter();
    if(adapter != null) {
      adapter.setData(itemList);
    }
  }

  @Override
  public void onClick(View v) {
  }

  public void setContactMap(HashMap<String,String> mapData) {
    mContactMap = mapData;
  }

  public void setData(List<AdListModel> itemData) {
    // A null list is ignored and the previous items stay on screen; otherwise the list reference
    // itself is kept and the whole view is redrawn.
    if(itemData != null) {
      items = itemData;
      notifyDataSetChanged();
    }
  }

  public void setAdapterListener(OnFriendListViewOrderListener onOrderListener) {
    mListener = onOrderListener;
  }

  /**
   * Looks up the read sequence recorded for xid and subtracts it from lastSeq; if several members
   * match, the last one wins. With no match the read sequence stays 0, so all of lastSeq counts as
   * unread. For example, lastSeq 10 with a matching readSeq of 7 gives 3.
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
   * Each position is its own view type, so a recycled holder is reused only at the same position,
   * and headers never mix with cells.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }

  /**
   * Holds exactly one of the two bindings, depending on which constructor built it; a null
   * mBinding marks the header.
   */
  protected class ChatViewHolder extends RecyclerView.ViewHolder {
    LayoutChatGridItemBinding mBinding;
    LayoutListHeaderViewBinding mHeaderBinding;

    public ChatViewHolder(LayoutListHeaderViewBinding headerBinding) {
      super(headerBinding.getRoot());
      mHeaderBinding = headerBinding;
    }

    public ChatViewHolder(LayoutChatGridItemBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }

    void bind(@Nullable AdListModel mData) {
      int count = 0;
      String display = "";
      // Header branch: the button label follows the stored sort preference, and the count falls
      // back to 0 when no list has been set.
      if(mBinding == null) {
        mHeaderBinding.btSortList.setText(Preferences.getMineChatSettingOrder() ?
                WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
        display = String.format("%s %d%s", WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_mine_title), items != null ? items.size() : count,
                WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_count));
        mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The preference is flipped first so that the new label and the listener both read the
            // new order.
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
        // Cell branch: a tap opens the detail screen with the fixed mode "R", plus this ad's index
        // and sender name taken from mData.
        mBinding.layoutAdItemRoot.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AdsMessageDetailActivity.startActivity(WelviRelApp.getCurrentActivity(), "R", mData.getAd_idx(), mData.getUser_name());
          }
        });
        mBinding.tvMsgDate.setText("");
        mBinding.tvMsgDate.setVisibility(View.GONE);
        // A null or empty image URL loads the bundled default picture, so a reused holder never
        // keeps an earlier sender's image.
        if(mData.getUser_profile_image() != null && !mData.getUser_profile_image().equals("")) {
          Glide.with(WelviRelApp.getCurrentActivity())
                  .load(mData.getUser_profile_image())
                  .into(mBinding.ivUserImage);
        } else {
          Glide.with(WelviRelApp.getCurrentActivity())
                  .load(R.drawable.img_basic)
                  .into(mBinding.ivUserImage);
        }

        mBinding.tvUserName.setText(mData.getUser_name());
        mBinding.tvMsgTime.setVisibility(View.GONE);

        updateTheme();
      }
    }

    private void updateTheme() {
      // Picks the name colour from the global WelviRel.isBlackTheme flag on every bind, so a theme
      // change appears as rows are rebound.
      mBinding.tvUserName.setTextColor(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
    }
  }
}
