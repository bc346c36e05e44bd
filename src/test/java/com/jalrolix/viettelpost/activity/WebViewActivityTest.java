package com.jalrolix.viettelpost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalrolix.ViettelPost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.Backend;

/**
 * The in-app browser: it loads the "web_url" page and finishes once a navigation carries
 * error_code; only "00" is a success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WebViewActivityTest {

    private static WebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("web_url", url).putExtra("web_title", "Guide");
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return browser;
    }

    private static void navigate(WebViewActivity browser, String url) {
        WebView page = browser.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(page).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(page, url));
    }

    @Test
    public void loadsThePageAndReturnsOkOnErrorCode00() {
        String url = Backend.start().url() + "guide/1";
        WebViewActivity browser = open(url);
        assertEquals(url, shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl());

        navigate(browser, url + "?step=2");
        assertFalse(browser.isFinishing());
        navigate(browser, url + "?error_code=00");
        assertTrue(browser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
    }

    @Test
    public void otherErrorCodeFinishesCancelled() {
        WebViewActivity browser = open(Backend.start().url() + "guide/1");
        navigate(browser, "http://localhost/done?error_code=99");
        assertTrue(browser.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(browser).getResultCode());
    }
}
