/*
 * Encodes a string as a QR, Code 128 or Code 39 symbol with ZXing and turns the resulting bit
 * matrix into an ARGB bitmap with black modules on white. When the content or size cannot be
 * encoded, the methods return null instead of throwing, so every caller must check for null.
 */
package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BarCodeHelper {
    public static Bitmap generateQRCode(String data, int width, int height) {
        return generate(data, BarcodeFormat.QR_CODE, width, height);
    }

    public static Bitmap generateCode128(String data, int width, int height) {
        return generate(data, BarcodeFormat.CODE_128, width, height);
    }

    public static Bitmap generateCode39(String data, int width, int height) {
        return generate(data, BarcodeFormat.CODE_39, width, height);
    }
    private static Bitmap generate(String data,BarcodeFormat format,int width, int height){
        Map<EncodeHintType, String> hints = new EnumMap<>(EncodeHintType.class);
        // With the UTF-8 hint, non-ASCII text is encoded as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");

        BitMatrix result;
        try {
            result = new MultiFormatWriter().encode(data, format, width, height, hints);
        } catch (IllegalArgumentException | WriterException iae) {
            // Content the format rejects, such as characters Code 39 cannot hold, or a bad size
            // both end here.
            return null;
        }

        // The matrix size is used rather than the requested one, since ZXing can return a larger
        // matrix when the symbol needs more room.
        int resultW = result.getWidth();
        int resultH = result.getHeight();
        int[] pixels = new int[resultW * resultH];
        for (int y = 0; y < resultH; y++) {
            // Row-major index: with a matrix 200 wide, row 3 starts at pixels[600].
            final int offset = y * resultW;
            for (int x = 0; x < resultW; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(resultW, resultH, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, resultW, 0, 0, resultW, resultH);
        return bitmap;
    }
}
