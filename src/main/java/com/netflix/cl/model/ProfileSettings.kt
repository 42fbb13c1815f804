/*
 * Serializes a profile's settings into the JSON object built by the parent Data class, registering
 * its context type at construction and appending each setting when toJSONObject is called.
 */
package com.netflix.cl.model

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONObject

/** A profile's settings as an EditProfile event reports them; unset ones are left out. */
class ProfileSettings(
    private val preferences: String?,
    private val autoplay: Boolean?,
    private val publicHandle: String?,
    private val audioTrackPreference: String?,
    private val subtitlePreference: String?,
    private val maturityLevelLimit: String?,
    private val passwordForProfileLock: String?,
    private val passwordForProfileTransfer: String?,
) : Data() {
    /**
     * Runs once per instance at construction, so the context type is recorded before toJSONObject
     * can be called.
     */
    init {
        addContextType("ProfileSettings")
    }

    /**
     * The object returned is the parent's own result, with the settings added to it in place.
     */
    override fun toJSONObject(): JSONObject = super.toJSONObject().also {
        ExtCLUtils.addStringToJson(it, "preferences", preferences)
        // The setting is a nullable Boolean, so it goes through the object helper rather than the
        // string helper.
        ExtCLUtils.addObjectToJson(it, "autoplay", autoplay)
        ExtCLUtils.addStringToJson(it, "publicHandle", publicHandle)
        ExtCLUtils.addStringToJson(it, "audioTrackPreference", audioTrackPreference)
        ExtCLUtils.addStringToJson(it, "subtitlePreference", subtitlePreference)
        ExtCLUtils.addStringToJson(it, "maturityLevelLimit", maturityLevelLimit)
        ExtCLUtils.addStringToJson(it, "passwordForProfileLock", passwordForProfileLock)
        ExtCLUtils.addStringToJson(it, "passwordForProfileTransfer", passwordForProfileTransfer)
    }
}
