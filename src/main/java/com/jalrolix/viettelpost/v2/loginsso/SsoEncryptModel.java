/*
 * Plain carrier for an ID token, access token, token type and refresh token, all set together by
 * the constructor and readable within the package.
 */
package com.jalrolix.viettelpost.v2.loginsso;

public class SsoEncryptModel {
    String id_token;
    String access_token;
    String token_type;
    String refresh_token;

    public SsoEncryptModel(String id_token, String access_token, String token_type, String refresh_token) {
        this.id_token = id_token;
        this.access_token = access_token;
        this.token_type = token_type;
        this.refresh_token = refresh_token;
    }
}
