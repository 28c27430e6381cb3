/*
 * A ScrollView that passes each scroll offset change to one optional listener. The listener
 * receives the view itself with the new and old x and y offsets. The constructors only forward to
 * ScrollView.
 */
package kr.co.welvirel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(CustomScrollView scrollView,
                             int x, int y, int oldX, int oldY);
    }

    private ScrollViewListener scrollViewListener = null;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only one listener is held; a new call replaces the previous one, and null stops the
     * forwarding.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent's handling runs first, so the listener sees the view after ScrollView has
        // processed the change.
        super.onScrollChanged(l, t, oldl, oldt);
        // Reads the last child's bottom edge, so a scroll change assumes the view has at least one
        // child.
        int childBottom = getChildAt(getChildCount() - 1).getBottom();
        int bottom = getHeight();
        int scrollY = getScrollY();
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
