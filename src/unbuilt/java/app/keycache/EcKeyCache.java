/*
 * Keeps elliptic-curve public keys in memory keyed by an identity string, restoring them at
 * construction from a JSON list in a preference store and rewriting that list after each persisted
 * addition. The constructor builds a KeyFactory, then calls loadStoredKeys, which passes each
 * stored entry to addKey with persist false so that loading never writes back. addKey decodes
 * Base64 X.509 bytes, requires an ECPublicKey and, for persisted keys, records the Base64 text in
 * encodedKeys before saveKeys serializes that whole map. The algorithm name, JSON field names,
 * storage key and error messages are static strings assigned by initStrings when the class loads.
 */
package app.keycache;

import com.netflix.mediaclient.util.PreferenceStore;

import crypto.ReconnectJob;

import app.msl.session.SessionHost;
import app.msl.session.CryptoEngineProvider;

import json.Attributes;
import json.ConnectionStatus;
import json.TaskCompanion;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Set;

import keyexchange.ServiceHolder;
import keyexchange.CryptoProvider;
import keyexchange.ProfileInfo;
import keyexchange.ProfileNameMapper;

import text.Strings;

import codec.Base64Codec;
import codec.CodecHolder;

public final class EcKeyCache implements ReconnectJob {
    static String notEcKeyMessage;
    static String keyFactoryErrorMessage;
    static String publicKeyField;
    static String invalidKeySpecMessage;
    static String keyAlgorithm;
    static String listTag;
    static String storageKey;
    static String keyIdField;
    /**
     * publicKeys gets every parsed key, loaded or added, while encodedKeys gets only the Base64
     * text of keys that addKey went on to persist, and saveKeys writes just encodedKeys.
     */
    public final HashMap publicKeys = new HashMap();
    public final HashMap encodedKeys = new HashMap();
    /**
     * Read by getPrivateKey, which yields null for an identity with no entry, since HashMap.get
     * returns null for a missing key.
     */
    public final HashMap privateKeys = new HashMap();
    public final ServiceHolder settings;
    public final CryptoProvider appContext;
    public final KeyFactory keyFactory;

    public EcKeyCache(ServiceHolder settings, CryptoProvider context) {
        this.settings = settings;
        this.appContext = context;
        try {
            // keyAlgorithm is already set because the static initializer runs before any
            // constructor, and an unknown algorithm aborts construction as an
            // IllegalStateException.
            this.keyFactory = KeyFactory.getInstance(keyAlgorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(keyFactoryErrorMessage, e);
        }
        // Loading comes last so keyFactory is ready when addKey parses the stored keys.
        loadStoredKeys();
    }

    public final synchronized PrivateKey getPrivateKey(String identity) {
        return (PrivateKey) privateKeys.get(identity);
    }

    public final void loadStoredKeys() {
        try {
            String json = PreferenceStore.getString(((CryptoEngineProvider) appContext).environment.context, storageKey, null);
            // A missing or empty stored value means nothing was saved, so the cache starts empty.
            if (Strings.isEmpty(json)) {
                return;
            }

            Attributes node = new Attributes(new ConnectionStatus(json));

            TaskCompanion array = node.getArray(listTag);
            if (array == null) {
                return;
            }
            // With persist false each restored key lands only in publicKeys, not in encodedKeys,
            // and no save is triggered during loading.
            for (int i = 0; i < array.values.size(); i++) {
                Attributes entry = array.getObject(i);
                String id = entry.getString(keyIdField, "");
                String pub = entry.getString(publicKeyField, "");
                addKey(id, pub, false);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void addKey(String identity, String publicKeyBase64, boolean persist) {
        byte[] keyBytes = ((Base64Codec) CodecHolder.codec).decode(publicKeyBase64);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);

        PublicKey key;
        try {
            key = keyFactory.generatePublic(spec);
        } catch (InvalidKeySpecException e) {
            // Bytes that do not form a valid key become an IllegalArgumentException for direct
            // callers, while loadStoredKeys swallows it.
            throw new IllegalArgumentException(invalidKeySpecMessage, e);
        }

        // A well-formed key of another algorithm is rejected before it reaches the cache.
        if (!(key instanceof ECPublicKey)) {
            throw new IllegalArgumentException(notEcKeyMessage);
        }

        // Store public key
        publicKeys.put(identity, key);

        // The key is cached in memory whatever the flag is, and only persisted calls go on.
        if (!persist) {
            return;
        }

        // An empty identity or key text stays in memory only and is never written.
        if (Strings.isEmpty(identity) || Strings.isEmpty(publicKeyBase64)) {
            return;
        }

        // If the identity equals the name of the current EC profile in the key registry, the key
        // is not saved.
        ProfileInfo activeProfile = ((SessionHost) settings).keyRegistry.current().find(ProfileNameMapper.EC);
        if (activeProfile != null) {
            String profileId = activeProfile.identity.name();
            if (profileId.equals(identity)) {
                return;
            }
        }

        // A repeated identity replaces its earlier text, and the whole list is rewritten, with a
        // failed save ignored and the key kept in both maps.
        encodedKeys.put(identity, publicKeyBase64);
        try {
            saveKeys();
        } catch (Throwable ignored) {
        }
    }

    public final synchronized void saveKeys() {
        Attributes root = new Attributes();
        TaskCompanion array = new TaskCompanion();

        // Entries follow HashMap iteration order, so the saved array order is not stable, and they
        // use the same field names loadStoredKeys reads.
        for (String identity : (Set<String>) encodedKeys.keySet()) {
            String pub = (String) encodedKeys.get(identity);
            Attributes entry = new Attributes();
            entry.put((Object) identity, keyIdField);
            entry.put((Object) pub, publicKeyField);
            array.values.add(entry);
        }
        root.put(array, listTag);
        String json = root.toString();

        PreferenceStore.putString(((CryptoEngineProvider) appContext).environment.context, storageKey, json);
    }

    static {
        // Runs at class load, before any constructor reads keyAlgorithm.
        initStrings(false);
    }

    public static void initStrings(boolean clear) {
        if (clear) {
            initStrings(false);
        }

        notEcKeyMessage = ConnectionState.decrypt("");
        keyFactoryErrorMessage = ConnectionState.decrypt("");
        publicKeyField = ConnectionState.decrypt("");
        invalidKeySpecMessage = ConnectionState.decrypt("");
        keyAlgorithm = ConnectionState.decrypt("");
        listTag = ConnectionState.decrypt("");
        storageKey = ConnectionState.decrypt("");
        keyIdField = ConnectionState.decrypt("");
    }
}
