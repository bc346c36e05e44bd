/*
 * Exposes PIN storage and biometric prompts to JavaScript as a React Native bridge module. Each
 * @ReactMethod builds a fresh PinManager or BioManager from the application context, calls it once
 * and settles the promise with the outcome; nothing here ever calls reject. Failures come back as
 * false from the PIN and device methods, or as a fixed status string such as "ERROR" or "CANCELED"
 * from the four dialog methods. The dialog methods share one flow: get the current activity, read
 * the prompt options from the map, require a key tag, build the manager, then turn every
 * BiometricCallback event into a status string. Encryption dialogs go through authenticate and
 * decryption dialogs through verify, and among the dialogs only the password decryption path
 * resolves something other than a status on success.
 */
package com.evlalia;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.evlalia.Biometric.BioManager;
import com.evlalia.Biometric.BiometricCallback;
import com.evlalia.Biometric.PinManager;

/**
 * Registers the class with the bridge under NAME, so JavaScript reaches these methods through the
 * native module called "Vat".
 */
@ReactModule(name = VatModule.NAME)
public class VatModule extends ReactContextBaseJavaModule {
  public static final String NAME = "Vat";

  public VatModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Returns the same NAME the annotation uses; keeping both on the one constant keeps the
   * registered name and the reported name in step.
   */
  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Hands the whole map to PinManager.createPin and resolves with whatever it returns. Any
   * exception, including one thrown while building the manager, resolves false instead of
   * rejecting, so JavaScript gets no error message.
   */
  @ReactMethod
  public void savePinCode(ReadableMap data, Promise promise) {
    try {
      PinManager pinManager = new PinManager(getReactApplicationContext());
      promise.resolve(pinManager.createPin(data));
    } catch (Exception e) {
      promise.resolve(false);
    }
  }

  /**
   * Answers whether a PIN is stored under the map's "key" entry.
   */
  @ReactMethod
  public void availableUserPinKey(ReadableMap data, Promise promise) {
    try {
      // A map without "key" resolves false before any PinManager is built, the same answer as a
      // key with no PIN.
      if (!data.hasKey("key")) {
        promise.resolve(false);
        return;
      }
      String key = data.getString("key");
      PinManager pinManager = new PinManager(getReactApplicationContext());
      promise.resolve(pinManager.availablePinKey(key));
    } catch (Exception e) {
      promise.resolve(false);
    }
  }

  /**
   * Unlike availableUserPinKey, the map goes to verifyPin without any key check here, so which
   * entries it needs is decided there; an exception resolves false.
   */
  @ReactMethod
  public void verifyPinCode(ReadableMap data, Promise promise) {
    try {
      PinManager pinManager = new PinManager(getReactApplicationContext());
      promise.resolve(pinManager.verifyPin(data));
    } catch (Exception e) {
      promise.resolve(false);
    }
  }

  /**
   * Takes the key as a bare string rather than a map and checks the same key against both the PIN
   * store and the biometric store. On success the promise resolves a map; on any exception it
   * resolves false, so callers must check the type before reading fields.
   */
  @ReactMethod
  public void deviceInformation(String key, Promise promise) {
    try {
      // Built with no activity and no prompt text, because only the lookups availableBioKey and
      // biometricEnable are used here.
      BioManager bioManager =
        new BioManager.BioBuilder(getReactApplicationContext())
          .build();
      PinManager pinManager = new PinManager(getReactApplicationContext());
      boolean pinRegistered = pinManager.availablePinKey(key);
      boolean bioRegistered = bioManager.availableBioKey(key);
      boolean bioEnable = bioManager.biometricEnable();
      WritableMap map = Arguments.createMap();
      map.putBoolean("pinRegistered", pinRegistered);
      map.putBoolean("bioRegistered", bioRegistered);
      map.putBoolean("bioEnable", bioEnable);
      // bioType is always the constant "TOUCH"; it is not read from BioManager or the device.
      map.putString("bioType", "TOUCH");
      promise.resolve(map);
    } catch (Exception e) {
      promise.resolve(false);
    }
  }

  /**
   * Resolves with removeBioKey's result for the given key string, or false on any exception.
   */
  @ReactMethod
  public void removeBiometricInformation(String data, Promise promise) {
    try {
      BioManager bioManager =
        new BioManager.BioBuilder(getReactApplicationContext())
          .build();
      promise.resolve(bioManager.removeBioKey(data));
    } catch (Exception e) {
      promise.resolve(false);
    }
  }

