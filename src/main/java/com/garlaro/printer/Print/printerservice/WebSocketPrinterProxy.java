/*
 * Keeps a WebSocket open to the cloud printing service and prints the jobs it pushes on local
 * devices. After the socket opens, it announces its id with a connect command. Each job message
 * becomes a URI, template and data list for send, which resolves the URI to a local device through
 * PrintService and prints there. The connecting flag allows one attempt at a time; failure or
 * close clears it and reconnects while the network is up.
 */
package com.garlaro.printer.Print.printerservice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketPrinterProxy extends WebSocketListener implements RemotePrinterFactory.Transporter {

    Context context;
    PrintService service;
    /**
     * Set from the start of connect until the socket fails or closes; connect does nothing while
     * it is true.
     */
    boolean connecting;
    /**
     * The local id from PrintService; asLocalDevice only accepts job URIs under <service>/d/<id>/.
     */
    private String address;
    RemotePrintListener listener;
    String cloudPrintingService;
    WebSocketPrinterProxy(Context context, String cloudPrintingService, String id, PrintService service, RemotePrintListener listener){
        this.service=service;
        this.context=context;
        this.address = id;
        this.listener=listener;
        this.cloudPrintingService=cloudPrintingService;
        connect();
    }

    public void connect() {
        if(connecting){
            return;
        }
        connecting=true;
        // A read timeout of 0 disables it, so an idle socket waiting for jobs is not closed by
        // timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url("ws"+cloudPrintingService.substring(4))
                .build();
        client.newWebSocket(request, this);

    }
    private boolean isNetworkConnected() {
       boolean isNetworkConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
           isNetworkConnected = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
        }catch (Exception e){
            return false;
        }
        return isNetworkConnected;
    }
    @Override
    public void onOpen(WebSocket webSocket, Response response) {

        listener.onConnected();

        Log.d("WebSocket","onOpen");
        // The first message announces the local id with a connect command.
        JsonObject oj = new JsonObject();
        oj.addProperty("id",this.address);
        oj.addProperty("command","connect");
        webSocket.send(new Gson().toJson(oj));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Log.d("WebSocket",text);
        JsonObject jb = JsonParser.parseString(text).getAsJsonObject();

        // Messages carrying a status field are not jobs and are ignored.
        if(jb.getAsJsonPrimitive("status")!=null){
           return ;
        }

        // A listener returning true from onBeforePrint takes the job itself; the default returns
        // false. A job needs uri and model; when template is absent, send uses the device's stored
        // template.
        if(!listener.onBeforePrint(jb)) {

            String uri = jb.getAsJsonPrimitive("uri").getAsString();
            JsonObject template = jb.getAsJsonObject("template");
            JsonArray ja = jb.getAsJsonArray("model");
            List<JsonObject> model = new ArrayList<>();
            for (int i = 0; i < ja.size(); i++) {
                model.add(ja.get(i).getAsJsonObject());
            }
            send(uri, template, model, new Runnable() {
                @Override
                public void run() {

                    listener.onPrinted(model);

                    Log.i("PRINT", "OK");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {

                    listener.onError(model,throwable);

                    throwable.printStackTrace();
                }
            });
        }
    }


    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Clearing the flag first lets connect start a new attempt; without a network, nothing
        // reconnects until connect is called again.
        connecting=false;
        listener.onDisconnected();


        Log.d("WebSocket","onFailure"+t.getMessage());
        if(isNetworkConnected()) {
            connect();
        }
        t.printStackTrace();
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        Log.d("WebSocket","onClosing"+code+":"+reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        connecting=false;

        listener.onDisconnected();
        if(isNetworkConnected()) {
            connect();
        }
        Log.d("WebSocket","onClosed"+code+":"+reason);
    }

    @Override
    public void send(String uri, JsonObject template, List<JsonObject> data, Runnable onSuccess, Consumer<Throwable> onFailed) {


        PrinterFactory.PrinterDevice localDevice = service.getDevice(uri);
        localDevice =service.asLocalDevice(localDevice);

        if (localDevice == null) {
            onFailed.accept(new Exception("Unknown device"));
            return ;
        }
        if(template==null){
             template = localDevice.getTemplatePrinter();
            Log.d("VTP-PRINT","USE Local Template:"+template);
        }else{

            Log.d("VTP-PRINT","USE Default Template:"+template);
        }

        service.print(context, template, data, localDevice, onSuccess, onFailed);

    }
}
