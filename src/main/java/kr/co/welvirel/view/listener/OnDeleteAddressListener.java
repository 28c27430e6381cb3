package kr.co.welvirel.view.listener;

/**
 * Told by an AddressListItemView when its delete button is tapped, with the address it shows.
 */
public interface OnDeleteAddressListener {
    void onAddressDelete(String address);
}
