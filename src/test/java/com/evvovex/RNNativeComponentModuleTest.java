package com.evvovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.reactnative.JsPromise;
import standin.reactnative.ShadowArguments;

/** NativeModules.RNNativeComponent.showInputDialog as JavaScript calls it, answered by a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArguments.class)
public class RNNativeComponentModuleTest {
    private ReactApplicationContext context;
    private RNNativeComponentModule module;

    @Before
    public void setUp() {
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        module = (RNNativeComponentModule) new RNNativeComponentPackage().createNativeModules(context).get(0);
    }

    private Dialog show(JsPromise answer) {
        context.onHostResume(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        ReadableMap options = JavaOnlyMap.of("title", "Delete address?", "message", "It cannot be undone.",
                "buttonProps", JavaOnlyArray.of(JavaOnlyMap.of("text", "Delete"), JavaOnlyMap.of("text", "Keep")));
        module.showInputDialog(options, answer);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete address?", ((TextView) dialog.findViewById(R.id.title_dialog)).getText().toString());
        assertEquals("It cannot be undone.", ((TextView) dialog.findViewById(R.id.description_dialog)).getText().toString());
        return dialog;
    }

    @Test
    public void positiveButtonAnswersPositive() {
        JsPromise answer = new JsPromise();
        Dialog dialog = show(answer);
        TextView positive = dialog.findViewById(R.id.positive_button);
        assertEquals("Delete", positive.getText().toString());
        positive.performClick();
        assertEquals(JavaOnlyMap.of("action", "positive"), answer.value());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void negativeButtonAnswersNegative() {
        JsPromise answer = new JsPromise();
        Dialog dialog = show(answer);
        TextView negative = dialog.findViewById(R.id.negative_button);
        assertEquals("Keep", negative.getText().toString());
        negative.performClick();
        assertEquals(JavaOnlyMap.of("action", "negative"), answer.value());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesOnlyACancelableDialogAndAnswersNegative() {
        JsPromise kept = new JsPromise();
        Dialog dialog = show(kept);
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertFalse(kept.isSettled());

        JsPromise answer = new JsPromise();
        module.showInputDialog(JavaOnlyMap.of("title", "Delete address?", "cancelable", true), answer);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog cancelable = ShadowDialog.getLatestDialog();
        cancelable.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(JavaOnlyMap.of("action", "negative"), answer.value());
        assertFalse(cancelable.isShowing());
    }

    @Test
    public void withoutActivityThePromiseIsRejected() {
        JsPromise answer = new JsPromise();
        module.showInputDialog(JavaOnlyMap.of("title", "Delete address?"), answer);
        assertEquals("E_NO_ACTIVITY", answer.rejectCode());
    }
}
