package com.jalrolix.viettelpost.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * allow  the user taps "Allow" on the permission prompt the screen in front asked for: the phone grants them
 * and answers the screen's request.
 */
public class AllowStep implements Start.Step {
    @Override
    public void run(Start start, String arg) {
        Activity activity = start.activity();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) throw new IllegalStateException("no permission prompt on the screen in front");
        shadowOf(start.application()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }
}
