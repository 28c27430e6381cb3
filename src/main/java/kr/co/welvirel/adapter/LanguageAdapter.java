/*
 * Lists countries with a flag, a name and a check mark for a ListView, with search filtering and
 * single selection. setData fills two lists with the same model objects: mDataListOriginal keeps
 * the full set and mDataList holds what is shown. filter rebuilds mDataList from the full list.
 * Selection is stored as a flag on each model, so it survives filtering. getView reads only
 * mDataList.
 */
package kr.co.welvirel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import kr.co.welvirel.R;
import kr.co.welvirel.api.model.CountryInfoModel;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

public class LanguageAdapter extends BaseAdapter {

    /**
     * Rows currently shown; positions passed to getView, getItem and setSelect index into this
     * list.
     */
    private ArrayList<CountryInfoModel> mDataList;
    /**
     * Full list from the last setData call, the source that filter copies from.
     */
    private ArrayList<CountryInfoModel> mDataListOriginal;
    private String mSystemLanguage = "";
    private int mCurrentType = 0;
    private String mFilter = "";




    public LanguageAdapter(int type) {
        mDataList = new ArrayList<>();
        mDataListOriginal = new ArrayList<>();
        mSystemLanguage = Preferences.getLanguage();
        mCurrentType = type;
    }

    public void setData(ArrayList<CountryInfoModel> list) {
        mDataList.clear();
        mDataListOriginal.clear();
        mDataList.addAll(list);
        mDataListOriginal.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties only the shown list; the full list stays, so filter("") brings every item back.
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * position indexes the shown list and must be in range, because mDataList.get(position) is
     * read after the loop.
     */
    public void setSelect(int position) {
        for(int i = 0; i < mDataList.size(); i++) {
            if(position == i) {
                mDataList.get(i).setSelect(true);
            }else {
                mDataList.get(i).setSelect(false);
            }
        }
        CountryInfoModel item = mDataList.get(position);
        // The second pass matches by country code over the full list, so an item selected earlier
        // but hidden by the current filter is unselected too, leaving one selected item overall.
        for(int i = 0; i < mDataListOriginal.size(); i++) {
            if(mDataListOriginal.get(i).getCode().equals(item.getCode())) {
                mDataListOriginal.get(i).setSelect(true);
            }else {
                mDataListOriginal.get(i).setSelect(false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Clears flags only on items in the shown list; items hidden by the filter keep theirs.
     */
    public void allUnSelect() {
        for(int i = 0; i < mDataList.size(); i++) {
            mDataList.get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Context context = parent.getContext();
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.list_item_language, parent, false);
            holder.mIvFlag = (ImageView) convertView.findViewById(R.id.iv_flag);
            holder.mTvCountryName = (TextView) convertView.findViewById(R.id.tv_country_name);
            holder.mIvCheck = (ImageView) convertView.findViewById(R.id.iv_checked);

            // The holder is kept as the view's tag so a recycled convertView reuses the child
            // views found here.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CountryInfoModel data = mDataList.get(position);

        // The flag name from the model is turned into a drawable resource id by CommonUtils.
        int flag_image = CommonUtils.getResourceImage(context, data.getFlag_image());
        holder.mIvFlag.setImageResource(flag_image);


        // A Korean device language shows getCountryName; any other language shows
        // getCountryNameOther.
        String locale = Locale.getDefault().getLanguage();
        if(locale != null && locale.equals("ko")) {

            holder.mTvCountryName.setText(data.getCountryName());
        }else {
            holder.mTvCountryName.setText(data.getCountryNameOther());
        }

        // The check mark state comes from the model flag set by setSelect or allUnSelect.
        holder.mIvCheck.setSelected(data.isSelect());


        return convertView;

    }

    class ViewHolder {

        ImageView mIvFlag;
        ImageView mIvCheck;
        TextView mTvCountryName;

    }


    public void filter(String filter) {
        mFilter = filter;
        mDataList.clear();
        // A non-empty filter keeps items where either name contains it, ignoring case: "KOR"
        // matches a name "Korea" because both sides are lowercased first.
        if(!mFilter.equals("")) {
            for(int i = 0; i < mDataListOriginal.size(); i++) {
                CountryInfoModel item = mDataListOriginal.get(i);
                if(item.getCountryName().toLowerCase().contains(mFilter.toLowerCase()) || item.getCountryNameOther().toLowerCase().contains(mFilter.toLowerCase())) {
                    mDataList.add(item);
                }
            }

        }else {
            mDataList.addAll(mDataListOriginal);
        }

        notifyDataSetChanged();
    }


}
