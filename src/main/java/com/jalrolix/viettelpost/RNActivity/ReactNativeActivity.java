/*
 * Hosts the React Native screen, forces the app locale to Vietnamese, shows a splash dialog, and
 * bridges deep links, Bluetooth printer discovery and printing to the JS side. Print work arrives
 * on the RxBusAccountInfo subject: a PrintModelJS triggers Bluetooth discovery, whose printer list
 * goes to JS, and a ContentPrinter triggers a print. Results of other activities come back through
 * onActivityResult, keyed by request code: 999 for Bluetooth enable, 105 for an SSO token and 14
 * for a print result. lstModel holds the rows of the current print job and is replaced by each new
 * request. enableClick blocks a second print until the first one reports back.
 */
package com.jalrolix.viettelpost.RNActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.LocaleManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.reactnativenavigation.NavigationActivity;
import com.jalrolix.viettelpost.RNActivity.NativeModules.NativeModuleBroadcastUserInfoToJavaScript;
import com.jalrolix.viettelpost.RNActivity.Print.DeviceReceiver;
import com.jalrolix.viettelpost.activity.RnBaseActivity;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.v2.ui.mainui.category.RxBusAccountInfo;
import com.garlaro.printer.Print.ContentPrinter;
import com.garlaro.printer.Print.PrintModelJS;
import com.garlaro.printer.Print.Template;
import com.garlaro.printer.Print.printerservice.PrintService;
import com.garlaro.printer.Print.printerservice.PrinterFactory;
import com.garlaro.printer.Print.printerservice.PrinterFactory.PrinterDevice;
import com.garlaro.printer.Print.printerservice.RemotePrintListener;

import io.hansel.hanselsdk.Hansel;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.Consumer;

import org.json.JSONException;

public class ReactNativeActivity extends RnBaseActivity implements RemotePrintListener {

    private SplashFragment fragment;
    /**
     * Static handle to the running instance, set in onCreate, so code outside this class can reach
     * the activity.
     */
    public static NavigationActivity currentActiviy;
    private Timer timer = null;
    /**
     * Print gate: makePrint clears it and only the success or failure callback sets it again, so
     * repeated requests in between are dropped.
     */
    private boolean enableClick = true;
    private Disposable disposable;
    private String cloudPringingService = com.jalrolix.viettelpost.service.ServiceConstant.url("https://printing.example");
    /**
     * Pending JS promise for an SSO login; it is resolved with the token when request code 105
     * returns.
     */
    public static Promise promise = null;
    private DeviceReceiver btReciever = null;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Order rows for the current print job, parsed from the request's JSON content and passed to
     * the print service.
     */
    private List<JsonObject> lstModel = new ArrayList<>();

    /**
     * Fallback for systems before API 33: changes the JVM default locale and this activity's
     * resources configuration in place.
     */
    private void setLocale() {
        Locale vnLocale = new Locale("vi"); // Locale for Vietnamese
        Locale.setDefault(vnLocale);
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(vnLocale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());        
    }
    
    /**
     * On API 33 and later, the system keeps the per-app locale list, so the whole app uses
     * Vietnamese, not just this activity's resources.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private void setAppLocaleToVietnamese() {
        // Get the LocaleManager service
        LocaleManager localeManager = getSystemService(LocaleManager.class);

        // Create a LocaleList containing Vietnamese
        Locale vietnameseLocale = new Locale("vi"); // Vietnamese locale
        LocaleList localeList = new LocaleList(vietnameseLocale);

        // Set the application's locale to Vietnamese
        localeManager.setApplicationLocales(localeList);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set right after super.onCreate, before the splash and the React views
        // inflate, so their resources resolve in Vietnamese.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.setAppLocaleToVietnamese();
        } else {
            this.setLocale();
        }
        
        // Passes the launch intent's data string to the SDK's test-device pairing, then sets the
        // SDK font from the bundled asset.
        Hansel.pairTestDevice(getIntent().getDataString());
        Hansel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SVN-Gilroy.ttf"));
        Hansel.setAppFont("SVN-Gilroy");
        loadingScreen();
        currentActiviy = this;
        initPrinter();
        // Deep links are handled after initPrinter, so the bus subscription already exists when
        // the JS side starts.
        if (getIntent() != null) {
            initLinks(getIntent());
        }
    }
    /**
     * Only ACTION_VIEW intents that carry a data URI count as app links; anything else is ignored.
     */
    private void initLinks(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        if (data == null) return;
        if (Intent.ACTION_VIEW.equals(action)) {
            handleAppLinks(data);
        }
    }
    
