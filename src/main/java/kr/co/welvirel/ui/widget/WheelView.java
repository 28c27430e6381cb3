/*
 * Builds one row view per adapter item inside a vertical LinearLayout, which the ScrollView
 * scrolls. setCurrentItem clamps the index, restyles every row and scrolls so the row's centre
 * meets the view's centre. Before layout, that scroll is deferred through mScrollPending and done
 * in onLayout. Touch and scroll events reschedule mSnapRunnable, which waits for a short quiet
 * spell, then takes the row nearest the centre and makes it current with an animated scroll.
 * onMeasure pads the row list by half the free height so the first and last rows can reach the
 * middle.
 */
package kr.co.welvirel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import kr.co.welvirel.ui.widget.adapters.ArrayWheelAdapter;

/**
 * Vertical picker over the rows of an ArrayWheelAdapter. The current item is kept in the middle of
 * the view and drawn opaque, the others faded. After a drag the row nearest the middle becomes
 * current; a tapped row is reported to the clicking listeners.
 */
public class WheelView extends ScrollView {

    private static final float UNSELECTED_ALPHA = 0.4f;
    /**
     * Quiet time in milliseconds before a snap. Each touch-down cancels the wait and each scroll
     * step restarts it, so a snap runs only after scrolling has paused this long.
     */
    private static final long SNAP_DELAY_MS = 120;
    private static final int VISIBLE_ITEMS = 5;

    private LinearLayout mItemsLayout;
    private ArrayWheelAdapter<?> mViewAdapter;
    private int mCurrentItem = 0;
    private boolean mTouching = false;
    /**
     * Set when the scroll to mCurrentItem cannot be done yet, or when new padding or a new size
     * makes it stale. onLayout clears it once the rows are placed.
     */
    private boolean mScrollPending = false;
    private final List<OnWheelClickedListener> mClickingListeners = new ArrayList<>();

    private final Runnable mSnapRunnable = new Runnable() {
        @Override
        public void run() {
            // getItemAtCenter returns -1 only when there are no rows, and then nothing changes.
            int center = getItemAtCenter();
            if (center >= 0) {
                setCurrentItem(center, true);
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        initView(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mItemsLayout = new LinearLayout(context);
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mItemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        mViewAdapter = viewAdapter;
        // Old rows are discarded, so a new adapter fully replaces the contents. The previous index
        // is kept and clamped to the new count by the final setCurrentItem.
        mItemsLayout.removeAllViews();
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            View item = viewAdapter.getItem(i, mItemsLayout);
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only notifies listeners; it does not make the row current. A disabled
                    // wheel reports nothing.
                    if (isEnabled()) {
                        notifyClickListenersAboutClick(index);
                    }
                }
            });
            mItemsLayout.addView(item, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setCurrentItem(mCurrentItem, false);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Out-of-range indexes are clamped to the first or last row.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        // With no adapter, or an empty one, the index resets to 0 and no scroll is tried.
        if (count == 0) {
            mCurrentItem = 0;
            return;
        }
        // E.g. with 10 rows, index 12 becomes 9 and -3 becomes 0.
        mCurrentItem = Math.max(0, Math.min(index, count - 1));
        for (int i = 0; i < mItemsLayout.getChildCount(); i++) {
            View child = mItemsLayout.getChildAt(i);
            child.setSelected(i == mCurrentItem);
            child.setAlpha(i == mCurrentItem ? 1f : UNSELECTED_ALPHA);
        }
        scrollToItem(mCurrentItem, animated);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        mClickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        mClickingListeners.remove(listener);
    }

    private void notifyClickListenersAboutClick(int item) {
        // Iterates over a copy, so a listener may add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (OnWheelClickedListener listener : new ArrayList<>(mClickingListeners)) {
            listener.onItemClicked(this, item);
        }
    }

    private int getItemsCount() {
        return mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
    }

