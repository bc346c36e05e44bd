/*
 * Builds TSC label-printer commands as byte arrays. Each public method formats one command string,
 * ends it with CRLF and encodes it through strTobytes in the charset held in charsetName. bitmap
 * is the one command with a binary payload: a text header, then the raster bytes from
 * BitmapToByteData2, then CRLF, all joined with byteMerger. Callers collect the arrays in order
 * and send them to the printer.
 */
package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

import net.posprinter.utils.BitmapToByteData;

public class DataForSendToPrinterTSC3 {

    private static String charsetName = "gbk";//指定中文编码格式

    /**
     * 设置标签大小
     */
    public static byte[] sizeBymm(double width, double height) {
        // Width and height are written with Java's double formatting, so 50 becomes "50.0 mm".
        String str = "SIZE" + " " + width + " " + "mm," + height + " " + "mm";
        return strTobytes(str + "\r\n");
    }

    /**
     * 设置是否校验gap
     */
    public static byte[] gapDetect() {
        String str = "GAPDETECT";
        return strTobytes(str + "\r\n");
    }

    /**
     * 设置打印方向和镜像
     */
    public static byte[] direction(int direction, int mirror) {
        String str = "DIRECTION" + " " + direction + "," + mirror;
        return strTobytes(str + "\r\n");
    }


    /**
     * 清除打印缓冲区中的资料
     */
    public static byte[] cls() {
        String str = "CLS";
        return strTobytes(str + "\r\n");
    }

    /**
     * 打印标签
     */
    public static byte[] print(int set, int copy) {
        String str = "PRINT" + " " + set + "," + copy;
        return strTobytes(str + "\r\n");
    }

    /**
     * 发出鸣声
     */
    public static byte[] sound(int level, int interval) {
        String str = "SOUND" + " " + level + "," + interval;
        return strTobytes(str + "\r\n");
    }

    /**
     * bitmap 位图
     */
    public static byte[] bitmap(int x, int y, int mode, Bitmap bmp, BitmapToByteData.BmpType bitmapType,boolean up) {
        // The third field is the row width in bytes, rounded up to whole bytes: a 100-pixel-wide
        // bitmap gives (100+7)/8 = 13. The header ends with a comma and no line break because the
        // raster bytes follow it directly.
        String str = "BITMAP" + " " + x + "," + y + "," + ((bmp.getWidth() + 7) / 8) + "," + bmp.getHeight() + "," + mode + "," + "";
        byte[] bytes_head = strTobytes(str);
        byte[] bytes;
        // up selects the flipped raster from flipBmpToSendTSCData instead of the normal one.
        if(up){
             bytes = BitmapToByteData2.flipBmpToSendTSCData(bmp, bitmapType);
        }else{
             bytes = BitmapToByteData2.downLoadBmpToSendTSCData(bmp, bitmapType);
        }
        byte[] bytes_n = strTobytes(("\r\n"));
        bytes = byteMerger(bytes_head, bytes);
        bytes = byteMerger(bytes, bytes_n);
        return bytes;
    }

    /**
     * 字符串转byte数组
     *
     * @param str 要转换的字符串
     * @return byte数组
     */
    private static byte[] strTobytes(String str) {
        // Stays null, and is returned as null, when the charset name is not supported; the
        // exception is only printed.
        byte[] b = null;
        try {
            //如果没有设置编码格式，默认使用gbk
            if (charsetName == null | charsetName == "")
                charsetName = "gbk";
            b = str.getBytes(charsetName);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 合并byte数组
     *
     * @param byte_1
     * @param byte_2
     * @return byte_3
     */
    private static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        // The result's length is the sum of both lengths, with the first array's bytes placed
        // before the second's.
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

}
