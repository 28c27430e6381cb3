package kr.co.welvirel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.PointHistoryModel;
import kr.co.welvirel.utils.CommonUtils;

//========================================================================
// 입금/출금 내역
//========================================================================
public class ReportAmountListAdapter extends BaseAdapter
{
    private static final String TYPE_DEPOSIT = "point_deposit";

    private ArrayList<PointHistoryModel> mDataList;
    private String mTotalPoint = "0";
    private String mType = TYPE_DEPOSIT;


    public ReportAmountListAdapter()
    {
        mDataList = new ArrayList<>();
    }


    /**
     * Replaces every row. The type is "point_deposit" or "point_withdraw": deposits show a plain
     * amount on the blue box, withdrawals a minus amount on the red box. Row 0 shows the total.
     */
    public void setData(ArrayList<PointHistoryModel> dataList, String totalPoint, String type)
    {
        mDataList.clear();
        if (dataList != null)
            mDataList.addAll(dataList);
        mTotalPoint = (totalPoint == null || totalPoint.equals("")) ? "0" : totalPoint;
        mType = type;

        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        // The total row comes first.
        return mDataList.size() + 1;
    }

    @Override
    public Object getItem(int position)
    {
        return position == 0 ? mTotalPoint : mDataList.get(position - 1);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final Context context = parent.getContext();
        ViewHolder holder = new ViewHolder();
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.report_list_item, parent, false);

            holder.mTvMsg1 = convertView.findViewById(R.id.tv_msg_1);
            holder.mTvRegDate = convertView.findViewById(R.id.tv_date);
            holder.mTvPoint = convertView.findViewById(R.id.tv_point);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        boolean isDeposit = TYPE_DEPOSIT.equals(mType);
        holder.mTvPoint.setVisibility(View.VISIBLE);
        holder.mTvPoint.setBackgroundResource(isDeposit ? R.drawable.point_round_box_007cba : R.drawable.point_round_box_e36f6f);

        if (position == 0)
        {
            holder.mTvMsg1.setText(isDeposit ? "입금 합계" : "출금 합계");
            holder.mTvRegDate.setText("");
            holder.mTvPoint.setText(CommonUtils.comma_won(mTotalPoint));
            return convertView;
        }

        final PointHistoryModel item = mDataList.get(position - 1);
        String amount = CommonUtils.comma_won(item.getPoint_amount());
        holder.mTvPoint.setText(isDeposit ? amount : "-" + amount);
        holder.mTvMsg1.setText(item.getAction_type() + " " + item.getUser_name());
        holder.mTvRegDate.setText(item.getReg_date());

        return convertView;
    }

    class ViewHolder
    {
        TextView mTvMsg1, mTvRegDate, mTvPoint;
    }
}
