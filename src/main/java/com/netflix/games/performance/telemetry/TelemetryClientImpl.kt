package com.netflix.games.performance.telemetry

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.consent.ConsentConfig
import com.netflix.games.consent.OptInManager
import com.netflix.games.errors.ErrorCallbacksConfig
import com.netflix.games.errors.ErrorHandler

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This class implements the [TelemetryApi] construct
 *
 * @property consentConfig gates player attribution before the opt-in check
 * @property optInManager checks whether the player has opted in
 * @property eventLogger the [EventLogger] instance
 * @property getSharedPreferences the [AttributionSettings] instance
 * @property disableErrorCallbacksConfig the [ErrorCallbacksConfig] instance
 * @property coroutineContext the context coroutines are launched in
 * @property keyName the log tag
 */
internal class TelemetryClientImpl(
    private val consentConfig: ConsentConfig,
    private val optInManager: OptInManager,
    private val eventLogger: EventLogger,
    private val getSharedPreferences: AttributionSettings,
    private val disableErrorCallbacksConfig: ErrorCallbacksConfig,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val keyName: String = "TelemetryClientImpl",
) : ErrorHandler,
    TelemetryApi, TelemetryExtendedApi, CoroutineScope {

    override fun logger() = disableErrorCallbacksConfig

    override fun logTag() = keyName

    override fun sendCLEvent(eventName: String, eventData: String) {
        eventLogger.sendClEvent(eventName, eventData)
    }

    override fun logEvent(event: InGameEvent) {
        eventLogger.logInGameEvent(event)
    }

    /**
     * This overload reads only the stored setting and skips the consent and opt-in checks.
     */
    override fun shouldEnablePlayerAttribution() =
        getSharedPreferences.shouldEnablePlayerAttribution()

    override fun shouldEnablePlayerAttribution(callback: Callback<Boolean>) {
        // This runs in coroutineContext (Dispatchers.IO by default), so the callback fires off the
        // caller's thread.
        launch {
            callback.onResult(NetflixResult.withData(
                if (!consentConfig.isEnabled()) {
                    false
                } else if (!optInManager.isEnabled()) {
                    false
                } else {
                    shouldEnablePlayerAttribution()
                }
            ))
        }
    }

    companion object
}
