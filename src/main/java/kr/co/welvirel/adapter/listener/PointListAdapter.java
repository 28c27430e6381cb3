/*
 * Supplies a ListView with point history rows. setData and clear replace the backing list and call
 * notifyDataSetChanged, and getView inflates or reuses a row, then fills its point badge, message
 * and date from the item at that position. The badge's look depends on the item's action code.
 */
package kr.co.welvirel.adapter.listener;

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
// 포인트 내역
//========================================================================
public class PointListAdapter extends BaseAdapter
{
    /**
     * The adapter's own list; setData copies the entries in, so later changes to the caller's list
     * don't show here until setData is called again.
     */
    private ArrayList<PointHistoryModel> mDataList;


    public PointListAdapter()
    {
        mDataList = new ArrayList<>();
    }


    /**
     * Clearing first makes the list hold exactly dataList's entries rather than appending to the
     * old ones.
     */
    public void setData(ArrayList<PointHistoryModel> dataList)
    {
        mDataList.clear();
        mDataList.addAll(dataList);

        notifyDataSetChanged();
    }

    public void clear()
    {
        mDataList.clear();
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
        // The position doubles as the id, so ids follow the current order and change when setData
        // reorders rows.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final Context context = parent.getContext();
        // The new holder is kept only for a freshly inflated row; a reused convertView swaps it
        // for the holder stored in its tag.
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

        // A "U" code shows the formatted amount with a leading minus on one badge background, and
        // an "A" code shows it unsigned on another; for example, "U" shows "-" followed by
        // comma_won's result. Any other code hides the badge but keeps its space.
        if (item.getAction_gubun().equals("U"))
        {
            holder.mTvPoint.setVisibility(View.VISIBLE);
            holder.mTvPoint.setBackgroundResource(R.drawable.point_round_box_e36f6f);

            String amount = CommonUtils.comma_won(item.getPoint_amount());

            holder.mTvPoint.setText("-" + amount);
        } else if (item.getAction_gubun().equals("A"))
        {
            holder.mTvPoint.setVisibility(View.VISIBLE);
            holder.mTvPoint.setBackgroundResource(R.drawable.point_round_box_007cba);

            String amount = CommonUtils.comma_won(item.getPoint_amount());

            holder.mTvPoint.setText(amount);
        } else
        {
            // Clearing the text matters because a reused row may still show an earlier item's
            // amount.
            holder.mTvPoint.setVisibility(View.INVISIBLE);
            holder.mTvPoint.setText("");
        }

        // The message line is the action type and the user name joined by a single space.
        holder.mTvMsg1.setText(item.getAction_type() + " " + item.getUser_name());
        holder.mTvRegDate.setText(item.getReg_date());

        return convertView;
    }

    class ViewHolder
    {
        TextView mTvMsg1, mTvMsg2, mTvRegDate, mTvPoint;
    }
}