    private void handleAppLinks(Uri data) {
        try {
            // Default ID when the URI has no query. Example: the query "a=5&b=6" splits on "="
            // into ["a","5&b","6"], and the part before "&" gives "5". A query with no "=" gives
            // "".
            String neID = "10";
            if (data.getQuery() != null) {
                String[] queries = data.getQuery().split("=");
                neID = queries.length > 1 ? queries[1].split("&")[0] : "";
            }
            String finalNeId = neID;
            final String url = data.toString();
            long start = System.currentTimeMillis();
            // One Timer is created lazily and shared; onDestroy cancels it.
            if (timer == null) {
                timer = new Timer();
            }
            // Wait until the JS link handler is ready, or give up waiting after 50 seconds
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Polls every 1 ms after a 2 ms delay. The event is sent once the JS link
                    // handler is registered, or after 50000 ms, whichever comes first.
                    Boolean isFinished = (System.currentTimeMillis() - start >= 50000) ? true : false;
                    if (Common.getInstance().getBackgroundLinkHandlerSet() || isFinished) {
                        NativeModuleBroadcastUserInfoToJavaScript.sendAppLinksEvent(url, finalNeId);
                        // Cancels only this task, so the shared Timer can still run later link
                        // tasks.
                        cancel();
                    }
                }
            }, 2, 1);
        } catch (Exception e) {
            Log.d("AppLinks", "Exception: " + e.getMessage());
        }
    }

    /**
     * Registers this activity as the cloud printing listener, then listens on the shared bus.
     * Errors from a print request are logged, so the subscription stays alive.
     */
    private void initPrinter() {
        PrintService.getInstance().registerCloudPrinting(this, this.cloudPringingService, false, this);
        disposable = RxBusAccountInfo.getSubject().subscribe(action -> {
            try {
                if (action instanceof PrintModelJS) {
                    detectDevices();
                }
                if (action instanceof ContentPrinter) {
                    printProcess(action);
                }
            } catch (Exception ex) {
                Log.e("Print", "Print request failed", ex);
            }
        });
    }

    /**
     * Both the device and the content arrive as JSON strings. The paper width is set to 100 before
     * printing, and a device with no model is given the model "P210".
     */
    private void printProcess(Object action) {
        ContentPrinter data = (ContentPrinter) action;
        String device = data.getDevice();
        PrinterDevice printerDevice = new Gson().fromJson(device, PrinterDevice.class);
        lstModel = new Gson().fromJson(data.getContent(), new TypeToken<List<JsonObject>>(){}.getType());

        PrintService.getInstance().updatePaperWidth(printerDevice, 100);

        if (printerDevice.getModel() == null) {
            printerDevice = PrintService.getInstance().updatePrinterModel("P210", printerDevice);
        }
        makePrint(printerDevice);
    }

    /**
     * Reports the adapter's on/off state to JS first. If Bluetooth is off, the system enable
     * dialog opens and discovery continues in onActivityResult (code 999). Otherwise it starts
     * discovery if none is running and sends the bonded printers.
     */
    private void detectDevices() {
        try {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            NativeModuleBroadcastUserInfoToJavaScript.pingBluetoothStatus(bluetoothAdapter.isEnabled());
            Set<BluetoothDevice> pairDeviceList;

            // The receiver is registered only once per activity; onDestroy unregisters it.
            if (btReciever == null) {
                btReciever = new DeviceReceiver();                
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
                intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                // On API 34+, when the app also targets 34+, runtime receivers must declare
                // whether they are exported, so the three-argument overload is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                        getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    this.registerReceiver(btReciever,intentFilter,Context.RECEIVER_EXPORTED);
                } else{
                    this.registerReceiver(btReciever, intentFilter);
                }
            }

            if (!bluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 999);
            } else {
                if(!bluetoothAdapter.isDiscovering()){
                    bluetoothAdapter.startDiscovery();
                }

                pairDeviceList = bluetoothAdapter.getBondedDevices();
                filterBluetoothDevices(pairDeviceList);
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
        
    @SuppressLint("MissingPermission")
    private void filterBluetoothDevices(Set<BluetoothDevice> pairedDevices) throws JSONException {
        List<BluetoothDevice> pairDeviceList = new ArrayList<>();
        for (BluetoothDevice printerDevice : pairedDevices) {
            BluetoothClass bluetoothClass = printerDevice.getBluetoothClass();
            int deviceClass = bluetoothClass.getDeviceClass();
            if (deviceClass == DeviceReceiver.PRINTER_BLUETOOTH_DEVICE) {
                pairDeviceList.add(printerDevice);
            }
        }
        if (pairDeviceList.size() > 0) {
            List<PrinterDevice> converted = PrintService.getInstance().filter(pairDeviceList);
            NativeModuleBroadcastUserInfoToJavaScript.sendBuetoothDevices(converted);
        }
    }

    /**
     * Uses the device's own template and the current lstModel. Both callbacks run on the print
     * service's thread, so the toast and the gate reset are posted to the UI thread.
     */
    private void makePrint(PrinterFactory.PrinterDevice device) {
        if (!this.enableClick) return;
        this.enableClick = false;
        
        // The print API takes a java.util.function.Consumer, which needs API 24, so printing runs
        // only on N and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PrintService.getInstance().print(this,
                getJsonTemplate(device),
                    lstModel, device, new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> {
                                Toast.makeText(ReactNativeActivity.this, "In thành công!", Toast.LENGTH_SHORT).show();
                                enableClick = true;
                            });
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            e.printStackTrace();
                            runOnUiThread(() -> {
                                enableClick = true;
                                Toast.makeText(ReactNativeActivity.this, "Kết nối thiết bị " + device.getName() + " không thành công, vui lòng thử lại!", Toast.LENGTH_SHORT).show();
                            });
                        }
                    });
        }
    }

    private JsonObject getJsonTemplate(PrinterFactory.PrinterDevice device) {
        return device.getTemplatePrinter();

    }

    /**
     * Picks a built-in template by model name: a model ending in "HPRT-HP300" gets Template.A7,
     * any other model gets Template.A8. The template string is parsed into a JsonObject.
     */
    private JsonObject getJsonTemplate2(PrinterFactory.PrinterDevice device) {
        int temp = device.getModel().endsWith("HPRT-HP300") ? 1 : 0;
        String data = temp == 0? Template.A8 :  Template.A7;
        return new JsonParser().parse(data).getAsJsonObject();
    }

    /**
     * Releases what this activity set up: the bus subscription, the link-polling timer and, if it
     * was registered, the Bluetooth receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        
        if (btReciever != null){
            this.unregisterReceiver(btReciever);
        }
    }

    /**
     * The splash fragment is created once and shown as a dialog, tagged with this class's name.
     */
    private void loadingScreen() {
        if (this.fragment == null) {
            this.fragment = new SplashFragment();
        }
        this.fragment.show(getSupportFragmentManager(), ReactNativeActivity.class.getName());
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The user answered the Bluetooth enable dialog. On success it starts discovery and
            // sends bonded printers to JS. The adapter state is reported to JS either way.
            case 999:{

                try{
                    if(resultCode == Activity.RESULT_OK) {
                        if(bluetoothAdapter.isEnabled()){
                            if(!bluetoothAdapter.isDiscovering()){
                                bluetoothAdapter.startDiscovery();
                                Set<BluetoothDevice> pairDeviceList = bluetoothAdapter.getBondedDevices();
                                filterBluetoothDevices(pairDeviceList);
                            }
                        }

                    }
                    NativeModuleBroadcastUserInfoToJavaScript.pingBluetoothStatus(bluetoothAdapter.isEnabled());

                } catch (Exception e){
                    e.printStackTrace();
                }

                break;
            }
            // Returns from the SSO screen. The token is passed to JS only if a promise is waiting
            // and the ACCESS_TOKEN extra is present.
            case 105: {
                if (data == null) return;
                if (promise != null) {                    
                    String tokenSSO = data.getStringExtra("ACCESS_TOKEN");
                    if (tokenSSO == null) return;
                    WritableMap webMap = Arguments.createMap();
                    webMap.putString("tokenSSO", tokenSSO);
                    promise.resolve(webMap);
                }                
                break;
            }
            // Another activity returns a device address and the print content as JSON. That
            // content replaces lstModel and is printed with the model-based template.
            case 14: {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        String deviceAddress = data.getStringExtra("PRINT_RESULT_CODE");
                        String content = data.getStringExtra("CONTENT_PRINT");
                        ContentPrinter cp =  new Gson().fromJson(content, ContentPrinter.class);
                        lstModel = new Gson().fromJson(cp.getContent(), new TypeToken<List<JsonObject>>(){}.getType());
                        PrinterDevice printerDevice = PrintService.getInstance().getDevice(deviceAddress);
                        this.printTestLocal2(printerDevice);
                    } catch (Exception e) {
                        Log.e("Print", "Print result could not be handled", e);
                    }

                }
                break;
            }
        }
        
    }

    private void printTestLocal2(PrinterFactory.PrinterDevice device) {
        // An empty job is skipped. This path does not use the enableClick gate, so it does not
        // block or release makePrint.
        if (lstModel.size() == 0) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PrintService.getInstance().print(this,
                    getJsonTemplate2(device),
                    getOrderModel(lstModel), device, new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> {
                                Toast.makeText(ReactNativeActivity.this, "Gửi lệnh in thành công!", Toast.LENGTH_LONG).show();
                            });
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            e.printStackTrace();
                            runOnUiThread(() -> {
                                Toast.makeText(ReactNativeActivity.this, "Gửi lệnh in thất bại!", Toast.LENGTH_LONG).show();
                            });
                        }
                    });
        }
    }

    /**
     * The four cloud printing listener callbacks are empty; print outcomes are handled by the
     * callbacks passed to each print call.
     */
    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onError(List<JsonObject> orders, Throwable e) {

    }

    @Override
    public void onPrinted(List<JsonObject> orders) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns the same list it receives, unchanged.
     */
    private List<JsonObject> getOrderModel(List<JsonObject> obj ) {
        return obj;
    }
}
