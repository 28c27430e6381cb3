/*
 * Shows a row of selectable filter labels in a RecyclerView, with one selected index held in the
 * adapter. Binding styles each label as selected or not, picking drawables and text colors by
 * WelviRel.isBlackTheme. A tap stores the tapped index through setSelection, redraws every row,
 * then reports the filter to the OnFilterListener, where the item at index 0 stands for an empty
 * filter.
 */
package kr.co.welvirel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.listener.OnFilterListener;
import kr.co.welvirel.databinding.LayoutHorizontalListItemBinding;

public class HorizontalListAdapter extends RecyclerView.Adapter<HorizontalListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> itemList;
    private OnFilterListener mListener = null;
    /**
     * Index of the highlighted label; it starts at 0, so the first item is shown as selected
     * before any tap.
     */
    private int mCurSelIdx = 0;

    public HorizontalListAdapter(Context context, ArrayList<String> itemList, OnFilterListener listener) {
        this.context = context;
        this.itemList = itemList;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutHorizontalListItemBinding mBinding = LayoutHorizontalListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Selection is worked out from mCurSelIdx at bind time, so the highlight only moves when
        // setSelection is followed by a redraw.
        holder.bind(itemList.get(position), position == mCurSelIdx, position);

    }



    @Override
    public int getItemCount() {
        return itemList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        LayoutHorizontalListItemBinding mBinding;

        public ViewHolder(LayoutHorizontalListItemBinding binding) {
            super(binding.getRoot());

            mBinding = binding;

        }

        void bind(String name, boolean isSel, final int index) {
            mBinding.tvFilterName.setText(name);
            if(WelviRel.isBlackTheme){
                mBinding.tvFilterName.setBackgroundResource(isSel  ? R.drawable.bg_round_cbd60c : R.drawable.bg_circle_272f39_line_858992);
                mBinding.tvFilterName.setTextColor(isSel  ? HorizontalListAdapter.this.context.getResources().getColor(R.color.main_text_color) : HorizontalListAdapter.this.context.getResources().getColor(R.color.bk_main_text_nor_color));

            }else{
                mBinding.tvFilterName.setBackgroundResource(isSel  ? R.drawable.bg_round_16c066 : R.drawable.bg_circle_ffffff_line_d3d3d3);
                mBinding.tvFilterName.setTextColor(isSel  ? HorizontalListAdapter.this.context.getResources().getColor(R.color.white_color) : HorizontalListAdapter.this.context.getResources().getColor(R.color.main_text_color));

            }

            mBinding.tvFilterName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the listener runs, so the check below sees
                    // the new mCurSelIdx.
                    setSelection(index);
                    if(mListener != null) {
                        // Index 0 reports "" instead of its label; tapping index 2 labelled "A"
                        // reports "A".
                        mListener.onFilterChanged(mCurSelIdx == 0 ? "" : mBinding.tvFilterName.getText().toString());
                    }
                }
            });
        }


    }

    /**
     * Returning the position as the view type gives each position its own type, so RecyclerView
     * only hands a holder back to a row with the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public void setSelection(int index) {
        mCurSelIdx = index;
        // A full redraw is needed because both the old and the new selected rows change style.
        notifyDataSetChanged();

    }
}
