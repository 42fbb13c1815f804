/*
 * Supplies a database key as a char array. It reuses the key saved under keyName in SecureStore,
 * or else generates and saves a fresh one. Both store calls catch every Throwable and only log it,
 * so a failed load reads as no key.
 */
package app.cloud.keystore

import android.content.Context
import app.storage.secure.SecureStore
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.HeartbeatCounter
import com.netflix.mediaclient.util.MslKeyStore
import com.netflix.mediaclient.util.StringUtils
import java.security.SecureRandom

class DatabaseKeyHandler(
    val context: Context,
    val keyName: String,
) {
    private val keyStore: MslKeyStore by lazy { MslKeyStore(context) }

    fun loadOrCreateKey(): CharArray {
        val existing = loadStoredKey()
        if (existing != null && !StringUtils.isEmpty(existing)) {
            return existing.toCharArray()
        }

        // Draws 32 bytes from the platform's strong source, which throws NoSuchAlgorithmException
        // here if none is available, and hex-encodes them with HeartbeatCounter.toHex.
        val random = SecureRandom.getInstanceStrong()
        val randomSeed = ByteArray(32)
        random.nextBytes(randomSeed)
        val generated = HeartbeatCounter.toHex(randomSeed)

        // A failed save is only logged: the key is still returned, but a later call will not find
        // it and generates another.
        try {
            SecureStore.instance.store.save(keyName, generated)
        } catch (e: Throwable) {
            Log.errorFormatWithThrowable(TAG, e, "Failed to load MSL store from secure store")
        }

        return generated.toCharArray()
    }

    fun loadStoredKey(): String? {
        return try {
            SecureStore.instance.store.load(keyName)
        } catch (e: Throwable) {
            Log.errorFormatWithThrowable(TAG, e, "Failed to load MSL store from secure store")
            null
        }
    }

    companion object {
        private const val TAG = "nf_cloud_databaseKeyHandler"
    }
}
