/*
 * Renders a template onto one ARGB page bitmap in memory. initPrintRegion must run before any draw
 * call, since it creates the canvas and the shared paint. print() then hands the page to the
 * onPrint consumer, which must have been set. Text goes through the superclass's text bitmap,
 * which here is transparent, so flushText composites only the glyphs onto the page. Barcodes and
 * QR codes come from BarCodeHelper and are centred in their boxes. The print overloads render each
 * data object synchronously and chain them through callbacks.
 */
package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.google.gson.JsonObject;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.function.Consumer;

public class BitmapPrinter extends AbstractCanvasTextPrinter {

    /**
     * Page canvas and bitmap, replaced on each initPrintRegion. paint is shared by printBar and
     * printBox.
     */
    Canvas canvas;
    Bitmap bitmap;
    Paint paint;
    /**
     * Receives the page bitmap when print() is called.
     */
    Consumer<Bitmap> onPrint;
    public void setOnPrint(Consumer<Bitmap> onPrint) {
        this.onPrint = onPrint;
    }

    @Override
    public void printImage(String token, Bitmap bmp, int x, int y) {
        // Draws the bitmap at its own pixel size and ignores token.
        canvas.drawBitmap(bmp,x,y,null);
    }

    @Override
    public void initPrintRegion(int width, int height) {
        bitmap=Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
        // The page starts white, and anything not drawn prints as background.
        bitmap.eraseColor(Color.WHITE);

        paint=new Paint();
        paint.setColor(Color.BLACK);
        canvas=new Canvas(bitmap);
    }

    /**
     * The text bitmap is ARGB and cleared to fully transparent, so flushing a text box does not
     * hide lines or images under it.
     */
    protected Bitmap.Config bitmapConfig(){
        return Bitmap.Config.ARGB_8888;
    }
    protected int eraseColor(){
        return Color.argb(0,0,0,0);
    }

    /**
     * Smallest bar size and box stroke in pixels, so zero-width lines still show.
     */
    protected int minStrokeWidth(){
        return 2;
    }

    @Override
    public void printBarcode(String code, String type, int x, int y, int w, int h) {
        // A separate paint for the caption leaves the shared paint's style and alignment
        // untouched.
        Paint paint = new TextPaint();
        paint.setTextSize(getBarcodeFontSize());
        Paint.FontMetrics metrics = paint.getFontMetrics();

        // The caption's height is taken from the box, e.g. a 100 px box whose font spans 26 px
        // leaves 74 px for the bars.
        int textH = (int) (metrics.descent - metrics.ascent);

        Bitmap bmp;
        // Only "39" selects Code 39. Every other value, including null, gives Code 128.
        if ("39".equals(type)) {
            bmp = BarCodeHelper.generateCode39(code,w, h - textH);
        } else {
            bmp = BarCodeHelper.generateCode128(code,w, h - textH);
        }
        // If encoding fails, no bars are drawn but the caption still is.
        if (bmp != null) {
            int wd = bmp.getWidth();
            // Centres horizontally, e.g. a box 300 wide and a bitmap 220 wide start at x + 40.
            canvas.drawBitmap(bmp,x + (w - wd) / 2, y,null);
        }

        paint.setTextAlign(Paint.Align.CENTER);
        // The caption's baseline sits at the box bottom, centred under the bars.
        canvas.drawText(code,x + w / 2, y + h, paint);
    }

    protected int getBarcodeFontSize() {
        return 22;
    }

    @Override
    public void printQR(String code, int x, int y, int w, int h) {
        // Content that cannot be encoded draws nothing.
        Bitmap bmp = BarCodeHelper.generateQRCode(code, w, h);
        if (bmp == null) {
            return;
        }

        canvas.drawBitmap(bmp,
                x + (w - bmp.getWidth()) / 2,
                y + (h - bmp.getHeight()) / 2
                ,null);
    }

    @Override
    public void printBar(int x, int y, int w, int h) {
        int thick = minStrokeWidth();
        paint.setStyle(Paint.Style.FILL);
        // Filled rectangle with each side at least minStrokeWidth, e.g. w = 0 and h = 1 give a 2×2
        // square at (x, y).
        canvas.drawRect(x, y, x + Math.max(thick, w), y + Math.max(thick, h),paint);
    }
    @Override
    public void printBox(int x, int y, int w, int h, int thick) {
        // The stroke is centred on the rectangle edge, so a thick box reaches thick/2 outside x,
        // y, w, h.
        thick = Math.max(thick, minStrokeWidth());

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thick);
        canvas.drawRect(x, y, x + Math.max(thick, w), y + Math.max(thick, h),paint);
    }

    @Override
    public void printLine(int x1, int y1, int x2, int y2) {
        // Orders the end points so width and height are non-negative. A diagonal becomes a filled
        // bounding box, e.g. (30,50)→(10,50) becomes a bar at (10,50) of width 20, with its height
        // raised from 0 to 2.
        int tmp;
        if (x1 > x2) {
            tmp = x1;
            x1 = x2;
            x2 = tmp;
        }

        if (y1 > y2) {
            tmp = y1;
            y1 = y2;
            y2 = tmp;
        }

        printBar(x1, y1, x2 - x1, y2 - y1);
    }
    @Override
    public void print() {
        // Throws if setOnPrint was never called.
        onPrint.accept(bitmap);
    }

    @Override
    public void flushText() {
        // Draws the text bitmap straight onto the page canvas at the box origin instead of going
        // through printImage.
        canvas.drawBitmap(textBitmap,textX,textY,null);
    }

    public void print(PrintRendererTemplate template, JsonObject data, Runnable onPrinted, Consumer<Throwable> onError) {
        template.print(this,data);
        // Runs right after rendering, and onError is not used on this path. Exceptions from the
        // template reach the caller.
        onPrinted.run();
    }

    public void print(PrintRendererTemplate template, List<JsonObject> datas, Runnable onPrinted, Consumer<Throwable> onError) {
        // Copies into a queue so the caller's list is not changed.
        printQueue(template, new LinkedList<>(datas),onPrinted,onError);
    }

    /**
     * Each callback here runs synchronously, so the call stack grows one level per item until the
     * queue is empty.
     */
    private void printQueue(PrintRendererTemplate template, Queue<JsonObject> queue,Runnable onPrinted,Consumer<Throwable> onError) {
        if (queue.isEmpty()) {
            onPrinted.run();
        } else {
            print(template,
                    queue.poll(),
                    new Runnable() {
                        @Override
                        public void run() {
                            printQueue(template, queue,onPrinted,onError);
                        }
                    }, onError);
        }
    }


}
