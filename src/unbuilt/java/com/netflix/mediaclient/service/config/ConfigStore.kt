package com.netflix.mediaclient.service.config

import android.content.Context

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.CpuFrequencyMetricsCollectorInitializer1
import com.netflix.mediaclient.util.SystemMetrics
import com.netflix.nfgsdk.internal.graphql.data.close
import com.netflix.nfgsdk.internal.graphql.data.type.attemptRetryOnException
import com.netflix.nfgsdk.internal.graphql.data.type.createConnection
import com.netflix.nfgsdk.internal.graphql.data.type.getExclusiveActionSession
import com.netflix.nfgsdk.internal.graphql.data.type.getTargetNetworkSpeedBytesPerSecond
import com.netflix.nfgsdk.internal.graphql.data.type.parseCacheHeaders
import com.netflix.nfgsdk.internal.graphql.data.type.reInit

/**
 * Reads and writes the config under the "ngpSdkConfig" preference key and keeps one cached copy.
 */
class ConfigStore(
    private val context: Context
) {
    private lateinit var cachedConfig: close.equals

    /**
     * The first call loads and caches; later calls return that object until an update method
     * replaces it.
     */
    fun getConfig(): close.equals {
        if (::cachedConfig.isInitialized) return cachedConfig
        return loadConfig().also {
            cachedConfig = it
        }
    }

    /**
     * Loads the stored config and fills every missing field from the defaults.
     */
    private fun loadConfig(): close.equals {
        // A missing or empty stored string skips parsing and falls through to the defaults.
        CpuFrequencyMetricsCollectorInitializer1.getMetric(context, "ngpSdkConfig", null)?.let { storedConfig ->
            if (storedConfig.isNotEmpty()) {
                Log.putMetric("nf_config_runtime", "loadConfigsFromPref configString $storedConfig")
                try {
                    // Any field left null by parsing takes its value from defaultConfig, field by
                    // field.
                    return SystemMetrics.set().fromJson(storedConfig, close.equals::class.java).let { parsedConfig ->
                        val defaultDiff = defaultConfig.getMetric()!!
                        // A stored nested block is merged per field with the default one; if it is
                        // absent, the whole default block is used.
                        val mergedDiff = parsedConfig.getMetric()?.let { newConfig ->
                            close.diff(
                                newConfig.set() ?: defaultDiff.set(),
                                com.netflix.mediaclient.service.config.CompositeMetrics() ?: com.netflix.mediaclient.service.config.CompositeMetrics(),
                                newConfig.diff() ?: defaultDiff.diff(),
                                newConfig.putMetric() ?: defaultDiff.putMetric(),
                                newConfig.getMetric() ?: defaultDiff.getMetric(),
                                newConfig.equals() ?: defaultDiff.equals(),
                                newConfig.setIsValid() ?: defaultDiff.setIsValid()
                            )
                        } ?: defaultConfig.getMetric()
                        close.equals(
                            mergedDiff,
                            parsedConfig.diff() ?: defaultConfig.diff(),
                            com.netflix.mediaclient.service.config.CompositeMetrics() ?: com.netflix.mediaclient.service.config.CompositeMetrics(),
                            parsedConfig.putMetric() ?: defaultConfig.putMetric(),
                            parsedConfig.set() ?: defaultConfig.set(),
                            parsedConfig.setIsValid() ?: defaultConfig.setIsValid(),
                            parsedConfig.isValid() ?: defaultConfig.isValid(),
                            parsedConfig.getMetrics() ?: defaultConfig.getMetrics(),
                            parsedConfig.equals() ?: defaultConfig.equals(),
                            parsedConfig.createMetrics() ?: defaultConfig.createMetrics(),
                            parsedConfig.getSnapshot() ?: defaultConfig.getSnapshot(),
                            parsedConfig.CompositeMetricsCollectorBuilder() ?: defaultConfig.CompositeMetricsCollectorBuilder(),
                            parsedConfig.getLatestDiff() ?: defaultConfig.getLatestDiff()
                        )
                    }
                } catch (e: Exception) {
                    // A parse failure is logged and reported, then the defaults are returned
                    // instead of rethrowing.
                    logError("loadConfigsFromPref failed $storedConfig", e)
                }
            }
        }
        // Reached when nothing is stored, the string is empty, or parsing failed.
        return defaultConfig
    }

    /**
     * A null argument is ignored and leaves the stored value unchanged.
     */
    fun storeConfig(toStore: close.equals?) {
        if (toStore == null) return
        try {
            SystemMetrics.set().toJson(toStore).also { configString ->
                Log.putMetric("nf_config_runtime", "storeConfigsToPref configString $configString")
                // Only writes the preference; cachedConfig is not touched, so getConfig keeps the
                // old object until an update method runs.
                CpuFrequencyMetricsCollectorInitializer1.set(context, "ngpSdkConfig", configString)
            }
        } catch (e: Exception) {
            // On a serialization failure nothing is written and the previous stored string stays.
            logError("storeConfigsToPref toJson failed $toStore", e)
        }
    }

    /**
     * Refreshes most fields of the cached config from the stored one.
     */
    fun updateMetrics() {
        // cachedConfig must already be set by getConfig; reading it earlier throws.
        loadConfig().also { newConfig ->
            val current = cachedConfig
            // Takes getMetric, putMetric, setIsValid, equals, createMetrics, getSnapshot,
            // CompositeMetricsCollectorBuilder and getLatestDiff from storage; diff, set, isValid
            // and getMetrics stay as cached.
            cachedConfig = current.putMetric(
                newConfig.getMetric(),
                current.diff(),
                com.netflix.mediaclient.service.config.CompositeMetrics(),
                newConfig.putMetric(),
                current.set(),
                newConfig.setIsValid(),
                current.isValid(),
                current.getMetrics(),
                newConfig.equals(),
                newConfig.createMetrics(),
                newConfig.getSnapshot(),
                newConfig.CompositeMetricsCollectorBuilder(),
                newConfig.getLatestDiff()
            )
        }
    }

    /**
     * Refreshes a smaller set of fields of the cached config from the stored one.
     */
    fun updateCompositeMetrics() {
        // Same precondition as updateMetrics: getConfig must have run first.
        loadConfig().also { newConfig ->
            val current = cachedConfig
            // Only putMetric, equals, createMetrics and getSnapshot come from storage; every other
            // field keeps its cached value.
            cachedConfig = current.putMetric(
                current.getMetric(),
                current.diff(),
                com.netflix.mediaclient.service.config.CompositeMetrics(),
                newConfig.putMetric(),
                current.set(),
                current.setIsValid(),
                current.isValid(),
                current.getMetrics(),
                newConfig.equals(),
                newConfig.createMetrics(),
                newConfig.getSnapshot(),
                current.CompositeMetricsCollectorBuilder(),
                current.getLatestDiff()
            )
        }
    }

    companion object {
        /**
         * Used whole when nothing usable is stored, and as the per-field fallback for values
         * missing from the stored config.
         */
        private val defaultConfig: close.equals = close.equals(
            close.diff(
                false,
                false,
                false,
                emptyList(),
                close.CompositeMetricsCollector(60, 10, 10),
                60,
                attemptRetryOnException.COPY
            ),
            close.putMetric(100, 0, 0, 0, 0, 0),
            createConnection.OFFLINE_MENU,
            getExclusiveActionSession.NONE,
            false,
            false,
            true,
            true,
            close.toString(
                listOf(
                    close.setIsValid(getTargetNetworkSpeedBytesPerSecond.SOCIAL, false)
                )
            ),
            reInit.NONE,
            close.getSnapshot(
                close.getMetric(false),
                close.getMetrics(false),
                close.hashCode(false),
                close.createMetrics(false)
            ),
            null,
            parseCacheHeaders.UNKNOWN__
        )

        /**
         * Writes to the local log and sends an ErrorOccurred event; it never rethrows.
         */
        fun logError(msg: String, exception: Exception) {
            Log.getMetric("nf_config_runtime", msg, exception)
            // Sent with ErrorType.config and code CONFIG_EXCEPTION, with the message as the only
            // detail entry.
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.config,
                    null,
                    ErrorDetails(
                        "CONFIG_EXCEPTION",
                        StatusCode.CONFIG_EXCEPTION.putMetric().toString(),
                        false,
                        Log.CompositeMetrics(exception),
                        arrayOf(msg)
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
        }
    }
}
