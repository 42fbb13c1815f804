/*
 * Exposes an optional player gate config and derives two checks from it: whether the gate feature
 * is usable at all, and whether a given location should show the gate.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation

interface PlayerGateConfigProvider {
    companion object {
        val playerGateConfigProvider by lazy { PlayerGateConfigProviderImpl() }
    }

    val ngpPlayerGateConfig: PlayerGateConfig?

    fun isFeatureSupported(): Boolean {
        val config = ngpPlayerGateConfig
        if (config == null) return false
        // Only usable when the failure limit and both age bounds are all positive; a config with
        // any of them at zero counts as unsupported.
        return config.maximumGateFailures > 0
                && config.playerAgeGate.minimumAllowedAgeYears > 0
                && config.playerAgeGate.maximumAllowedAgeYears > 0
    }

    fun isLocationEnabled(location: PlayerGateLocation?): Boolean {
        if (location == null) return false
        // A missing config or location list makes the first test false, leaving only the
        // API_INITIATED check.
        return ngpPlayerGateConfig?.gateLocations?.contains(location) == true ||
                // API-initiated gates are enabled even when not listed in the config
                location == PlayerGateLocation.API_INITIATED
    }
}
