package kr.co.welvirel.view.listener;

/**
 * Told by a CheckBarView when its checked state is toggled. type and value are the ones given to
 * the view through setType and setData.
 */
public interface OnCheckBarEventListener {
    void onChecked(boolean checked, String type, String value);
}
