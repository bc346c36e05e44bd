package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

import net.posprinter.utils.BitmapToByteData;

/**
 * Builds a TSC BITMAP command terminated by a bare "\n", unlike DataForSendToPrinterTSC3, which
 * ends commands with "\r\n".
 */
public class DataForSendToPrinterTSC2 {
    private static String charsetName = "gbk";

    /**
     * bitmap 位图
     *
     * @param x          打印的x坐标
     * @param y          打印的y坐标
     * @param mode       模式  0   1
     * @param bmp        位图
     * @param bitmapType 指令格式
     * @return 位图指令
     */
    public static byte[] bitmap(int x, int y, int mode, Bitmap bmp, BitmapToByteData.BmpType bitmapType) {
        //数据加上换行符
        String str = "BITMAP" + " " + x + "," + y + "," + ((bmp.getWidth() + 7) / 8) + "," + bmp.getHeight() + "," + mode + "," + "";
        // The width field is in bytes, 8 pixels per byte rounded up: a 203-pixel-wide bitmap gives
        // (203+7)/8 = 26. The header ends with a comma, so the raster follows it directly.
        byte[] bytes_head = strTobytes(str);


        byte[] bytes = BitmapToByteData2.downLoadBmpToSendTSCData(bmp, bitmapType);

        byte[] bytes_n = strTobytes("\n");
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
        // Stays null if the charset is unsupported; byteMerger then throws NullPointerException on
        // it.
        byte[] b = null;

        try {
            //如果没有设置编码格式，默认使用gbk
            if (charsetName == null | charsetName == "")
            {
                charsetName = "gbk";
            }
            b = str.getBytes(charsetName);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 合并byte数组
     *
     * @param byte_1 byte_1
     * @param byte_2 byte_2
     * @return byte_3
     */
    private static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        // The result is byte_1 followed by byte_2; both must be non-null.
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }


}
