/*
 * Prints to TSC-model devices over Bluetooth through the posprinter library's service. print first
 * calls init, which binds PosprinterService once and keeps the binder in the static myBinder. init
 * then connects to the device MAC unless connectedMac already matches it. Once connected, a
 * BitmapTSCPrinter renders the parsed template and data. connectedMac holds the last MAC that
 * connected and is cleared when that connection fails or the service disconnects.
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

public class TSCPrinterFactory extends TemplateBasedPrinterFactory {
    @Override
    public void print(Context context, PrintRendererTemplate template, List<JsonObject> data, PrinterFactory.PrinterDevice device, Runnable onSuccess, Consumer<Throwable> onFailed) {
        init(context,device.getAddress(),new Runnable(){

            @Override
            public void run() {
                new BitmapTSCPrinter(myBinder, 203).print(template, data,onSuccess,new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // If printing fails while this MAC is recorded as connected, the
                        // connection is re-established and the job retried once. The retry reports
                        // straight to onFailed, so a second failure is not retried.
                        if(connectedMac!=null&& connectedMac.equals(device.getAddress())){
                            connect(device.getAddress(),() -> new BitmapTSCPrinter(myBinder,203).print(template, data,onSuccess,onFailed),onFailed);
                        } else {
                            onFailed.accept(throwable);
                        }
                    }
                });
            }
        },onFailed);

    }

    @Override
    public String id() {
        return "TSC";
    }

    @Override
    public PrinterDevice asModel(PrinterDevice device) {
        // Converts the device in place to model TSC with width 48 and returns the same object.
        device.setModel(id());
        device.setDeviceWidth(48);
        return device;
    }

    @Override
    public PrinterFactory.PrinterDevice accept(BluetoothDevice device) {
        return null;
    }

    @Override
    public boolean autoDetect() {
        return false;
    }
    /**
     * Static, so one service binding serves every instance, while connectedMac is kept per
     * instance.
     */
    public static IMyBinder myBinder;
    private String connectedMac;
    /**
     * Three cases. With no binder yet, it binds the service and connects in onServiceConnected. If
     * this MAC is already connected, it runs onSuccess at once. Otherwise it connects to the new
     * MAC.
     */
    private void init(Context context, final String mac, Runnable onSuccess, Consumer<Throwable> onFailed) {
        if (myBinder == null) {
            final Context appContext = context.getApplicationContext();
            ServiceConnection connection = new ServiceConnection() {
                //回调接口
                @Override
                public void onServiceDisconnected(ComponentName name) {
                    if(mac.equals(connectedMac)){
                        connectedMac=null;
                    }
                }

                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Two init calls made before the first binding completes each bind the
                    // service. The later connection is unbound and the existing binder kept, but
                    // both calls still connect their MAC.
                    if (myBinder != null) {
                        appContext.unbindService(this);
                    } else {
                        myBinder = (IMyBinder) service;
                    }
                    connect(mac,onSuccess,onFailed);
                }
            };
            appContext.bindService(new Intent(appContext, PosprinterService.class), connection, Context.BIND_AUTO_CREATE);
        }else if(connectedMac!=null && connectedMac.equals(mac)){
            onSuccess.run();
        }else {
            connect(mac,onSuccess,onFailed);
        }
    }

    private void connect(String mac, Runnable onSuccess, Consumer<Throwable> onFailed) {
        myBinder.ConnectBtPort(mac, new TaskCallback() {
            @Override
            public void OnSucceed() {
                // Recording the MAC lets later jobs for it skip reconnecting.
                connectedMac=mac;
                onSuccess.run();
            }

            @Override
            public void OnFailed() {
                if(mac.equals(connectedMac)){
                    connectedMac=null;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    onFailed.accept(new Exception());
                }
            }
        });
    }
}
