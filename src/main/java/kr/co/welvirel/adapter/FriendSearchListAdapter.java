/*
 * Backs an AdapterView with friend search results, each row showing a profile image, the user name
 * and an optional state message. setData copies the given results into the adapter's own list and
 * clear empties it; both refresh the view. getView inflates a row once, stores a ViewHolder as its
 * tag, and on reuse reads that holder back and rebinds it.
 */
package kr.co.welvirel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.view.image.CornerRoundImageView;

public class FriendSearchListAdapter extends BaseAdapter {

    private ArrayList<FriendListModel> mDataList = new ArrayList<>();

    /**
     * Copies the contents, so later changes to the caller's list do not affect what is shown.
     */
    public void setData(ArrayList<FriendListModel> data) {
        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a friend across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // This holder is used only for a newly inflated row; a reused row takes the holder from
        // its tag instead.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.friend_search_list_item, parent, false);

            holder.mIvUserImage = convertView.findViewById(R.id.iv_user_image);
            holder.mTvUserName = convertView.findViewById(R.id.tv_user_name);
            holder.mTvStateMessage = convertView.findViewById(R.id.tv_state_message);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FriendListModel chatRoomInfo = mDataList.get(position);

        String profleImageUrl = chatRoomInfo.getUser_profile_image();
        // A null or empty image URL loads the bundled img_basic drawable.
        if(profleImageUrl != null && !profleImageUrl.equals("")) {
            Glide.with(context).load(chatRoomInfo.getUser_profile_image()).into(holder.mIvUserImage);
        }else {
            Glide.with(context).load(R.drawable.img_basic).into(holder.mIvUserImage);
        }
        holder.mTvUserName.setText(chatRoomInfo.getUser_name());
        String userStateMessage = chatRoomInfo.getUser_state_message();
        // A missing or empty message clears and hides the text, so a reused row does not keep the
        // previous friend's message.
        if(userStateMessage != null && !userStateMessage.equals("")) {
            holder.mTvStateMessage.setText(chatRoomInfo.getUser_state_message());
            holder.mTvStateMessage.setVisibility(View.VISIBLE);
        }else {
            holder.mTvStateMessage.setText("");
            holder.mTvStateMessage.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {

        CornerRoundImageView mIvUserImage;
        TextView mTvUserName;
        TextView mTvStateMessage;

    }
}
