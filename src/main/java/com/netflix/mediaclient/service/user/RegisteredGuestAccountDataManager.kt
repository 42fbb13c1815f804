package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Manages the registered guest account data used to determine if a user is in the registration
 * process of a given registered guest account.
 * 1. Provides methods to store, load, update, and clear registered guest account data.
 * 2. Implements singleton pattern for global access.
 */
class RegisteredGuestAccountDataManager {
    private val logTag = "nf_registeredGuestAccountDataManager"

    // Preferences key for storing registered guest account data
    private val prefsKey = "useragent_registered_guest_account_data"
    private val registrationKey = "isInRegistrationProcess"
    private val registrationDefault = false
    // Holds the registered guest account data
    var guestAccountData: RegisteredGuestAccountData? = null
        private set

    /**
     * Stores the provided guest account data as a JSON string in preferences.
     */
    private fun store(context: Context, guestAccount: RegisteredGuestAccountData): Boolean {
        try {
            this.guestAccountData = guestAccount
            val json = JSONObject().apply {
                // Only the registration flag is persisted, for example
                // {"isInRegistrationProcess":true}.
                put(registrationKey, guestAccount.isInRegistrationProcess)
            }
            PreferenceUtils.putStringPref(context, prefsKey, json.toString())
            Log.d(logTag, "Registered Guest account data stored successfully $guestAccountData")
            return true
        } catch (e: JSONException) {
            Log.e(logTag, "Failed to store guest account data", e)
            return false
        }
    }

    /**
     * Loads the registered guest account data from preferences and parses it into a RegisteredGuestAccountData.
     */
    private fun load(context: Context): RegisteredGuestAccountData? {
        val registeredGuestAccountDataJson = PreferenceUtils.getStringPref(context, prefsKey, null)
        // Covers both an absent key, read with a null default, and an empty stored string.
        if (StringUtils.isEmpty(registeredGuestAccountDataJson)) {
            Log.d(logTag, "No registeredGuestAccountDataJson found in preferences")
            return null
        }
        return try {
            val jsonObject = JSONObject(registeredGuestAccountDataJson)
            // A missing key falls back to registrationDefault (false) instead of throwing.
            val isInRegistrationProcess = jsonObject.optBoolean(registrationKey, registrationDefault)
            guestAccountData = RegisteredGuestAccountData(isInRegistrationProcess)
            Log.d(logTag, "Loaded registered guest account data from preferences: $guestAccountData")
            guestAccountData
        } catch (e: JSONException) {
            Log.e(logTag, "Failed to parse registered guest account data from preferences", e)
            null
        }
    }

    /**
     * Initializes the registered guest account data from preferences if available.
     */
    fun initialize(context: Context) {
        val loadedDate = load(context)
        loadedDate?.also {
            Log.d(logTag, "Initialized registered guest account data from preferences: $loadedDate")
        } ?:  Log.d(logTag, "No registered guest account data to initialize")

        // Assigned even when null, so a missing or unparsable preference resets any earlier
        // in-memory value.
        this.guestAccountData = loadedDate
    }

    /**
     * Updates the registered guest account data. If none exists, creates and stores it.
     * If it exists, stores new data with the given registration process state.
     */
    fun update(context: Context, isInRegistrationProcess: Boolean) {
        // With no data yet, only a true request creates and stores a record. A false request is
        // ignored, so nothing is persisted for a user who never entered registration.
        if (guestAccountData == null && isInRegistrationProcess) {
            this.guestAccountData = RegisteredGuestAccountData(true)
            store(context, guestAccountData!!)
            Log.d(logTag, "Created new registered guest account data with registration process state: $isInRegistrationProcess")
        } else if (guestAccountData != null) {
            // Once a record exists, both true and false are written, so leaving registration is
            // stored as false rather than removed. Only clear removes the preference.
            store(context, RegisteredGuestAccountData.withRegistrationProcess(isInRegistrationProcess))
            Log.d(logTag, "Updated registered guest account data with registration process state: $isInRegistrationProcess")
        } else  Log.d(logTag, "ignoring the request to store registered guest account data : isInRegistrationProcess")
    }

    /**
     * Clears the in-memory and persisted registered guest account data.
     */
    fun clear(context: Context) {
        this.guestAccountData = null
        PreferenceUtils.removePref(context, prefsKey)
        Log.d(logTag, "Registered Guest account data cleared from preferences")
    }

    // Singleton implementation
    companion object {
        @Volatile
        private var instance: RegisteredGuestAccountDataManager? = null
        fun getInstance(): RegisteredGuestAccountDataManager =
            instance ?: synchronized(this) {
                instance ?: RegisteredGuestAccountDataManager().also { instance = it }
            }
    }
}
