package kr.co.welvirel.view.listener;

/**
 * Told by an attached-image row (QnAImageListView, AdImageListView) when its delete button is
 * tapped, with the file path the row shows.
 */
public interface OnQnAListViewListener {
    void onClickItem(String path);
}
