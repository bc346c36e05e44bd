package com.garlaro.printer.Print.printerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarCodeHelperTest {
    @Test
    public void code128DrawsBlackBarsOnWhite() {
        Bitmap bitmap = BarCodeHelper.generateCode128("VTP123456789", 300, 80);
        assertEquals(80, bitmap.getHeight());
        int black = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            int pixel = bitmap.getPixel(x, 40);
            assertTrue(pixel == Color.BLACK || pixel == Color.WHITE);
            if (pixel == Color.BLACK) black++;
        }
        assertTrue(black > 0 && black < bitmap.getWidth());
        // the quiet zone on the left is white
        assertEquals(Color.WHITE, bitmap.getPixel(0, 40));
    }

    @Test
    public void contentTheFormatCannotEncodeGivesNull() {
        assertNull(BarCodeHelper.generateCode39("caf\u00e9", 300, 80));
    }
}
