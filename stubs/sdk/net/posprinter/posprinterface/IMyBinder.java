/*
 * Stand-in for the Xprinter "posprinter" SDK (net.posprinter, a device driver no registry serves): the binder
 * interface of PosprinterService. Only the members the app calls.
 */
package net.posprinter.posprinterface;

public interface IMyBinder {
    /** Connects to the Bluetooth printer at mac; the callback tells how it went. */
    void ConnectBtPort(String mac, TaskCallback callback);

    /** Writes the byte arrays the ProcessData gives to the connected printer. */
    void WriteSendData(TaskCallback callback, ProcessData processData);
}
