/*
 * Identifier and password pair with getters but no setters or constructor arguments.
 */
package com.jalrolix.viettelpost.data.model.deviceinfo;

public class AccountAuthenticate {

    private String identifier;
    private String password;

    public String getIdentifier() {
        return identifier;
    }

    public String getPassword() {
        return password;
    }
}
