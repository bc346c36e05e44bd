/*
 * Stand-in for the Xprinter "posprinter" SDK's service (net.posprinter.service.PosprinterService, a device driver
 * no registry serves): a bound service whose binder connects to a Bluetooth printer by its address and writes
 * command bytes to it. There is no radio here: it accepts a connection to any well-formed Bluetooth address and
 * keeps, per device, every byte array it was sent (sentTo), so a run or a test shows what would reach the printer.
 */
package net.posprinter.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosprinterService extends Service {
    private static final Map<String, List<byte[]>> SENT = new HashMap<>();

    private final PosBinder binder = new PosBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Every byte array written to the printer at this address, oldest first. */
    public static List<byte[]> sentTo(String mac) {
        synchronized (SENT) {
            List<byte[]> sent = SENT.get(mac);
            return sent == null ? new ArrayList<>() : new ArrayList<>(sent);
        }
    }

    private static class PosBinder extends Binder implements IMyBinder {
        private String connected;

        @Override
        public void ConnectBtPort(String mac, TaskCallback callback) {
            if (mac != null && BluetoothAdapter.checkBluetoothAddress(mac)) {
                connected = mac;
                callback.OnSucceed();
            } else {
                connected = null;
                callback.OnFailed();
            }
        }

        @Override
        public void WriteSendData(TaskCallback callback, ProcessData processData) {
            String mac = connected;
            if (mac == null) {
                callback.OnFailed();
                return;
            }
            List<byte[]> data = processData.processDataBeforeSend();
            int bytes = 0;
            synchronized (SENT) {
                List<byte[]> sent = SENT.computeIfAbsent(mac, k -> new ArrayList<>());
                for (byte[] chunk : data) {
                    sent.add(chunk.clone());
                    bytes += chunk.length;
                }
            }
            Log.i("posprinter", "sent " + bytes + " bytes to " + mac);
            callback.OnSucceed();
        }
    }
}
