/*
 * Holds a contact's phone number, exposed read-only through getPhone.
 */
package com.jalrolix.viettelpost.v2.base.model;

public class ContactModel {
    String phone;

    public String getPhone() {
        return phone;
    }
}
