package com.evlalia.Biometric;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * One AES/GCM key per alias in the Android key store, and the ciphertext it made, kept as JSON in
 * shared preferences. A key made with userAuthRequired can only be used through the CryptoObject
 * of a biometric prompt.
 */
public class CryptographyManager {
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_GCM + "/" + KeyProperties.ENCRYPTION_PADDING_NONE;
    private static final int KEY_SIZE = 256;
    private static final int TAG_LENGTH = 128;

    /**
     * True when the key store holds a key for the alias.
     */
    public boolean available(String alias) throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException, UnrecoverableKeyException {
        KeyStore keyStore = loadKeyStore();
        return keyStore.getKey(alias, null) != null;
    }

    /**
     * Deletes the key of the alias; false when there was none.
     */
    public boolean remove(String alias) throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException {
        KeyStore keyStore = loadKeyStore();
        if (!keyStore.containsAlias(alias)) return false;
        keyStore.deleteEntry(alias);
        return true;
    }

    /**
     * A cipher ready to encrypt with the alias's key, which is made first if there is none. The
     * cipher picks a new initialization vector.
     */
    public Cipher getInitializedCipherForEncryption(String alias, boolean userAuthRequired) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(alias, userAuthRequired));
            return cipher;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("No cipher for " + alias, e);
        }
    }

    public Cipher getInitializedCipherForDecryption(String alias, byte[] initializationVector, boolean userAuthRequired) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(alias, userAuthRequired),
                    new GCMParameterSpec(TAG_LENGTH, initializationVector));
            return cipher;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("No cipher for " + alias, e);
        }
    }

    public CiphertextWrapper encryptData(String plaintext, Cipher cipher) {
        try {
            byte[] ciphertext = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
            return new CiphertextWrapper(ciphertext, cipher.getIV());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }

    public String decryptData(byte[] ciphertext, Cipher cipher) {
        try {
            return new String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Decryption failed", e);
        }
    }

    public void persistCiphertextWrapperToSharedPrefs(CiphertextWrapper ciphertextWrapper, Context context,
                                                      String filename, int mode, String prefKey) {
        String json = new Gson().toJson(ciphertextWrapper);
        context.getSharedPreferences(filename, mode).edit().putString(prefKey, json).apply();
    }

    /**
     * Null when nothing was stored under the key.
     */
    public CiphertextWrapper getCiphertextWrapperFromSharedPrefs(Context context, String filename, int mode,
                                                                 String prefKey) {
        String json = context.getSharedPreferences(filename, mode).getString(prefKey, null);
        return json == null ? null : new Gson().fromJson(json, CiphertextWrapper.class);
    }

    private KeyStore loadKeyStore() throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);
        return keyStore;
    }

    private SecretKey getOrCreateSecretKey(String alias, boolean userAuthRequired)
            throws GeneralSecurityException, IOException {
        KeyStore keyStore = loadKeyStore();
        Key key = keyStore.getKey(alias, null);
        if (key != null) return (SecretKey) key;

        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(KEY_SIZE)
                .setUserAuthenticationRequired(userAuthRequired)
                .build();
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE);
        keyGenerator.init(spec);
        return keyGenerator.generateKey();
    }
}
