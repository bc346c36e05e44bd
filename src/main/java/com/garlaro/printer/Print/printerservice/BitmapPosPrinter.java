/*
 * Prints templates on a receipt-style printer. Each page is drawn as a bitmap by BitmapPrinter and
 * converted to ESC/POS bytes by the Pos library. Those bytes are caught in the commands list
 * through PosIO rather than going straight to a device. The binder then sends the list
 * asynchronously. When there are several data objects, each is rendered and sent only after the
 * previous send reports success.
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

public class BitmapPosPrinter extends BitmapPrinter{

    IMyBinder binder;
    int dpi;
    Pos pos;
    /**
     * Byte chunks of the current page. doPrint rebuilds the list and the binder reads it when
     * sending.
     */
    List<byte[]> commands=new ArrayList<>();
    public BitmapPosPrinter(IMyBinder binder, int dpi) {
        // BitmapPrinter.print() passes the finished page bitmap to doPrint.
        setOnPrint(this::doPrint);
        this.binder=binder;
        this.dpi=dpi;
        pos=new Pos();
        // Every write Pos makes lands in PosIO, which appends to commands.
        pos.Set(new PosIO());
    }

    private void doPrint(Bitmap bmp) {
        // Clearing first keeps the previous page's bytes from being sent again.
        commands.clear();
        pos.POS_Reset();
        pos.POS_SetLineHeight(0);
        // Uses the bitmap's full width as the picture width.
        pos.POS_PrintBWPic(bmp,bmp.getWidth(), 0);
        pos.POS_FeedLine();
    }

    @Override
    public void print(PrintRendererTemplate template, JsonObject data, Runnable onPrinted, Consumer<Throwable> onError) {
        // Rendering happens synchronously here, so commands are filled before the send below is
        // queued.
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
            // The next item starts from the success callback. After a failure only onError runs
            // and the remaining items are dropped.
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
     * An inner class, so its writes reach the enclosing printer's commands list.
     */
    class PosIO extends IO{

        @Override
        public int Write(byte[] command, int offset, int length) {
            // Stores a copy of just the written slice, because the caller may reuse its buffer.
            // Returning length reports that every byte was accepted.
            commands.add(Arrays.copyOfRange(command,offset,offset+length));
            return length;
        }
    }
}