  @ReactMethod
  public void showBiometricDialogForEncryption(ReadableMap data, Promise promise) {
    // The activity hosts the prompt. With none, the call ends with "ERROR" before any option is
    // read; the host activity must be an AppCompatActivity for the cast to succeed.
    AppCompatActivity activity = (AppCompatActivity) getCurrentActivity();
    if (activity == null) {
      promise.resolve("ERROR");
      return;
    }

    // Absent options fall back to empty strings, so the builder never receives a value for a key
    // that was not sent. The negative button falls back to the system's "Cancel": the prompt needs
    // a label for it.
    String title = data.hasKey("title") ? data.getString("title") : "";
    String subTitle = data.hasKey("subTitle") ? data.getString("subTitle") : "";
    String description = data.hasKey("description") ? data.getString("description") : "";
    String negativeText = data.hasKey("negativeText") ? data.getString("negativeText") : getReactApplicationContext().getString(android.R.string.cancel);
    String keyTag = data.hasKey("keyTag") ? data.getString("keyTag") : "";

    // TextUtils.isEmpty is true for null as well as "", so a missing keyTag, an empty one or one
    // that reads back as null all resolve "ERROR" and no prompt is shown.
    if (TextUtils.isEmpty(keyTag)) {
      promise.resolve("ERROR");
      return;
    }

    // A new manager is built on each call, so no prompt settings carry over from one call to the
    // next.
    BioManager bioManager =
      new BioManager.BioBuilder(getReactApplicationContext())
        .setActivity(activity)
        .setTitle(title)
        .setSubtitle(subTitle)
        .setDescription(description)
        .setNegativeButtonText(negativeText)
        .setKeyTag(keyTag)
        .build();

    // Each event resolves a fixed status string. On success the pin argument is ignored and only
    // "SUCCESS" goes back. A missing activity, an empty keyTag, an internal error and an
    // authentication error all resolve "ERROR", so JavaScript cannot tell them apart.
    bioManager.authenticate(new BiometricCallback() {
      @Override
      public void onSdkVersionNotSupported() {
        promise.resolve("SDK NOT SUPPORT");
      }

      @Override
      public void onBiometricAuthenticationNotSupported() {
        promise.resolve("BIO NOT SUPPORT");
      }

      @Override
      public void onBiometricAuthenticationUnregistered() {
        promise.resolve("UNREGISTERED");
      }

      @Override
      public void onBiometricAuthenticationNotAvailable() {
        promise.resolve("BIO NOT AVAILABLE");
      }

      @Override
      public void onBiometricAuthenticationPermissionNotGranted() {
        promise.resolve("PERMISSION NOT GRANT");
      }

      @Override
      public void onBiometricAuthenticationInternalError(String error) {
        // The error text is dropped; only "ERROR" reaches JavaScript.
        promise.resolve("ERROR");
      }

      @Override
      public void onAuthenticationFailed() {
        promise.resolve("FAILED");
      }

      @Override
      public void onAuthenticationCancelled() {
        promise.resolve("CANCELED");
      }

      @Override
      public void onAuthenticationSuccessful(String pin) {
        promise.resolve("SUCCESS");
      }

      @Override
      public void onAuthenticationUserNotRegistered() {
        promise.resolve("NOT REGISTER");
      }

      // Help comes only from the fingerprint dialog used before Android 9, which stops the scan
      // and closes on it, so "AUTHENTICATION HELP" is the final outcome.
      @Override
      public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        promise.resolve("AUTHENTICATION HELP");
      }

      @Override
      public void onAuthenticationError(int errorCode, CharSequence errString) {
        // errorCode and errString are dropped as well.
        promise.resolve("ERROR");
      }
    });
  }

  /**
   * Same flow as showBiometricDialogForEncryption, except that a password is read, required and
   * passed to the builder.
   */
  @ReactMethod
  public void showDialogWithPasswordForEncryption(ReadableMap data, Promise promise) {
    AppCompatActivity activity = (AppCompatActivity) getCurrentActivity();
    if (activity == null) {
      promise.resolve("ERROR");
      return;
    }
    String title = data.hasKey("title") ? data.getString("title") : "";
    String subTitle = data.hasKey("subTitle") ? data.getString("subTitle") : "";
    String description = data.hasKey("description") ? data.getString("description") : "";
    String negativeText = data.hasKey("negativeText") ? data.getString("negativeText") : getReactApplicationContext().getString(android.R.string.cancel);
    String keyTag = data.hasKey("keyTag") ? data.getString("keyTag") : "";
    // A missing password falls back to "", which the check below turns into "ERROR".
    String password = data.hasKey("password") ? data.getString("password") : "";

    if (TextUtils.isEmpty(keyTag)) {
      promise.resolve("ERROR");
      return;
    }

    // Runs after the keyTag check, so a call missing both stops at the keyTag check; either way
    // the result is "ERROR" and no prompt opens.
    if (TextUtils.isEmpty(password)) {
      promise.resolve("ERROR");
      return;
    }

    BioManager bioManager =
      new BioManager.BioBuilder(getReactApplicationContext())
        .setActivity(activity)
        .setTitle(title)
        .setSubtitle(subTitle)
        .setDescription(description)
        .setNegativeButtonText(negativeText)
        .setKeyTag(keyTag)
        .setPassword(password)
        .build();

    // Same status mapping as the biometric encryption dialog; success resolves "SUCCESS", never
    // the password or the pin.
    bioManager.authenticate(new BiometricCallback() {
      @Override
      public void onSdkVersionNotSupported() {
        promise.resolve("SDK NOT SUPPORT");
      }

      @Override
      public void onBiometricAuthenticationNotSupported() {
        promise.resolve("BIO NOT SUPPORT");
      }

      @Override
      public void onBiometricAuthenticationUnregistered() {
        promise.resolve("UNREGISTERED");
      }

      @Override
      public void onBiometricAuthenticationNotAvailable() {
        promise.resolve("BIO NOT AVAILABLE");
      }

      @Override
      public void onBiometricAuthenticationPermissionNotGranted() {
        promise.resolve("PERMISSION NOT GRANT");
      }

      @Override
      public void onBiometricAuthenticationInternalError(String error) {
        promise.resolve("ERROR");
      }

      @Override
      public void onAuthenticationFailed() {
        promise.resolve("FAILED");
      }

      @Override
      public void onAuthenticationCancelled() {
        promise.resolve("CANCELED");
      }

      @Override
      public void onAuthenticationSuccessful(String pin) {
        promise.resolve("SUCCESS");
      }

      @Override
      public void onAuthenticationUserNotRegistered() {
        promise.resolve("NOT REGISTER");
      }

      @Override
      public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        promise.resolve("AUTHENTICATION HELP");
      }

      @Override
      public void onAuthenticationError(int errorCode, CharSequence errString) {
        promise.resolve("ERROR");
      }
    });
  }

  /**
   * Reads the same options and applies the same keyTag rule as the encryption dialog, but calls
   * verify instead of authenticate.
   */
  @ReactMethod
  public void showBiometricDialogForDecryption(ReadableMap data, Promise promise) {
    AppCompatActivity activity = (AppCompatActivity) getCurrentActivity();
    if (activity == null) {
      promise.resolve("ERROR");
      return;
    }

    String title = data.hasKey("title") ? data.getString("title") : "";
    String subTitle = data.hasKey("subTitle") ? data.getString("subTitle") : "";
    String description = data.hasKey("description") ? data.getString("description") : "";
    String negativeText = data.hasKey("negativeText") ? data.getString("negativeText") : getReactApplicationContext().getString(android.R.string.cancel);
    String keyTag = data.hasKey("keyTag") ? data.getString("keyTag") : "";

    if (TextUtils.isEmpty(keyTag)) {
      promise.resolve("ERROR");
      return;
    }

    BioManager bioManager =
      new BioManager.BioBuilder(getReactApplicationContext())
        .setActivity(activity)
        .setTitle(title)
        .setSubtitle(subTitle)
        .setDescription(description)
        .setNegativeButtonText(negativeText)
        .setKeyTag(keyTag)
        .build();

    // verify is called with false here and with true in showDialogWithPasswordForDecryption; this
    // path also ignores the pin on success and resolves "SUCCESS".
    bioManager.verify(false, new BiometricCallback() {
      @Override
      public void onSdkVersionNotSupported() {
        promise.resolve("SDK NOT SUPPORT");
      }

      @Override
      public void onBiometricAuthenticationNotSupported() {
        promise.resolve("BIO NOT SUPPORT");
      }

      @Override
      public void onBiometricAuthenticationUnregistered() {
        promise.resolve("UNREGISTERED");
      }

      @Override
      public void onBiometricAuthenticationNotAvailable() {
        promise.resolve("BIO NOT AVAILABLE");
      }

      @Override
      public void onBiometricAuthenticationPermissionNotGranted() {
        promise.resolve("PERMISSION NOT GRANT");
      }

      @Override
      public void onBiometricAuthenticationInternalError(String error) {
        promise.resolve("ERROR");
      }

      @Override
      public void onAuthenticationFailed() {
        promise.resolve("FAILED");
      }

      @Override
      public void onAuthenticationCancelled() {
        promise.resolve("CANCELED");
      }

      @Override
      public void onAuthenticationSuccessful(String pin) {
        promise.resolve("SUCCESS");
      }

      @Override
      public void onAuthenticationUserNotRegistered() {
        promise.resolve("NOT REGISTER");
      }

      // The fingerprint dialog closes on help, so help settles the promise as in the encryption
      // dialogs.
      @Override
      public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        promise.resolve("AUTHENTICATION HELP");
      }

      @Override
      public void onAuthenticationError(int errorCode, CharSequence errString) {
        promise.resolve("ERROR");
      }
    });
  }

  /**
   * Takes the same options and keyTag check as showBiometricDialogForDecryption; despite its name
   * it reads no password. It calls verify(true) and resolves with the pin on success.
   */
  @ReactMethod
  public void showDialogWithPasswordForDecryption(ReadableMap data, Promise promise) {
    AppCompatActivity activity = (AppCompatActivity) getCurrentActivity();
    if (activity == null) {
      promise.resolve("ERROR");
      return;
    }

    String title = data.hasKey("title") ? data.getString("title") : "";
    String subTitle = data.hasKey("subTitle") ? data.getString("subTitle") : "";
    String description = data.hasKey("description") ? data.getString("description") : "";
    String negativeText = data.hasKey("negativeText") ? data.getString("negativeText") : getReactApplicationContext().getString(android.R.string.cancel);
    String keyTag = data.hasKey("keyTag") ? data.getString("keyTag") : "";

    if (TextUtils.isEmpty(keyTag)) {
      promise.resolve("ERROR");
      return;
    }

    BioManager bioManager =
      new BioManager.BioBuilder(getReactApplicationContext())
        .setActivity(activity)
        .setTitle(title)
        .setSubtitle(subTitle)
        .setDescription(description)
        .setNegativeButtonText(negativeText)
        .setKeyTag(keyTag)
        .build();

    // Every event except success resolves the same status strings as the other dialogs.
    bioManager.verify(true, new BiometricCallback() {
      @Override
      public void onSdkVersionNotSupported() {
        promise.resolve("SDK NOT SUPPORT");
      }

      @Override
      public void onBiometricAuthenticationNotSupported() {
        promise.resolve("BIO NOT SUPPORT");
      }

      @Override
      public void onBiometricAuthenticationUnregistered() {
        promise.resolve("UNREGISTERED");
      }

      @Override
      public void onBiometricAuthenticationNotAvailable() {
        promise.resolve("BIO NOT AVAILABLE");
      }

      @Override
      public void onBiometricAuthenticationPermissionNotGranted() {
        promise.resolve("PERMISSION NOT GRANT");
      }

      @Override
      public void onBiometricAuthenticationInternalError(String error) {
        promise.resolve("ERROR");
      }

      @Override
      public void onAuthenticationFailed() {
        promise.resolve("FAILED");
      }

      @Override
      public void onAuthenticationCancelled() {
        promise.resolve("CANCELED");
      }

      @Override
      public void onAuthenticationSuccessful(String pin) {
        // The pin is resolved as it arrives, so on success JavaScript receives the pin string
        // rather than "SUCCESS" and must treat any value outside the status strings as the pin.
        promise.resolve(pin);
      }

      @Override
      public void onAuthenticationUserNotRegistered() {
        promise.resolve("NOT REGISTER");
      }

      @Override
      public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help settles this call as well, with the same "AUTHENTICATION HELP" status as the other
        // dialogs.
        promise.resolve("AUTHENTICATION HELP");
      }

      @Override
      public void onAuthenticationError(int errorCode, CharSequence errString) {
        promise.resolve("ERROR");
      }
    });
  }
}
