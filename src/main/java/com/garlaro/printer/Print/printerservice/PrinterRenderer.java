package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;

public interface PrinterRenderer {
    void initTextBox(int x, int y, int width, int height);

    void setTextFont(String fontName, int extraSpacing, int scale);

    void printText(String text, String align, boolean invert, int offsetLeft, int widthFull);

    void printQR(String text, int eccLevel, int module, int widthFull, int offsetLeft);

    void printBarcode(String cmd, String text, int barcodeSize, int offsetLeft, int widthFull, int alignh);

    void printImage(String alignh, Bitmap image, int widthFull, int lineSpace);

    void printBox(int thickness, int x, int y, int width, int height);

    void printLine(int thickness, int height, int lineStyle, int offsetLeft);

    void printBar(int gapStart, int barWidth, int barHeight, int offsetLeft);

    void flushText();

    void initPrintRegion(int width, int height);

    void print();
}
