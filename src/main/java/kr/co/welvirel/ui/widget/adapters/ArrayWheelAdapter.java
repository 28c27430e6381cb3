package kr.co.welvirel.ui.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Rows of a WheelView from an array. Each row is inflated from the item resource and the
 * element's toString() goes into the TextView with the item text id (or the row itself when it is
 * a TextView).
 */
public class ArrayWheelAdapter<T> {

    private final Context mContext;
    private final T[] mItems;
    private int mItemResourceId;
    private int mItemTextResourceId;

    public ArrayWheelAdapter(Context context, T[] items) {
        mContext = context;
        mItems = items;
    }

    public void setItemResource(int itemResourceId) {
        mItemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        mItemTextResourceId = itemTextResourceId;
    }

    public int getItemsCount() {
        return mItems == null ? 0 : mItems.length;
    }

    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount() || mItems[index] == null) {
            return "";
        }
        return mItems[index].toString();
    }

    public View getItem(int index, ViewGroup parent) {
        View view = null;
        if (mItemResourceId != 0) {
            view = LayoutInflater.from(mContext).inflate(mItemResourceId, parent, false);
        }
        TextView textView = null;
        if (view != null && mItemTextResourceId != 0) {
            View found = view.findViewById(mItemTextResourceId);
            if (found instanceof TextView) {
                textView = (TextView) found;
            }
        }
        if (textView == null && view instanceof TextView) {
            textView = (TextView) view;
        }
        if (textView == null) {
            // No usable text view in the item resource: the row is a plain centred TextView.
            textView = new TextView(mContext);
            textView.setGravity(android.view.Gravity.CENTER);
            int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
            textView.setPadding(0, pad, 0, pad);
            view = textView;
        }
        textView.setText(getItemText(index));
        return view;
    }
}
