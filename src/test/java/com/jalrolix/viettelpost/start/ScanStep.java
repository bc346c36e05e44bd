package com.jalrolix.viettelpost.start;

import android.os.Looper;

import com.jalrolix.viettelpost.RNActivity.NativeModules.NativeModuleBroadcastUserInfoToJavaScript;

import org.robolectric.shadows.ShadowMediaPlayer;

import standin.reactnative.JsEvents;
import standin.scanner.ScannerCamera;

import static org.robolectric.Shadows.shadowOf;

/**
 * scan:CODE — the camera of the scanner in front sees a barcode holding CODE and the decoder reads it. When no
 * React instance runs, the JavaScript side is the stand-in JsEvents, and the events it has received are printed.
 * The phone's media player plays the scanner's beep (Robolectric's media player knows no sound of its own).
 */
public class ScanStep implements Start.Step {
    @Override
    public void run(Start start, String arg) throws Exception {
        if (NativeModuleBroadcastUserInfoToJavaScript.mcontext == null) {
            new NativeModuleBroadcastUserInfoToJavaScript(new JsEvents(start.application()));
        }
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        ScannerCamera.decode(start.activity(), arg);
        shadowOf(Looper.getMainLooper()).idle();
        if (NativeModuleBroadcastUserInfoToJavaScript.mcontext instanceof JsEvents) {
            System.out.println("JavaScript received: " + ((JsEvents) NativeModuleBroadcastUserInfoToJavaScript.mcontext).events());
        }
    }
}
