/*
 * Holds a device and an orders string, returning orders as the content.
 */
package com.garlaro.printer.Print;

public class ContentPrinter {
    private String device;
    private String orders;

    public String getContent() {
        return orders;
    }

    public String getDevice() {
        return device;
    }
}
