/*
 * Holds one jwt string, readable through its getter and never set here.
 */
package com.jalrolix.viettelpost.data.model.deviceinfo;

public class Authenticate {

    private String jwt;

    public String getJwt() {
        return jwt;
    }
}
