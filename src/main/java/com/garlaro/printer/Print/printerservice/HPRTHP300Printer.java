/*
 * Renders templates onto a ZPL printer through a ZPLPrinterHelper supplied by the caller, whose
 * port must already be open. print(template, params, ...) hands this printer to the template once
 * per parameter object. The drawing methods start a label in initPrintRegion, add barcodes, QR
 * codes, bars, boxes and images, and close the label in print(). Every helper exception is wrapped
 * in a RuntimeException, which print(template, ...) catches to report failure and stop.
 */
package com.garlaro.printer.Print.printerservice;

import ZPL.ZPLPrinterHelper;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

public class HPRTHP300Printer extends AbstractCanvasTextPrinter {
    ZPLPrinterHelper zpl;

    public HPRTHP300Printer(ZPLPrinterHelper zpl) {
        super();
        this.zpl = zpl;
    }

    @Override
    public void printImage(String ignored, Bitmap bmp, int x, int y) {
        try {
            zpl.printBitmap(String.valueOf(x), String.valueOf(y), bmp);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initPrintRegion(int xWidth, int yWidth) {
        try {
            // start begins a new label and PW sets its print width; the height yWidth is not sent.
            zpl.start();
            zpl.PW(String.valueOf(xWidth));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void printBarcode(String data, String type, int x, int y, int width, int height) {
        int barcodeType;
        // Type "39" maps to helper barcode type 0 and keeps its x. Every other type is sent as
        // type 4 and shifted right to roughly center it.
        switch (type) {
            case "39": {
                barcodeType = 0;
                break;
            }
            default: {
                boolean isDigitStream = true;
                for (int i = 0; i < data.length(); i++) {
                    if (!Character.isDigit(data.charAt(i))) {
                        isDigitStream = false;
                        break;
                    }
                }
                barcodeType = 4;
                int items = 0, reservedBits =  0;
                if (isDigitStream) {
                    // Digit-only data is counted in pairs, rounded up: "12345" gives items 6 and
                    // reservedBits 4, so the estimate is 33*(4+3)+6 = 237, and a width of 300
                    // gives padding (300-237)/2 = 31. Any other data costs one unit per character
                    // plus 3.
                    items = (data.length() + 1) / 2 * 2;
                    reservedBits = 4;
                } else {
                    reservedBits = data.length() + 3;
                }
                // estimated printed barcode width, used to center it in the given width
                int strippedLength = 33 * (reservedBits + items / 2) + 6;
                // Padding is never negative, so a barcode wider than its box starts at the given
                // x.
                int padding = Math.max((width - strippedLength) / 2, 0);
                x += padding;
            }
        }
        try {
            // The bar height sent is 24 less than the box height.
            zpl.printBarcode(String.valueOf(x), String.valueOf(y), barcodeType, "N", String.valueOf(height - 24), "Y", data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void printQR(String data, int x, int y, int width, int height) {
        try {
            // Module size l fits 21 modules across the width and is at least 1. For width 200 and
            // height 200: l = 9, the code size is 189, both margins are 5, and the y sent is y +
            // 200 - 5 = y + 195.
            int l = Math.max(1, width / (1 + 4 * 5));
            int bestLength = (l) * (1 + 4 * 5);
            int bestLeftMargin = (width - bestLength) / 2;
            int bestHeight = l * (1 + 4 * 5);
            int bestTopMargin = (height - bestHeight) / 2;
            zpl.printQRcode(String.valueOf(x + bestLeftMargin), String.valueOf(y + height - bestTopMargin), "N", "2", String.valueOf(l), data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void printBar(int x, int y, int width, int height) {
        try {
            zpl.setXY(String.valueOf(x), String.valueOf(y));
            // Sizes below 2 are raised to 2. The line thickness equals the smaller side, so the
            // line is drawn as a filled bar.
            width = Math.max(width, 2);
            height = Math.max(height, 2);
            zpl.printLine(String.valueOf(width), String.valueOf(height), String.valueOf(Math.min(width, height)), "B", "0");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void printBox(int x, int y, int width, int height, int thick) {
        try {
            // The box is drawn as four lines of thickness at least 2: top at y, bottom at y +
            // height, left at x and right at x + width.
            String sWidth = String.valueOf(Math.max(width, 2));
            String sHeight = String.valueOf(Math.max(height, 2));
            String sThick = String.valueOf(Math.max(thick, 2));
            height = Math.max(height, 2);
            String sx = String.valueOf(x);
            String sy = String.valueOf(y);
            String sEndX = String.valueOf(x + width);
            String sEndY = String.valueOf(y + height);
            zpl.setXY(sx, sy);
            zpl.printLine(sWidth, sThick, sThick, "B", "0");
            zpl.setXY(sx, sEndY);
            zpl.printLine(sWidth, sThick, sThick, "B", "0");
            zpl.setXY(sx, sy);
            zpl.printLine(sThick, sHeight, sThick, "B", "0");
            zpl.setXY(sEndX, sy);
            zpl.printLine(sThick, sHeight, sThick, "B", "0");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void printLine(int x1, int y1, int x2, int y2) {
        // After the swaps, x1 is the left edge and y2 is the top, so the bar runs from (x1, y2)
        // with a width and height that are not negative.
        if (x1 > x2) {
            int temp = x1;
            x1 = x2;
            x2 = temp;
        }
        if (y1 <= y2) {
            int temp = y1;
            y1 = y2;
            y2 = temp;
        }
        printBar(x1, y2, x2 - x1, y1 - y2);
    }

    @Override
    public void print() {
        try {
            // end closes the label that initPrintRegion started.
            zpl.end();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void print(PrintRendererTemplate template, List<JsonObject> templateParams, Runnable success, Consumer<Throwable> failure) {
        Log.d("VTP-PRINT-HPRT", new Gson().toJson(templateParams));
        for (JsonObject x: templateParams) {
            // The first failing object stops the loop, so later labels are not printed and success
            // is not run.
            try {
                template.print(this, x);
            } catch(RuntimeException e) {
                failure.accept(e);
                return;
            }
        }
        success.run();
    }

    @Override
    protected boolean isAntiAlias() {
        return true;
    }
}
