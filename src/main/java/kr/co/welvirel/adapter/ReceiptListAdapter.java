/*
 * Shows a list of receipts in a RecyclerView, followed by one extra row for adding a receipt.
 * setItem supplies the list and getItemCount adds one to its size. onBindViewHolder binds a null
 * item at the position equal to the list size, which the holder draws as the add row. Each data
 * row has a header that expands or collapses its detail section, with at most one row open,
 * tracked by mSelIndex. Taps on the receipt and add buttons go to the OnReceiptListViewListener
 * given through setListener.
 */
package kr.co.welvirel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.adapter.listener.OnFriendBlockAdapterListener;
import kr.co.welvirel.api.model.ReceiptListModel;
import kr.co.welvirel.databinding.LayoutReceiptListViewBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.view.listener.OnReceiptListViewListener;

public class ReceiptListAdapter extends RecyclerView.Adapter<ReceiptListAdapter.ReceiptViewHolder> implements View.OnClickListener{

    private List<ReceiptListModel> items;
    /**
     * Position of the expanded row, or -1 when all rows are collapsed.
     */
    private int mSelIndex = -1;
    private OnFriendBlockAdapterListener mListener = null;
    private OnReceiptListViewListener mReceiptListener = null;

    @NonNull
    @Override
    public ReceiptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutReceiptListViewBinding mBinding = LayoutReceiptListViewBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ReceiptViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiptViewHolder holder, final int position) {
        // The position equal to items.size() is the trailing add row; with no list yet, position 0
        // is that row.
        if(items != null && position != items.size()) {
            holder.bind(items.get(position), mReceiptListener, position);
        }else {
            holder.bind(null, mReceiptListener, position);
        }
    }

    @Override
    public int getItemCount() {
        // One extra count for the add row; with no list the adapter still shows a single add row.
        if(items != null) return items.size()+1;
        return items == null ? 1 : items.size()+1;
    }

    public void setListener(OnReceiptListViewListener listener) {
        mReceiptListener = listener;
    }

    /**
     * A null list is ignored and the current items remain.
     */
    public void setItem(ArrayList<ReceiptListModel> list) {
        if(list != null) {
            items = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Business number and original amount must match exactly, and the date matches by substring
     * after each "/" becomes "-", so "1/2" matches a stored date containing "1-2". setItem must
     * have supplied a list first, as items is read without a null check.
     */
    public boolean isHasItem(String biz_number, String amount, String date) {
        String t_date = date.replace("/", "-");
        for(int i = 0; i < items.size(); i++) {
            ReceiptListModel item = items.get(i);
            if(item.getBiz_number().equals(biz_number) && item.getOrigin_receipt_amount().equals(amount) && item.getReceipt_date().contains(t_date)) {
                return true;
            }

        }
        return false;
    }

    /**
     * Returns the list the adapter holds, which is the same list passed to setItem.
     */
    public List<ReceiptListModel> getItem() {
        return items;
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {

    }


    protected class ReceiptViewHolder extends RecyclerView.ViewHolder {
        LayoutReceiptListViewBinding mBinding = null;
        /**
         * Set on each bind; the click handlers below read the adapter's mReceiptListener.
         */
        OnReceiptListViewListener mListener;

        public ReceiptViewHolder(@NonNull LayoutReceiptListViewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(final ReceiptListModel item, OnReceiptListViewListener listener, int position) {
            mListener = listener;
            // Colors are set on every bind from the current activity's resources, so a rebound row
            // follows WelviRel.isBlackTheme.
            mBinding.tvRegDate.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.tvPrice.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.tvBuyDate.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.tvAlli.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color));
            mBinding.tvCompanyNumVal.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.tvRegDateVal.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.tvBusinessNumVal.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.tvCompanyNameVal.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.tvBuyDateVal.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.tvPriceDetailVal.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.tvAlliVal.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color));
            mBinding.tvSaveRateVal.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.tvSavePointVal.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.tvSaveAmountVal.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color));
            mBinding.tvSaveEtcVal.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
            mBinding.btnReceipt.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.white));
            mBinding.btnReceipt.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);

            mBinding.layoutDetail.setBackgroundColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));

            mBinding.btnAdd.setTextColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color));

            mBinding.btnAdd.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c_ffffff : R.drawable.button_bg_16c066_ffffff);
            mBinding.viewListGab.setBackgroundColor(WelviRelApp.getCurrentActivity().getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));

            if(item != null) {
                mBinding.tvRegDate.setText(item.getReg_date());
                mBinding.tvBuyDate.setText(item.getReceipt_date());
                mBinding.tvPrice.setText(CommonUtils.comma_won(item.getOrigin_receipt_amount()));
                mBinding.tvAlli.setText(item.getAfflinate_yn() ? "Y" : "N");

                mBinding.tvCompanyNumVal.setText(item.getReceiptHistoryIdx());
                mBinding.tvRegDateVal.setText(item.getReg_date());
                mBinding.tvBusinessNumVal.setText(item.getBiz_number());
                mBinding.tvCompanyNameVal.setText(item.getCompany_name());
                mBinding.tvBuyDateVal.setText(item.getReceipt_date());
                mBinding.tvPriceDetailVal.setText(CommonUtils.comma_won(item.getOrigin_receipt_amount()));
                mBinding.tvAlliVal.setText(item.getAfflinate_yn() ? "Y" : "N");
                // The rate gets a percent sign appended; a rate of 5 shows "5%".
                mBinding.tvSaveRateVal.setText(item.getAccumulate_rate()+"%");
                mBinding.tvSavePointVal.setText(item.getAccumulate_symbol());
                mBinding.tvSaveAmountVal.setText(CommonUtils.comma_won(item.getAccumulate_token_amount()));
                mBinding.tvSaveEtcVal.setText(item.getMeno());

                // Only the row whose position equals mSelIndex shows its detail; the OCR add
                // layout is hidden for data rows.
                mBinding.layoutDetail.setVisibility(mSelIndex == position ? View.VISIBLE : View.GONE);
                mBinding.layoutOcrAdd.setVisibility(View.GONE);
                mBinding.layoutHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping the open row's header closes it by setting mSelIndex back to -1.
                        // Tapping another row opens that one and closes the previous one, because
                        // all rows are redrawn.
                        if(mSelIndex == position) {
                            mSelIndex = -1;
                        }else {
                            mSelIndex = position;
                        }

                        notifyDataSetChanged();
                    }
                });


                mBinding.btnReceipt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mReceiptListener != null) {
                            // The item captured at bind time supplies the receipt image URL.
                            mReceiptListener.onClickReceipt(item.getReceipt_image_url());
                        }
                    }
                });
            }else {
                // The add row hides the detail, the add button and the gap, and shows only the OCR
                // add layout.
                mBinding.layoutDetail.setVisibility(View.GONE);
                mBinding.btnAdd.setVisibility(View.GONE);
                mBinding.viewListGab.setVisibility(View.GONE);

                mBinding.layoutOcrAdd.setVisibility(View.VISIBLE);

                mBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mReceiptListener != null) {
                            // An empty string is passed for the add action.
                            mReceiptListener.onClickAddReceipt("");
                        }
                    }
                });
            }

        }


    }

}
