/*
 * Prints templates on a TSC label printer. The page is drawn as a bitmap by BitmapPrinter, and
 * doPrint turns it into a TSC command sequence: setup, label size in millimetres, gap detection,
 * buffer clear, image, print and sound. The binder sends that sequence asynchronously, and
 * multiple data objects are printed one after another, each after the previous send succeeds.
 */
package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.JsonObject;
import com.lvrenyang.io.IO;
import com.lvrenyang.io.Pos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.function.Consumer;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.BitmapToByteData;

public class BitmapTSCPrinter extends BitmapPrinter{

    IMyBinder binder;
    /**
     * Dots per inch, used to convert the bitmap size to millimetres.
     */
    int dpi;
    Pos pos;
    /**
     * The command chunks for the current label, which doPrint rebuilds and the binder sends.
     */
    List<byte[]> commands=new ArrayList<>();
    public BitmapTSCPrinter(IMyBinder binder, int dpi) {
        setOnPrint(this::doPrint);
        this.binder=binder;
        this.dpi=dpi;
        pos=new Pos();
        pos.Set(new PosIO());
    }

    private void doPrint(Bitmap bmp) {
        // Clearing first keeps the previous label's commands from being sent again.
        commands.clear();
        // The commands are added in the order the printer runs them, so the size and clear come
        // before the image and print.
        commands.add(DataForSendToPrinterTSC3.direction(1,0));
        // The label size follows the page bitmap, e.g. 576 px at 203 dpi gives 576*25.4/203 ≈
        // 72.07, truncated to 72 mm.
        commands.add(DataForSendToPrinterTSC3.sizeBymm((int) (bmp.getWidth()*25.4/dpi),(int) (bmp.getHeight()*25.4/dpi)));
        commands.add(DataForSendToPrinterTSC3.gapDetect());
        commands.add(DataForSendToPrinterTSC3.cls());
        // Places the whole page bitmap at the label's origin as greyscale.
        commands.add(DataForSendToPrinterTSC3.bitmap(0,0,0,bmp,BitmapToByteData.BmpType.Grey,true));
        commands.add(DataForSendToPrinterTSC3.print(1,1));
        commands.add(DataForSendToPrinterTSC3.sound(1,200));
    }

    @Override
    public void print(PrintRendererTemplate template, JsonObject data, Runnable onPrinted, Consumer<Throwable> onError) {
        // Rendering is synchronous, so doPrint has filled commands before the send is queued.
        template.print(this,data);
        binder.WriteSendData(new TaskCallback() {
            @Override
            public void OnSucceed() {
                onPrinted.run();
            }

            @Override
            public void OnFailed() {
                // A failed send is reported as a plain Exception with no message.
                onError.accept(new Exception());
            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                // Gives the binder the list itself, not a copy.
                return commands;
            }
        });
    }

    @Override
    public void print(PrintRendererTemplate template, List<JsonObject> datas, Runnable onPrinted, Consumer<Throwable> onError) {
        // Copies into a queue so the caller's list is not consumed.
        printQueue(template, new LinkedList<>(datas),onPrinted,onError);
    }

    private void printQueue(PrintRendererTemplate template, Queue<JsonObject> queue,Runnable onPrinted,Consumer<Throwable> onError) {
        // An empty list calls onPrinted at once and sends nothing.
        if (queue.isEmpty()) {
            onPrinted.run();
        } else {
            Log.d("PRINT", "printQueue: ");
            // The next item starts only from the success callback. A failure calls onError and
            // drops the rest.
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


    /**
     * An inner class, so its writes reach this printer's commands list.
     */
    class PosIO extends IO{

        @Override
        public int Write(byte[] command, int offset, int length) {
            // Stores a copy of the written slice and reports all bytes as taken.
            commands.add(Arrays.copyOfRange(command,offset,offset+length));
            return length;
        }
    }
}
