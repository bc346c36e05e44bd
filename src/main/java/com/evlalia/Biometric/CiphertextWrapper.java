package com.evlalia.Biometric;

/**
 * Ciphertext with the GCM initialization vector it was made with. Both are needed to decrypt,
 * so CryptographyManager stores them together.
 */
public class CiphertextWrapper {
    private final byte[] ciphertext;
    private final byte[] initializationVector;

    public CiphertextWrapper(byte[] ciphertext, byte[] initializationVector) {
        this.ciphertext = ciphertext;
        this.initializationVector = initializationVector;
    }

    public byte[] getCiphertext() {
        return ciphertext;
    }

    public byte[] getInitializationVector() {
        return initializationVector;
    }
}
