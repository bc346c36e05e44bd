package com.jalrolix.viettelpost.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.jalrolix.viettelpost.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.dialer.PhoneDialer;

@RunWith(RobolectricTestRunner.class)
public class LoadDataActivityTest {
    private static final String[] CALL = {Manifest.permission.CALL_PHONE};
    private LoadDataActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoadDataActivity.class).setup().get();
        PhoneDialer.install(activity.getPackageManager());
    }

    /** Utils.callNumber asks for the call permission with request 900; once granted, the hotline is called. */
    @Test
    public void grantingTheCallPermissionCallsTheHotline() {
        Utils.callNumber(activity, "19000000");
        assertEquals(900, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity.getApplication()).grantPermissions(CALL);
        activity.onRequestPermissionsResult(900, CALL, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:19000000", call.getDataString());
    }

    @Test
    public void aDeniedPermissionCallsNobody() {
        activity.onRequestPermissionsResult(900, CALL, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
