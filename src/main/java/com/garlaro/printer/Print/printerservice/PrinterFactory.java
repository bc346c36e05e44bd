/*
 * Contract for a printer backend and the device record it handles. A factory claims model strings
 * through accept(String), recognises paired Bluetooth devices when autoDetect is true, and
 * converts a device to its own model with asModel. It prints a JSON template over a list of data
 * objects and reports through onSuccess or onFailed. PrinterDevice holds model, name, width,
 * address and connection info, and round-trips through toURI and PrintService.getDevice.
 */
package com.garlaro.printer.Print.printerservice;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public interface PrinterFactory {
    boolean accept(String model);

    boolean autoDetect();

    /**
     * Must be unique among registered factories; PrintService.registerPrinter rejects duplicates.
     */
    String id();

    void print(Context context, JsonObject template, List<JsonObject> data, PrinterDevice device, Runnable onSuccess, Consumer<Throwable> onFailed);

    PrinterDevice accept(BluetoothDevice device);

    PrinterDevice asModel(PrinterDevice device);

    /**
     * equals, hashCode and compareTo use connectionInfo alone. Devices with different addresses
     * but equal connection info are therefore equal, and compareTo needs non-null connectionInfo
     * on both sides.
     */
    public static class PrinterDevice implements Comparable<PrinterDevice> {
        String model;
        final String address;
        String name;
        int deviceWidth;
        String connectionInfo;
        private JsonObject templatePrinter;
        private String templateSelected;

        public PrinterDevice(String model, String name, int deviceWidth, String address, String connectionInfo) {
            this.model = model;
            this.name = name;
            this.deviceWidth = deviceWidth;
            this.address = address;
            this.connectionInfo = connectionInfo;
        }

        public JsonObject getTemplatePrinter() {
            return templatePrinter;
        }

        public String getModel() {
            return model;
        }

        /**
         * The setters are package-private, so only code in this package changes model, width or
         * connection info; address never changes.
         */
        void setModel(String model) {
            this.model = model;
        }
        public String getName() {
            return name;
        }

        public String getConnectionInfo() {
            return connectionInfo;
        }

        public String getAddress() {
            return address;
        }

        void setDeviceWidth(int deviceWidth) {
            this.deviceWidth = deviceWidth;
        }

        void setConnectionInfo(String connectionInfo) {
            this.connectionInfo = connectionInfo;
        }

        public void setTemplateSelected(String templateSelected) {
            this.templateSelected = templateSelected;
        }

        @Override
        public int compareTo(PrinterFactory.PrinterDevice o) {
            return this.connectionInfo.compareTo(o.connectionInfo);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof PrinterDevice) {
                return Objects.equals(this.connectionInfo, ((PrinterDevice) o).connectionInfo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return connectionInfo != null ? connectionInfo.hashCode() : 0;
        }

        @Override
        public String toString() {
            return name;
        }

        public String toURI() {
            try {
                StringBuilder sb = new StringBuilder();
                if (!address.contains("://")) {
                    sb.append("prt://");
                }
                sb.append(address);
                sb.append('/');
                sb.append(model);
                sb.append("?n=");
                sb.append(URLEncoder.encode(name, "UTF-8"));
                if (deviceWidth > 0) {
                    sb.append("&w=");
                    sb.append(deviceWidth);
                }
                if (connectionInfo != null) {
                    sb.append("&i=");
                    sb.append(URLEncoder.encode(connectionInfo, "UTF-8"));
                }
               if(templateSelected!=null && !templateSelected.equals("")) {
                   sb.append("&t=");
                   sb.append(URLEncoder.encode(templateSelected, "UTF-8"));
               }
                return sb.toString();
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
    }

}
