/*
 * Read-only post office record with location, contact, sponsor and type fields. It has no setters
 * or constructor arguments, so every field stays null unless a reflective mapper such as a JSON
 * deserializer fills it.
 */
package com.jalrolix.viettelpost.data.model;

public class PostOfficeData {
    private String provinceName;
    private String districtName;
    private String wardsName;
    private String postCode;
    private String postName;
    private String address;
    /**
     * Coordinates are held as strings, so a caller must parse them to numbers and handle null or
     * non-numeric text first.
     */
    private String latitude;
    private String longtitude;
    private String phone;
    private String sponsor;
    private String sponsorPhone;
    /**
     * type is a free-form string that this class never checks.
     */
    private String type;

    public String getProvinceName() {
        return provinceName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getWardsName() {
        return wardsName;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getPostName() {
        return postName;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getSponsorPhone() {
        return sponsorPhone;
    }

    public String getType() {
        return type;
    }
}
