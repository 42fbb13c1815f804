/*
 * Keeps one in-memory guest account record and mirrors it as a single JSON string under one
 * preferences key. initFromPreferences rebuilds the record at start-up through
 * loadFromPreferences. The update methods and createFromProfile copy the current record with some
 * fields changed and pass it to storeGuestAccountData, which replaces the in-memory value and then
 * rewrites the whole JSON. The update methods only log when no record is loaded, so
 * initFromPreferences or createFromProfile must have produced one first. clear drops both copies,
 * and getInstance hands out one shared instance.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Manages guest account data with persistent storage in SharedPreferences
 * Handles data validation, JSON parsing, and local storage operations
 */
class GuestAccountDataManager {

    /**
     * Backing field for every method here. Null means nothing was loaded, the stored entry was
     * rejected, or clear ran. Outside code reads it through guestAccountData and cannot assign it.
     */
    private var _guestAccountData: GuestAccountData? = null
    val guestAccountData: GuestAccountData?
        get() = _guestAccountData
    
    // Shared Preferences keys
    private val _storageKey = "useragent_guest_account_data"
    /**
     * Field names inside the stored JSON object. Renaming any of them makes values already stored
     * load as empty strings or as the boolean defaults.
     */
    private val _playerIdKey = "playerId"
    private val _profileNameKey = "profileName"
    private val _avatarUrlKey = "avatarUrl"
    private val _fullHandleKey = "fullHandle"
    private val _authCodeKey = "authCode"
    private val _profileGuidKey = "profileGuid"
    private val _userChoseGuestProgressKey = "userChoseGuestProgress"
    private val _isInTransferProcessKey = "isInTransferProcess"
    
    private val _logTag = "nf_GuestAccountDataManager"
    /**
     * Seeds missing stored values on load and new records in createFromProfile. The in-transfer
     * default below is used only as the load fallback.
     */
    private val _default_userChoseGuestProgress = true
    private var _default_inTransferProcess = false

    /**
     * Check if guest account data is available
     */
    val hasGuestAccountData: Boolean
        get() = _guestAccountData != null && _guestAccountData?.playerId != null

    /**
     * Load guest account data from SharedPreferences
     */
    private fun loadFromPreferences(context: Context): GuestAccountData? {
        // A missing key and a stored empty string are both treated as no data, and null is
        // returned at once.
        val jsonString = PreferenceUtils.getString(context, _storageKey, null)
        if (StringUtils.isEmpty(jsonString)) {
            Log.debug(_logTag, "No guest account data found in preferences")
            return null
        }
        
        return try {
            // The !! is covered by the emptiness check above. optString returns an empty string
            // for absent keys, so every string field below is non-null.
            val jsonObject = JSONObject(jsonString!!)
            
            val playerId = jsonObject.optString(_playerIdKey)
            // An empty or absent name falls back to the localized guest name resource. For
            // example, {"playerId":"p1"} loads with that resource text as profileName.
            val profileName = jsonObject.optString(_profileNameKey).takeIf { it.isNotEmpty() }
                ?: context.getString(R.string.guest_mode_guest_name)
            val avatarUrl = jsonObject.optString(_avatarUrlKey)
            val fullHandle = jsonObject.optString(_fullHandleKey)
            val authCode = jsonObject.optString(_authCodeKey)
            val profileGuid = jsonObject.optString(_profileGuidKey)
            // Entries stored without the booleans load as userChoseGuestProgress=true and
            // inTransferProcess=false.
            val userChoseGuestProgress = jsonObject.optBoolean(_userChoseGuestProgressKey, _default_userChoseGuestProgress)
            val inTransferProcess = jsonObject.optBoolean(_isInTransferProcessKey, _default_inTransferProcess)
            
            // A record without a playerId is rejected, which matches hasGuestAccountData. The null
            // returned here leads initFromPreferences to clear the field.
            if (StringUtils.isEmpty(playerId)) {
                Log.debug(_logTag, "Player ID is missing in guest account data")
                return null
            }
            
            // The field is assigned as a side effect as well as being returned, so loading always
            // refreshes the in-memory record.
            _guestAccountData = GuestAccountData(
                playerId, profileName, avatarUrl, fullHandle,
                authCode, profileGuid, userChoseGuestProgress, inTransferProcess
            )
            
            // The logged copy blanks authorizationCode, so the code itself never reaches the log.
            Log.debug(_logTag, "Loaded guest account data from preferences: ${_guestAccountData?.copy(authorizationCode = null)}")
            _guestAccountData
        } catch (e: JSONException) {
            Log.errorFormat(_logTag, "Failed to parse guest account data from preferences", e)
            null
        }
    }

