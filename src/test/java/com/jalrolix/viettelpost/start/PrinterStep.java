package com.jalrolix.viettelpost.start;

import standin.printing.Printers;

/**
 * Step `printer:MAC=NAME`: a printer comes into Bluetooth range and discovery finds it, as the radio
 * would report it (the printer service is bound first, as Android would bind it).
 */
public class PrinterStep implements Start.Step {
    @Override
    public void run(Start start, String arg) {
        int eq = arg.indexOf('=');
        Printers.bindPrinterService(start.application());
        Printers.foundPrinter(start.application(), arg.substring(0, eq), arg.substring(eq + 1));
    }
}
