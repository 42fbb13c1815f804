/*
 * Keeps the account's profiles and the selected profile guid in preferences under two independent
 * keys, and judges whether a profile still lacks a required handle. saveProfiles writes each
 * profile through toJson into one JSON array string. loadProfiles reads that string back through
 * parseProfiles and fromJson as AccountProfile objects. Because the keys are separate, the saved
 * guid may name a profile that is not in the stored list.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The account's profiles as the user agent keeps them between starts (one JSON array in the
 * preferences), the guid of the profile that was selected, and whether a profile is complete
 * enough to play with: a profile whose handle configuration requires a handle is incomplete until
 * it has one.
 */
object ProfileCompleteness {
    private const val PROFILES_KEY = "nf_user_profiles"
    private const val CURRENT_PROFILE_KEY = "nf_user_current_profile"

    /**
     * A null profile counts as complete. A profile whose configuration requires a handle is
     * incomplete while fullHandle is null or empty.
     */
    @JvmStatic
    fun isIncomplete(profile: UserProfile?): Boolean =
        profile != null && profile.handleConfiguration?.isHandleRequired == true && profile.fullHandle.isNullOrEmpty()

    /** The guid of the profile selected when the app last ran, or "" when none was. */
    @JvmStatic
    fun loadStorageKey(context: Context): String =
        PreferenceUtils.getString(context, CURRENT_PROFILE_KEY, null) ?: ""

    /**
     * A null guid removes the key, so loadStorageKey then falls back to its default.
     */
    @JvmStatic
    fun saveStorageKey(context: Context, profileGuid: String?) {
        if (profileGuid == null) PreferenceUtils.remove(context, CURRENT_PROFILE_KEY)
        else PreferenceUtils.putString(context, CURRENT_PROFILE_KEY, profileGuid)
    }

    /**
     * update only forwards to saveProfiles, so null removes the stored list here too.
     */
    @JvmStatic
    fun update(context: Context, profiles: List<UserProfile>?) = saveProfiles(context, profiles)

    @JvmStatic
    fun saveProfiles(context: Context, profiles: List<UserProfile>?) {
        // Null removes the key, so loadProfiles then returns null. An empty list is still stored
        // as an empty array and loads back as an empty list.
        if (profiles == null) {
            PreferenceUtils.remove(context, PROFILES_KEY)
            return
        }
        val array = JSONArray()
        profiles.forEach { array.put(toJson(it)) }
        PreferenceUtils.putString(context, PROFILES_KEY, array.toString())
    }

    @JvmStatic
    fun loadProfiles(context: Context): MutableList<UserProfile>? =
        PreferenceUtils.getString(context, PROFILES_KEY, null)?.let(::parseProfiles)

    /** What is not a stored profile list (another value under the same key) reads as no profiles. */
    @JvmStatic
    fun parseProfiles(json: String): MutableList<UserProfile> = try {
        val array = JSONArray(json)
        // An entry that is not an object, or that lacks guid or name, throws JSONException. That
        // empties the whole result, not just the bad entry.
        MutableList(array.length()) { fromJson(array.getJSONObject(it)) }
    } catch (e: JSONException) {
        ArrayList()
    }

    /**
     * putOpt leaves out null optional fields, and fromJson turns their missing keys back into
     * null.
     */
    private fun toJson(profile: UserProfile) = JSONObject().apply {
        put("guid", profile.profileGuid)
        put("name", profile.profileName)
        put("primary", profile.isPrimaryProfile)
        put("kids", profile.isKidsProfile)
        put("pinLocked", profile.isProfilePinLocked)
        put("ucid", profile.ucid)
        putOpt("gamerProfileId", profile.gamerProfileId)
        putOpt("gamerAccessToken", profile.gamerAccessToken)
        putOpt("language", profile.primaryLanguage)
        putOpt("fullHandle", profile.fullHandle)
        putOpt("avatarUrl", profile.avatarUrl)
        putOpt("gamePreferredLanguage", profile.gamePreferredLanguage)
        putOpt("gameDefaultLanguage", profile.gameDefaultLanguage)
        profile.handleConfiguration?.let {
            // fromJson reads min, max and pattern from this nested object with getInt and
            // getString. A stored handle lacking any of them throws, and the whole list then
            // parses as empty.
            put("handle", JSONObject().put("min", it.minLength).put("max", it.maxLength)
                .put("pattern", it.pattern).put("required", it.isHandleRequired))
        }
    }

    /**
     * Booleans missing from the JSON read as false. ucid reads as an empty string when absent,
     * while the other optional strings become null when absent or empty.
     */
    private fun fromJson(json: JSONObject) = AccountProfile(
        profileGuid = json.getString("guid"),
        profileName = json.getString("name"),
        isPrimaryProfile = json.optBoolean("primary"),
        isKidsProfile = json.optBoolean("kids"),
        isProfilePinLocked = json.optBoolean("pinLocked"),
        primaryLanguage = json.optString("language").ifEmpty { null },
        avatarUrl = json.optString("avatarUrl").ifEmpty { null },
        ucid = json.optString("ucid"),
        gamerProfileId = json.optString("gamerProfileId").ifEmpty { null },
        gamerAccessToken = json.optString("gamerAccessToken").ifEmpty { null },
        fullHandle = json.optString("fullHandle").ifEmpty { null },
        handleConfiguration = json.optJSONObject("handle")?.let {
            HandleConfiguration(it.getInt("min"), it.getInt("max"), it.getString("pattern"), it.optBoolean("required"))
        },
        gamePreferredLanguage = json.optString("gamePreferredLanguage").ifEmpty { null },
        gameDefaultLanguage = json.optString("gameDefaultLanguage").ifEmpty { null },
    )
}
