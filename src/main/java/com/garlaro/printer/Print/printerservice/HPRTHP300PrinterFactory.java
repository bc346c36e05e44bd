/*
 * Prints to HPRT HP300 printers over the network. The device's address and connection info (a
 * port) form the connection string for a ZPLPrinterHelper, which an HPRTHP300Printer then drives
 * until the port is closed. It cannot probe Bluetooth devices, so it takes no part in
 * auto-detection.
 */
package com.garlaro.printer.Print.printerservice;

import ZPL.ZPLPrinterHelper;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

public class HPRTHP300PrinterFactory extends TemplateBasedPrinterFactory {
    @Override
    public PrinterFactory.PrinterDevice asModel(PrinterFactory.PrinterDevice device) {
        device.setModel(id());
        // A connection info of "-1" is replaced by port 9100.
        if ("-1".equals(device.getConnectionInfo())) {
            device.setConnectionInfo("9100");
        }
        return device;
    }

    protected String type() {
        return "WiFi";
    }

    @Override
    public void print(Context ctx, PrintRendererTemplate template, List<JsonObject> templateParams, PrinterFactory.PrinterDevice device, Runnable success, Consumer<Throwable> failure) {
        ZPLPrinterHelper zpl = ZPLPrinterHelper.getZPL(ctx);
        try {
            // For example, a device with port 9100 gives "WiFi,<address>,9100".
            String connection = type() + "," + device.getAddress() + "," + device.getConnectionInfo();
            Log.d("printer", connection);
            int status = zpl.PortOpen(connection);
            // A nonzero PortOpen status counts as a failed connection. Here and for exceptions,
            // failure is reported only on Android N or later.
            if(status != 0) {
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            failure.accept(new Exception("Connection failure"));
                        }
            }else {
                HPRTHP300Printer printer = new HPRTHP300Printer(zpl);
                printer.print(template, templateParams, success, failure);
                // PortClose runs after the printer's print call returns, whether it reported
                // success or failure.
                zpl.PortClose();
            }

                } catch (Exception e)
                {   if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        failure.accept(e);
                    }
    }

    }

    @Override
    public PrinterFactory.PrinterDevice accept(BluetoothDevice device) {
        return null;
    }

    @Override
    public boolean autoDetect() {
        return false;
    }

    @Override
    public String id() {
        return "HPRT-HP300";
    }
}
