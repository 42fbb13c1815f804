/*
 * Keeps the SDK config as one JSON string in preferences under "ngpSdkConfig" and holds a parsed
 * copy in memory. getConfig loads it once and then returns that cached object. loadConfig parses
 * the stored string and fills each null field from defaultConfig, or returns defaultConfig whole
 * when nothing usable is stored. storeConfig writes only to storage, so stored values reach the
 * cache through updateMetrics or updateCompositeMetrics. Those two reload and copy chosen fields
 * over the cached ones, so getConfig must have run first.
 */
package com.netflix.mediaclient.service.config

import android.content.Context

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery as close
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction as attemptRetryOnException
import com.netflix.nfgsdk.internal.graphql.data.type.HomeExperience as createConnection
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation as getExclusiveActionSession
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFeatureNamespace as getTargetNetworkSpeedBytesPerSecond
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGuestTransferExperience as parseCacheHeaders
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience as reInit

class ConfigStore(
    private val context: Context
) {
    /**
     * Set only by getConfig and the two update methods. It is lateinit, so reading it before the
     * first getConfig throws UninitializedPropertyAccessException.
     */
    private lateinit var cachedConfig: close.NgpSdkConfig

    fun getConfig(): close.NgpSdkConfig {
        // After the first load the same object comes back each time; later storeConfig calls do
        // not change it.
        if (::cachedConfig.isInitialized) return cachedConfig
        return loadConfig().also {
            cachedConfig = it
        }
    }

    /**
     * Loads the stored config and fills every missing field from the defaults.
     */
    private fun loadConfig(): close.NgpSdkConfig {
        // A missing key gives null and an empty string is skipped, so both end at the defaults
        // without logging an error.
        PreferenceUtils.getString(context, "ngpSdkConfig", null)?.let { storedConfig ->
            if (storedConfig.isNotEmpty()) {
                Log.d("nf_config_runtime", "loadConfigsFromPref configString $storedConfig")
                try {
                    // Gson leaves fields absent from the JSON as null, so a partial stored string
                    // still parses and the merges below replace those nulls. Any exception while
                    // parsing or merging is caught below.
                    return GsonProvider.gson().fromJson(storedConfig, close.NgpSdkConfig::class.java).let { parsedConfig ->
                        val defaultDiff = defaultConfig.androidSdkConfig!!
                        // Only the Android block is merged field by field. For example, a stored
                        // {"androidSdkConfig":{"isSsoDisabled":true}} gives isSsoDisabled true and
                        // takes the other six fields from the defaults: false, false, an empty
                        // list, WebViewConfig(60, 10, 10), 60 and COPY. A missing block takes the
                        // whole default block.
                        val mergedDiff = parsedConfig.androidSdkConfig?.let { newConfig ->
                            close.AndroidSdkConfig(
                                newConfig.isDeviceIdTokenDisabled ?: defaultDiff.isDeviceIdTokenDisabled,
                                newConfig.isSharedLogoutDisabled ?: defaultDiff.isSharedLogoutDisabled,
                                newConfig.isSsoDisabled ?: defaultDiff.isSsoDisabled,
                                newConfig.ssoRevokedAppPackages ?: defaultDiff.ssoRevokedAppPackages,
                                newConfig.webViewConfig ?: defaultDiff.webViewConfig,
                                newConfig.signupAccountRefreshRate ?: defaultDiff.signupAccountRefreshRate,
                                newConfig.signupCopyAction ?: defaultDiff.signupCopyAction
                            )
                        } ?: defaultConfig.androidSdkConfig
                        // Every other field is taken whole, so a stored appQoeConfig replaces the
                        // default even if it is only partly filled. ngpPlayerGateConfig defaults
                        // to null, so it stays null when storage lacks it.
                        close.NgpSdkConfig(
                            mergedDiff,
                            parsedConfig.appQoeConfig ?: defaultConfig.appQoeConfig,
                            parsedConfig.ngpHomeExperience ?: defaultConfig.ngpHomeExperience,
                            parsedConfig.ngpPostLoginNavigation ?: defaultConfig.ngpPostLoginNavigation,
                            parsedConfig.isRemoteDebugLoggerEnabled ?: defaultConfig.isRemoteDebugLoggerEnabled,
                            parsedConfig.isPlayerAttributionEnabled ?: defaultConfig.isPlayerAttributionEnabled,
                            parsedConfig.isLegacyGamerProfileIdSupported ?: defaultConfig.isLegacyGamerProfileIdSupported,
                            parsedConfig.isLegacyGamerAccessTokenSupported ?: defaultConfig.isLegacyGamerAccessTokenSupported,
                            parsedConfig.ngpFeatureEntitlements ?: defaultConfig.ngpFeatureEntitlements,
                            parsedConfig.ngpSocialExperience ?: defaultConfig.ngpSocialExperience,
                            parsedConfig.ngpSocialFeatureFlags ?: defaultConfig.ngpSocialFeatureFlags,
                            parsedConfig.ngpPlayerGateConfig ?: defaultConfig.ngpPlayerGateConfig,
                            parsedConfig.guestTransferExperience ?: defaultConfig.guestTransferExperience
                        )
                    }
                } catch (e: Exception) {
                    // The message carries the full stored string. The method then falls through to
                    // the defaults; the bad entry stays in storage until storeConfig overwrites
                    // it.
                    logError("loadConfigsFromPref failed $storedConfig", e)
                }
            }
        }
        return defaultConfig
    }

    /**
     * Serializes the whole config and overwrites the earlier string. A null argument leaves
     * storage as it was, and the cache is never touched.
     */
    fun storeConfig(toStore: close.NgpSdkConfig?) {
        if (toStore == null) return
        try {
            GsonProvider.gson().toJson(toStore).also { configString ->
                Log.d("nf_config_runtime", "storeConfigsToPref configString $configString")
                PreferenceUtils.putString(context, "ngpSdkConfig", configString)
            }
        } catch (e: Exception) {
            // On failure nothing is written, so the earlier stored string stays.
            logError("storeConfigsToPref toJson failed $toStore", e)
        }
    }

    /**
     * Refreshes most fields of the cached config from the stored one.
     */
    fun updateMetrics() {
        // loadConfig runs before cachedConfig is read. If storage is empty or unreadable, the
        // fields taken from it become the defaults; for example, ngpPlayerGateConfig becomes null.
        // The copy arguments are positional, so they must follow the constructor order.
        loadConfig().also { newConfig ->
            val current = cachedConfig
            // Takes the Android block, post-login navigation, player attribution, entitlements,
            // social experience and flags, player gate and guest transfer from storage; QoE, home
            // experience, remote debug logging and the two legacy flags stay as cached.
            cachedConfig = current.copy(
                newConfig.androidSdkConfig,
                current.appQoeConfig,
                current.ngpHomeExperience,
                newConfig.ngpPostLoginNavigation,
                current.isRemoteDebugLoggerEnabled,
                newConfig.isPlayerAttributionEnabled,
                current.isLegacyGamerProfileIdSupported,
                current.isLegacyGamerAccessTokenSupported,
                newConfig.ngpFeatureEntitlements,
                newConfig.ngpSocialExperience,
                newConfig.ngpSocialFeatureFlags,
                newConfig.ngpPlayerGateConfig,
                newConfig.guestTransferExperience
            )
        }
    }

    /**
     * Refreshes a smaller set of fields of the cached config from the stored one.
     */
    fun updateCompositeMetrics() {
        // Works like updateMetrics, but the Android block, player gate and guest transfer keep
        // their cached values. A stored change to those fields shows only after updateMetrics.
        loadConfig().also { newConfig ->
            val current = cachedConfig
            // Only post-login navigation, entitlements and the social experience and flags come
            // from storage; every other
            // field keeps its cached value.
            cachedConfig = current.copy(
                current.androidSdkConfig,
                current.appQoeConfig,
                current.ngpHomeExperience,
                newConfig.ngpPostLoginNavigation,
                current.isRemoteDebugLoggerEnabled,
                current.isPlayerAttributionEnabled,
                current.isLegacyGamerProfileIdSupported,
                current.isLegacyGamerAccessTokenSupported,
                newConfig.ngpFeatureEntitlements,
                newConfig.ngpSocialExperience,
                newConfig.ngpSocialFeatureFlags,
                current.ngpPlayerGateConfig,
                current.guestTransferExperience
            )
        }
    }

    companion object {
        /**
         * Supplies every field missing from storage, and the whole result when nothing usable is
         * stored. The Android block must stay non-null because loadConfig unwraps it with !!.
         * Other defaults: home is OFFLINE_MENU, there is no post-login navigation, both legacy
         * flags are true, the SOCIAL entitlement and all social flags are off, there is no player
         * gate, and guest transfer is UNKNOWN__.
         */
        private val defaultConfig: close.NgpSdkConfig = close.NgpSdkConfig(
            close.AndroidSdkConfig(
                false,
                false,
                false,
                emptyList(),
                close.WebViewConfig(60, 10, 10),
                60,
                attemptRetryOnException.COPY
            ),
            close.AppQoeConfig(100, 0, 0, 0, 0, 0),
            createConnection.OFFLINE_MENU,
            getExclusiveActionSession.NONE,
            false,
            false,
            true,
            true,
            close.NgpFeatureEntitlements(
                listOf(
                    close.Entitlement(getTargetNetworkSpeedBytesPerSecond.SOCIAL, false)
                )
            ),
            reInit.NONE,
            close.NgpSocialFeatureFlags(
                close.Blocking(false),
                close.Friends(false),
                close.Reporting(false),
                close.Settings(false)
            ),
            null,
            parseCacheHeaders.UNKNOWN__
        )

        /**
         * Writes to the local log and sends an ErrorOccurred event of type config. The event
         * carries the CONFIG_EXCEPTION code as a string, the stack trace and the message.
         */
        fun logError(msg: String, exception: Exception) {
            Log.e("nf_config_runtime", msg, exception)
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.config,
                    ErrorDetails(
                        "CONFIG_EXCEPTION",
                        StatusCode.CONFIG_EXCEPTION.value.toString(),
                        false,
                        Log.getStackTraceString(exception),
                        arrayOf(msg)
                    ),
                    null
                )
            )
        }
    }
}
