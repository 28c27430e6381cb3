/*
 * Feeds a RecyclerView of animated emoticons. setData copies the given entries into an internal
 * list, and each row loads its entry's getEmoticonRes() as a GIF with Glide into the holder's
 * ivEmoticon. The internal list is never null, so an empty or cleared adapter shows no rows.
 */
package kr.co.welvirel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kr.co.welvirel.R;
import kr.co.welvirel.adapter.data.EmoticonDataModel;
import kr.co.welvirel.adapter.holder.EmoticonViewHolder;

public class EmoticonAdapter extends RecyclerView.Adapter<EmoticonViewHolder> {

    private ArrayList<EmoticonDataModel> mDataList = new ArrayList<>();
    private Context mContext;

    public EmoticonAdapter(Context context) {

        mContext = context;
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to data do not
     * reach the adapter. The data argument must not be null.
     */
    public void setData (ArrayList<EmoticonDataModel> data) {

        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void clear () {
        mDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public EmoticonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.emoticon_view_holder, parent, false);

        return new EmoticonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmoticonViewHolder holder, int position) {

        final EmoticonDataModel data = mDataList.get(position);

        // The adapter's constructor context, not the parent view, scopes the Glide request.
        Glide.with(mContext)
                .asGif()
                .load(data.getEmoticonRes())
                .into(holder.mBinding.ivEmoticon);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Takes an adapter position; any index outside 0 to size-1 throws.
     */
    public EmoticonDataModel getItemData (int position) {

        return mDataList.get(position);
    }
}
