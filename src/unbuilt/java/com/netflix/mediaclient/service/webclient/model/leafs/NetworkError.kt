/*
 * Implements UserProfile from either of two sources, a Logger value or a JSONObject, and
 * serializes itself back to JSON in toString. Both constructors only set fields. guid and name
 * stay nullable internally and are unwrapped on read, so profileGuid and profileName throw if the
 * source lacked them. The JSON constructor and toString use the same key names, so the string from
 * toString can be fed back into the JSONObject constructor. toString also logs a copy with the
 * access token removed.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.removeExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.fragment.Logger

import org.json.JSONObject

class NetworkError : UserProfile {

    private var guid: String? = null
    private var name: String? = null

    /**
     * The flags, avatar and language have private setters, so only the constructors assign them;
     * the handle, gamer, logging and ucid fields stay publicly writable.
     */
    override var isPrimaryProfile = false
        private set
    override var isProfilePinLocked = false
        private set
    override var isKidsProfile = false
        private set
    override var avatarUrl: String? = null
        private set
    override var primaryLanguage: String? = null
        private set
    override var fullHandle: String? = null
    override var gamerProfileId: String? = null
    override var handleConfiguration: HandleConfiguration? = null
    override var gamerAccessToken: String? = null
    override var loggingId: String? = null
    /**
     * lateinit: the JSON constructor assigns it only if no key read before it throws, and uses the
     * literal BADUCID when the key is absent or null.
     */
    override lateinit var ucid: String

    override val profileGuid: String
        get() = guid!!

    override val profileName: String
        get() = name!!

    constructor(profile: Logger) {
        guid = profile.AuthFailureError()
        ucid = profile.NetworkError()
        name = profile.JSONException()
        isKidsProfile = profile.NoConnectionError() ?: false
        isProfilePinLocked = profile.ServerError() ?: false
        isPrimaryProfile = profile.ParseError() ?: false
        primaryLanguage = profile.values()

        // let is called without ?., so a null anywhere in the chain still runs the block and sets
        // avatarUrl to null.
        profile.valueOf()?.ParseError().let { avatarUrl = it }

        profile.`Request$ResourceLocationType`()?.AuthFailureError()?.NoConnectionError().let { fullHandle = it }

        // handleConfiguration is built only when the three checked values are all present, and
        // otherwise stays null. The first two are converted with toInt(), while the fourth value
        // is passed even when null.
        profile.Request()?.ParseError()?.NoConnectionError()?.JSONException()?.let { type ->
            if (type.ParseError() != null &&
                type.JSONException() != null &&
                type.AuthFailureError() != null
            ) {
                handleConfiguration = HandleConfiguration(type.ParseError()!!.toInt(), type.JSONException()!!.toInt(), type.AuthFailureError()!!, type.NetworkError())
            }
        }
    }

    constructor(json: JSONObject) {
        // isNull is true for both a missing key and an explicit JSON null, so in either case each
        // field falls back to null or false instead of throwing.
        try {
            guid = if (!json.isNull("guid")) json.getString("guid") else null
            name = if (!json.isNull("name")) json.getString("name") else null
            isPrimaryProfile = if (!json.isNull("isPrimary")) json.getBoolean("isPrimary") else false
            isProfilePinLocked = if (!json.isNull("isPinLocked")) json.getBoolean("isPinLocked") else false
            isKidsProfile = if (!json.isNull("isKids")) json.getBoolean("isKids") else false
            val avatar = if (!json.isNull("avatar")) json.getJSONObject("avatar") else null
            if (avatar != null) {
                avatarUrl = if (!avatar.isNull("url")) avatar.getString("url") else null
            }
            gamerProfileId = if (!json.isNull("profileGamingId")) json.getString("profileGamingId") else null
            gamerAccessToken = if (!json.isNull("gamerAccessToken")) json.getString("gamerAccessToken") else null
            loggingId = if (!json.isNull("profileLoggingId")) json.getString("profileLoggingId") else null
            primaryLanguage = if (!json.isNull("primaryLanguage")) json.getString("primaryLanguage") else null
            fullHandle = if (!json.isNull("fullHandle")) json.getString("fullHandle") else null
            ucid =
                if (!json.isNull("ucid")) {
                    json.getString("ucid")
                } else {
                    "BADUCID"
                }

            val handle = if (!json.isNull("handleConfiguration")) json.getJSONObject("handleConfiguration") else null
            if (handle != null) {
                // Missing length bounds become -1. For example, {"handlePattern":"x"} yields min
                // -1, max -1 and required false.
                val minHandleLength = if (!handle.isNull("minHandleLength")) handle.getInt("minHandleLength") else -1
                val maxHandleLength = if (!handle.isNull("maxHandleLength")) handle.getInt("maxHandleLength") else -1
                val handlePattern = if (!handle.isNull("handlePattern")) handle.getString("handlePattern") else null
                val isHandleRequired = if (!handle.isNull("isHandleRequired")) handle.getBoolean("isHandleRequired") else false
                handleConfiguration = HandleConfiguration(minHandleLength, maxHandleLength, handlePattern!!, isHandleRequired)
            }
        } catch (e: org.json.JSONException) {
            // A type mismatch, such as isKids holding a number, aborts the rest of the parse.
            // Fields not yet reached keep their defaults, and the error is only logged.
            Log.AuthFailureError("UserProfile", e, "Failed to extract data")
        }
    }

    override fun toString(): String {
        val user = JSONObject()
        try {
            // A null guid or name makes profileGuid or profileName throw, which this JSONException
            // handler does not catch, so the error propagates out of toString.
            user.put("guid", profileGuid)
            // Optional strings are written only when removeExclusiveContext.AuthFailureError
            // returns true for them, so other values are omitted rather than written as null.
            if (removeExclusiveContext.AuthFailureError(gamerProfileId)) {
                user.put("profileGamingId", gamerProfileId)
            }
            if (removeExclusiveContext.AuthFailureError(loggingId)) {
                user.put("profileLoggingId", loggingId)
            }
            if (removeExclusiveContext.AuthFailureError(gamerAccessToken)) {
                user.put("gamerAccessToken", gamerAccessToken)
            }
            user.put("name", profileName)
            user.put("isPrimary", isPrimaryProfile)
            user.put("isPinLocked", isProfilePinLocked)
            user.put("isKids", isKidsProfile)
            if (removeExclusiveContext.AuthFailureError(primaryLanguage)) {
                user.put("primaryLanguage", primaryLanguage)
            }

            if (removeExclusiveContext.AuthFailureError(avatarUrl)) {
                // The avatar object is attached before url is put into it; the parent holds a
                // reference to it, so the url still appears in the output.
                val avatar = JSONObject()
                user.put("avatar", avatar)
                avatar.put("url", avatarUrl)
            }
            if (removeExclusiveContext.AuthFailureError(fullHandle)) {
                user.put("fullHandle", fullHandle)
            }
            user.put("ucid", ucid)
            handleConfiguration?.let { config ->
                val handle = JSONObject()
                handle.put("minHandleLength", config.minLength)
                handle.put("maxHandleLength", config.maxLength)
                handle.put("handlePattern", config.pattern)
                handle.put("isHandleRequired", config.isHandleRequired)
                user.put("handleConfiguration", handle)
            }

        } catch (e: org.json.JSONException) {
            Log.NetworkError("UserProfile", e, "failed in json string")
        }
        // the access token is kept out of the log
        val logged = JSONObject(user.toString())
        logged.remove("gamerAccessToken")
        Log.JSONException("UserProfile", "user string=$logged")
        return user.toString()
    }

    companion object
}
