/*
 * Packs a bitmap into 1-bit rows, eight pixels per byte with the most significant bit first, and
 * pads each row to a whole byte. flipBmpToSendTSCData walks rows bottom to top and columns right
 * to left, which gives a 180° turn. downLoadBmpToSendTSCData keeps the normal order. A bit is set
 * for a pixel whose red, green or blue has a high nibble above zero, and for every padding column.
 */
package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;

import net.posprinter.utils.BitmapToByteData;

public class BitmapToByteData2 {
    /**
     * 将翻转image转化成byte[]型tsc打印数据
     * @param image 待转化得bitmap对象
     * @return  返回byte[]型打印数据
     */
    public static byte[] flipBmpToSendTSCData(Bitmap image, BitmapToByteData.BmpType bmpType) {

        byte[] result = null;
        int width = image.getWidth();
        int height = image.getHeight();

        // Bytes per row, rounded up, e.g. width 10 gives 2 bytes, with 6 padding bits.
        int mWidth = (width + 7) / 8;



        result = new byte[mWidth * height];
        int k = 0;


        for (int j = height - 1; j >= 0; j--) {
            // Starts at the last padded column, so padding bits lead each row. With width 10 the
            // first byte covers columns 15 down to 8, where columns 15 to 10 are padding.
            for (int i = (mWidth * 8 - 1); i >= 0; ) {
                int value = 0;
                for (int b = 0x80; b != 0; b >>= 1) {
                    // The mask keeps the top four bits of red, green and blue and ignores alpha. A
                    // pixel with every colour channel at or below 0x0F leaves the bit clear.
                    if (i < width ? (image.getPixel(i, j) & 0xf0f0f0) != 0 : i >= width)
                        value = value | b;
                    i--;
                }
                // i has moved eight columns per byte, so the inner while-style loop writes exactly
                // mWidth bytes per row.
                result[k++] = (byte) value;
            }
        }
        return result;
    }
    /**
     * 将bitmap转化成byte[]型tsc打印数据
     * @param image 待转化得bitmap对象
     * @return  返回byte[]型打印数据
     */
    public static byte[] downLoadBmpToSendTSCData(Bitmap image, BitmapToByteData.BmpType bmpType) {

        byte[] result = null;
        int width = image.getWidth();
        int height = image.getHeight();

        int mWidth = (width + 7) / 8;


        result = new byte[mWidth * height];
        int k = 0;


        for (int j = 0; j < height; j++) {
            // Walks columns left to right, so the padding bits end each row.
            for (int i = 0; i < (mWidth * 8); ) {
                int value = 0;
                for (int b = 0x80; b != 0; b >>= 1) {
                    if (i < width ? (image.getPixel(i, j) & 0xf0f0f0) != 0 : i >= width)
                        value = value | b;
                    i++;
                }
                result[k++] = (byte) value;
            }
        }
        return result;
    }
}
