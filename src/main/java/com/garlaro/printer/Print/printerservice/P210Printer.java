/*
 * Renders templates as TSC commands for a POS printer reached through an IMyBinder. The drawing
 * methods append byte arrays to commands instead of printing directly: initPrintRegion clears the
 * list and adds setup commands, and print() appends the PRINT command. The single-object print
 * runs the template and then sends the whole list through the binder in one write. The list-based
 * print handles the objects one after another, starting each only after the previous write
 * succeeded.
 */
package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.function.Consumer;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterTSC;

public class P210Printer extends AbstractCanvasTextPrinter {

    IMyBinder binder;
    int dpi;
    /**
     * Holds the commands for the current label in send order; only initPrintRegion clears it.
     */
    List<byte[]> commands = new ArrayList<>();
    public P210Printer(IMyBinder b, int dpi) {
        this.binder = b;
        this.dpi = dpi;
    }

    @Override
    public void printImage(String originalImage, Bitmap bmp, int x, int y) {
        commands.add(DataForSendToPrinterTSC.bitmap(x, y, 0, bmp, BitmapToByteData.BmpType.Grey));
    }

    @Override
    public void initPrintRegion(int xWidth, int yWidth) {
        Log.d("P210","initPrintRegion:"+xWidth+"x"+yWidth);
        commands.clear();
        commands.add( DataForSendToPrinterTSC.direction(1));
        commands.add( DataForSendToPrinterTSC.reference(0, 0));
        commands.add( DataForSendToPrinterTSC.density(15));
        // Dot sizes are converted to whole millimetres at the given dpi: 384 dots at 203 dpi is
        // 384*25.4/203 ≈ 48.05, truncated to 48 mm.
        commands.add(DataForSendToPrinterTSC.sizeBymm((int)(xWidth * 25.4 / dpi), (int)(yWidth * 25.4 / dpi)));
        commands.add(DataForSendToPrinterTSC.gapDetect());
        commands.add( DataForSendToPrinterTSC.cls());
    }

    @Override
    public void printBarcode(String data, String type, int x, int y, int width, int height) {
        // Type "39" is sent unchanged at its given x. Every other type becomes "128" and is
        // shifted right to roughly center it.
        switch (type) {
            case "39": {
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
                type = "128";
                int items = 0, reservedBits =  0;
                if (isDigitStream) {
                    // This is the same estimate as the HPRT printer's, with 22 units per step:
                    // "12345" gives 22*(4+3)+4 = 158, so a width of 300 gives padding 71.
                    items = (data.length() + 1) / 2 * 2;
                    reservedBits = 4;
                } else {
                    reservedBits = data.length() + 3;
                }
                // estimated printed barcode width, used to center it in the given width
                int strippedLength = 22 * (reservedBits + items / 2) + 4;
                int padding = Math.max((width - strippedLength) / 2, 0);
                x += padding;
            }
        }
        // The bar height sent is 24 less than the box height.
        commands.add(DataForSendToPrinterTSC.barCode(x, y, type, height - 24, 1, 0, 2, 2, data));
    }

    @Override
    public void printQR(String data, int x, int y, int width, int height) {
        // The QR size comes only from the fixed parameters; width and height are ignored.
        commands.add( DataForSendToPrinterTSC.qrCode(x, y, "M", 3, "A", 0, "M1","S3", data));
    }

    @Override
    public void printBar(int x, int y, int width, int height) {
        commands.add( DataForSendToPrinterTSC.bar(x, y, width, height));
    }

    @Override
    public void printBox(int x, int y, int width, int height, int thick) {
        // Width, height and thickness are each raised to at least 4, so x2 - x = max(4, width).
        int x2 = Math.max(4, width) + x;
        int y2 = Math.max(4, height) + y;
        commands.add( DataForSendToPrinterTSC.box(x, y, x2, y2, Math.max(4, thick)));
    }

    @Override
    public void printLine(int x1, int y1, int x2, int y2) {
        if (x1 > x2) {
            int temp = x1;
            x1 = x2;
            x2 = temp;
        }
        if (y1 > y2) {
            int temp = y1;
            y1 = y2;
            y2 = temp;
        }
        // With both coordinate pairs ordered, the line becomes a bar from the top-left corner, at
        // least 4 wide and 4 high, so horizontal and vertical lines keep a visible thickness.
        commands.add( DataForSendToPrinterTSC.bar(x1, y1, Math.max(4, x2 - x1), Math.max(4, y2 - y1)));
    }

    @Override
    public void print() {
        commands.add( DataForSendToPrinterTSC.print(1));
    }

    @Override
    public void flushText() {
        // Buffered text uses the TSC2 variant, which ends the bitmap command with a bare "\n".
        commands.add( DataForSendToPrinterTSC2.bitmap(textX, textY, 0, textBitmap, BitmapToByteData.BmpType.Grey));
    }

    public void print(PrintRendererTemplate template, JsonObject templateParams, Runnable success, Consumer<Throwable> failure) {
        template.print(this, templateParams);
        // The binder's callbacks decide the outcome, and failure receives a plain Exception with
        // no message.
        binder.WriteSendData(new TaskCallback() {
            @Override
            public void OnSucceed() {
                success.run();
            }

            @Override
            public void OnFailed() {
                failure.accept(new Exception());
            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                return commands;
            }
        });
    }

    public void print(PrintRendererTemplate template, List<JsonObject> templateParams, Runnable success, Consumer<Throwable> failure) {
        // Copying into a LinkedList lets printQueue poll objects without changing the caller's
        // list.
        printQueue(template, new LinkedList<>(templateParams), success, failure);
    }

    private void printQueue(PrintRendererTemplate template, Queue<JsonObject> queue, Runnable success, Consumer<Throwable> failure) {
        // An empty queue counts as success at once. Each next object is printed from the previous
        // object's success callback, so the first failure stops the rest.
        if(queue.isEmpty()) {
            success.run();
        } else {
            Log.d("PRINT","printQueue: ");
            print(template, queue.poll(), new Runnable() {
                @Override
                public void run() {
                    printQueue(template, queue, success, failure);
                }
            }, failure);
        }
    }
}
