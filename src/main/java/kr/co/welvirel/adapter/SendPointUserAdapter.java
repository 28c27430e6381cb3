/*
 * Feeds a ListView used to pick one recipient from a searchable friend list. mDataListOriginal
 * holds the full list, and mDataList holds the rows left by filter, which matches on name or phone
 * number. setSelectIndex takes an index into the filtered rows. It finds the same user by user_xid
 * in the full list, marks only that user as selected and stores their full-list index as
 * mSelectPosition. getView draws each row's check mark from the item's is_select flag.
 */
package kr.co.welvirel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.view.image.CornerRoundImageView;

public class SendPointUserAdapter extends BaseAdapter {
    private ArrayList<FriendListModel> mDataList = new ArrayList<>();
    private ArrayList<FriendListModel> mDataListOriginal = new ArrayList<>();

    /**
     * -1 until setSelectIndex runs; after that it is an index into mDataListOriginal, not into the
     * filtered rows.
     */
    private int mSelectPosition = -1;
    private String mFilter = "";

    /**
     * list must be non-null; both lists then share the same model objects, and mSelectPosition is
     * not reset.
     */
    public void setData(ArrayList<FriendListModel> list) {
        mDataList.clear();
        mDataListOriginal.clear();

        mDataList.addAll(list);
        mDataListOriginal.addAll(list);

        notifyDataSetChanged();
    }
    /**
     * Empties only the shown rows; the full list stays, so filter can restore it.
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * index points into the filtered rows and must be in range; for example, if the rows show [B,
     * D] and index is 1, D is marked and D's position in the full list, say 3, becomes
     * mSelectPosition.
     */
    public void setSelectIndex(int index) {
        for(int i = 0; i < mDataList.size(); i++) {
            if(index == i) {
                mDataList.get(i).setIs_select(true);
            } else {
                mDataList.get(i).setIs_select(false);
            }
        }

        // 현재 타겟
        FriendListModel selectModel = mDataList.get(index);
        for(int i = 0; i < mDataListOriginal.size(); i++) {
            String xid = mDataListOriginal.get(i).getUser_xid();
            // Users are matched by user_xid, so the row at mSelectPosition is the same user even
            // when the filter changes positions.
            if(xid.equals(selectModel.getUser_xid())) {
                mDataListOriginal.get(i).setIs_select(true);
                mSelectPosition = i;
            } else {
                mDataListOriginal.get(i).setIs_select(false);
            }
        }

        notifyDataSetChanged();
    }
    public int getSelectIndex() { return mSelectPosition; }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataListOriginal.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // A new holder is created on every call, but a recycled view replaces it with the holder
        // stored in its tag.
        ViewHolder viewHolder = new ViewHolder();

        if(convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_select_user_list, parent, false);
            viewHolder.mIvUserImage = convertView.findViewById(R.id.iv_user_image);
            viewHolder.mTvUserName = convertView.findViewById(R.id.tv_user_name);
            viewHolder.mTvStateMessage = convertView.findViewById(R.id.tv_state_message);
            viewHolder.mIvChecked = convertView.findViewById(R.id.iv_checked);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        FriendListModel model = mDataList.get(position);
        String userImage = model.getUser_profile_image();
        if(userImage != null && !userImage.equals("")) {
            Glide.with(context).load(model.getUser_profile_image()).into(viewHolder.mIvUserImage);
        } else {
            Glide.with(context).load(R.drawable.img_basic).into(viewHolder.mIvUserImage);
        }
        viewHolder.mTvUserName.setText(model.getUser_name());
        // The check mark reflects is_select through the view's selected state.
        viewHolder.mIvChecked.setSelected(model.isIs_select());

        return convertView;
    }

    /**
     * Case-insensitive substring match on name or phone number; an empty filter shows the full
     * list again.
     */
    public void filter(String filter) {
        mFilter = filter;

        mDataList.clear();

        if(!mFilter.equals("")) {
            for(int index = 0; index < mDataListOriginal.size(); index++) {
                FriendListModel model = mDataListOriginal.get(index);
                if(model.getUser_name().toLowerCase().contains(mFilter.toLowerCase())
                        || model.getUser_hp().toLowerCase().contains(mFilter.toLowerCase())) {
                    mDataList.add(model);
                }
            }
        } else {
            mDataList.addAll(mDataListOriginal);
        }

        notifyDataSetChanged();
    }

    class ViewHolder {
        CornerRoundImageView mIvUserImage;
        TextView mTvUserName;
        TextView mTvStateMessage;
        ImageView mIvChecked;
    }
}
