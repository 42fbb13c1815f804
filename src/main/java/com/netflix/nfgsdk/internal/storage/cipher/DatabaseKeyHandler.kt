/*
 * Keeps one database key per keyName and generates a random hex key when none is found. Keys are
 * read from the secure store, or from SecurePreferences when useSecureStore is false. Both readers
 * catch every Throwable and return null, so a failed read is handled the same way as a missing
 * key, and getOrCreateKey then generates a new key. hasValidKey lets a caller check for an
 * existing key without creating one.
 */
package com.netflix.nfgsdk.internal.storage.cipher

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.securestore.SecureStoreProvider
import com.netflix.mediaclient.util.ByteUtils
import com.netflix.mediaclient.util.SecurePreferences
import com.netflix.mediaclient.util.StringUtils
import java.security.SecureRandom

/**
 * Creates a new secure database key or loads an existing key from disk.
 */
internal class DatabaseKeyHandler(
    private val context: Context,
    private val keyName: String
) {
    /**
     * Chooses the backing store for every read and write below; all three branches test it the
     * same way.
     */
    private val useSecureStore = true
    /**
     * Lazy, so SecurePreferences is built only the first time the preference path reads or writes.
     */
    private val prefs = lazy { SecurePreferences(context) }

    fun hasValidKey(): Boolean {
        val key =
            if (useSecureStore)
                loadFromSecureStore()
            else
                loadFromEncryptedPref()
        // A null or empty string means there is no usable key.
        return StringUtils.isNotEmpty(key)
    }

    fun getOrCreateKey(): CharArray {
        val key =
            if (useSecureStore)
                loadFromSecureStore()
            else
                loadFromEncryptedPref()
        // A stored non-empty key is reused; each call returns a new CharArray built from it.
        if (key != null && StringUtils.isNotEmpty(key)) {
            return key.toCharArray()
        }

        // No key was found. Create a new key and store it.
        val randomBytes = ByteArray(32)
        // Fills 32 bytes from the platform's strong SecureRandom before they are hex-encoded into
        // the key string.
        SecureRandom.getInstanceStrong().nextBytes(randomBytes)
        val newKey = ByteUtils.toHex(randomBytes)
        if (useSecureStore) {
            try {
                // A failed write is only logged; the generated key is still returned to the
                // caller.
                SecureStoreProvider.getStore().putString(keyName, newKey)
            } catch (t: Throwable) {
                Log.error(TAG, t, "Failed to load MSL store from secure store")
            }
        } else {
            try {
                prefs.value.putString(keyName, newKey)
            } catch (t: Throwable) {
                Log.error(TAG,t, "Failed to put in encrypted pref")
            }
        }
        return newKey.toCharArray()
    }

    private fun loadFromSecureStore(): String? {
        return try {
            // Any Throwable, including Errors, is logged here and turned into null.
            SecureStoreProvider.getStore().getString(keyName)
        } catch (t: Throwable) {
            Log.error(TAG, t,"Failed to load MSL store from secure store")
            null
        }
    }

    private fun loadFromEncryptedPref(): String? = try {
        prefs.value.getString(keyName)
    } catch (t: Throwable) {
        Log.error(TAG,t, "Failed to get from encrypted pref")
        null
    }

    companion object {
        private const val TAG = "nf_cloud_databaseKeyHandler"
    }
}
