/*
 * Registers and checks a biometric-protected secret. authenticate() shows a prompt with an
 * encryption cipher for a prefixed key, and after success encrypts the configured password, or the
 * key tag when there is none, and stores the result in shared preferences. verify() reads that
 * stored ciphertext and its IV back and shows a prompt with a decryption cipher. After success it
 * either returns the plaintext or compares it with the key tag. Both entry points check the dialog
 * texts, the SDK level, the fingerprint permission and the BiometricManager status first, then use
 * BiometricPrompt on API 28 and above or the BiometricDialog fragment below it.
 */
package com.evlalia.Biometric;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.FragmentManager;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

public class BioManager {
    /**
     * Prepended to the caller's tag before it reaches CryptographyManager or a shared-preference
     * key, so a tag "pin" becomes "BIO_pin"; the unprefixed tag is what gets encrypted and
     * compared.
     */
    private final String BioPrefixTag = "BIO_";
    /**
     * Created lazily by the key check and removal methods and replaced by a new instance each time
     * a prompt is prepared; the encrypt and decrypt helpers use whichever instance the latest
     * prompt set.
     */
    private CryptographyManager cryptographyManager;
    protected CancellationSignal mCancellationSignal = new CancellationSignal();
    protected Context context;
    protected AppCompatActivity activityCompat;
    protected String title;
    protected String subtitle;
    protected String description;
    protected String negativeButtonText;
    /**
     * Unprefixed tag; each method that needs the stored key or ciphertext derives the prefixed
     * form from it.
     */
    protected String keyTag;
    /**
     * Secret encrypted by authenticate(); when null or empty, the key tag itself is encrypted
     * instead.
     */
    protected String password;

    /**
     * Copies the builder values as they are; nothing is validated here, so missing dialog texts
     * surface only when verify() or authenticate() runs.
     */
    protected BioManager(BioBuilder builder) {
        context = builder.context;
        activityCompat = builder.activityCompat;
        title = builder.title;
        subtitle = builder.subtitle;
        description = builder.description;
        negativeButtonText = builder.negativeButtonText;
        keyTag = builder.keyTag;
        password = builder.password;
    }

