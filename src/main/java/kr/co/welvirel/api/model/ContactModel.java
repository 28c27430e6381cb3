package kr.co.welvirel.api.model;

import java.io.Serializable;

/**
 * One entry of the device address book: display name and phone number.
 */
public class ContactModel implements Serializable {
    private String user_name;
    private String user_phone;

    public ContactModel(String user_name, String user_phone) {
        this.user_name = user_name;
        this.user_phone = user_phone;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }
}
