/*
 * Turns raw touch events on a RecyclerView into item taps and long presses by feeding them to a
 * GestureDetector. The RecyclerView passes each event to onInterceptTouchEvent. A finished single
 * tap is reported from there, while a long press is reported from the detector's own callback.
 * Both paths find the child under the touch point and map it to its adapter position before
 * calling the OnItemClickListener given to the constructor.
 */
package kr.co.welvirel.adapter.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps and long presses on the items of a RecyclerView with the item's adapter position.
 * Touches are only watched, never consumed, so the items keep their own touch handling.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    /**
     * Both callbacks receive the touched item view and an adapter position that has already been
     * checked against NO_POSITION.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes mGestureDetector.onTouchEvent return true for the up event
                // of a tap, which is the signal onInterceptTouchEvent waits for before reporting a
                // click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The press point is looked up here because the detector only knows coordinates,
                // not which item lies under them.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null) {
                    int position = recyclerView.getChildAdapterPosition(child);
                    // getChildAdapterPosition gives NO_POSITION for a child that no longer maps to
                    // the adapter, for example one being removed, so nothing is reported for it.
                    if (position != RecyclerView.NO_POSITION) {
                        mListener.onLongItemClick(child, position);
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Because of the && order, the detector is fed only events that land on an item while a
        // listener is set, so a touch starting on empty space never reaches it.
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            int position = view.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(child, position);
            }
        }
        // Returning false means the touch is never intercepted, so scrolling and the items' own
        // click handling keep working.
        return false;
    }

    /**
     * Left empty because the RecyclerView sends events here only after onInterceptTouchEvent
     * returns true, which never happens.
     */
    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
