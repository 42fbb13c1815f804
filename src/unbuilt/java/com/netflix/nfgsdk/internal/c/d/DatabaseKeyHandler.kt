/*
 * Supplies the passphrase for the encrypted on-device database and keeps it in a store keyed by
 * keyName. databaseKey returns the stored value when AuthFailureError accepts it. Otherwise it
 * draws 32 random bytes, converts them with NetworkError.JSONException, tries to save the result
 * and returns it even if saving failed. Read and write errors are logged and swallowed, so a
 * failed read leads to a fresh key.
 */
package com.netflix.nfgsdk.internal.c.d

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.b.Request
import com.netflix.mediaclient.util.ExtLogger
import com.netflix.mediaclient.util.NetworkError
import com.netflix.mediaclient.util.removeExclusiveContext
import java.security.SecureRandom

/**
 * Holds a key used for encrypting the on-device database for Games
 */
class DatabaseKeyHandler(
    private val context: Context,
    private val keyName: String
) {
    private val logger by lazy {
        ExtLogger(context)
    }

    /**
     * Passes the result of readStoredKey to AuthFailureError; a failed read passes null.
     */
    fun hasStoredKey(): Boolean {
        return removeExclusiveContext.AuthFailureError(readStoredKey())
    }

    @Suppress("MagicNumber")
    fun databaseKey(): CharArray {
        val storedVal = readStoredKey()

        return if (storedVal != null && removeExclusiveContext.AuthFailureError(storedVal)) {
            storedVal.toCharArray()
        } else {
            // Fills 32 bytes from a strong SecureRandom. getInstanceStrong may block while
            // gathering entropy.
            val data = ByteArray(32)
            val rand = SecureRandom.getInstanceStrong()
            rand.nextBytes(data)
            val hexData = NetworkError.JSONException(data)

            // A write failure is only logged. The generated key is still returned for this call,
            // but later calls will not read it back.
            runCatching {
                Request.NetworkError().AuthFailureError(keyName, hexData)
            }.onFailure {
                Log.NetworkError(
                    "nf_cloud_databaseKeyHandler",
                    it,
                    "Failed to load MSL store from secure store"
                )
            }

            hexData.toCharArray()
        }
    }

    /**
     * Logs and returns null when the read throws, so callers treat an error like an absent key.
     */
    private fun readStoredKey(): String? {
        return runCatching {
            Request.NetworkError().NetworkError(keyName)
        }.onFailure {
            Log.NetworkError(
                "nf_cloud_databaseKeyHandler",
                it,
                "Failed to load MSL store from secure store"
            )
        }.getOrNull()
    }
}
