package com.jalrolix.viettelpost.start;

import standin.printing.Printers;

/**
 * Step `pair:MAC=NAME`: a printer is paired with the phone, as its Bluetooth settings would pair it (the radio
 * is on and the printer is among the bonded devices).
 */
public class PairStep implements Start.Step {
    @Override
    public void run(Start start, String arg) {
        int eq = arg.indexOf('=');
        Printers.pairedPrinter(start.application(), arg.substring(0, eq), arg.substring(eq + 1));
    }
}
