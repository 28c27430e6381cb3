package kr.co.welvirel.view.listener;

/**
 * Receipt list events: a receipt's image is asked for, or a new receipt is to be added.
 */
public interface OnReceiptListViewListener {
    void onClickReceipt(String url);

    void onClickAddReceipt(String url);
}
