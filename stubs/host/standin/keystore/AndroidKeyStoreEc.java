/*
 * Stand-in for the EC part of the phone's key store: KeyPairGenerator.getInstance("EC", "AndroidKeyStore")
 * initialised with a KeyGenParameterSpec makes a P-256 key pair and keeps its private key under the spec's
 * alias, and KeyStore.getInstance("AndroidKeyStore") finds, lists and deletes it. Signing is the JVM's own
 * SHA256withECDSA on that key. It does not enforce user authentication: the biometric prompt stand-in lets
 * the signature through. install() leaves an "AndroidKeyStore" provider that already makes EC keys in place.
 */
package standin.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AndroidKeyStoreEc extends Provider {
    private static final String NAME = "AndroidKeyStore";

    /** The device's keys by alias. */
    private final Map<String, Key> keys = new ConcurrentHashMap<>();

    private AndroidKeyStoreEc() {
        super(NAME, "1.0", "Stand-in for the Android key store (EC keys)");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store(keys);
            }
        });
        putService(new Service(this, "KeyPairGenerator", "EC", EcGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new EcGenerator(keys);
            }
        });
    }

    /** Puts a key store that makes EC keys in place, unless the one installed already does. */
    public static void install() {
        Provider installed = Security.getProvider(NAME);
        if (installed != null && installed.getService("KeyPairGenerator", "EC") != null) return;
        Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreEc());
    }

    static final class EcGenerator extends KeyPairGeneratorSpi {
        private final Map<String, Key> keys;
        private KeyGenParameterSpec spec;

        EcGenerator(Map<String, Key> keys) {
            this.keys = keys;
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("needs a KeyGenParameterSpec");
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("needs a KeyGenParameterSpec");
        }

        @Override
        public KeyPair generateKeyPair() {
            AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
            GeneralSecurityException failure = null;
            // the JVM's own EC generators (the first that works in this sandbox), never this one
            for (Provider provider : Security.getProviders("KeyPairGenerator.EC")) {
                if (provider.getName().equals(NAME)) continue;
                try {
                    KeyPairGenerator jvm = KeyPairGenerator.getInstance("EC", provider);
                    jvm.initialize(curve != null ? curve : new ECGenParameterSpec("secp256r1"));
                    KeyPair pair = jvm.generateKeyPair();
                    keys.put(spec.getKeystoreAlias(), pair.getPrivate());
                    return pair;
                } catch (GeneralSecurityException | RuntimeException e) {
                    failure = new GeneralSecurityException(e);
                }
            }
            throw new IllegalStateException("no EC key pair generator", failure);
        }
    }

    static final class Store extends KeyStoreSpi {
        private final Map<String, Key> keys;

        Store(Map<String, Key> keys) {
            this.keys = keys;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return keys.get(alias);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(keys.keySet());
        }

        @Override
        public int engineSize() {
            return keys.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // the device's store is always loaded
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are generated inside the key store");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are generated inside the key store");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }
    }
}
