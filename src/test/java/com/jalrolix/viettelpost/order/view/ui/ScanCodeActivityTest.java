package com.jalrolix.viettelpost.order.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.bridge.ReadableMap;
import com.jalrolix.viettelpost.RNActivity.HistoryVTP.SuperMainActivity;
import com.jalrolix.viettelpost.RNActivity.NativeModules.NativeModuleBroadcastUserInfoToJavaScript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.reactnative.JsEvents;
import standin.reactnative.ShadowArguments;
import standin.scanner.ScannerCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArguments.class)
public class ScanCodeActivityTest {

    @Test
    public void scannedCodeGoesToJavaScript() throws Exception {
        JsEvents js = new JsEvents(RuntimeEnvironment.getApplication());
        new NativeModuleBroadcastUserInfoToJavaScript(js);
        Intent host = new Intent(RuntimeEnvironment.getApplication(), SuperMainActivity.class).putExtra("RN_TYPE_FRAG", 6);
        SuperMainActivity main = Robolectric.buildActivity(SuperMainActivity.class, host).setup().get();
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity scanner = Robolectric.buildActivity(ScanCodeActivity.class, started).setup().get();

        ScannerCamera.decode(scanner, "VN0042");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, js.events().size());
        assertEquals("scanBarcodeSuccess", js.events().get(0).name);
        assertEquals("VN0042", ((ReadableMap) js.events().get(0).data).getString("orderNumber"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void withFlag7TheCodeGoesBackToTheCaller() throws Exception {
        JsEvents js = new JsEvents(RuntimeEnvironment.getApplication());
        new NativeModuleBroadcastUserInfoToJavaScript(js);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class)
                .putExtra("SCAN_CODE_FLAG", 7).putExtra("CONTENT_PRINT", "template A7");
        Activity scanner = Robolectric.buildActivity(ScanCodeActivity.class, intent).setup().get();

        ScannerCamera.decode(scanner, "VN0042");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("VN0042", shadowOf(scanner).getResultIntent().getStringExtra("PRINT_RESULT_CODE"));
        assertEquals("template A7", shadowOf(scanner).getResultIntent().getStringExtra("CONTENT_PRINT"));
        assertTrue(js.events().isEmpty());
    }
}
