/*
 * Base for factories that print from a PrintRendererTemplate. A factory claims exactly the model
 * equal to its id, and the JSON template is parsed before the subclass's print overload runs.
 */
package com.garlaro.printer.Print.printerservice;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

public abstract class  TemplateBasedPrinterFactory implements PrinterFactory {
    @Override
    public boolean accept(String model) {
        return id().equals(model);
    }

    @Override
    public void print(Context context, JsonObject template, List<JsonObject> data, PrinterDevice device, Runnable onSuccess, Consumer<Throwable> onFailed) {
        PrintRendererTemplate palette;
        Log.d("VTP-PRINT","PRINT WITH TEMPALTE:"+template);
        // A RuntimeException from parsing, or thrown synchronously by the subclass, goes to
        // onFailed on API level N and above instead of reaching the caller.
        try {
            palette = new PrintRendererTemplate(template);
            print(context,palette, data, device, onSuccess, onFailed);
        } catch (RuntimeException ex) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                onFailed.accept(ex);
            }
        }
    }
    protected abstract void print(Context context, PrintRendererTemplate template, List<JsonObject> data, PrinterFactory.PrinterDevice device, Runnable onSuccess, Consumer<Throwable> onFailed);
}
