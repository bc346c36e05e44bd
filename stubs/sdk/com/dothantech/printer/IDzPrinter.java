/*
 * Stand-in for the Dothantech label printer SDK (com.dothantech.printer, a device driver no registry serves):
 * the printer's address and information. Only the members the app uses.
 */
package com.dothantech.printer;

public interface IDzPrinter {
    enum AddressType {
        /** classic Bluetooth (serial port profile) */
        SPP,
        /** Bluetooth low energy */
        BLE
    }

    class PrinterAddress {
        public final String shownName;
        public final String macAddress;
        public final AddressType addressType;

        public PrinterAddress(String shownName, String macAddress, AddressType addressType) {
            this.shownName = shownName;
            this.macAddress = macAddress;
            this.addressType = addressType;
        }

        @Override
        public String toString() {
            return shownName + " (" + macAddress + ", " + addressType + ")";
        }
    }

    class PrinterInfo {
        public String deviceName;
        /** width of the print head, in mm */
        public int deviceWidth;
        public int deviceDPI;
        private final PrinterAddress printerAddress;

        public PrinterInfo(String deviceName, int deviceWidth, int deviceDPI, PrinterAddress printerAddress) {
            this.deviceName = deviceName;
            this.deviceWidth = deviceWidth;
            this.deviceDPI = deviceDPI;
            this.printerAddress = printerAddress;
        }

        public PrinterAddress getPrinterAddress() {
            return printerAddress;
        }
    }
}
