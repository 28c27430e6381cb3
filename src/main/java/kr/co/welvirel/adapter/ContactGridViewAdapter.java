/*
 * Feeds a RecyclerView a header row followed by one grid cell per contact. Position 0 is always
 * the header, which shows the contact count and a sort-order toggle; position n shows items.get(n
 * - 1). Row taps and SMS button presses are forwarded to the friend-list and fragment listeners,
 * which do nothing until they are set through setListener and setFragmentListener. setItem and the
 * two addItem overloads change the list, and each calls notifyDataSetChanged so the header count
 * and rows are rebuilt.
 */
package kr.co.welvirel.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.api.model.ContactModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.GridContactItemBinding;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewListener;

public class ContactGridViewAdapter extends RecyclerView.Adapter<ContactGridViewAdapter.ContactViewHolder> {
    private ArrayList<ContactModel> items;
    private OnFriendListViewListener mFriendListener = null;
    private OnFragmentEventListener mFragmentListener = null;

    private ContactListViewAdapter.ViewType mViewType = ContactListViewAdapter.ViewType.NORMAL;
    
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContactViewHolder holder;
        // Because getItemViewType returns the position itself, only position 0 receives viewType 0
        // and gets the header binding. Every other position inflates a grid contact cell.
        if(viewType == 0)
            holder = new ContactViewHolder(LayoutListHeaderViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else {
            holder = new ContactViewHolder(GridContactItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        // The header occupies position 0, so contact rows are shifted by one: position 3 binds
        // items.get(2), and the header gets null.
        if(position == 0)
            holder.bind(null);
        else
            holder.bind(items.get(position - 1));
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header. With 5 contacts this returns 6; with a null list it still
        // returns 1, and the header then shows a count of 0.
        return items != null ? items.size() + 1 : 1;
    }

    public void setListener(OnFriendListViewListener l){
        mFriendListener = l;
    }

    public void setFragmentListener(OnFragmentEventListener l){
        mFragmentListener = l;
    }

    public void addItem(ArrayList<ContactModel> item) {
        // Appends only when both lists exist. Otherwise the argument becomes the backing list by
        // reference. A null argument therefore sets the list to null and leaves only the header.
        if(items != null && item != null){
            items.addAll (item);
        } else{
            items = item;
        }
        notifyDataSetChanged();
    }

    public void addItem(ContactModel item) {
        if(item != null) {
            // Creates the list lazily, so a single contact can be added before any list was set.
            if(items == null)
                items = new ArrayList<>();
            items.add(item);
            notifyDataSetChanged();
        }
    }

    public void setItem(ArrayList<ContactModel> item) {
        // A null argument is ignored, and the current list and rows stay unchanged.
        if(item != null) {
            items = item;
            notifyDataSetChanged();
        }
    }

    public void setViewType(ContactListViewAdapter.ViewType type) {
        mViewType = type;
    }

    public ArrayList<ContactModel> getItem() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, which is how onCreateViewHolder tells the header
        // at 0 apart from contact cells.
        return position;
    }

    protected class ContactViewHolder extends RecyclerView.ViewHolder {
        GridContactItemBinding mBinding;
        LayoutListHeaderViewBinding mHeaderBinding;
        /**
         * Current sort direction shown by the header. It is used only by the header holder.
         */
        protected boolean	bDescOrder = false;
        public ContactViewHolder(GridContactItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
        OnFriendListViewListener mListener;

        public ContactViewHolder(LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());
            bDescOrder = Preferences.getFriendSettingOrder();
            mHeaderBinding = binding;
        }

        void bind(ContactModel item) {
            // A null grid binding marks the header holder built by the header constructor; contact
            // holders always have mBinding set.
            if(mBinding == null){
                // Reread from Preferences on every bind, so the header reflects the stored contact
                // order rather than the value read in the constructor.
                bDescOrder = Preferences.getContactSettingOrder();
                mHeaderBinding.btSortList.setText(bDescOrder ? WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) : WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the direction, persists it, updates the label, then asks the
                        // friend listener to reorder. The adapter itself never sorts items.
                        bDescOrder = !bDescOrder;
                        Preferences.setContactSettingOrder(bDescOrder);
                        mHeaderBinding.btSortList.setText(bDescOrder ? WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) : WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                        if (mFriendListener != null) {
                            mFriendListener.refreshOrder(bDescOrder);
                        }
                    }
                });
                // Builds the title from the contact label, a space, the count, and the count
                // suffix with no space before it. For 3 contacts, that is the label, " 3", then
                // the suffix.
                String strTitle = String.format("%s %d%s",  WelviRelApp.getCurrentActivity().getResources().getString(R.string.friend_fragment_text_contact), items != null ? items.size() : 0, WelviRelApp.getCurrentActivity().getResources().getString(R.string.human_count));
                mHeaderBinding.tvCount.setText(strTitle);
            } else{
                // Colours are picked from WelviRel.isBlackTheme on every bind, so a theme change
                // shows on a row once it is rebound.
                mBinding.btnSendSmsInvite.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
                mBinding.btnSendSmsInvite.setTextColor(WelviRel.isBlackTheme ? WelviRelApp.getAppContext().getResources().getColor(R.color.main_text_color) : WelviRelApp.getAppContext().getResources().getColor(R.color.white_color));
                mBinding.tvUserName.setTextColor(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                mBinding.tvUserName.setText(item.getUser_name());
                mBinding.tvUserPhone.setText(item.getUser_phone());
                mBinding.btnSendSmsInvite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFragmentListener != null) {
                            // Name and phone come from the cell's text views, which this bind has
                            // just filled from the item.
                            mFragmentListener.onSendSMS(mBinding.tvUserName.getText().toString(), mBinding.tvUserPhone.getText().toString());
                        }
                    }
                });
                mBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mFriendListener != null) {
                            // Wraps the contact in a FriendListModel with only the name and phone
                            // set, the phone going into user_hp, so the listener receives it as a
                            // friend-list entry.
                            FriendListModel friendInfo = new FriendListModel();
                            friendInfo.setUser_name(item.getUser_name());
                            friendInfo.setUser_hp(item.getUser_phone());
                            mFriendListener.onClickItem(friendInfo);
                        }
                    }
                });
            }
        }

        private void sendSMS(Context mContext, String phoneNum, String msgText)
        {
            try {
                Uri smsUri = Uri.parse("sms:" + phoneNum);
                Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sms_body", msgText);
                mContext.startActivity(intent);
            }
            catch( Exception e )
            {
                e.printStackTrace();
            }
        }
    }

}
