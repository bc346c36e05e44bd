/*
 * Exposes a showInputDialog call to React Native under the module name. It builds an
 * InputDialogOptions from the JavaScript map and attaches a listener that resolves the promise
 * with the chosen action. It then shows the dialog through the current activity's support fragment
 * manager.
 */
package com.evvovex;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = RNNativeComponentModule.NAME)
public class RNNativeComponentModule extends ReactContextBaseJavaModule {
  /**
   * The name JavaScript uses to find this module.
   */
  public static final String NAME = "RNNativeComponent";

  public RNNativeComponentModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  public void showInputDialog(ReadableMap options, Promise promise) {
    // The current activity must be an AppCompatActivity, or this cast throws.
    AppCompatActivity activity = (AppCompatActivity) getCurrentActivity();

    // With no current activity there is nothing to host the dialog, so nothing is shown and the
    // promise is rejected.
    if (activity == null) {
      promise.reject("E_NO_ACTIVITY", "No current activity to show the dialog");
      return;
    }

    // Turns the event into a map such as {action: "negative"}, which is also what a cancel
    // produces.
    DialogOnClickListener listener = type -> {
      WritableMap params = Arguments.createMap();
      params.putString("action", type == EventsType.POSITIVE ? "positive" : "negative");
      promise.resolve(params);
    };

    InputDialogOptions inputDialogOptions = new InputDialogOptions(options);
    inputDialogOptions.setClickListener(listener);
    inputDialogOptions.show(activity.getSupportFragmentManager(), "dialog_input");
  }

  @Override
  @NonNull
  public String getName() {
    return NAME;
  }


  /**
   * Called once per button click or cancel, with the button that answered.
   */
  interface DialogOnClickListener {
    void onClick(EventsType type);
  }

  public enum EventsType {
    POSITIVE,
    NEGATIVE
  }
}
