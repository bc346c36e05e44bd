package com.jalrolix.viettelpost.RNActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.RNActivity.NativeModules.VTPNativeFeature;
import com.jalrolix.viettelpost.RNActivity.NativeModules.VTPPackage;
import com.jalrolix.viettelpost.data.repository.AddressRepository;
import com.jalrolix.viettelpost.netcore.DeeplinkReceiver;
import com.jalrolix.viettelpost.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import standin.reactnative.JsSide;
import standin.reactnative.ShadowArguments;

/** The app as the launcher starts it, with JavaScript's calls made as the bridge makes them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArguments.class)
public class ReactNativeActivityTest {
    private JsSide js;

    @org.junit.Before
    public void setUp() {
        standin.backend.Backend.start();
    }

    private VTPNativeFeature feature(ReactNativeActivity activity) {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        js = JsSide.install(context);
        context.onHostResume(activity);
        for (NativeModule module : new VTPPackage().createNativeModules(context)) {
            if (module instanceof VTPNativeFeature) return (VTPNativeFeature) module;
        }
        throw new AssertionError("VTPPackage has no VTPNativeFeature");
    }

    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void appStartsLoadsAddressDataAndClosesTheSplashOnMount() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        boolean pushClicks = false;
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            pushClicks |= w.broadcastReceiver instanceof DeeplinkReceiver && w.intentFilter.hasAction("com.smartech.EVENT_PN_INBOX_CLICK");
        }
        assertTrue(pushClicks);

        ReactNativeActivity activity = Robolectric.buildActivity(ReactNativeActivity.class).setup().get();
        SplashFragment splash = (SplashFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(splash.getDialog().isShowing());
        for (int i = 0; i < 100 && AddressRepository.getAllPostOffices().isEmpty(); i++) runFor(50);
        assertEquals(2, AddressRepository.getAllProvinces().size());
        assertEquals(3, AddressRepository.getAllPostOffices().size());
        assertTrue(AddressRepository.isWardsTableExisted() && AddressRepository.isDistrictTableExisted());
        assertTrue(splash.getDialog().isShowing());

        feature(activity).OnComponentDidmount();
        runFor(50);
        assertFalse(splash.isAdded());
    }

    @Test
    public void deepLinkReachesJavaScriptOnceItsHandlerIsSet() throws Exception {
        Common.setBackgroundLinkHandlerSet(false);
        String link = "https://app.example/order?neId=42&x=1";
        ReactNativeActivity activity = Robolectric.buildActivity(ReactNativeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        VTPNativeFeature feature = feature(activity);
        runFor(200);
        assertTrue(js.events("onGotAppLinks").isEmpty());

        feature.BackgroundLinkHandlerSet(true);
        for (int i = 0; i < 50 && js.events("onGotAppLinks").isEmpty(); i++) runFor(20);
        runFor(100);
        assertEquals(1, js.events("onGotAppLinks").size());
        ReadableMap event = (ReadableMap) js.events("onGotAppLinks").get(0);
        assertEquals(link, event.getString("ref"));
        assertEquals("42", event.getString("type"));
    }
}
