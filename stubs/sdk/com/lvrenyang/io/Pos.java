/*
 * Stand-in for the lvrenyang ESC/POS library (com.lvrenyang.io.Pos, a device driver no registry serves): writes
 * ESC/POS commands to its IO. Only the members the app calls; a picture goes out as a raster bit image
 * (GS v 0), one bit a dot, a set bit black.
 */
package com.lvrenyang.io;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Pos {
    private IO io;

    public void Set(IO io) {
        this.io = io;
    }

    /** ESC @: initialise the printer. */
    public void POS_Reset() {
        write(new byte[]{0x1B, 0x40});
    }

    /** ESC 3 n: line spacing of n dots. */
    public void POS_SetLineHeight(int height) {
        write(new byte[]{0x1B, 0x33, (byte) height});
    }

    /** LF: print and feed one line. */
    public void POS_FeedLine() {
        write(new byte[]{0x0A});
    }

    /**
     * GS v 0: the picture scaled to nWidth dots (rounded up to whole bytes) and reduced to black and white by a
     * grey-level threshold.
     */
    public void POS_PrintBWPic(Bitmap bitmap, int nWidth, int nBinaryAlgorithm) {
        Bitmap bmp = bitmap;
        if (nWidth != bitmap.getWidth()) {
            int height = Math.max(1, bitmap.getHeight() * nWidth / bitmap.getWidth());
            bmp = Bitmap.createScaledBitmap(bitmap, nWidth, height, false);
        }
        int width = bmp.getWidth(), height = bmp.getHeight(), rowBytes = (width + 7) / 8;
        byte[] out = new byte[8 + rowBytes * height];
        out[0] = 0x1D;
        out[1] = 0x76;
        out[2] = 0x30;
        out[3] = 0x00;
        out[4] = (byte) (rowBytes & 0xFF);
        out[5] = (byte) (rowBytes >> 8);
        out[6] = (byte) (height & 0xFF);
        out[7] = (byte) (height >> 8);
        int k = 8;
        for (int y = 0; y < height; y++) {
            for (int b = 0; b < rowBytes; b++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = b * 8 + bit;
                    if (x < width && isDark(bmp.getPixel(x, y))) value |= 0x80 >> bit;
                }
                out[k++] = (byte) value;
            }
        }
        write(out);
    }

    private static boolean isDark(int pixel) {
        if (Color.alpha(pixel) < 128) return false;
        return (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000 < 128;
    }

    private void write(byte[] bytes) {
        io.Write(bytes, 0, bytes.length);
    }
}
