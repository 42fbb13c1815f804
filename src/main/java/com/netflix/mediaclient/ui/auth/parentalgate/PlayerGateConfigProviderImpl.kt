/*
 * Supplies the player gate config either from a fixed test value, when the test flag is set, or
 * from the SdkConfigAgent service of the current platform. The getter builds its result on every
 * read, so a change to the flag takes effect on the next access.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.annotation.VisibleForTesting
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.config.SdkConfigAgent

class PlayerGateConfigProviderImpl : PlayerGateConfigProvider {
    override val ngpPlayerGateConfig
        get() = if (enablePlayerGateForTest) {
            // Fixed config listing eight locations; API_INITIATED is absent here but is still
            // enabled through isLocationEnabled.
            PlayerGateConfig(
                listOf(
                    PlayerGateLocation.PRIVACY_POLICY,
                    PlayerGateLocation.SDK_HELP_PAGE,
                    PlayerGateLocation.LEARN_MORE_PAGE,
                    PlayerGateLocation.IN_GAME_MENU,
                    PlayerGateLocation.SIGN_UP,
                    PlayerGateLocation.SIGN_IN,
                    PlayerGateLocation.RESET_PASSWORD,
                    PlayerGateLocation.APP_OPEN,
                ),
                3,
                PlayerAgeGate(
                    18,
                    125,
                ),
            )
        } else {
            // Null when there is no platform. requireNotNull throws if no SdkConfigAgent is
            // registered.
            NetflixPlatformProvider.netflixPlatformProperty?.services()?.let { metrics ->
                requireNotNull(metrics.getService(SdkConfigAgent::class.java))
                    .playerGateConfig
            }
        }

    companion object {
        /**
         * Shared by every instance, including the lazy singleton, so a value set by one test stays
         * in effect until changed.
         */
        @VisibleForTesting
        var enablePlayerGateForTest = false
    }
}
