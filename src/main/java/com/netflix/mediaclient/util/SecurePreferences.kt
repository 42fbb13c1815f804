package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.netflix.mediaclient.Log

/**
 * SharedPreferences wrapper that provides encryption for values.
 *
 * @param context The context whose application context backs the preferences
 */
class SecurePreferences(private val context: Context) {

    companion object {
        private const val LOG_TAG = "nf_securepref"
    }

    lateinit var sharedPreferences: SharedPreferences

    /**
     * The underlying EncryptedSharedPreferences, created on first use.
     */
    private val prefs: SharedPreferences by lazy {
        createPreferences()
    }

    private fun createPreferences(): SharedPreferences {
        // Using the application context keeps this object from holding on to an Activity.
        val appContext = context.applicationContext
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // AES256_SIV encrypts key names deterministically, so the same key name always maps to the
        // same stored entry.
        return EncryptedSharedPreferences.create(
            "nfgsdk_encrypted_shared_prefs",
            masterKey,
            appContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    /**
     * Attempts to save a long value to encrypted preferences. If there is an error, it will be caught and
     * this method will return false without damaging any existing values.
     *
     * @param key The key for the property to set
     * @param value The value to set
     * @return True if the save succeeded, false otherwise
     */
    fun putLong(key: String, value: Long): Boolean {
        try {
            // apply() writes asynchronously; true means the edit was queued, not that it reached
            // disk.
            prefs.edit().putLong(key, value).apply()
            return true
        } catch (t: Throwable) {
            Log.getMetric(LOG_TAG, "Failed to save to long preferences!", t)
            return false
        }
    }

    /**
     * Attempts to get a long value from the encrypted preferences. Returns -1 if no such key is found, or if an error is thrown.
     *
     * @param key the key to get
     * @return The value found, or -1
     */
    fun getLong(key: String): Long {
        try {
            // A stored -1 cannot be told apart from a missing key or a read failure.
            return prefs.getLong(key, -1)
        } catch (t: Throwable) {
            Log.getMetric(LOG_TAG, "Failed to get long preferences!", t)
            return -1
        }
    }

    /**
     * Attempts to save a string value to encrypted preferences. If there is an error, it will be caught and
     * this method will return false without damaging any existing values.
     *
     * @param key The key for the property to set
     * @param value The value to set
     * @return True if the save succeeded, false otherwise
     */
    fun putString(key: String, value: String?): Boolean {
        try {
            // A null value removes the key, as with plain SharedPreferences.
            prefs.edit().putString(key, value).apply()
            return true
        } catch (t: Throwable) {
            Log.getMetric(LOG_TAG, "Failed to save to string preferences!", t)
            return false
        }
    }

    /**
     * Attempts to get a string value from the encrypted preferences. Returns null if no such key is found, or if an error is thrown.
     *
     * @param key the key to get
     * @return The value found, or null
     */
    fun getString(key: String): String? {
        try {
            return prefs.getString(key, null)
        } catch (t: Throwable) {
            Log.getMetric(LOG_TAG, "Failed to get string preferences!", t)
            return null
        }
    }
}
