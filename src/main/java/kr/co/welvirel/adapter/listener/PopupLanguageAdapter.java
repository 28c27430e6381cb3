/*
 * Feeds a ListView of country entries, each row showing a flag image found by resource name and a
 * country name. The display language is read once from Preferences in the constructor, and rows
 * use the Korean name only when that value was "ko". setData and clear replace the list and notify
 * the view.
 */
package kr.co.welvirel.adapter.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.CountryInfoModel;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

public class PopupLanguageAdapter extends BaseAdapter
{
    private ArrayList<CountryInfoModel> mDataList;
    /**
     * Read only in the constructor, so a later language change reaches rows only through a new
     * adapter.
     */
    private String mSystemLanguage = "";

    public PopupLanguageAdapter()
    {
        mDataList = new ArrayList<>();
        mSystemLanguage = Preferences.getLanguage();
    }

    public void setData(ArrayList<CountryInfoModel> dataList)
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final Context context = parent.getContext();
        // The new holder is kept only for a freshly inflated row; a reused view supplies its own
        // holder from its tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_popup_language, parent, false);

            holder.mIvFlag = convertView.findViewById(R.id.iv_flag);
            holder.mTvCountryName = convertView.findViewById(R.id.tv_country_name);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        CountryInfoModel model = mDataList.get(position);

        // CommonUtils turns the model's image name into a drawable resource id for the flag view.
        int mFlagImageId = CommonUtils.getResourceImage(context, model.getFlag_image());

        holder.mIvFlag.setImageResource(mFlagImageId);

        // A null language and any value other than exactly "ko" (case-sensitive) both fall to
        // getCountryNameOther.
        if (mSystemLanguage != null && mSystemLanguage.equals("ko"))
            holder.mTvCountryName.setText(model.getCountryName());
        else
            holder.mTvCountryName.setText(model.getCountryNameOther());

        return convertView;
    }

    class ViewHolder
    {
        ImageView mIvFlag;
        TextView mTvCountryName;
    }
}
