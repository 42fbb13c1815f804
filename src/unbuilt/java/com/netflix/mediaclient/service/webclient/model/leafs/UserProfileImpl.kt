/*
 * Holds one user profile, filled by either of two constructors: one reads a GraphQL profile and
 * one reads a JSON object. Fields with private setters are written only inside this class, while
 * the gamer id, access token, handle fields, ucid and game languages can also be reassigned from
 * outside. toString goes the other way and writes the fields into a JSON string. Before returning
 * that string it logs a copy at debug level with one key removed.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.JsonUtils
import com.netflix.mediaclient.util.StringUtils

import org.json.JSONException
import org.json.JSONObject

import app.graphql.types.GraphQLUserProfile

/**
 * Both constructors assign fields directly, so each profile's values come from whichever source it
 * was built from.
 */
class UserProfileImpl : UserProfile {
    /**
     * Nullable backing value for profileGuid, so that constructor code can leave it unset when the
     * source has no value.
     */
    private var profileGuidValue: String? = null
    /**
     * Exposes the backing value as non-null with !!, so reading it throws if neither constructor
     * supplied a value.
     */
    override val profileGuid: String
        get() = profileGuidValue!!
    override var gamerProfileId: String? = null

    override var gamerAccessToken: String? = null

    private var profileNameValue: String? = null
    override val profileName: String
        get() = profileNameValue!!
    /**
     * The private setters on this and the next flags mean only the two constructors decide their
     * values. Each starts as false.
     */
    override var isPrimaryProfile = false
        private set
    override var isKidsProfile = false
        private set
    override var isProfilePinLocked = false
        private set
    override var primaryLanguage: String? = null
        private set
    override var fullHandle: String? = null
    override var handleConfiguration: HandleConfiguration? = null
    override var avatarUrl: String? = null
        private set
    /**
     * Being lateinit, reading ucid before any assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var ucid: String
    override var gamePreferredLanguage: String? = null
    override var gameDefaultLanguage: String? = null

    companion object {}

    /**
     * Copies fields one by one from the GraphQL object. Each safe-call chain gives null as soon as
     * any link is missing, so absent nested data leaves the matching field null.
     */
    constructor(userProfile: GraphQLUserProfile) {
        profileGuidValue = userProfile.profileGuid()
        ucid = userProfile.ucid()
        profileNameValue = userProfile.profileName()
        // Comparing with == true turns a null Boolean into false. For example, isKidsProfile()
        // returning null gives isKidsProfile = false.
        isKidsProfile = userProfile.isKidsProfile() == true
        isProfilePinLocked = userProfile.isProfilePinLocked() == true
        isPrimaryProfile = userProfile.isPrimaryProfile() == true
        primaryLanguage = userProfile.primaryLanguage()
        avatarUrl = userProfile.avatar()?.image()?.url()
        fullHandle = userProfile.handle()?.handleInfo()?.fullHandle()
        gamePreferredLanguage = userProfile.gameLanguages()?.preferredLanguage()
        gameDefaultLanguage = userProfile.gameLanguages()?.defaultLanguage()

        // A handle configuration is built only when minLength, maxLength and pattern are all
        // non-null. If any one is missing, handleConfiguration stays null. isHandleRequired is
        // passed through unchecked.
        userProfile.gamesProfile()?.handleDetails()?.handleSettings()?.configuration()?.let {
            if (it.minLength() != null && it.maxLength() != null && it.pattern() != null) {
                handleConfiguration = HandleConfiguration(
                    it.minLength()!!,
                    it.maxLength()!!,
                    it.pattern()!!,
                    it.isHandleRequired()
                )
            }
        }
    }

