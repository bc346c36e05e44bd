/*
 * Prints template-rendered pages on a Bluetooth POS printer through a bound PosprinterService.
 * print first calls init, which either binds the service to obtain the static binder or reuses it,
 * and then connects to the device's MAC address unless that address is already recorded as
 * connected. Only after a successful connection are the pages rendered with BitmapPosPrinter. If a
 * print fails while the device is still recorded as connected, it reconnects once and retries.
 */
package com.garlaro.printer.Print.printerservice;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.service.PosprinterService;

public class PosPrinterFactory extends TemplateBasedPrinterFactory {
    /**
     * Shared by every instance and set only in onServiceConnected; it stays null until the first
     * bind completes, so connect must not run before then.
     */
    public static IMyBinder myBinder;
    /**
     * MAC of the last successful connect, used by init to skip reconnecting; failure and
     * disconnect clear it only when it equals their own address.
     */
    private String connectedMac;

    public PosPrinterFactory() {
    }

    @Override
    public String id() {
        return "POS";
    }

    @Override
    public boolean autoDetect() {
        return false;
    }

    @Override
    public PrinterDevice accept(BluetoothDevice device) {
        // Returns null for every scanned Bluetooth device.
        return null;
    }

    @Override
    public PrinterDevice asModel(PrinterDevice device) {
        // Mutates and returns the same device, tagging it with id "POS" and a fixed width of 48.
        device.setModel(id());
        device.setDeviceWidth(48);
        return device;
    }

    private void init(Context context, String mac, Runnable callback, Consumer<Throwable> callbackNG) {
        // Three cases: no binder yet means bind now and connect from the callback; same MAC
        // already connected means run callback directly; otherwise open a new connection on the
        // existing binder.
        if (myBinder == null) {
            // The bind is made on the application context, so the unbindService call below must
            // use the same context object.
            final Context appContext = context.getApplicationContext();
            ServiceConnection conn = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Two inits that race before the first bind completes each bind; the later
                    // arrival unbinds its own connection and keeps the first binder, and both
                    // still go on to connect.
                    if (myBinder != null) {
                        appContext.unbindService(this);
                    } else {
                        myBinder = (IMyBinder) service;
                    }
                    connect(mac, callback, callbackNG);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    if (mac.equals(connectedMac)) {
                        connectedMac = null;
                    }
                }
            };

            Intent intent = new Intent(appContext, PosprinterService.class);
            appContext.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        } else if (connectedMac != null && connectedMac.equals(mac)) {
            callback.run();
        } else {
            connect(mac, callback, callbackNG);
        }

    }

    private void connect(String mac, Runnable callback, Consumer<Throwable> callbackNG) {
        // Asynchronous: the result arrives later through TaskCallback, so callback and callbackNG
        // run from there rather than from this method.
        myBinder.ConnectBtPort(mac, new TaskCallback() {
            @Override
            public void OnSucceed() {
                connectedMac = mac;
                callback.run();
            }

            @Override
            public void OnFailed() {
                if (mac.equals(connectedMac)) {
                    connectedMac = null;
                }
                // On API levels below N a failed connection calls neither callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    callbackNG.accept(new Exception());
                }
            }
        });
    }

    @Override
    public void print(Context context, PrintRendererTemplate template, List<JsonObject> pages, PrinterDevice device, Runnable callback, Consumer<Throwable> callbackNG) {
        // On a print failure with the device still recorded as connected, it reconnects and prints
        // again, passing the original callbackNG, so a second failure is reported instead of
        // retried; otherwise the error goes straight to callbackNG.
        init(context, device.getAddress(), () -> new BitmapPosPrinter(myBinder, 203).print(template, pages, callback, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (connectedMac != null && connectedMac.equals(device.getAddress())) {
                    connect(device.getAddress(), () -> new BitmapPosPrinter(myBinder, 203).print(template, pages, callback, callbackNG), callbackNG);
                } else {
                    callbackNG.accept(throwable);
                }
            }
        }), callbackNG);
    }
}
