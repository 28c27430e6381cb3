/*
 * Shows a contact list in a RecyclerView as one header row followed by one row per ContactModel.
 * Position 0 is always the header, and a position p of 1 or more shows items.get(p - 1). Because
 * getItemViewType returns the position, onCreateViewHolder sees type 0 only for the header. The
 * header reads and toggles the stored contact sort order through Preferences and reports it to the
 * OnFriendListViewListener. Item rows pass SMS-invite and profile taps to the
 * OnFragmentEventListener. Both listeners are checked for null at tap time, so they may be set
 * after rows are bound.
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
import kr.co.welvirel.activity.FriendProfileActivity;
import kr.co.welvirel.api.model.ContactModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.databinding.ListContactItemBinding;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewListener;

public class ContactListViewAdapter extends RecyclerView.Adapter<ContactListViewAdapter.ContactViewHolder> {

    /**
     * Backing list, held by reference rather than copied. While it is null, only the header row is
     * counted.
     */
    private ArrayList<ContactModel> items;

    private OnFriendListViewListener mFriendListener = null;
    private OnFragmentEventListener mFragmentEventListener = null;

    public enum ViewType {
        NORMAL,
        SEARCH
    }

    private ViewType mViewType = ViewType.NORMAL;

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type equals the position, so 0 selects the header layout and any other value
        // selects a contact row.
        if (i == 0) {
            LayoutListHeaderViewBinding binding = LayoutListHeaderViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new ContactViewHolder(binding);
        } else {
            ListContactItemBinding binding = ListContactItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new ContactViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        // The header binds with no model, and item rows are shifted by one; for example, position
        // 3 shows items.get(2).
        if (position == 0) {
            holder.bind(null);
        } else {
            holder.bind(items.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header: a list of 3 gives 4 rows, and a null list still gives the
        // header alone.
        return items != null ? 1 + items.size() : 1;
    }

    public void setListener(OnFriendListViewListener listener) {
        this.mFriendListener = listener;
    }

    public void setFragmentListener(OnFragmentEventListener listener) {
        this.mFragmentEventListener = listener;
    }

    /**
     * When both lists exist, this appends to the stored list, which is the same object the caller
     * gave to setItem, so that list grows too. Otherwise the argument replaces the field, and
     * passing null leaves only the header.
     */
    public void addItem(ArrayList<ContactModel> items) {
        if (this.items != null && items != null)
            this.items.addAll(items);
        else
            this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Adds one contact only if a list already exists and data is non-null. No notify call is made
     * here.
     */
    public void addItem(ContactModel data) {
        if (this.items != null && data != null)
            this.items.add(data);
    }

    public void setViewType(ViewType type) {
        this.mViewType = type;
    }

    protected class ContactViewHolder extends RecyclerView.ViewHolder {

        ListContactItemBinding mBinding;
        LayoutListHeaderViewBinding mHeaderBinding;

        public ContactViewHolder(LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());
            mHeaderBinding = binding;
        }

        public ContactViewHolder(ListContactItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Sort flag for this header holder. It is loaded from Preferences on each bind and flipped
         * on each tap of the sort button.
         */
        boolean bDescOrder;

        void bind(ContactModel model) {
            // Only the contact-row constructor sets mBinding, so a null mBinding marks a header
            // holder, and model is null in this branch.
            if (mBinding == null) {
                bDescOrder = Preferences.getContactSettingOrder();
                // When bDescOrder is true the button shows the text_asc string; otherwise it shows
                // text_desc.
                mHeaderBinding.btSortList.setText(bDescOrder ? WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) : WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the flag, saves it, relabels the button, then hands the new value
                        // to the listener.
                        bDescOrder = !bDescOrder;
                        Preferences.setContactSettingOrder(bDescOrder);
                        mHeaderBinding.btSortList.setText(bDescOrder ? WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) : WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                        if (mFriendListener != null)
                            mFriendListener.refreshOrder(bDescOrder);
                    }
                });

                // Example: with 12 contacts the header reads the friend_fragment_text_contact
                // string, a space, then 12 followed directly by the human_count string.
                String headerText = String.format("%s %d%s", WelviRelApp.getCurrentActivity().getResources().getString(R.string.friend_fragment_text_contact),
                        items != null ? items.size() : 0, WelviRelApp.getCurrentActivity().getResources().getString(R.string.human_count));
                mHeaderBinding.tvCount.setText(headerText);
            } else {
                // Colors follow WelviRel.isBlackTheme as it is at bind time.
                mBinding.btnSendSmsInvite.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
                mBinding.btnSendSmsInvite.setTextColor(WelviRel.isBlackTheme ? WelviRelApp.getAppContext().getResources().getColor(R.color.main_text_color) : WelviRelApp.getAppContext().getResources().getColor(R.color.white_color));
                mBinding.tvUserName.setTextColor(WelviRel.isBlackTheme ? WelviRelApp.getAppContext().getResources().getColor(R.color.white_color) : WelviRelApp.getAppContext().getResources().getColor(R.color.main_text_color));

                mBinding.tvUserName.setText(model.getUser_name());
                mBinding.tvUserPhone.setText(model.getUser_phone());

                mBinding.btnSendSmsInvite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Name and phone are read back from the row's TextViews at tap time; they
                        // hold the values set in this bind.
                        if (mFragmentEventListener != null)
                            mFragmentEventListener.onSendSMS(mBinding.tvUserName.getText().toString(), mBinding.tvUserPhone.getText().toString());
                    }
                });

                mBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFragmentEventListener != null) {
                            // Builds a FriendListModel from the contact so the profile opens with
                            // FriendType.CONTACT. The name comes from the TextView and the phone
                            // from the model.
                            FriendListModel friend = new FriendListModel();
                            friend.setUser_name(mBinding.tvUserName.getText().toString());
                            friend.setUser_hp(model.getUser_phone());
                            mFragmentEventListener.showProfile(friend, FriendProfileActivity.FriendType.CONTACT);
                        }
                    }
                });
            }
        }

        /**
         * Opens an SMS composer addressed to sub with msg as the body. FLAG_ACTIVITY_NEW_TASK lets
         * a non-Activity context start it, and any exception is printed and swallowed.
         */
        private void sendSMS(Context context, String sub, String msg) {

            try {

                String url = "sms:" + sub;

                Uri uri = Uri.parse(url);
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);

                smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                smsIntent.putExtra("sms_body", msg);

                context.startActivity(smsIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the list and redraws every row. A null argument is ignored and the old list stays.
     */
    public void setItem(ArrayList<ContactModel> items) {

        if (items != null) {

            this.items = items;
            notifyDataSetChanged();
        }

    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public ArrayList<ContactModel> getItem() {

        return items;
    }

    // Position 0 is the header; every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
