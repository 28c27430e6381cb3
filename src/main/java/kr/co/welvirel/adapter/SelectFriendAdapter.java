/*
 * Lists friends in a ListView with an image, a name and a check mark per row, and lets the user
 * toggle any number of them. setData copies the given models into the adapter's own list,
 * setSelectIndex flips one model's is_select flag and redraws, and getSelectData collects the
 * flagged models in list order. The models themselves are shared, so flags set here also show on
 * the caller's objects.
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

public class SelectFriendAdapter extends BaseAdapter {

    private ArrayList<FriendListModel> mDataList = new ArrayList<>();

    /**
     * Clears and then refills the internal list, so the caller's ArrayList is not kept but its
     * FriendListModel objects are.
     */
    public void setData(ArrayList<FriendListModel> data) {
        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Toggles rather than sets: calling twice with the same index restores the flag; an index
     * outside the list throws.
     */
    public void setSelectIndex(int index){
        boolean isSelect = !mDataList.get(index).isIs_select();
        mDataList.get(index).setIs_select(isSelect);

        notifyDataSetChanged();
    }

    public ArrayList<FriendListModel> getSelectData(){
        ArrayList<FriendListModel> list = new ArrayList<>();

        for(int i=0; i<mDataList.size(); i++){
            if(mDataList.get(i).isIs_select()){
                list.add(mDataList.get(i));
            }
        }
        return list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder stored in the tag when a row is first inflated is read back on later calls,
        // so findViewById runs once per row view.
        Context context = parent.getContext();

        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_select_user_list, parent, false);

            viewHolder.mIvUserImage = convertView.findViewById(R.id.iv_user_image);
            viewHolder.mTvUserName = convertView.findViewById(R.id.tv_user_name);
            viewHolder.mTvStateMessage = convertView.findViewById(R.id.tv_state_message);
            viewHolder.mIvChecked = convertView.findViewById(R.id.iv_checked);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FriendListModel model = mDataList.get(position);
        String profileImage = model.getUser_profile_image();
        // A null or empty image URL loads img_basic instead.
        if(profileImage != null && !profileImage.equals("")) {
            Glide.with(context).load(model.getUser_profile_image()).into(viewHolder.mIvUserImage);
        }else{
            Glide.with(context).load(R.drawable.img_basic).into(viewHolder.mIvUserImage);
        }
        viewHolder.mTvUserName.setText(model.getUser_name());

        // The check mark follows the model flag on every call, so recycled rows show the correct
        // state.
        viewHolder.mIvChecked.setSelected(model.isIs_select());
        return convertView;
    }

    class ViewHolder {
        CornerRoundImageView mIvUserImage;
        TextView mTvUserName;
        TextView mTvStateMessage;
        ImageView mIvChecked;
    }
}
