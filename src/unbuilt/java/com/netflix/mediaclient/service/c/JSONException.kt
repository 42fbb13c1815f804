/*
 * Keeps a single crash-reporter configuration object and updates it as the app moves between
 * foreground and background or the player id changes. NoConnectionError(context, id) must run
 * before any other method that reads or copies the config, because the config is lateinit and
 * would throw before that. Each update builds a new config with copy and replaces the old one.
 * Breadcrumbs and handled exceptions are only logged.
 */
package com.netflix.mediaclient.service.c

import android.content.Context
import com.netflix.android.api.common.CrashReporterConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.deviceauth.esn.ParseError
import com.netflix.mediaclient.util.NetworkError

class JSONException private constructor() : com.netflix.mediaclient.android.app.AuthFailureError.ParseError, NoConnectionError {
    private lateinit var config: CrashReporterConfig

    /**
     * Sets the foreground flag from the provider's current state (false when ParseError() is
     * false, true otherwise), then passes this reporter to the provider's NetworkError.
     */
    override fun ParseError(applicationVisibilityProvider: com.netflix.mediaclient.android.app.AuthFailureError) {
        if (!applicationVisibilityProvider.ParseError()) {
            JSONException(applicationVisibilityProvider)
        } else {
            AuthFailureError(applicationVisibilityProvider)
        }
        applicationVisibilityProvider.NetworkError(this)
    }


    override fun NoConnectionError(context: Context, crashReporterId: String) {
        config = createConfig(context, crashReporterId)
    }

    override fun JSONException(playerId: String?) {
        Log.JSONException(TAG, "updateConfig playerId=$playerId")
        // copy keeps every other field and replaces only playerId, which may be null.
        config = config.copy(playerId = playerId)
    }
    override fun NetworkError(breadcrumb: String) {
        Log.JSONException(TAG, "NoOP: leaveBreadcrumb")
    }

    override fun JSONException(applicationVisibilityProvider: com.netflix.mediaclient.android.app.AuthFailureError?) {
        Log.JSONException(TAG, "onForeground false")
        config = config.copy(foreground = false)
    }

    override fun AuthFailureError(applicationVisibilityProvider: com.netflix.mediaclient.android.app.AuthFailureError?) {
        Log.JSONException(TAG, "onForeground true")
        config = config.copy(foreground = true)
    }

    override fun AuthFailureError(throwable: Throwable) {
        Log.JSONException(TAG, "NoOP: logHandledException")
    }

    /**
     * The context is ignored, and the call returns whatever config the last update stored.
     */
    override fun NoConnectionError(context: Context): CrashReporterConfig {
        return config
    }
    companion object {
        private const val TAG = "nf_UnityBacktraceCrashReporter"
        val instance: JSONException

        init {
            // The private constructor means this eagerly created object is the only instance.
            instance = JSONException()
        }

        private fun createConfig(
            context: Context,
            crashReporterId: String
        ): CrashReporterConfig {
            val packageName = context.packageName
            val appInfo = NetworkError.NoConnectionError(context)
            val appVersion = NetworkError.AuthFailureError(context)
            val deviceId = ParseError.AuthFailureError()
            val androidApi = com.netflix.mediaclient.util.AuthFailureError.AuthFailureError()
            // Arguments are positional: the reporter id comes first, the second and eighth
            // arguments are null, and the last is false.
            val config = CrashReporterConfig(
                crashReporterId,
                null,
                packageName,
                appInfo,
                appVersion,
                deviceId,
                androidApi,
                null,
                false
            )
            return config
        }
    }
}
