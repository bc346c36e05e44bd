package com.garlaro.printer.Print.printerservice;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a print job for a REMOTE printer to the cloud printing service over HTTP, in the form the
 * WebSocketPrinterProxy on the printer's side receives: {uri, template, model:[...]}. The request runs
 * in the background, and onSuccess or onFailed is called from there.
 */
public class HttpPrinterTransporter implements RemotePrinterFactory.Transporter {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String cloudPrintingService;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public HttpPrinterTransporter(String cloudPrintingService) {
        this.cloudPrintingService = cloudPrintingService;
    }

    @Override
    public void send(String uri, JsonObject template, List<JsonObject> data, Runnable onSuccess, Consumer<Throwable> onFailed) {
        JsonObject job = new JsonObject();
        job.addProperty("uri", uri);
        job.add("template", template);
        JsonArray model = new JsonArray();
        for (JsonObject page : data) {
            model.add(page);
        }
        job.add("model", model);

        Request request = new Request.Builder()
                .url(HttpUrl.get(cloudPrintingService).resolve("print"))
                .post(RequestBody.create(new Gson().toJson(job), JSON))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailed.accept(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    Log.d("VTP-PRINT", "cloud printing answered " + r.code() + " for " + uri);
                    if (r.isSuccessful()) {
                        onSuccess.run();
                    } else {
                        onFailed.accept(new IOException("Cloud printing failed: HTTP " + r.code()));
                    }
                }
            }
        });
    }
}
