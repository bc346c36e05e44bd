/*
 * Prints to P210 printers over Bluetooth through the PosprinterService. One binder to that service
 * is stored in the static myBinder and shared by every instance. init binds it on first use, then
 * connect opens the Bluetooth port and records the MAC in connectedMac, so later jobs to the same
 * MAC skip reconnecting. print runs the job with a P210Printer. If that fails while this device is
 * still connected, it reconnects and prints once more with a BitmapPosPrinter.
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

public class P210PrinterFactory extends TemplateBasedPrinterFactory {

    public static IMyBinder myBinder = null;

    private String connectedMac = null;

    @Override
    public PrinterFactory.PrinterDevice accept(BluetoothDevice device) {
        return null;
    }

    @Override
    public PrinterFactory.PrinterDevice asModel(PrinterFactory.PrinterDevice device) {
        device.setModel(id());
        // Every device set to this model gets a width of 48.
        device.setDeviceWidth(48);
        return device;
    }

    @Override
    public void print(Context context, PrintRendererTemplate template, List<JsonObject> templateParams, PrinterFactory.PrinterDevice device, Runnable success, Consumer<Throwable> failure) {
        this.init(context, device.getAddress(), () -> {
            // 203 is the dpi the printer uses for its millimetre conversion.
            new P210Printer(myBinder, 203).print(template, templateParams, success, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // on failure, reconnect and retry with the bitmap printer
                    if(connectedMac != null && connectedMac.equals(device.getAddress())) {
                        connect(device.getAddress(), () -> new BitmapPosPrinter(myBinder, 203).print(template, templateParams, success, failure), failure);
                    } else if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        failure.accept(throwable);
                    }
                }
            });
        }, failure);
    }

    private void init(Context ctx, String mac, Runnable success, Consumer<Throwable> failure) {
        if (myBinder == null) {
            // Binding with the application context ties the service binding to the application
            // rather than to the calling component.
            final Context appContext = ctx.getApplicationContext();
            ServiceConnection conn = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // If another binding has already set myBinder, this duplicate one is unbound
                    // and the stored binder is kept; connect still runs.
                    if (myBinder != null) {
                        appContext.unbindService(this);
                    } else {
                        myBinder = (IMyBinder) service;
                    }
                    connect(mac, success, failure);
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    // Losing the service clears connectedMac only when it holds this job's MAC.
                    if(mac.equals(connectedMac)) {
                        connectedMac = null;
                    }
                }
            };
            appContext.bindService(new Intent(appContext, PosprinterService.class), conn, Context.BIND_AUTO_CREATE);
        } else if(connectedMac == null || !connectedMac.equals(mac)) {
            connect(mac, success, failure);
        } else {
            success.run();
        }
    }

    private void connect(String mac, Runnable success, Consumer<Throwable> failure) {
        myBinder.ConnectBtPort(mac, new TaskCallback() {
            @Override
            public void OnSucceed() {
                // The MAC is recorded only after a successful connect, which is what lets init
                // skip reconnecting next time.
                connectedMac = mac;
                success.run();
            }

            @Override
            public void OnFailed() {
                // A failed connect clears connectedMac only when it names this MAC, so a different
                // recorded connection is left alone. Failure is reported only on Android N or
                // later.
                if(mac.equals(connectedMac)) {
                    connectedMac = null;
                }
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){failure.accept(new Exception());}
            }
        });
    }

    @Override
    public boolean autoDetect() {
        return false;
    }

    @Override
    public String id() {
        return "P210";
    }
}
