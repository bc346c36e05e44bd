/*
 * Singleton that routes print jobs to printer backends. Its factory list (five built in, plus any
 * added through registerPrinter) is searched in order. accept(BluetoothDevice) asks the
 * auto-detecting factories to recognise a paired device, and print uses the first factory whose
 * accept(model) matches. Devices are saved as URIs by PrinterDevice.toURI and read back by
 * getDevice. With cloud printing and printer support, a WebSocketPrinterProxy receives jobs for a
 * random local id, and asLocalDevice maps those REMOTE- addresses back to devices recorded in
 * localDevices.
 */
package com.garlaro.printer.Print.printerservice;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class PrintService {

    private static final PrintService INSTANCE = new PrintService();

    /**
     * Order matters: lookups return the first match, so earlier factories win and registered
     * factories are tried last.
     */
    List<PrinterFactory> factories = new ArrayList<>(Arrays.asList(
            new DT800PrinterFactory(),
            new P210PrinterFactory(),
            new PosPrinterFactory(),
            new TSCPrinterFactory(),
            new HPRTHP300PrinterFactory()));

    Map<String, String> otpMap = new HashMap<>();
    private WebSocketPrinterProxy mWebSocketPrinterProxy;
    /**
     * Random id set by registerCloudPrinting only when printerSupport is true; asLocalDevice needs
     * it non-null before it is given a REMOTE- device.
     */
    private String localAddress;
    private String cloudPrintingService;

    /**
     * getDevice here always returns null, so accept(BluetoothDevice) always goes on to detection;
     * storeDevice only records the device in localDevices under its address.
     */
    PrinterSettingStorage settingStorage = new PrinterSettingStorage() {
        @Override
        public PrinterFactory.PrinterDevice getDevice(String address) {
            return null;
        }

        @Override
        public void storeDevice(PrinterFactory.PrinterDevice device) {
            // a device set up here is one a cloud print job may name (asLocalDevice)
            localDevices.put(device.getAddress(), device);
        }
    };


    Map<String, PrinterFactory.PrinterDevice> localDevices = new HashMap<>();


    private PrintService() {

    }

    public static PrintService getInstance() {
        return INSTANCE;
    }


    public interface PrinterSettingStorage {
        PrinterFactory.PrinterDevice getDevice(String address);

        void storeDevice(PrinterFactory.PrinterDevice device);
    }

    /**
     * Its null model makes print refuse the device until updatePrinterModel assigns a model.
     */
    public static class UnknownDevice extends PrinterFactory.PrinterDevice {
        public UnknownDevice(String name, String address) {
            super(null, name, -1, address, "9100");
        }
    }

    /**
     * Returns false when a factory with id REMOTE is already registered, as on a second call; the
     * URL and local id are replaced anyway. The proxy only receives jobs, while outgoing REMOTE
     * jobs go through HttpPrinterTransporter.
     */
    public boolean registerCloudPrinting(Context context, String cloudPrintingService, boolean printerSupport,RemotePrintListener listener) {
        this.cloudPrintingService = cloudPrintingService;
        if (printerSupport) {
            localAddress = UUID.randomUUID().toString();
            mWebSocketPrinterProxy = new WebSocketPrinterProxy(context, cloudPrintingService, localAddress, this,listener);
        }
        return registerPrinter(new RemotePrinterFactory(new HttpPrinterTransporter(cloudPrintingService)));
    }

    public boolean registerPrinter(PrinterFactory factory) {
        for (PrinterFactory ex : factories) {
            if (ex.id().equals(factory.id())) {
                return false;
            }
        }
        factories.add(factory);
        return true;
    }


    public PrinterFactory getPrinterFactory(String model) {
        for (PrinterFactory factory : factories) {
            if (factory.accept(model)) {
                return factory;
            }
        }
        return null;
    }


    /**
     * Never returns null. The first device returned by an auto-detecting factory is stored and
     * returned, and a device that no factory recognises becomes an UnknownDevice.
     */
    public PrinterFactory.PrinterDevice accept(BluetoothDevice device) {
        PrinterFactory.PrinterDevice ds = settingStorage.getDevice(device.getAddress());
        if (ds != null) {
            return ds;
        }
        for (PrinterFactory factory : factories) {
            if (factory.autoDetect()) {
                ds = factory.accept(device);
                if (ds != null) {
                    settingStorage.storeDevice(ds);
                    return ds;
                }
            }
        }
        return new UnknownDevice(device.getName(), device.getAddress());
    }

    public List<PrinterFactory.PrinterDevice> filter(Collection<BluetoothDevice> devices) {
        List<PrinterFactory.PrinterDevice> list = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            PrinterFactory.PrinterDevice ds = accept(device);
            if (ds != null) {
                list.add(ds);
            }
        }
        return list;
    }

    public void print(Context context, JsonObject template, List<JsonObject> data, PrinterFactory.PrinterDevice device, Runnable onSuccess, Consumer<Throwable> onFailed) {
        // A device without a model, such as an UnknownDevice, is refused before any factory
        // lookup.
        if (device.getModel() == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                onFailed.accept(new IllegalArgumentException("Unknown device model or paper width"));
            return;
        }
        try {
            // When no factory accepts the model, the null factory throws NullPointerException
            // here; the catch routes it, like any synchronous runtime exception, to onFailed.
            getPrinterFactory(device.getModel()).print(context, template, data, device, onSuccess, onFailed);
        } catch (RuntimeException ex) {
            onFailed.accept(ex);
        }
    }


    /**
     * The matching factory converts the device (TSC changes it in place), and the result is
     * recorded in localDevices.
     */
    public PrinterFactory.PrinterDevice updatePrinterModel(String model, PrinterFactory.PrinterDevice device) {
        PrinterFactory factory = getPrinterFactory(model);
        PrinterFactory.PrinterDevice printerDevice = factory.asModel(device);
        settingStorage.storeDevice(printerDevice);
        return printerDevice;
    }

    public PrinterFactory.PrinterDevice updatePaperWidth(PrinterFactory.PrinterDevice device, int paperWidth) {
        device.setDeviceWidth(paperWidth);
        settingStorage.storeDevice(device);
        return device;
    }


    public PrinterFactory.PrinterDevice getDevice(String uri) {
        int index = uri.indexOf('?');

        String address, model, name = "<NONAME>", info = null, query = null, template = "";
        int width = -1;

        if (index < 0) {
            index = uri.length();
        } else {
            query = uri.substring(index + 1);
        }

        if (uri.startsWith("prt://")) {
            int j = uri.indexOf('/', 6);
            address = uri.substring(6, j);
            model = uri.substring(j + 1, index);
        } else if (uri.startsWith(cloudPrintingService + "/d/")) {
            String b = uri.substring(0, index);
            index = b.lastIndexOf('/');
            address = b.substring(0, index);
            model = b.substring(index + 1);
        } else {
            return null;
        }

        if (query != null) {
            // Values are URL-decoded, and a pair without '=' gets a null value. Keys n, w and t
            // set name, width and template; any other key, such as toURI's i, sets the connection
            // info. A missing or non-numeric w throws NumberFormatException to the caller.
            for (String st : query.split("&")) {
                int j = st.indexOf('=');
                String key, value;
                if (j > 0) {
                    key = st.substring(0, j);
                    try {
                        value = URLDecoder.decode(st.substring(j + 1), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        value = st.substring(j + 1);
                    }
                } else {
                    key = st;
                    value = null;
                }
                switch (key) {
                    case "n":
                        name = value;
                        break;
                    case "w":
                        width = Integer.parseInt(value);
                        break;
                    case "t":
                        template = value;
                        break;
                    default:
                        info = value;
                        break;
                }
            }
        }
        PrinterFactory.PrinterDevice ds = new PrinterFactory.PrinterDevice(model, name, width, address, info);
        ds.setTemplateSelected(template);
        return ds;
    }

    /**
     * Only a REMOTE- device under this instance's prefix "<service>/d/<localAddress>/" is
     * resolved. index is the service length plus the id length plus 4 (the three characters of
     * "/d/" and the closing slash), so the substring is the localDevices key. A REMOTE- device
     * under another prefix, or an unknown key, gives null; non-remote devices and null come back
     * unchanged.
     */
    public PrinterFactory.PrinterDevice asLocalDevice(PrinterFactory.PrinterDevice device) {
        if (device != null && device.getModel().startsWith("REMOTE-")) {
            String cp = device.getAddress();
            int index = cloudPrintingService.length() + localAddress.length() + 4;
            if (cp.startsWith(cloudPrintingService + "/d/" + localAddress + "/")) {
                String st = cp.substring(index);
                PrinterFactory.PrinterDevice localDevice = localDevices.get(st);
                Log.d("VTP-PRINT","LocalDevice Template:"+(localDevice != null ? localDevice.getTemplatePrinter() : null));
                return localDevice;
            }
            return null;
        }
        return device;
    }

}