    private void scrollToItem(int index, boolean animated) {
        // A height of 0 means the view is not sized yet. A pending layout request means the child
        // tops may be stale.
        if (getHeight() == 0 || isLayoutRequested() || mItemsLayout.isLayoutRequested()) {
            // Rows are not placed yet; onLayout scrolls once they are.
            mScrollPending = true;
            return;
        }
        scrollToItemNow(index, animated);
    }

    private void scrollToItemNow(int index, boolean animated) {
        View child = mItemsLayout.getChildAt(index);
        // An index past the built rows leaves the scroll position unchanged.
        if (child == null) {
            return;
        }
        // Puts the row's centre at the view's centre: a row with top 200 and height 40, in a view
        // 200 high, gives y = 200 + 20 - 100 = 120. ScrollView keeps y within its scroll range.
        int y = child.getTop() + child.getHeight() / 2 - getHeight() / 2;
        if (animated) {
            smoothScrollTo(0, y);
        } else {
            scrollTo(0, y);
        }
    }

    private int getItemAtCenter() {
        // The centre line is in content coordinates. Ties go to the earlier row because the
        // comparison is strict.
        int center = getScrollY() + getHeight() / 2;
        int nearest = -1;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < mItemsLayout.getChildCount(); i++) {
            View child = mItemsLayout.getChildAt(i);
            int distance = Math.abs(child.getTop() + child.getHeight() / 2 - center);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = i;
            }
        }
        return nearest;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // All rows are taken to be as tall as the first.
        int itemHeight = getItemHeight(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // Without a fixed height the wheel shows VISIBLE_ITEMS rows.
            int desired = itemHeight * VISIBLE_ITEMS;
            // E.g. rows 40 high give a desired height of 200. Under AT_MOST 150 the height becomes
            // 150; when UNSPECIFIED it stays 200.
            height = mode == MeasureSpec.AT_MOST ? Math.min(desired, height) : desired;
        }
        // Room above the first and below the last row lets either reach the middle.
        int padding = Math.max(0, (height - itemHeight) / 2);
        // E.g. a height of 200 with rows 40 high gives padding 80, so the first row's centre sits
        // at 80 + 20 = 100, the middle. Padding is set only when it changes, and the pending flag
        // makes onLayout re-centre after the rows shift.
        if (mItemsLayout.getPaddingTop() != padding) {
            mItemsLayout.setPadding(0, padding, 0, padding);
            mScrollPending = true;
        }
        // The height mode is forced to EXACTLY so ScrollView takes the computed height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private int getItemHeight(int widthMeasureSpec) {
        View first = mItemsLayout.getChildAt(0);
        if (first == null) {
            // With no rows the height is 0, so the desired height and the padding are 0 as well.
            return 0;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is capped by the parent's width when one is given. Height is left unconstrained so
        // the row reports its natural height.
        first.measure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return first.getMeasuredHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change moves the centre line, so the current row must be re-centred on the next
        // layout.
        mScrollPending = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Waits while the row list still has a layout pending, because child tops would be stale.
        if (mScrollPending && !mItemsLayout.isLayoutRequested()) {
            mScrollPending = false;
            scrollToItemNow(mCurrentItem, false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, touches are not intercepted for scrolling. The rows still receive them,
        // but their click handlers report nothing.
        return isEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touch-down cancels a queued snap so the wheel cannot jump under the finger.
                // Release schedules a snap even if no scroll follows.
                mTouching = true;
                removeCallbacks(mSnapRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                postDelayed(mSnapRunnable, SNAP_DELAY_MS);
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Snaps once the scroll (a fling included) has come to rest.
        if (!mTouching) {
            // Scroll changes during a drag are ignored. After release, each fling step pushes the
            // snap back. The snap's own animated scroll also lands here and schedules one more
            // snap, which finds the same row and leaves the position unchanged.
            removeCallbacks(mSnapRunnable);
            postDelayed(mSnapRunnable, SNAP_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a queued snap so it cannot run after the view has left the window.
        removeCallbacks(mSnapRunnable);
        super.onDetachedFromWindow();
    }
}