    /**
     * Store guest account data to SharedPreferences
     */
    private fun storeGuestAccountData(
        context: Context,
        data: GuestAccountData
    ): Boolean {
        try {
            // The in-memory record is replaced before the JSON is built. If serialization throws,
            // later reads see the new data while preferences still hold the old string.
            _guestAccountData = data
            val jsonObject = JSONObject().apply {
                // putOpt leaves out null values. A record stored with a null authorization code
                // therefore has no authCode key, and on the next load that field reads back as an
                // empty string.
                putOpt(_playerIdKey, data.playerId)
                putOpt(_profileNameKey, data.profileName)
                putOpt(_avatarUrlKey, data.avatarUrl)
                putOpt(_fullHandleKey, data.fullHandle)
                putOpt(_authCodeKey, data.authorizationCode)
                putOpt(_profileGuidKey, data.profileGuid)
                // The booleans use put and are always written, so they never fall back to the load
                // defaults after a store.
                put(_userChoseGuestProgressKey, data.userChoseGuestProgress)
                put(_isInTransferProcessKey, data.isInTransferProcess)
            }
            
            // Each store rewrites the whole record; there is no per-field write.
            PreferenceUtils.putString(context, _storageKey, jsonObject.toString())
            
            Log.debug(_logTag, "Guest account data stored successfully ${_guestAccountData?.copy(authorizationCode = null)}")
            // None of the callers in this class check this result.
            return true
        } catch (e: JSONException) {
            Log.errorFormat(_logTag, "Failed to store guest account data", e)
            return false
        }
    }

    /**
     * Initialize guest account data from SharedPreferences (called on app start)
     */
    fun initFromPreferences(context: Context) {
        // Replaces any in-memory record with what storage holds. This includes null when storage
        // is empty, lacks a playerId or fails to parse.
        _guestAccountData = loadFromPreferences(context)
        if (_guestAccountData != null) {
            Log.debug(_logTag, "Initialized guest account data from preferences: ${_guestAccountData?.copy(authorizationCode = null)}")
        } else {
            Log.debug(_logTag, "No guest account data to initialize")
        }
    }

    /**
     * Update the authorization code for existing guest account data
     */
    fun updateAuthCode(context: Context, authCode: String) {
        // This only works on a loaded record. With none, the new code is dropped and nothing is
        // persisted.
        _guestAccountData?.let { current ->
            val updatedData = current.copy(
                authorizationCode = authCode
            )
            storeGuestAccountData(context, updatedData)
            Log.debug(_logTag, "Updated guest account data with new authorization code")
        } ?: run {
            Log.debug(_logTag, "No guest account data to update with authorization code")
        }
    }

    /**
     * Update the full handle for existing guest account data
     */
    fun updateHandle(context: Context, handle: String) {
        // Same copy-and-store pattern as updateAuthCode, and it is likewise ignored when no record
        // is loaded.
        _guestAccountData?.let { current ->
            val updatedData = current.copy(
                fullHandle = handle
            )
            storeGuestAccountData(context, updatedData)
            Log.debug(_logTag, "Updated guest account data with new handle")
        } ?: run {
            Log.debug(_logTag, "No guest account data to update with handle")
        }
    }

    /**
     * Update the user choice flag for existing guest account data
     */
    fun updateUserChoice(context: Context, userChoice: Boolean) {
        _guestAccountData?.let { current ->
            val updatedData = current.copy(
                userChoseGuestProgress = userChoice
            )
            storeGuestAccountData(context, updatedData)
            Log.debug(_logTag, "Updated guest account data with user choice")
        } ?: run {
            Log.debug(_logTag, "No guest account data to update with user choice")
        }
    }

    /**
     * Update the guest2member transfer process state
     */
    fun updateTransferProcess(context: Context, inTransferProcess: Boolean) {
        // Only the transfer flag changes; the authorization code and other fields carry over from
        // the current record.
        _guestAccountData?.let { current ->
            val updatedData = current.copy(
                isInTransferProcess = inTransferProcess
            )
            storeGuestAccountData(context, updatedData)
            Log.debug(_logTag, "Updated guest account data with guest2member transfer process state: $inTransferProcess")
        } ?: run {
            Log.debug(_logTag, "No guest account data to update guest2member transfer process state")
        }
    }

    /**
     * Create guest account data from user profile data
     */
    fun createFromProfile(
        context: Context,
        profile: UserProfile
    ) {
        // With an existing record, the profile fields overwrite it while authorizationCode,
        // userChoseGuestProgress and isInTransferProcess keep their values. Without one, a new
        // record starts with no code, userChoseGuestProgress=true and no transfer in progress.
        val data = _guestAccountData?.copy(
                playerId = profile.ucid,
                profileName = profile.profileName,
                avatarUrl = profile.avatarUrl,
                fullHandle = profile.fullHandle,
                profileGuid = profile.profileGuid
            ) ?: GuestAccountData(
                profile.ucid,
                profile.profileName,
                profile.avatarUrl,
                profile.fullHandle,
                null, // Authorization code is not available in profile data
                profile.profileGuid,
                _default_userChoseGuestProgress,
                false
            )
        // Unlike the update methods, this always stores, so it is the path that can create the
        // first record.
        storeGuestAccountData(context, data)
        Log.debug(_logTag, "created guest account data with profile data")
    }

    /**
     * Remove guest account data from SharedPreferences
     */
    fun clear(context: Context) {
        // Memory is cleared before the preferences key is removed, so hasGuestAccountData turns
        // false at once.
        _guestAccountData = null
        PreferenceUtils.remove(context, _storageKey)
        Log.debug(_logTag, "Guest account data cleared from preferences")
    }

    companion object {
        @Volatile
        private var INSTANCE: GuestAccountDataManager? = null
        
        fun getInstance(): GuestAccountDataManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: GuestAccountDataManager().also { INSTANCE = it }
            }
        }
    }
}
