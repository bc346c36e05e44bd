/*
 * Stores and checks PINs. Each PIN is encrypted with a keystore key whose alias is "PIN_" plus the
 * caller's id, and the resulting wrapper, which carries the ciphertext and IV, is saved in private
 * SharedPreferences. createPin must run before verifyPin for the same id. verifyPin reloads the
 * wrapper, decrypts it with the same alias and saved IV, and compares the result with the PIN it
 * is given. availablePinKey only asks whether the key exists.
 */
package com.evlalia.Biometric;

import android.content.Context;

import com.facebook.react.bridge.ReadableMap;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

public class PinManager {
    private Context context;
    /**
     * createPin and verifyPin each replace this with a fresh instance, so no state carries over
     * between calls.
     */
    private CryptographyManager cryptographyManager = new CryptographyManager();
    private final String PinPrefixTag = "PIN_";

    public PinManager(Context context) {
        this.context = context;
    }

    public boolean availablePinKey(String keyId) {
        if (cryptographyManager == null) {
            cryptographyManager = new CryptographyManager();
        }
        try {
            // For example, keyId "user1" gives the alias "PIN_user1".
            String key = PinPrefixTag + keyId;
            return cryptographyManager.available(key);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        }
        // Every keystore exception is only printed, so a keystore failure reads the same as a
        // missing key.
        return false;
    }

    public boolean createPin(ReadableMap map) {
        try {
            // If either entry is missing, the method returns false without touching the keystore
            // or storage.
            if (map.hasKey("key") && map.hasKey("pin")) {
                String keyId = map.getString("key");
                String pin = map.getString("pin");
                String key = PinPrefixTag + keyId;
                cryptographyManager = new CryptographyManager();
                Cipher cipher = cryptographyManager.getInitializedCipherForEncryption(key, false);
                CiphertextWrapper ciphertextWrapper = cryptographyManager.encryptData(pin, cipher);
                // For example, alias "PIN_user1" is stored under the prefs key
                // "ciphertext_wrapperPIN_user1", the same name verifyPin reads.
                cryptographyManager.persistCiphertextWrapperToSharedPrefs(
                        ciphertextWrapper,
                        this.context,
                        Constants.SHARED_PREFS_FILENAME,
                        Context.MODE_PRIVATE,
                        Constants.CIPHERTEXT_WRAPPER + key);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    public boolean verifyPin(ReadableMap map) {
        try {
            if (map.hasKey("key") && map.hasKey("pin")) {
                String keyId = map.getString("key");
                String pin = map.getString("pin");
                String key = PinPrefixTag + keyId;
                cryptographyManager = new CryptographyManager();
                CiphertextWrapper ciphertextWrapper = cryptographyManager
                        .getCiphertextWrapperFromSharedPrefs(
                                this.context,
                                Constants.SHARED_PREFS_FILENAME,
                                Context.MODE_PRIVATE,
                                Constants.CIPHERTEXT_WRAPPER + key);
                // Decryption needs the IV that was saved at creation, along with the same alias.
                Cipher cipher = cryptographyManager.getInitializedCipherForDecryption(
                        key,
                        ciphertextWrapper.getInitializationVector(),
                        false);
                String verifyPin = cryptographyManager.decryptData(ciphertextWrapper.getCiphertext(), cipher);
                // The match is exact, including case and length.
                return verifyPin.equals(pin);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

}
