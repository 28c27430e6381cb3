package kr.co.welvirel.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.image.CornerRoundImageView;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatListOrgAdapter extends BaseAdapter {
    private ArrayList<ThreadData> mDataList = new ArrayList<>();
    private SimpleDateFormat mDtFormat = new SimpleDateFormat("HH:mm");
    class ViewHolder{
        CornerRoundImageView mIvUserImage;
        TextView mTvUsers;
        TextView mTvLastMsg;
        TextView mTvMsgTime;
        TextView mTvUnReadMsgCount;
        TextView mTvUnreadCount;
    }

    private HashMap<String, String> mContactMap = new HashMap<>();

    public ChatListOrgAdapter(){
        mContactMap.clear();
        mContactMap = FriendManager.getInstance().selectFriendXidToNameMap();
    }
    public void setData(ArrayList<ThreadData> dataList){
        mDataList.clear();
        mDataList.addAll (dataList);
        notifyDataSetChanged();
    }

    public void clear(){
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

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();

        ViewHolder holder = new ViewHolder();
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.chat_list_item, parent, false);
            holder.mIvUserImage = convertView.findViewById(R.id.iv_user_image);
            holder.mTvUsers = convertView.findViewById(R.id.tv_user_name);
            holder.mTvLastMsg = convertView.findViewById(R.id.tv_last_msg);
            holder.mTvMsgTime = convertView.findViewById(R.id.tv_msg_time);
            holder.mTvUnReadMsgCount = convertView.findViewById(R.id.tv_unread_msg_count);
            holder.mTvUnreadCount = convertView.findViewById(R.id.tv_un_read_count);
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag();
        }
        ThreadData item = mDataList.get(position);
        int unreadCount = getUnReadCount(item.getLastSeq(), item.getMembers(), WelviRelApp.getUserInfoModel().getUser_xid());
        if(unreadCount > 0){
            if (unreadCount > 99) {
                holder.mTvUnreadCount.setText("99+");
            } else {
                holder.mTvUnreadCount.setText(String.valueOf(unreadCount));
            }
            holder.mTvUnreadCount.setVisibility(View.VISIBLE);
        } else{
            holder.mTvUnreadCount.setVisibility(View.INVISIBLE);
            holder.mTvUnreadCount.setText("");
        }
        if(item.getIsDirect().toUpperCase().equals("Y")){
            String myThreadKey = Preferences.getMyChattingThreadKey();
            if(item.getThreadKey().equals(myThreadKey)) {
                holder.mTvUsers.setText(context.getResources().getString(R.string.popup_profile_button_chat_me));
            } else{
                String chatName = Preferences.getChattingName(item.getThreadKey());
                if(!chatName.equals("")){
                    holder.mTvUsers.setText(chatName);
                    for (ThreadMember member : item.getMembers()) {
                        if (member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid()))
                            continue;
                        String url = member.getProfileImageUrl();
                        if (url != null && !url.equals("")) {
                            Glide.with(context).load(url).into(holder.mIvUserImage);
                        } else {
                            Glide.with(context).load(R.drawable.img_basic).into(holder.mIvUserImage);
                        }
                        Log.e("@@@TAG", "url : " + url);
                        break;
                    }
                } else if (item.getMembers().size() > 0) {
                    String users = "";
                    for (ThreadMember member : item.getMembers()) {
                        if (member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid()))
                            continue;

                        String name = mContactMap.get(member.getXid());
                        String url = member.getProfileImageUrl();
                        if (url != null && !url.equals("")) {
                            Glide.with(context).load(url).into(holder.mIvUserImage);
                        } else {
                            Glide.with(context).load(R.drawable.img_basic).into(holder.mIvUserImage);
                        }
                        Log.e("@@@TAG", "url : " + url);

                        if (name == null || name.equals("")) {
                            users = member.getNickName();
                        } else {
                            users = name;
                        }
                        break;
                    }
                    holder.mTvUsers.setText(users);
                }
            }
        } else{
            String myThreadKey = Preferences.getMyChattingThreadKey();
            if(item.getThreadKey().equals(myThreadKey)) {
                holder.mTvUsers.setText(context.getResources().getString(R.string.popup_profile_button_chat_me));
            } else{
                String chatName = Preferences.getChattingName(item.getThreadKey());
                if(!chatName.equals("")){
                    holder.mTvUsers.setText(chatName);
                    for (ThreadMember member : item.getMembers()) {
                        if (member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid()))
                            continue;
                        String url = member.getProfileImageUrl();
                        if (url != null && !url.equals("")) {
                            Glide.with(context).load(url).into(holder.mIvUserImage);
                        } else {
                            Glide.with(context).load(R.drawable.img_basic).into(holder.mIvUserImage);
                        }
                        Log.e("@@@TAG", "url : " + url);
                        break;
                    }
                } else if (item.getMembers().size() > 0) {
                    String users = "";
                    int count = 0;
                    for (ThreadMember member : item.getMembers()) {
                        String name = mContactMap.get(member.getXid());
                        if(name == null || name.equals("")){
                            users += member.getNickName();
                        } else{
                            users += name;
                        }
                        if(count != item.getMembers().size() - 1){
                            users += ",";
                        }
                        count++;
                    }
                    holder.mTvUsers.setText(users);
                    for (ThreadMember member : item.getMembers()) {
                        if (member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid()))
                            continue;
                        String url = member.getProfileImageUrl();
                        if (url != null && !url.equals("")) {
                            Glide.with(context).load(url).into(holder.mIvUserImage);
                        } else {
                            Glide.with(context).load(R.drawable.img_basic).into(holder.mIvUserImage);
                        }
                        Log.e("@@@TAG", "url : " + url);
                        break;
                    }
                }
            }
        }
        MessageJSonModel tm = new MessageJSonModel();
        try {
            tm = MessageJSonModel.parse(new JSONObject(item.getLastMessage()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(tm.getMsgType().equals("TEXT") || tm.getMsgType().equals("URL")) {
            if(tm.getText().equals("")){
                holder.mTvLastMsg.setText(context.getString(R.string.msg_type_emoticon));
            } else{
                holder.mTvLastMsg.setText(StringEscapeUtils.unescapeJava(tm.getText()));
            }
        } else if (tm.getMsgType().equals("IMAGE")) {
            holder.mTvLastMsg.setText(context.getString(R.string.msg_type_image));
        } else if (tm.getMsgType().equals("VIDEO")) {
            holder.mTvLastMsg.setText(context.getString(R.string.msg_type_video));
        } else if (tm.getMsgType().equals("CONTACT")) {
            holder.mTvLastMsg.setText(context.getString(R.string.msg_type_contact));
        }
        holder.mTvMsgTime.setText(mDtFormat.format(item.getLastDate()));
        return convertView;
    }

    private int getUnReadCount(int lastSeq, List<ThreadMember> members, String userXid) {
        int userReadSeq = 0;
        for (ThreadMember m : members) {
            if (m.getXid().equals(userXid)) {
                userReadSeq = m.getReadSeq();
            }
        }
        return lastSeq - userReadSeq;
    }
}
