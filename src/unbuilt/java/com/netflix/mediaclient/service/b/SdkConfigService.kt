/*
 * Fetches the SDK config over the network in the background and answers flag and list queries from
 * the stored copy. EventSender starts an IO coroutine that builds device parameters, runs the
 * request and stores the result, then calls ParseError(okStatus) without waiting for it. Until the
 * fetch finishes, every query sees whatever config NetworkError last stored, or its default. Every
 * query goes through the same lazily created NetworkError, so all of them share its cache.
 */
package com.netflix.mediaclient.service.b

import android.os.Build
import com.apollographql.apollo3.api.Optional
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.values
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.util.canSendEvent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.d.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.b.addPendingContexts
import com.netflix.nfgsdk.internal.graphql.data.startSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SdkConfigService(clientContext: PlatformClientContext, dependencies: List<String>) :
    com.netflix.mediaclient.service.ParseError(clientContext, dependencies), ParseError {
    /**
     * Lazy, so the stored preference is not read until a query or the fetch first touches it.
     */
    private val configStore: Lazy<NetworkError> = lazy { NetworkError(clientContext.context) }


    override fun EventSender() {
        // Each call creates a new scope and keeps no reference to it, so the fetch cannot be
        // cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.JSONException("nf_config_agent", "Starting to fetch SDK Config")
                (NoConnectionError(
                    buildConfigInputParams(),
                    ParseError()
                ).ParseError() as startSession.JSONException).run {
                    // The result is stored before refreshConfig, so refreshConfig reads the new
                    // value from the cache.
                    configStore.value.storeSdkConfig(this)
                    refreshConfig()
                }
            } catch (ex: Exception) {
                NetworkError.logError(
                    "Failed to fetch SDK Config",
                    ex
                )
            }
        }
        val okStatus: values = com.netflix.mediaclient.android.app.JSONException.AuthFailureError
        // This runs right away, usually before the coroutine above has finished.
        ParseError(okStatus)
    }

    private fun refreshConfig() {
        val configValue = com.netflix.mediaclient.service.values.AuthFailureError
        configStore.value.getSdkConfig().NoConnectionError()
    }

    override fun `Request$ResourceLocationType`(): Boolean {
        // `== true` turns a missing inner object into false, so each flag reads false until a
        // config that contains it is stored.
        return configStore.value.getSdkConfig().JSONException()?.NoConnectionError() == true
    }

    override fun Request(): Boolean {
        return configStore.value.getSdkConfig().JSONException()?.JSONException() == true
    }

    override fun ServerError(): Boolean {
        return configStore.value.getSdkConfig().JSONException()?.AuthFailureError() == true
    }

    override fun values(): Collection<String> {
        // A null list becomes an empty list. Both calls are answered from the cache.
        return if (configStore.value.getSdkConfig().JSONException()?.NetworkError() == null) {
            emptyList()
        } else {
            configStore.value.getSdkConfig().JSONException()?.NetworkError()!!
        }
    }

    override fun AuthFailureError(): String {
        return "SDK config"
    }

    /**
     * Optional.presentIfNotNull marks a null value as absent instead of sending null. The two
     * system properties default to "". If anything here throws, the error is logged and
     * addPendingContexts() is called with no arguments, so the fetch still goes ahead.
     */
    private fun buildConfigInputParams() = try {
        addPendingContexts(
            Optional.presentIfNotNull(canSendEvent.Request(JSONException().JSONException()).toInt()),
            // Trims the same characters as java.lang.String.trim()
            Optional.presentIfNotNull(Build.MANUFACTURER.trim { it <= ' ' }),
            Optional.presentIfNotNull(Build.MODEL.trim { it <= ' ' }),
            Optional.presentIfNotNull(Build.VERSION.SDK_INT),
            Optional.presentIfNotNull(com.netflix.mediaclient.util.AuthFailureError.AuthFailureError("ro.board.platform", "")),
            Optional.presentIfNotNull(com.netflix.mediaclient.util.AuthFailureError.AuthFailureError("ro.hardware", "")),
            Optional.presentIfNotNull(a_().NoConnectionError(DeviceAuthAgent::class.java)?.`Request$ResourceLocationType`()?.NoConnectionError()),
            Optional.presentIfNotNull(com.netflix.mediaclient.service.deviceauth.esn.ParseError.AuthFailureError()),
        )
    } catch (ex: Exception) {
        NetworkError.logError("failed to build config input params", ex)
        addPendingContexts()
    }
}
