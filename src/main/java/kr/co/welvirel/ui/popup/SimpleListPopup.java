/*
 * Lists every country from CountryRepository in a ListView, reports the tapped row's position to
 * OnItemIndexListener, and then dismisses. The adapter is rebuilt each time the view is created,
 * so the list reflects the repository at that moment. Without a listener, a tap only closes the
 * popup.
 */
package kr.co.welvirel.ui.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import kr.co.welvirel.R;
import kr.co.welvirel.adapter.listener.PopupLanguageAdapter;
import kr.co.welvirel.repository.CountryRepository;

public class SimpleListPopup extends BasePopup implements View.OnClickListener {

	private ListView mListView;
	private PopupLanguageAdapter mAdapter;
	private OnItemIndexListener mListener;

	@Override
	protected View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.popup_simple_list, container, false);

		mListView = (ListView) rootView.findViewById(R.id.lv_list);
		mAdapter = new PopupLanguageAdapter();


		mAdapter.setData(CountryRepository.getInstance().getCountryListAll());
		mListView.setAdapter(mAdapter);

		setUIEventListener();

		return rootView;
	}

	public void setOnItemIndexListener(OnItemIndexListener l) {
		mListener = l;
	}

	private void setUIEventListener() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is an index into the order returned by getCountryListAll, so
				// callers must look it up in that same list.
				if (mListener != null)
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
		void onItemClick(int index);
	}
}
