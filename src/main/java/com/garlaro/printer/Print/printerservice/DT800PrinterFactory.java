/*
 * Detects and prints to DT800 label printers through one LPAPI instance per factory. accept
 * briefly opens a Bluetooth device, reads its printer info into a PrinterDevice, and closes it
 * again. print later rebuilds a printer address from that device's name, address and connection
 * info, and hands the job to a DT800Printer.
 */
package com.garlaro.printer.Print.printerservice;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.dothantech.lpapi.LPAPI;
import com.dothantech.printer.IDzPrinter;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

public class DT800PrinterFactory extends TemplateBasedPrinterFactory {
    LPAPI api;

    public DT800PrinterFactory() {
        this.api = LPAPI.Factory.createInstance();
    }

    @Override
    public PrinterFactory.PrinterDevice accept(BluetoothDevice device) {
        // A device that cannot be opened, or that opens but reports no printer info, yields null.
        // In both cases where the printer did open, it is closed again, so the next probe starts
        // with no open connection.
        if (api.openPrinter(device)) {
            IDzPrinter.PrinterInfo printerInfo = api.getPrinterInfo();
            if (printerInfo == null) {
                api.closePrinter();
                return null;
            }
            // The address type's enum name is stored as connection info so that print can turn it
            // back into an AddressType with valueOf.
            PrinterFactory.PrinterDevice d = new PrinterFactory.PrinterDevice(id(), printerInfo.deviceName, printerInfo.deviceWidth, printerInfo.getPrinterAddress().macAddress, printerInfo.getPrinterAddress().addressType.toString());
            api.closePrinter();
            return d;
        } else {
            return null;
        }
    }

    @Override
    public PrinterFactory.PrinterDevice asModel(PrinterFactory.PrinterDevice device) {
        device.setModel(id());
        return device;
    }

    @Override
    public void print(Context context, PrintRendererTemplate template, List<JsonObject> templateParams, PrinterFactory.PrinterDevice device, Runnable success, Consumer<Throwable> failure) {
        // valueOf throws unless connection info is the name of an AddressType constant, as it is
        // for devices built by accept.
        DT800Printer printer = new DT800Printer(new IDzPrinter.PrinterAddress(device.getName(), device.getAddress(), IDzPrinter.AddressType.valueOf(device.getConnectionInfo())));
        printer.print(template, templateParams, success, failure);
    }

    @Override
    public boolean autoDetect() {
        return true;
    }

    @Override
    public String id() {
        return "DT800";
    }
}
