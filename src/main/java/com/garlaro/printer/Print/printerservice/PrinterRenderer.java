/*
 * Drawing operations a printer backend implements. They place text (in a text box with a font), QR
 * codes, barcodes, bitmaps, boxes, lines and bars at x/y positions, set up the print region and
 * issue the final print.
 */
package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;

public interface PrinterRenderer {
    void initTextBox(int x, int y, int width, int height);

    void setTextFont(String name, int style, int size);

    void printText(String text, String align, boolean multiline, int x, int y);

    void printQR(String content, int x, int y, int width, int height);

    void printBarcode(String content, String type, int x, int y, int width, int height);

    void printImage(String name, Bitmap image, int x, int y);

    void printBox(int x, int y, int width, int height, int thickness);

    void printLine(int x1, int y1, int x2, int y2);

    void printBar(int x, int y, int width, int height);

    void flushText();

    void initPrintRegion(int width, int height);

    void print();
}
