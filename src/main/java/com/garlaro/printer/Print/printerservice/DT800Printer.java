/*
 * Prints templates on a Dothantech label printer through LPAPI, converting template pixels to
 * millimetres with the DPI the printer reports. The batch print method opens the connection and
 * reads the DPI before rendering anything, because px2mm divides by dpi. Each data object starts a
 * job and page in initPrintRegion and commits it in print(). Text from the superclass arrives
 * through printImage as a bitmap on a white background. The connection is closed after the batch,
 * even when a step throws.
 */
package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;
import android.util.Log;

import com.dothantech.lpapi.LPAPI;
import com.dothantech.printer.IDzPrinter;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

public class DT800Printer extends AbstractCanvasTextPrinter {

    /**
     * One API instance serves every job of this printer.
     */
    LPAPI api=LPAPI.Factory.createInstance();
    /**
     * Read from the printer in the batch print method, and it must be set before any px2mm call.
     */
    int dpi;
    /**
     * Page width in pixels, used to widen barcodes that would not fit their box.
     */
    int pageWidth;
    private IDzPrinter.PrinterAddress address;

    public DT800Printer(IDzPrinter.PrinterAddress address) {
        this.address=address;
    }

    @Override
    public void printImage(String token, Bitmap bmp, int x, int y) {
        api.drawBitmap(bmp,px2mm(x),px2mm(y),px2mm(bmp.getWidth()),px2mm(bmp.getHeight()));
    }

    double px2mm(int px){
        // For example 406 px at 203 dpi gives 406*25.4/203 = 50.8 mm.
        return px*25.4/dpi;
    }

    @Override
    public void initPrintRegion(int width, int height) {
        pageWidth=width;
        Log.d("printer","initPrintRegion:"+px2mm(width)+"x"+px2mm(height));
        // The job size is the template's page size converted to millimetres.
        api.startJob(px2mm(width),px2mm(height),0);
        api.startPage();
    }

    @Override
    public void printBarcode(String code, String type, int x, int y, int w, int h) {

        // With default sharing the "128" body, any type other than "39" takes the width check.
        switch (type){
            default:
            case "128":
                // Estimates the Code 128 width. An all-digit code counts digits rounded up to
                // even, two per symbol, plus 4. Otherwise there is one symbol per character plus
                // 3. "12345" gives 6 digits, so length 7 and 4+22*7 = 158 px. An empty code counts
                // as numeric, so length 4 and 92 px.
                int numericLength=0;
                for (int i = 0; i < code.length(); i++) {
                    if(!Character.isDigit(code.charAt(i))){
                        numericLength=-1;
                        break;
                    }
                }
                int length;
                if(numericLength==0){
                    numericLength=(code.length()+1)/2*2;
                    length=4+numericLength/2;
                }else {
                    length=code.length()+3;
                }
                int barCodeLength=4+22*length;
                // too wide for the given box: stretch over the whole page
                if(barCodeLength>w){
                    w=pageWidth;
                    x=0;
                }
                break;
            case "39":
                break;



        }

        Log.d("printer","printBarcode"+code);
        // Only "39" changes the type argument. Every other type uses the value for the "128" path.
        api.draw1DBarcode(
                code,
                "39".equals(type)?24:28,
                px2mm(x),
                px2mm(y),
                px2mm(w),
                px2mm(h),
                px2mm(24)
        );
    }

    @Override
    public void printQR(String code, int x, int y, int w, int h) {

        // A square QR code of the box's smaller side, placed at the box's top-left corner and not
        // centred.
        api.draw2DQRCode(
                code,
                px2mm(x),
                px2mm(y),
                px2mm(Math.min(w,h)));
    }

    @Override
    public void printBar(int x, int y, int w, int h) {
        // Fills the rectangle as given, with no minimum size.
        api.fillRectangle(
                px2mm(x),
                px2mm(y),
                px2mm(w),
                px2mm(h)
        );
    }

    @Override
    public void printBox(int x, int y, int w, int h, int thick) {
        api.drawRectangle(
                px2mm(x),
                px2mm(y),
                px2mm(w),
                px2mm(h),
                px2mm(thick)
        );
    }

    @Override
    public void printLine(int x1, int y1, int x2, int y2) {
        // Orders the end points, then draws a filled rectangle at least 4 px in each direction,
        // e.g. (0,10)→(100,10) becomes a 100×4 bar.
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
        api.fillRectangle(
                px2mm(x1),
                px2mm(y1),
                px2mm(Math.max(4,x2 - x1)),
                px2mm(Math.max(4,y2 - y1))
        );
    }

    @Override
    public void print() {
        // Ends the page and commits the job, so each print() call produces one label.
        api.endPage();
        api.commitJob();

    }

    public void print(PrintRendererTemplate template, List<JsonObject> datas, Runnable onPrinted, Consumer<Throwable> onError) {
        // A connection is opened for each batch.
        boolean res = api.openPrinterByAddress(address);
        Log.d("printer","connect printer status ["+address+"]"+res);
        if(res){
            try {
            // The DPI is read after connecting and before any template draws.
            dpi=api.getPrinterInfo().deviceDPI;
            for (JsonObject data : datas) {
                try{
                    template.print(this,data);
                }catch (RuntimeException e){
                    onError.accept(e);
                    return;
                }
            }
            onPrinted.run();
            } finally {
                // Closes the printer whether the batch finishes, stops early or throws.
                api.closePrinter();
            }
        }else {
            // If the connection fails, nothing is rendered and only onError runs.
            onError.accept(new RuntimeException("Connected failed"));
        }
    }
}
