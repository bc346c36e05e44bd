/*
 * Backend for devices whose model starts with REMOTE-. It never detects Bluetooth devices and
 * leaves devices unchanged in asModel. Printing only forwards the device URI, template and data to
 * the Transporter given at construction.
 */
package com.garlaro.printer.Print.printerservice;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

public class RemotePrinterFactory implements PrinterFactory {

    private Transporter transporter;


    public interface Transporter {
        void send(String uri, JsonObject template, List<JsonObject> data, Runnable onSuccess, Consumer<Throwable> onFailed);
    }

    public RemotePrinterFactory(Transporter transporter) {
        this.transporter = transporter;
    }

    @Override
    public boolean accept(String model) {
        return model.startsWith("REMOTE-");
    }

    @Override
    public boolean autoDetect() {
        return false;
    }

    @Override
    public String id() {
        return "REMOTE";
    }

    @Override
    public void print(Context context,JsonObject template, List<JsonObject> data, PrinterDevice device, Runnable onSuccess, Consumer<Throwable> onFailed) {
        // toURI packs the address, model, name and query parameters into the one string the
        // transporter receives.
        transporter.send(device.toURI(), template, data, onSuccess, onFailed);
    }

    @Override
    public PrinterDevice accept(BluetoothDevice device) {
        return null;
    }

    @Override
    public PrinterDevice asModel(PrinterDevice device) {
        return device;
    }
}
