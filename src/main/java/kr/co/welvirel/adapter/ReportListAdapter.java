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
// 포인트 내역 (캐시/포인트 리포트)
//========================================================================
public class ReportListAdapter extends BaseAdapter
{
    /**
     * Rows are copied in by setData, so the caller's list can change without touching the rows.
     */
    private ArrayList<PointHistoryModel> mDataList;


    public ReportListAdapter()
    {
        mDataList = new ArrayList<>();
    }


    /**
     * Replaces every row. A null list leaves the adapter empty.
     */
    public void setData(ArrayList<PointHistoryModel> dataList)
    {
        mDataList.clear();
        if (dataList != null)
            mDataList.addAll(dataList);

        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mDataList.get(position);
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

        final PointHistoryModel item = mDataList.get(position);

        // 'U' (used) rows show a minus amount on the red box, 'A' (added) rows a plain amount on
        // the blue box; any other code hides the amount.
        if ("U".equals(item.getAction_gubun()))
        {
            holder.mTvPoint.setVisibility(View.VISIBLE);
            holder.mTvPoint.setBackgroundResource(R.drawable.point_round_box_e36f6f);
            holder.mTvPoint.setText("-" + CommonUtils.comma_won(item.getPoint_amount()));
        } else if ("A".equals(item.getAction_gubun()))
        {
            holder.mTvPoint.setVisibility(View.VISIBLE);
            holder.mTvPoint.setBackgroundResource(R.drawable.point_round_box_007cba);
            holder.mTvPoint.setText(CommonUtils.comma_won(item.getPoint_amount()));
        } else
        {
            holder.mTvPoint.setVisibility(View.INVISIBLE);
            holder.mTvPoint.setText("");
        }

        holder.mTvMsg1.setText(item.getAction_type() + " " + item.getUser_name());
        holder.mTvRegDate.setText(item.getReg_date());

        return convertView;
    }

    class ViewHolder
    {
        TextView mTvMsg1, mTvRegDate, mTvPoint;
    }
}
