/*
 * Keeps one config object both in memory and as a JSON string stored under the key "ngpSdkConfig".
 * On its first call, getSdkConfig reads the stored string and parses it with the fromJson of
 * `Request$ResourceLocationType`.NetworkError(). If the string is missing, empty or fails to
 * parse, it builds a default with three false flags and an empty list instead. storeSdkConfig
 * serializes with the matching toJson, writes the string and then replaces the cached object.
 * logError reports a failure twice, once to the local log and once as an ErrorOccurred event of
 * type config.
 */
package com.netflix.mediaclient.service.b

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.`Request$ResourceLocationType`
import com.netflix.mediaclient.util.eventAdded
import com.netflix.nfgsdk.internal.graphql.data.startSession

class NetworkError(private val context: Context) {
    /**
     * Null means the config has not been loaded yet. This class never puts null back, because
     * storeSdkConfig ignores a null argument.
     */
    private var sdkConfig: startSession.JSONException? = null

    fun getSdkConfig(): startSession.JSONException {
        // Loaded from the preference once, then served from memory. storeSdkConfig writes the
        // preference and also updates this cached value.
        return sdkConfig ?: loadSdkConfig().also { sdkConfig = it }
    }

    private fun loadSdkConfig(): startSession.JSONException {
        val configString = eventAdded.AuthFailureError(context, "ngpSdkConfig", null)
        // A null string and an empty string both fall through to the default.
        return if (!configString.isNullOrEmpty()) {
            Log.JSONException("nf_config_runtime", "loadConfigsFromPref configString $configString")
            try {
                `Request$ResourceLocationType`.NetworkError().fromJson(
                    configString,
                    startSession.JSONException::class.java
                )
            } catch (ex: Exception) {
                // A parse failure is reported and replaced by the default, so it never escapes
                // getSdkConfig. The preference read above is outside this try.
                logError("loadConfigsFromPref failed $configString", ex)
                defaultSdkConfig()
            }
        } else {
            defaultSdkConfig()
        }
    }

    fun storeSdkConfig(sdkConfig: startSession.JSONException?) {
        try {
            // With a null argument nothing is written and the cache keeps its old value.
            sdkConfig?.also {
                `Request$ResourceLocationType`.NetworkError().toJson(it).also { jsonConfig ->
                    Log.JSONException(
                        "nf_config_runtime",
                        "storeConfigsToPref configString $jsonConfig"
                    )
                    eventAdded.NetworkError(
                        context,
                        "ngpSdkConfig",
                        jsonConfig
                    )
                }
                // The cache is updated only after the write returns. If toJson or the write
                // throws, the catch below leaves the previous cached config in place.
                this.sdkConfig = it
            }
        } catch (ex: Exception) {
            logError("storeConfigsToPref toJson failed $sdkConfig", ex)
        }
    }

    companion object {
        private fun defaultSdkConfig(): startSession.JSONException {
            // This "empty" message is also logged when the default comes from a parse failure, not
            // only from a missing string.
            Log.JSONException("nf_config_runtime", "loadConfigsFromPref empty")
            return startSession.JSONException(
                startSession.AuthFailureError(
                    false,
                    false,
                    false,
                    listOf()
                ),
                null
            )
        }

        fun logError(msg: String, ex: Exception) {
            Log.ParseError("nf_config_runtime", msg, ex)
            // The event carries the message, the CONFIG_EXCEPTION name, a false flag,
            // Log.NoConnectionError(ex) and the current game play session id.
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.config,
                    ErrorDetails(
                        msg,
                        StatusCode.CONFIG_EXCEPTION.name,
                        false,
                        Log.NoConnectionError(ex),
                        null
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId()
                )
            )
        }
    }
}
