/*
 * Stand-in for the Xprinter "posprinter" SDK (net.posprinter): builders of TSC (TSPL) label commands, each a
 * text line ended by CR LF, encoded as the SDK does (GBK). Only the builders the app calls.
 */
package net.posprinter.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public class DataForSendToPrinterTSC {
    private static final Charset CHARSET = Charset.forName("GBK");

    public static byte[] direction(int direction) {
        return command("DIRECTION " + direction);
    }

    public static byte[] reference(int x, int y) {
        return command("REFERENCE " + x + "," + y);
    }

    public static byte[] density(int density) {
        return command("DENSITY " + density);
    }

    public static byte[] sizeBymm(double width, double height) {
        return command("SIZE " + width + " mm," + height + " mm");
    }

    public static byte[] gapDetect() {
        return command("GAPDETECT");
    }

    public static byte[] cls() {
        return command("CLS");
    }

    public static byte[] barCode(int x, int y, String codeType, int height, int human, int rotation, int narrow, int wide, String content) {
        return command("BARCODE " + x + "," + y + ",\"" + codeType + "\"," + height + "," + human + "," + rotation + ","
                + narrow + "," + wide + ",\"" + content + "\"");
    }

    public static byte[] qrCode(int x, int y, String ecc, int cell, String mode, int rotation, String model, String mask, String content) {
        return command("QRCODE " + x + "," + y + "," + ecc + "," + cell + "," + mode + "," + rotation + "," + model + ","
                + mask + ",\"" + content + "\"");
    }

    public static byte[] bar(int x, int y, int width, int height) {
        return command("BAR " + x + "," + y + "," + width + "," + height);
    }

    public static byte[] box(int x, int y, int xEnd, int yEnd, int thickness) {
        return command("BOX " + x + "," + y + "," + xEnd + "," + yEnd + "," + thickness);
    }

    public static byte[] print(int sets) {
        return command("PRINT " + sets);
    }

    /** BITMAP x,y,width in bytes,height,mode, then the raster: one bit a dot, a set bit is white. */
    public static byte[] bitmap(int x, int y, int mode, Bitmap bmp, BitmapToByteData.BmpType type) {
        int width = bmp.getWidth(), height = bmp.getHeight(), rowBytes = (width + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = ("BITMAP " + x + "," + y + "," + rowBytes + "," + height + "," + mode + ",").getBytes(CHARSET);
        out.write(head, 0, head.length);
        for (int row = 0; row < height; row++) {
            for (int b = 0; b < rowBytes; b++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int px = b * 8 + bit;
                    if (px >= width || !isDark(bmp.getPixel(px, row))) value |= 0x80 >> bit;
                }
                out.write(value);
            }
        }
        out.write('\r');
        out.write('\n');
        return out.toByteArray();
    }

    private static boolean isDark(int pixel) {
        if (Color.alpha(pixel) < 128) return false;
        return (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000 < 128;
    }

    private static byte[] command(String line) {
        return (line + "\r\n").getBytes(CHARSET);
    }
}