    /**
     * Reads each field in turn inside a single try. A JSONException stops all later reads, so the
     * fields after it keep their initial values. The exception is logged, not rethrown, and the
     * caller gets a partly filled profile.
     */
    constructor(jsonObject: JSONObject) {
        try {
            profileGuidValue = JsonUtils.getString(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""), null)
            profileNameValue = JsonUtils.getString(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""), null)
            isPrimaryProfile = JsonUtils.getBoolean(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""))
            isProfilePinLocked = JsonUtils.getBoolean(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""))
            isKidsProfile = JsonUtils.getBoolean(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""))
            // The avatar URL sits in a nested object. It is read only when that object exists, and
            // otherwise avatarUrl stays null.
            val avatarUrlJson = JsonUtils.getJSONObject(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""))
            if (avatarUrlJson != null) {
                avatarUrl = JsonUtils.getString(avatarUrlJson, ConsolidatedLoggingSessionSpecification.decode(""), null)
            }
            gamerProfileId = JsonUtils.getString(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""), null)
            gamerAccessToken = JsonUtils.getString(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""), null)
            primaryLanguage = JsonUtils.getString(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""), null)

            fullHandle = JsonUtils.getString(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""), null)
            // The third argument is a fallback that is passed to getString alongside the key.
            ucid = JsonUtils.getString(
                jsonObject,
                ConsolidatedLoggingSessionSpecification.decode(""),
                ConsolidatedLoggingSessionSpecification.decode("")
            )

            // This path differs from the GraphQL constructor: a configuration is built whenever
            // the nested object exists, without first checking that each part is present.
            val handleConfigurationJson = JsonUtils.getJSONObject(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""))
            if (handleConfigurationJson != null) {
                val minLength =
                    JsonUtils.getInt(handleConfigurationJson, ConsolidatedLoggingSessionSpecification.decode(""))
                val maxLength =
                    JsonUtils.getInt(handleConfigurationJson, ConsolidatedLoggingSessionSpecification.decode(""))
                val pattern = JsonUtils.getString(handleConfigurationJson, ConsolidatedLoggingSessionSpecification.decode(""), null)
                val isHandleRequired =
                    JsonUtils.getBoolean(handleConfigurationJson, ConsolidatedLoggingSessionSpecification.decode(""))
                handleConfiguration = HandleConfiguration(
                    minLength = minLength,
                    maxLength = maxLength,
                    pattern = pattern!!,
                    isHandleRequired = isHandleRequired
                )
            }

            gamePreferredLanguage = JsonUtils.getString(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""), null)
            gameDefaultLanguage = JsonUtils.getString(jsonObject, ConsolidatedLoggingSessionSpecification.decode(""), null)
        } catch (e: JSONException) {
            Log.logWithThrowable(
                ConsolidatedLoggingSessionSpecification.decode(""),
                ConsolidatedLoggingSessionSpecification.decode(""),
                e
            )
        }
    }

    /**
     * Builds a fresh JSONObject on every call. Required fields are always put, and optional ones
     * are put only when they hold text. If a JSONException is thrown, the keys written up to that
     * point are kept and the method still logs and returns them.
     */
    override fun toString() : String {
        val jsonObj = JSONObject()

        try {
            jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), profileGuid)
            // The gamer id and token are added only when non-empty, so a profile without them
            // produces no such keys.
            if (!StringUtils.isEmpty(gamerProfileId)) {
                jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), gamerProfileId) //ONLY WHEN AVAILABLE
            }
            if (!StringUtils.isEmpty(gamerAccessToken)) {
                jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), gamerAccessToken) //ONLY WHEN AVAILABLE
            }
            jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), profileName)
            jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), isPrimaryProfile)
            jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), isProfilePinLocked)
            jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), isKidsProfile)
            if (!StringUtils.isEmpty(primaryLanguage)) {
                jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), primaryLanguage)
            }
            if (!StringUtils.isEmpty(avatarUrl)) {
                // org.json keeps a reference to the nested object, so the URL put into it on the
                // next step still appears in jsonObj's output.
                val avatarUrlJson = JSONObject()
                jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), avatarUrlJson)
                avatarUrlJson.put(ConsolidatedLoggingSessionSpecification.decode(""), avatarUrl)
            }
            if (!StringUtils.isEmpty(fullHandle)) {
                jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), fullHandle)
            }
            // The game language fields use isNullOrBlank, so a value made only of whitespace is
            // also left out.
            if (!gamePreferredLanguage.isNullOrBlank()) {
                jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), gamePreferredLanguage)
            }
            if (!gameDefaultLanguage.isNullOrBlank()) {
                jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), gameDefaultLanguage)
            }
            jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), ucid)
            // The handle configuration is written as a nested object only when it is set. Its four
            // parts are put before the nested object is attached.
            handleConfiguration?.let {
                val handleConfigurationJson = JSONObject()
                handleConfigurationJson.put(ConsolidatedLoggingSessionSpecification.decode(""), it.minLength)
                handleConfigurationJson.put(ConsolidatedLoggingSessionSpecification.decode(""), it.maxLength)
                handleConfigurationJson.put(ConsolidatedLoggingSessionSpecification.decode(""), it.pattern)
                handleConfigurationJson.put(ConsolidatedLoggingSessionSpecification.decode(""), it.isHandleRequired)
                jsonObj.put(ConsolidatedLoggingSessionSpecification.decode(""), handleConfigurationJson)
            }
        } catch (e: JSONException) {
            Log.errorFormatWithThrowable(
                ConsolidatedLoggingSessionSpecification.decode(""),
                e,
                ConsolidatedLoggingSessionSpecification.decode("")
            )
        }
        // the access token stays out of the log
        val loggedJson = JSONObject(jsonObj.toString())
        loggedJson.remove(ConsolidatedLoggingSessionSpecification.decode(""))
        Log.debug(
            ConsolidatedLoggingSessionSpecification.decode(""),
            ConsolidatedLoggingSessionSpecification.decode("") + loggedJson
        )
        // The returned string is built from jsonObj, so it still holds every key written above,
        // including the one removed from the logged copy.
        return jsonObj.toString()
    }
}
