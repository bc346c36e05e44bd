package com.jalrolix.viettelpost.order.view.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import com.jalrolix.ViettelPost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An order code shown as a barcode: the drawn barcode reads back as the code. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BarcodeActivityTest {
    @Test
    public void drawsTheCodeAsABarcodeThatReadsBack() throws Exception {
        BarcodeActivity activity = Robolectric.buildActivity(BarcodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BarcodeActivity.class).putExtra("BUNDLE_QRCODE", "ORD00042"))
                .setup().get();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.bar_code)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("ORD00042", new Code128Reader().decode(image).getText());
    }
}
