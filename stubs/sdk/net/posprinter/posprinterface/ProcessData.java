/*
 * Stand-in for the Xprinter "posprinter" SDK (net.posprinter): gives the bytes of one write, asked for when the
 * write is sent.
 */
package net.posprinter.posprinterface;

import java.util.List;

public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
