/*
 * Shows a list of two fixed themes, reports the tapped row's position to an OnItemIndexListener
 * and then closes. getCreatedView builds the list items in place, hands them to a
 * PopupThemeAdapter and wires the item click handler. The listener only needs to be set before a
 * row is tapped.
 */
package kr.co.welvirel.ui.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import kr.co.welvirel.R;
import kr.co.welvirel.adapter.listener.PopupThemeAdapter;
import kr.co.welvirel.api.model.CountryInfoModel;

/**
 * 테마선택 팝업
 */
public class SimpleThemePopup extends BasePopup implements View.OnClickListener {


    private ListView                        mListView;
    private OnItemIndexListener             mListener;
    private PopupThemeAdapter mAdapter;

    @Override
    protected View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.popup_simple_list, container, false);

        mListView           = v.findViewById(R.id.lv_list);
        mAdapter            = new PopupThemeAdapter();

        ArrayList<CountryInfoModel> tmpList = new ArrayList<>();

        CountryInfoModel baseTheme = new CountryInfoModel("기본 테마", "기본 테마", "theme_normal", "theme_normal", "theme_normal");
        CountryInfoModel blackTheme = new CountryInfoModel("블랙 테마", "블랙 테마", "theme_black", "theme_black", "theme_black");

        // Add order fixes the reported index: position 0 is the base theme and 1 the black theme,
        // so callers that map positions to themes depend on this order.
        tmpList.add(baseTheme);
        tmpList.add(blackTheme);

        mAdapter.setData(tmpList);
        mListView.setAdapter(mAdapter);

        setUIEventListener();

        return v;
    }

    public void setOnItemIndexListener(OnItemIndexListener listener)
    {
        this.mListener = listener;
    }

    private void setUIEventListener()
    {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The adapter position is passed on unchanged; with no listener set, a tap only
                // dismisses.
                if(mListener != null)
                    mListener.onItemClick(position);

                dismiss();
            }
        });

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public interface OnItemIndexListener {

        void onItemClick(int position);
    }
}
