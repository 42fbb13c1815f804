/*
 * Fetches a game configuration JSON string from the config agent for a caller's custom context and
 * wraps it, or an error code, in a NetflixResult. Each getConfiguration call gets a fresh request
 * id and start time, reports one start event, and then reports exactly one error or end event with
 * the elapsed milliseconds. Platform and agent readiness are checked first and the context is
 * validated next, so the agent is only called once both checks pass. Any Exception thrown by the
 * fetch becomes an error result instead of propagating.
 */
package com.netflix.games.gameconfiguration

import com.netflix.games.NetflixResult
import com.netflix.games.gameconfiguration.events.ConfigEventLogger
import com.netflix.games.gameconfiguration.events.ConfigEventReporter
import com.netflix.games.gameconfiguration.service.GameConfigurationService
import com.netflix.games.internal.SdkClock
import com.netflix.games.logging.LoggingComponent
import com.netflix.games.logging.SdkLogger
import com.netflix.games.state.SdkState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import java.util.UUID

/**
 * tag is what logTag returns, so it labels logError output. eventLogger defaults to a
 * ConfigEventLogger built from metrics but accepts any ConfigEventReporter.
 */
internal class GameConfigurationServiceImpl(
    private val agent: SdkConfigAgent,
    private val metrics: SdkState,
    private val configMetrics: SdkLogger,
    private val tag: String = "nf_GameConfigurationServiceImpl",
    private val eventLogger: ConfigEventReporter = ConfigEventLogger(metrics),
) : LoggingComponent, GameConfigurationService {

    companion object {
        /**
         * At most 100 entries pass validation; 101 fail with -10.
         */
        private const val MAX_CUSTOM_CONTEXT_SIZE = 100
        /**
         * Limit for each key and each value, counted in UTF-8 bytes rather than characters: 512
         * 'é' characters are 1024 bytes and pass, while 513 are 1026 bytes and fail.
         */
        private const val MAX_KEY_VALUE_SIZE_BYTES = 1024
    }

    override fun logger(): SdkLogger = configMetrics

    override fun logTag(): String = tag

    override suspend fun getConfiguration(customContext: Map<String, String>): NetflixResult<String> {
        // Start is taken before the readiness checks, so the durations on early errors include
        // them.
        val start = SdkClock.clock.now()
        val requestId = UUID.randomUUID().toString()
        eventLogger.reportStart(requestId)

        val platform = NetflixPlatformProvider.netflixPlatformProperty
        // Short-circuiting means isReady runs only on a non-null platform. A not-ready agent gets
        // the same -2 error as a missing platform.
        if (platform == null || !platform.isReady() || !agent.isReady) {
            val result = NetflixResult.withError<String>(-2, "Platform is not initialized")
            val durationMs = SdkClock.clock.now() - start
            eventLogger.reportError(result, durationMs, requestId)
            return result
        }

        // Null means the context is valid; otherwise the first -10 violation is reported and
        // returned unchanged.
        val validationResult = validateCustomContext(customContext)
        if (validationResult != null) {
            val durationMs = SdkClock.clock.now() - start
            eventLogger.reportError(validationResult, durationMs, requestId)
            return validationResult
        }

        // The try is an expression, so either the fetched value or the catch branch's error
        // becomes result, and both reach reportEnd.
        val result = try {
            val configJson = agent.fetchGameConfiguration(customContext)
            Log.d("nf_GameConfigurationServiceImpl", "result: $configJson")
            // A null JSON from the agent is not an exception; it maps to -8.
            if (configJson != null) {
                NetflixResult.withData<String>(configJson)
            } else {
                NetflixResult.withError<String>(-8, "Configuration not available")
            }
        } catch (e: Exception) {
            logError("Failed ${e.message}")
            // IllegalStateException shares code -2 with the not-ready check; every other Exception
            // maps to -1.
            if (e is IllegalStateException) {
                NetflixResult.withError<String>(-2, e.message)
            } else {
                NetflixResult.withError<String>(-1, e.message)
            }
        }

        // Fetch failures are reported through reportEnd, not reportError, so reportError only sees
        // readiness and validation rejections.
        val durationMs = SdkClock.clock.now() - start
        eventLogger.reportEnd(result, durationMs, requestId)
        return result
    }

    /**
     * The entry count is checked before any entry, and within each entry the key is checked before
     * the value; the first violation returns, and an empty map returns null.
     */
    private fun validateCustomContext(customContext: Map<String, String>): NetflixResult<String>? {
        if (customContext.size > MAX_CUSTOM_CONTEXT_SIZE) {
            Log.e("nf_GameConfigurationServiceImpl", "Custom context exceeds maximum pairs: ${customContext.size} > $MAX_CUSTOM_CONTEXT_SIZE")
            return NetflixResult.withError(-10, "Custom context exceeds maximum of $MAX_CUSTOM_CONTEXT_SIZE key-value pairs")
        }
        for ((key, value) in customContext) {
            val keyBytes = key.toByteArray(Charsets.UTF_8)
            if (keyBytes.size > MAX_KEY_VALUE_SIZE_BYTES) {
                Log.e("nf_GameConfigurationServiceImpl", "Custom context key exceeds size limit: ${keyBytes.size} > $MAX_KEY_VALUE_SIZE_BYTES")
                return NetflixResult.withError(-10, "Custom context key '$key' exceeds maximum size of $MAX_KEY_VALUE_SIZE_BYTES bytes")
            }
            val valueBytes = value.toByteArray(Charsets.UTF_8)
            if (valueBytes.size > MAX_KEY_VALUE_SIZE_BYTES) {
                Log.e("nf_GameConfigurationServiceImpl", "Custom context value exceeds size limit: ${valueBytes.size} > $MAX_KEY_VALUE_SIZE_BYTES")
                return NetflixResult.withError(-10, "Custom context value for key '$key' exceeds maximum size of $MAX_KEY_VALUE_SIZE_BYTES bytes")
            }
        }
        return null
    }
}