    /**
     * Asks CryptographyManager about the prefixed tag. Each listed checked exception is printed
     * and turns into false, so a failing lookup looks the same as a missing key to verify().
     */
    public boolean availableBioKey(String keyTag) {
        if(cryptographyManager == null) {
            cryptographyManager = new CryptographyManager();
        }
        try {
            // Reassigns only the local parameter; the keyTag field keeps its unprefixed value for
            // later calls.
            keyTag = BioPrefixTag + keyTag;
            return cryptographyManager.available(keyTag);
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
        return false;
    }

    /**
     * Removes the entry for the prefixed tag and returns CryptographyManager's answer; the checked
     * exceptions are printed and give false. The BiometricPrompt encryption flow calls it whenever
     * authentication does not yield a usable cipher.
     */
    public boolean removeBioKey(String keyTag) {
        if(cryptographyManager == null) {
            cryptographyManager = new CryptographyManager();
        }
        try {
            keyTag = BioPrefixTag + keyTag;
            return cryptographyManager.remove(keyTag);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only when the fingerprint service exists, reports hardware and has at least one
     * enrolled fingerprint; a null service gives false.
     */
    public boolean biometricEnable() {
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if(fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
            if (fingerprintManager.hasEnrolledFingerprints()) return true;
            else return false;
        } else return false;
    }

    /**
     * Starts the decryption flow. The checks run in a fixed order, and the first one that fails
     * ends the call with exactly one callback: a null dialog text, SDK below 23, no
     * USE_FINGERPRINT permission, no hardware, nothing enrolled. A prompt is scheduled only for a
     * success status and an existing key; any other status is passed on with the text "Unknown".
     * mode chooses between returning the secret and comparing it to the tag.
     */
    public void verify(boolean mode, BiometricCallback biometricCallback) {
        if (this.title == null) {
            biometricCallback.onBiometricAuthenticationInternalError("Biometric Dialog title cannot be null");
            return;
        }

        if (this.subtitle == null) {
            biometricCallback.onBiometricAuthenticationInternalError("Biometric Dialog subtitle cannot be null");
            return;
        }

        if (this.description == null) {
            biometricCallback.onBiometricAuthenticationInternalError("Biometric Dialog description cannot be null");
            return;
        }

        if (this.negativeButtonText == null) {
            biometricCallback.onBiometricAuthenticationInternalError("Biometric Dialog negative button text cannot be null");
            return;
        }
        BiometricManager biometricManager = BiometricManager.from(context);
        // The status is fetched here but read only after the SDK and permission tests, so those
        // take priority: on an API 22 device onSdkVersionNotSupported() fires whatever
        // canAuthenticate() returned.
        int error = biometricManager.canAuthenticate();
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            biometricCallback.onSdkVersionNotSupported();
        } else if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            biometricCallback.onBiometricAuthenticationPermissionNotGranted();
        } else if (error == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            biometricCallback.onBiometricAuthenticationNotSupported();
        } else if (error == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            biometricCallback.onBiometricAuthenticationNotAvailable();
        } else if (error == BiometricManager.BIOMETRIC_SUCCESS) {
            // Check availability keyTag
            if (!availableBioKey(keyTag)) {
                // Without a key for the tag there is nothing to decrypt with, so the tag is
                // reported as unregistered and no prompt is shown.
                biometricCallback.onBiometricAuthenticationUnregistered();
                return;
            }
            // Both prompt kinds must be built on the main thread; runOnUiThread lets verify() be
            // called from any thread.
            activityCompat.runOnUiThread(() -> displayBiometricDialogDecryption(mode, biometricCallback));
        } else {
            biometricCallback.onAuthenticationError(error, "Unknown");
        }
    }

    /**
     * Starts the registration flow with the same checks, in the same order, as verify(), but
     * without requiring an existing key; the ciphertext is written only after the user
     * authenticates in the prompt.
     */
    public void authenticate(BiometricCallback biometricCallback) {
        if (this.title == null) {
            biometricCallback.onBiometricAuthenticationInternalError("Biometric Dialog title cannot be null");
            return;
        }

        if (this.subtitle == null) {
            biometricCallback.onBiometricAuthenticationInternalError("Biometric Dialog subtitle cannot be null");
            return;
        }

        if (this.description == null) {
            biometricCallback.onBiometricAuthenticationInternalError("Biometric Dialog description cannot be null");
            return;
        }

        if (this.negativeButtonText == null) {
            biometricCallback.onBiometricAuthenticationInternalError("Biometric Dialog negative button text cannot be null");
            return;
        }
        BiometricManager biometricManager = BiometricManager.from(context);
        int error = biometricManager.canAuthenticate();
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            biometricCallback.onSdkVersionNotSupported();
        } else if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            biometricCallback.onBiometricAuthenticationPermissionNotGranted();
        } else if (error == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            biometricCallback.onBiometricAuthenticationNotSupported();
        } else if (error == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            biometricCallback.onBiometricAuthenticationNotAvailable();
        } else if (error == BiometricManager.BIOMETRIC_SUCCESS) {
            activityCompat.runOnUiThread(() -> displayBiometricDialogEncryption(biometricCallback));
        } else {
            biometricCallback.onAuthenticationError(error, "Unknown");
        }
    }

    /**
     * Display the BiometricPrompt
     */
    private void displayBiometricDialogDecryption(boolean mode, BiometricCallback biometricCallback) {
        // API 28 and above use BiometricPrompt; API 23 to 27 use the custom fingerprint dialog,
        // since anything below 23 was already turned away.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            showBiometricPromptForDecryption(keyTag, mode, biometricCallback);
        } else {
            showFingerPrintForDecryption(keyTag, mode, biometricCallback);
        }
    }

    /**
     * Build a custom BiometricPrompt
     */
    private void showBiometricPromptForDecryption(String keyTag, boolean mode, BiometricCallback biometricCallback) {
        String bioKeyTag = BioPrefixTag + keyTag;
        // This fresh instance is the one that decryptAndVerify() and
        // decryptAndVerifyPasswordMode() use when the prompt returns.
        cryptographyManager = new CryptographyManager();
        // Looked up under the wrapper constant plus the prefixed tag, the same preference key that
        // encryptAndStore() writes.
        CiphertextWrapper ciphertextWrapper = cryptographyManager.getCiphertextWrapperFromSharedPrefs(
                context,
                Constants.SHARED_PREFS_FILENAME,
                Context.MODE_PRIVATE,
                Constants.CIPHERTEXT_WRAPPER + bioKeyTag
        );
        if (ciphertextWrapper == null) {
            // If we get here, we do not have encrypt yet
            biometricCallback.onAuthenticationUserNotRegistered();
            return;
        } else {
            // The cipher is set up with the IV saved next to the ciphertext; the prompt hands a
            // cipher back in the result's CryptoObject, and only that returned cipher is used to
            // decrypt.
            Cipher cipher = cryptographyManager.getInitializedCipherForDecryption(
                    bioKeyTag,
                    ciphertextWrapper.getInitializationVector(),
                    true
            );
            BiometricPromptUtils.createBiometricPrompt(activityCompat, new IOnBiometricCallback() {
                        @Override
                        public void onSuccess(BiometricPrompt.AuthenticationResult result) {
                            // A missing result, CryptoObject or cipher is reported as a failed
                            // authentication rather than raised as an exception.
                            if (result == null) {
                                biometricCallback.onAuthenticationFailed();
                                return;
                            }

                            if (result.getCryptoObject() == null) {
                                biometricCallback.onAuthenticationFailed();
                                return;
                            }

                            if (result.getCryptoObject().getCipher() == null) {
                                biometricCallback.onAuthenticationFailed();
                                return;
                            }

                            Cipher cipher1 = result.getCryptoObject().getCipher();
                            // mode true hands the decrypted secret to the caller; false succeeds
                            // only when the plaintext equals the unprefixed tag.
                            if (mode) decryptAndVerifyPasswordMode(cipher1, keyTag, ciphertextWrapper.getCiphertext(), biometricCallback);
                            else decryptAndVerify(cipher1, keyTag, ciphertextWrapper.getCiphertext(), biometricCallback);
                        }

                        @Override
                        public void onFailed() {
                            // The prompt's onFailed is reported to the caller as a cancellation.
                            biometricCallback.onAuthenticationCancelled();

                        }
                    })
                    .authenticate(
                            BiometricPromptUtils.createPromptInfo(
                                    this.title,
                                    this.subtitle,
                                    this.description,
                                    this.negativeButtonText),
                            new BiometricPrompt.CryptoObject(cipher));
        }
    }

    /**
     * Build a custom BiometricDialog
     */
    private void showFingerPrintForDecryption(String keyTag, boolean mode, BiometricCallback biometricCallback) {
        // Same lookup and cipher setup as the BiometricPrompt path; only the UI differs.
        String bioKeyTag = BioPrefixTag + keyTag;
        cryptographyManager = new CryptographyManager();
        CiphertextWrapper ciphertextWrapper = cryptographyManager.getCiphertextWrapperFromSharedPrefs(
                context,
                Constants.SHARED_PREFS_FILENAME,
                Context.MODE_PRIVATE,
                Constants.CIPHERTEXT_WRAPPER + bioKeyTag
        );
        if (ciphertextWrapper == null) {
            // Nothing has been encrypted for this key yet
            biometricCallback.onAuthenticationUserNotRegistered();
            return;
        }

        Cipher cipher = cryptographyManager.getInitializedCipherForDecryption(
                bioKeyTag,
                ciphertextWrapper.getInitializationVector(),
                true
        );
        // The dialog is attached through the activity's support fragment manager, so an activity
        // must have been set on the builder.
        FragmentManager fragmentManager = activityCompat.getSupportFragmentManager();
        BiometricDialog dialog = new BiometricDialog.Builder()
                .setCipher(cipher)
                .setTitle(this.title)
                .setSubtitle(this.subtitle)
                .setDescription(this.description)
                .setNegativeButtonText(this.negativeButtonText)
                .setCallback(new IBiometricDialogCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        // Incomplete results are reported as failures, as in the BiometricPrompt
                        // path.
                        if (result == null) {
                            biometricCallback.onAuthenticationFailed();
                            return;
                        }

                        if (result.getCryptoObject() == null) {
                            biometricCallback.onAuthenticationFailed();
                            return;
                        }

                        if (result.getCryptoObject().getCipher() == null) {
                            biometricCallback.onAuthenticationFailed();
                            return;
                        }

                        Cipher cipher1 = result.getCryptoObject().getCipher();
                        if (mode) decryptAndVerifyPasswordMode(cipher1, keyTag, ciphertextWrapper.getCiphertext(), biometricCallback);
                        else decryptAndVerify(cipher1, keyTag, ciphertextWrapper.getCiphertext(), biometricCallback);
                    }

                    // Errors, failed attempts, cancellation and help from the dialog are forwarded
                    // unchanged.
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        biometricCallback.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        biometricCallback.onAuthenticationFailed();
                    }

                    @Override
                    public void onAuthenticationCancel() {
                        biometricCallback.onAuthenticationCancelled();
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        biometricCallback.onAuthenticationHelp(helpCode, helpString);
                    }
                })
                .build();
        dialog.show(fragmentManager, "BiometricDialog");
    }

    /**
     * Display the BiometricPrompt
     */
    private void displayBiometricDialogEncryption(BiometricCallback biometricCallback) {
        // Same API split as the decryption flow, passing the configured password.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            showBiometricPromptForEncryption(keyTag, password, biometricCallback);
        } else {
            showFingerPrintForEncryption(keyTag, password, biometricCallback);
        }
    }

    /**
     * Build a custom BiometricPrompt
     */
    private void showBiometricPromptForEncryption(String keyTag, String password, BiometricCallback biometricCallback) {
        String bioKeyTag = BioPrefixTag + keyTag;
        cryptographyManager = new CryptographyManager();
        // The encryption cipher for the prefixed tag is prepared before the prompt opens and
        // travels inside the CryptoObject.
        Cipher cipher = cryptographyManager.getInitializedCipherForEncryption(bioKeyTag, true);
        BiometricPromptUtils.createBiometricPrompt(activityCompat, new IOnBiometricCallback() {
                    @Override
                    public void onSuccess(BiometricPrompt.AuthenticationResult result) {
                        // On each path without a usable cipher, the entry for the tag is removed
                        // before the failure is reported, so no key is left for a tag whose secret
                        // was never stored.
                        if (result == null) {
                            removeBioKey(keyTag);
                            biometricCallback.onAuthenticationFailed();
                            return;
                        }

                        if (result.getCryptoObject() == null) {
                            removeBioKey(keyTag);
                            biometricCallback.onAuthenticationFailed();
                            return;
                        }

                        if (result.getCryptoObject().getCipher() == null) {
                            removeBioKey(keyTag);
                            biometricCallback.onAuthenticationFailed();
                            return;
                        }

                        Cipher cipher = result.getCryptoObject().getCipher();
                        encryptAndStore(cipher, keyTag, password, biometricCallback);
                    }
                    @Override
                    public void onFailed() {
                        // Leaving the prompt also removes the tag's entry and is reported as a
                        // cancellation.
                        removeBioKey(keyTag);
                        biometricCallback.onAuthenticationCancelled();
                    }
                })
                .authenticate(
                        BiometricPromptUtils.createPromptInfo(
                                this.title,
                                this.subtitle,
                                this.description,
                                this.negativeButtonText),
                        new BiometricPrompt.CryptoObject(cipher));
    }

    /**
     * Encrypts the password, or the key tag itself when no password is given,
     * with the authenticated Cipher and stores the result in shared preferences.
     */
    private void encryptAndStore(Cipher cipher, String keyTag, String password, BiometricCallback biometricCallback) {
        String bioKeyTag = BioPrefixTag + keyTag;
        CiphertextWrapper ciphertextWrapper;
        // TextUtils.isEmpty treats null and "" alike. Example: tag "pin" with no password stores
        // the encryption of "pin" under the wrapper constant plus "BIO_pin", which verify() with
        // mode false later matches.
        if (!TextUtils.isEmpty(password)) ciphertextWrapper = cryptographyManager.encryptData(password, cipher);
        else ciphertextWrapper = cryptographyManager.encryptData(keyTag, cipher);
        cryptographyManager.persistCiphertextWrapperToSharedPrefs(
                ciphertextWrapper,
                context,
                Constants.SHARED_PREFS_FILENAME,
                Context.MODE_PRIVATE,
                Constants.CIPHERTEXT_WRAPPER + bioKeyTag
        );
        // Registration decrypts nothing, so null is passed as the result.
        biometricCallback.onAuthenticationSuccessful(null);
    }

    /**
     * Decrypts the stored ciphertext with the authenticated Cipher and
     * succeeds only if it matches the key tag.
     */
    private void decryptAndVerify(Cipher cipher, String keyTag, byte[] ciphertext, BiometricCallback biometricCallback) {
        String dataDecrypted = cryptographyManager.decryptData(ciphertext, cipher);
        // A password stored during registration matches here only if it equals the tag, so tags
        // registered with a password need the password mode.
        if (dataDecrypted.equals(keyTag)) biometricCallback.onAuthenticationSuccessful(null);
        else biometricCallback.onAuthenticationFailed();
    }

    /**
     * No comparison is made: whatever decrypts is handed to the caller as the secret.
     */
    private void decryptAndVerifyPasswordMode(Cipher cipher, String keyTag, byte[] ciphertext, BiometricCallback biometricCallback) {
        String dataDecrypted = cryptographyManager.decryptData(ciphertext, cipher);
        biometricCallback.onAuthenticationSuccessful(dataDecrypted);
    }

    /**
     * Build a custom BiometricDialog
     */
    private void showFingerPrintForEncryption(String keyTag, String password, BiometricCallback biometricCallback) {
        // Same cipher setup as showBiometricPromptForEncryption(), with the custom dialog passing
        // the cipher to the fingerprint scan.
        String bioKeyTag = BioPrefixTag + keyTag;
        cryptographyManager = new CryptographyManager();
        Cipher cipher = cryptographyManager.getInitializedCipherForEncryption(bioKeyTag, true);
        FragmentManager fragmentManager = activityCompat.getSupportFragmentManager();
        BiometricDialog dialog = new BiometricDialog.Builder()
                .setCipher(cipher)
                .setTitle(this.title)
                .setSubtitle(this.subtitle)
                .setDescription(this.description)
                .setNegativeButtonText(this.negativeButtonText)
                .setCallback(new IBiometricDialogCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        // Incomplete results are reported as failures before anything is
                        // encrypted.
                        if (result == null) {
                            biometricCallback.onAuthenticationFailed();
                            return;
                        }

                        if (result.getCryptoObject() == null) {
                            biometricCallback.onAuthenticationFailed();
                            return;
                        }

                        if (result.getCryptoObject().getCipher() == null) {
                            biometricCallback.onAuthenticationFailed();
                            return;
                        }

                        Cipher cipher = result.getCryptoObject().getCipher();
                        encryptAndStore(cipher, keyTag, password, biometricCallback);
                    }

                    // Dialog events other than success are forwarded unchanged.
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        biometricCallback.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        biometricCallback.onAuthenticationFailed();
                    }

                    @Override
                    public void onAuthenticationCancel() {
                        biometricCallback.onAuthenticationCancelled();
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        biometricCallback.onAuthenticationHelp(helpCode, helpString);
                    }
                })
                .build();
        dialog.show(fragmentManager, "BiometricDialog");
    }

    /**
     * Collects the settings; build() accepts anything, but verify() and authenticate() need the
     * four dialog texts non-null and the activity for the UI thread and fragment manager. A null
     * key tag is not rejected: string concatenation turns it into "BIO_null".
     */
    public static class BioBuilder {
        private Context context;
        private String title;
        private String subtitle;
        private String description;
        private String negativeButtonText;
        private String password;
        private String keyTag;
        protected AppCompatActivity activityCompat;

        /**
         * The context serves system services, the permission check and shared preferences.
         */
        public BioBuilder(Context context) {
            this.context = context;
        }

        public BioBuilder setActivity(AppCompatActivity activityCompat) {
            this.activityCompat = activityCompat;
            return this;
        }

        public BioBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BioBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BioBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public BioBuilder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public BioBuilder setKeyTag(String keyTag) {
            this.keyTag = keyTag;
            return this;
        }

        /**
         * Read only by authenticate(); verify() gets the secret back from storage instead.
         */
        public BioBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public BioManager build() {
            return new BioManager(this);
        }

    }
}
