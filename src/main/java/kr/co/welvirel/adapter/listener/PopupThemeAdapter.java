/*
 * Lists theme choices in a ListView, reusing the language popup's row layout and CountryInfoModel.
 * Each row's image comes from the model's image name and its label from the Korean or the other
 * name. The two image names theme_normal and theme_black also get a theme colour behind the image.
 * The language is read once from Preferences at construction.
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

public class PopupThemeAdapter extends BaseAdapter
{
    private ArrayList<CountryInfoModel> mDataList;
    private String mSystemLanguage = "";

    public PopupThemeAdapter()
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
        ViewHolder holder = new ViewHolder();
        if (convertView == null)
        {
            // Same row layout and view ids as the language popup, so this adapter shares that
            // popup's look.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_popup_language, parent, false);

            holder.mIvFlag = convertView.findViewById(R.id.iv_flag);
            holder.mTvCountryName = convertView.findViewById(R.id.tv_country_name);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        CountryInfoModel model = mDataList.get(position);

        // CommonUtils turns the image name into a drawable resource id, as for the language flags.
        int mFlagImageId = CommonUtils.getResourceImage(context, model.getFlag_image());

        holder.mIvFlag.setImageResource(mFlagImageId);

        // Only these two names set a background colour; for any other name the background is not
        // touched here.
        if (model.getFlag_image().equals("theme_normal"))
            holder.mIvFlag.setBackgroundColor(context.getResources().getColor(R.color.main_theme_bg));
        else if (model.getFlag_image().equals("theme_black"))
            holder.mIvFlag.setBackgroundColor(context.getResources().getColor(R.color.bk_theme_bg));

        // A null language and any value other than exactly "ko" both pick getCountryNameOther.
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
