/*
 * Stand-in for the phone's camera and the frames it shows the barcode decoder: there are none under Robolectric.
 * decode() hands a BarcodeView (zxing-android-embedded) a decoded code as its decoder thread does when a frame
 * holds one: the message zxing_decode_succeeded with a BarcodeResult, sent to the view's result handler. The view
 * then calls the callback its screen gave to decodeSingle/decodeContinuous, if it is decoding.
 */
package standin.scanner;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import java.lang.reflect.Field;

public final class ScannerCamera {
    private ScannerCamera() {
    }

    /** Points the camera of the activity's scanner view at a barcode holding text. */
    public static void decode(Activity activity, String text) throws ReflectiveOperationException {
        BarcodeView view = find(activity.getWindow().getDecorView());
        if (view == null) throw new IllegalStateException("no barcode scanner on " + activity.getClass().getSimpleName());
        Field field = BarcodeView.class.getDeclaredField("resultHandler");
        field.setAccessible(true);
        Handler resultHandler = (Handler) field.get(view);
        BarcodeResult result = new BarcodeResult(new Result(text, null, null, BarcodeFormat.CODE_128), null);
        Message.obtain(resultHandler, com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();
    }

    private static BarcodeView find(View view) {
        if (view instanceof BarcodeView) return (BarcodeView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BarcodeView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
