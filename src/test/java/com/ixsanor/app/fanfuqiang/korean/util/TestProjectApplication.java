/*
 * Prepares a blank host for each test and then hands over to the app's own onCreate. The provider
 * maps the KeyStore type and two KeyGenerator algorithms to nested classes by name, which the JCA
 * instantiates. Generators put each new key into the static KEYS map under the spec's alias, and
 * Store reads, lists and deletes from that same map. Because KEYS and the registered provider
 * outlive one application, onCreate empties the map first.
 */
package com.ixsanor.app.fanfuqiang.korean.util;

import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import app.util2.PrefsHelper;
import app.util2.SecurePrefs;
import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import org.greenrobot.eventbus.EventBus;

/**
 * The host's part under Robolectric, done before the real application starts (Robolectric picks
 * Test + the manifest's application class by name):
 * - each test is a fresh process: the app's process-wide singletons (and event bus subscribers)
 *   from an earlier test go;
 * - a device has an "AndroidKeyStore" security provider, which the app's secured preference store
 *   keeps its keys in; the JVM has none, so an in-memory one is installed;
 * - a device's media player reads the media; Robolectric's is told each source is a 1 s clip.
 */
public class TestProjectApplication extends ProjectApplication {

    @Override
    public void onCreate() {
        // Cleared before super.onCreate, so anything the app builds while starting makes new
        // instances instead of reusing an earlier test's.
        AppDataBase.instance = null;
        SecurePrefs.instance = null;
        PrefsHelper.instance = null;
        try {
            // Both libraries keep their singleton in a private static field, hence the reflection.
            // set(null, null) works because the field is static, so the first argument is ignored.
            Field store = SecuredPreferenceStore.class.getDeclaredField("mInstance");
            store.setAccessible(true);
            store.set(null, null);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        KEYS.clear();
        // Registered once per JVM, so later tests reuse the first provider. It holds no state of
        // its own, since every key lives in KEYS.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStore());
        }
        // Reports every data source as 1000 ms long with no preparation delay, so prepare and
        // playback finish without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        super.onCreate();
    }

    static final Map<String, Key> KEYS = Collections.synchronizedMap(new HashMap<>());

    /**
     * The JCA loads each registered class by name through a public no-argument constructor, which
     * is why the nested classes are public and static.
     */
    public static class AndroidKeyStore extends Provider {
        AndroidKeyStore() {
            super("AndroidKeyStore", "1.0", "in-memory keystore of the test host");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", AesGenerator.class.getName());
            put("KeyGenerator.HmacSHA256", HmacGenerator.class.getName());
        }
    }

    /**
     * No password is checked, and load and store do nothing, so a KeyStore from
     * getInstance("AndroidKeyStore") sees whatever KEYS holds at that moment.
     */
    public static class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            Key key = KEYS.get(alias);
            // Assumes each stored key is a SecretKey, as the generators below make. A key of
            // another kind stored through engineSetKeyEntry would throw ClassCastException here.
            return key == null ? null : new KeyStore.SecretKeyEntry((SecretKey) key);
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(java.io.OutputStream out, char[] password) { }
        @Override public void engineLoad(java.io.InputStream in, char[] password) { }
    }

    /** Makes a key with the JVM's own generator and keeps it under the alias the spec names. */
    public abstract static class Generator extends KeyGeneratorSpi {
        private final String algorithm;
        /**
         * Set by the spec-taking engineInit; the other two overloads leave it as it was, which is
         * null on a fresh generator.
         */
        private String alias;

        Generator(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keysize, SecureRandom random) { }
        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            try {
                // Calls getKeystoreAlias reflectively, so any spec with that public method works,
                // such as Android's KeyGenParameterSpec. A spec without it gives
                // IllegalArgumentException.
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        @Override protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE keeps this lookup from resolving to this provider's own entry. The
                // key size and random source passed to engineInit are ignored, so SunJCE's
                // defaults apply.
                SecretKey key = KeyGenerator.getInstance(algorithm, "SunJCE").generateKey();
                // Stored before returning, so a KeyStore lookup right after generateKey finds the
                // key. Generating again under the same alias replaces the earlier key.
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class AesGenerator extends Generator {
        public AesGenerator() { super("AES"); }
    }

    public static class HmacGenerator extends Generator {
        public HmacGenerator() { super("HmacSHA256"); }
    }
}
