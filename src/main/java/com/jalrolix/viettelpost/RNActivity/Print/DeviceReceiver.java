/*
 * Listens for Bluetooth discovery and adapter-state broadcasts and reports the results to
 * JavaScript. Each found device whose Bluetooth class matches and that is not yet paired goes
 * through the print service. Accepted printers are kept once per address in this instance's list.
 * When discovery finishes, the list is sent if it is non-empty, and adapter on/off changes are
 * sent as a boolean.
 */
package com.jalrolix.viettelpost.RNActivity.Print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrolix.viettelpost.RNActivity.NativeModules.NativeModuleBroadcastUserInfoToJavaScript;
import com.garlaro.printer.Print.printerservice.PrintService;
import com.garlaro.printer.Print.printerservice.PrinterFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DeviceReceiver extends BroadcastReceiver {

    /**
     * The device class a found device must equal exactly; any device with another class is
     * skipped.
     */
    public static int PRINTER_BLUETOOTH_DEVICE = 0x00000680;

    /**
     * Filled by actionFound and read by actionFinished; entries stay for the life of this receiver
     * instance.
     */
    private List<PrinterFactory.PrinterDevice> deviceList_found = new ArrayList<PrinterFactory.PrinterDevice>();


    @Override
    public void onReceive(Context context, Intent intent) {
        // Exceptions from the handlers, including the JSONException they declare, are caught below
        // and dropped, so onReceive always returns normally.
        try {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                actionFound(intent);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                actionFinished();
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                actionStateChanged(intent);
            }
        } catch (Exception e) {}
    }

    private void actionStateChanged(Intent intent) throws JSONException {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        // Only STATE_OFF and STATE_ON are reported; turning states and the ERROR default used for
        // a missing extra fall through and are ignored.
        switch (state) {
            case BluetoothAdapter.STATE_OFF: {
                NativeModuleBroadcastUserInfoToJavaScript.pingBluetoothStatus(false);
                break;
            }
            case BluetoothAdapter.STATE_ON: {
                NativeModuleBroadcastUserInfoToJavaScript.pingBluetoothStatus(true);
                break;
            }
        }
    }



    private void actionFinished() throws JSONException {
        if (deviceList_found.size() == 0)
            return;
        NativeModuleBroadcastUserInfoToJavaScript.sendExtraBuetoothDevices(deviceList_found);
    }

    private void actionFound(Intent intent) {
        BluetoothDevice dev = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        if (dev.getBluetoothClass().getDeviceClass() != PRINTER_BLUETOOTH_DEVICE)
            return;

        // Already paired devices are skipped, so only unpaired printers are collected.
        if (dev.getBondState() == BluetoothDevice.BOND_BONDED)
            return;

        PrinterFactory.PrinterDevice printerDevice = PrintService.getInstance().accept(dev);
        // A null result leaves the list unchanged.
        if (printerDevice != null) {
            if (deviceList_found.size() > 0) {
                // Skip devices already in the list (same address)
                boolean existDevice = false;
                for (PrinterFactory.PrinterDevice chiDevice : deviceList_found) {
                    if (chiDevice.getAddress().equals(printerDevice.getAddress())) {
                        existDevice = true;
                        break;
                    }
                }
                if (!existDevice) {
                    deviceList_found.add(printerDevice);
                }
            } else {
                if (deviceList_found.size() == 0) {
                    deviceList_found.add(printerDevice);
                }
            }

        }

    }
}
