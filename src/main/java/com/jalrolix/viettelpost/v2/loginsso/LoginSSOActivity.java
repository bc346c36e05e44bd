package com.jalrolix.viettelpost.v2.loginsso;

import android.os.Bundle;

import com.jalrolix.viettelpost.activity.BaseActivity;

/**
 * The web single-sign-on screen (NavigateToWebLoginRN, request 111). The sign-in service is not
 * part of this build, so this is a plain stand-in for it: the screen closes as a sign-in the user
 * left, which its callers already handle (only RESULT_OK acts).
 */
public class LoginSSOActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
