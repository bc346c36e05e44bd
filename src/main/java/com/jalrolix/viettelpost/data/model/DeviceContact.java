/*
 * Plain name and phone number pair with public fields, both null by default.
 */
package com.jalrolix.viettelpost.data.model;

public class DeviceContact {
    public String name;
    public String phoneNumber;
}
