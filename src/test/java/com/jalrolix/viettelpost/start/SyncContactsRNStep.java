package com.jalrolix.viettelpost.start;

import com.facebook.react.bridge.ReactApplicationContext;
import com.jalrolix.viettelpost.RNActivity.NativeModules.VTPNativeFeature;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;

/**
 * syncContactsRN:TOKEN  JavaScript, signed in with that token (kept as the JS sign-in keeps it; the partner
 * host asks only for a Bearer token), calls VTPNativeFeature.SyncContactsRN over the bridge.
 */
public class SyncContactsRNStep implements Start.Step {
    @Override
    public void run(Start start, String arg) throws Exception {
        UserLoginModel user = new UserLoginModel();
        user.setTokenKey(arg);
        Common.setUserLoginModel(user);
        ReactApplicationContext react = new ReactApplicationContext(start.application());
        react.onHostResume(start.activity());
        new VTPNativeFeature(react).SyncContactsRN();
    }
}
