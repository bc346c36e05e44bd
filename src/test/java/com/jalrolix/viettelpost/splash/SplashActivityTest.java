package com.jalrolix.viettelpost.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalrolix.ViettelPost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Opened as NotificationWorker opens it from the background: the loading screen stays, back included. */
    @Test
    public void theLoadingScreenShowsAndBackKeepsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        intent.putExtra("ref", "report-7");
        intent.putExtra("type", "3");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
