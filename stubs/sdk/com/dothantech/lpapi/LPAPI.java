/*
 * Stand-in for the Dothantech label printer SDK (com.dothantech.lpapi.LPAPI, a device driver no registry serves):
 * opens a DT label printer over Bluetooth and draws a job on it in millimetres. There is no radio here: a
 * device answers as a DT printer when its Bluetooth name starts with "DT" (as those printers name themselves),
 * any well-formed address opens, and the printer is a 48 mm, 203 dpi head. Each committed job is kept per
 * device, one line a drawing call, with its pictures (jobsOf, imagesOf), so a run or a test shows what would
 * reach the printer.
 */
package com.dothantech.lpapi;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.util.Log;

import com.dothantech.printer.IDzPrinter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LPAPI {
    private static final int HEAD_WIDTH_MM = 48;
    private static final int DPI = 203;
    private static final Map<String, List<List<String>>> JOBS = new HashMap<>();
    private static final Map<String, List<Bitmap>> IMAGES = new HashMap<>();

    private IDzPrinter.PrinterInfo printer;
    private List<String> job;
    private final List<Bitmap> jobImages = new ArrayList<>();

    public static class Factory {
        public static LPAPI createInstance() {
            return new LPAPI();
        }
    }

    /** The jobs committed to the printer at this address, each one line a drawing call. */
    public static List<List<String>> jobsOf(String mac) {
        synchronized (JOBS) {
            List<List<String>> jobs = JOBS.get(mac);
            return jobs == null ? new ArrayList<>() : new ArrayList<>(jobs);
        }
    }

    /** The pictures drawn on the printer at this address. */
    public static List<Bitmap> imagesOf(String mac) {
        synchronized (JOBS) {
            List<Bitmap> images = IMAGES.get(mac);
            return images == null ? new ArrayList<>() : new ArrayList<>(images);
        }
    }

    public boolean openPrinter(BluetoothDevice device) {
        String name = device.getName();
        if (name == null || !name.startsWith("DT")) {
            return false;
        }
        IDzPrinter.AddressType type = device.getType() == BluetoothDevice.DEVICE_TYPE_LE
                ? IDzPrinter.AddressType.BLE : IDzPrinter.AddressType.SPP;
        return openPrinterByAddress(new IDzPrinter.PrinterAddress(name, device.getAddress(), type));
    }

    public boolean openPrinterByAddress(IDzPrinter.PrinterAddress address) {
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address.macAddress)) {
            return false;
        }
        printer = new IDzPrinter.PrinterInfo(address.shownName, HEAD_WIDTH_MM, DPI, address);
        return true;
    }

    public IDzPrinter.PrinterInfo getPrinterInfo() {
        return printer;
    }

    public void closePrinter() {
        printer = null;
    }

    public boolean startJob(double width, double height, int orientation) {
        if (printer == null) return false;
        job = new ArrayList<>();
        jobImages.clear();
        return draw("startJob %.2f,%.2f,%d", width, height, orientation);
    }

    public boolean startPage() {
        return draw("startPage");
    }

    public boolean endPage() {
        return draw("endPage");
    }

    public boolean commitJob() {
        if (!draw("commitJob")) return false;
        String mac = printer.getPrinterAddress().macAddress;
        synchronized (JOBS) {
            JOBS.computeIfAbsent(mac, k -> new ArrayList<>()).add(job);
            IMAGES.computeIfAbsent(mac, k -> new ArrayList<>()).addAll(jobImages);
        }
        Log.i("LPAPI", "job of " + job.size() + " calls printed on " + mac);
        job = null;
        return true;
    }

    public boolean drawBitmap(Bitmap bitmap, double x, double y, double width, double height) {
        if (!draw("drawBitmap %.2f,%.2f,%.2f,%.2f", x, y, width, height)) return false;
        jobImages.add(bitmap.copy(bitmap.getConfig(), false));
        return true;
    }

    public boolean draw1DBarcode(String text, int type, double x, double y, double width, double height, double textHeight) {
        return draw("draw1DBarcode %s,%d,%.2f,%.2f,%.2f,%.2f,%.2f", text, type, x, y, width, height, textHeight);
    }

    public boolean draw2DQRCode(String text, double x, double y, double size) {
        return draw("draw2DQRCode %s,%.2f,%.2f,%.2f", text, x, y, size);
    }

    public boolean fillRectangle(double x, double y, double width, double height) {
        return draw("fillRectangle %.2f,%.2f,%.2f,%.2f", x, y, width, height);
    }

    public boolean drawRectangle(double x, double y, double width, double height, double lineWidth) {
        return draw("drawRectangle %.2f,%.2f,%.2f,%.2f,%.2f", x, y, width, height, lineWidth);
    }

    private boolean draw(String format, Object... args) {
        if (printer == null || job == null) return false;
        job.add(String.format(Locale.ROOT, format, args));
        return true;
    }
}
