/*
 * Receives the result of a login-configuration request for its LoginConfigManager owner, and both
 * paths clear the owner's fetcher before dispatching. On success it keeps the data in memory,
 * stores it as JSON in preferences and dispatches it. On failure it dispatches the owner's cached
 * data if there is any, and the failure status otherwise.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.JsonUtils
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.mediaclient.service.user.requests.LoginConfigRequest

/**
 * Callback implementation for login config fetch.
 */
class LoginConfigCallback(
    private val owner: LoginConfigManager
) : LoginConfigRequest.Callback {

    override fun onSuccess(data: NgpLoginConfigurationQuery.Data?) {
        // A null payload throws NullPointerException here, before any owner state is changed.
        data!!
        owner.fetcher = null
        owner.cachedData = data

        // Cache the result
        val prefs = owner.context
        val key = LoginConfigCallback.userPrefsKey
        val json = JsonUtils.gson.toJson(data)
        PreferenceStore.setString(prefs, key, json)

        // Dispatch comes after the preference write, so listeners run only once the JSON copy is
        // stored.
        owner.dispatchSuccess(data)
    }

    override fun onFailure(status: Status) {
        val res = status
        owner.fetcher = null

        // Try fallback to cached data
        val cached = owner.getCachedData()
        // With no cached copy, the original failure status is passed on unchanged.
        if (cached == null) {
            owner.dispatchFailure(res)
        } else {
            Log.info(LoginConfigCallback.logTag, LoginConfigCallback.logFallbackMessage)
            owner.dispatchSuccess(cached)
        }
    }

    companion object {
        var nonNullParamMessage: String = ""
        var statusParamMessage: String = ""
        var logTag: String = ""
        var userPrefsKey: String = ""
        var logFallbackMessage: String = ""
        var jsonNullMessage: String = ""

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            nonNullParamMessage = LoginConfigManager.decrypt("")
            statusParamMessage = LoginConfigManager.decrypt("")
            logTag = LoginConfigManager.decrypt("")
            userPrefsKey = LoginConfigManager.decrypt("")
            logFallbackMessage = LoginConfigManager.decrypt("")
            jsonNullMessage = LoginConfigManager.decrypt("")
        }
    }
}
