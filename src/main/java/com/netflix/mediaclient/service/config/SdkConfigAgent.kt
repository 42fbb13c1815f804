package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.service.Agent
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.qoe.api.QoeSettings

import kotlinx.coroutines.flow.Flow

/**
 * Agent that exposes SDK configuration values.
 */
interface SdkConfigAgent : Agent {

    /**
     * Suspending, so it must be called from a coroutine. Fetches the config again; the source
     * decides which stored fields the values below take from it.
     */
    suspend fun refreshConfig(source: LifecycleEvent)

    /**
     * Properties typed as Flow can be collected to follow changes; the rest return one value per
     * read.
     */
    fun getConfigFlow(): Flow<NgpSdkConfigQuery.NgpSdkConfig>

    /** The player's trial of this game, from the last game info fetch. */
    fun getGameTrialStatus(): NGP_GameTrialStatus

    /** This game as the last game info fetch gave it (id, title, whether the player has played it); null before. */
    fun getCurrentGame(): SystemMetricsCollector.Game?

    /** Whether the player has played this game before; true while the game is not known yet. */
    fun hasPlayedGame(): Boolean

    /** Whether a guest may register: the config entitles the game to guest mode. */
    fun isRegisteredGuestModeEnabled(): Boolean

    /** Whether the config offers a sign-up action (a web view or a link to copy). */
    fun isSignUpEnabled(): Boolean

    fun isGuestModeAllowed(): Boolean

    fun isKidsProfileEnabled(): Boolean

    fun isClcsLoginEnabled(): Boolean

    fun shouldDisableSso(): Boolean

    fun shouldEnablePlayerAttribution(): Boolean

    fun supportsLegacyGamerProfileId(): Boolean

    fun supportsLegacyGamerAccessToken(): Boolean

    fun shouldUsePlayerId(): Boolean

    fun shouldUseRawPlayerId(): Boolean

    val ssoRevokedAppPackages: Collection<String>

    val postLoginDestination: CompositeMetrics

    fun getCopyLinkBehavior(): NGPAndroidSignupAction

    /**
     * Age bounds, gate locations and failure limit for the player gate.
     */
    val playerGateConfig: PlayerGateConfig

    /** The QoE sample percentages, or null when the config has none (QoE then stays off). */
    fun isValid(): QoeSettings?

    /** The current profile's experimentation config for the game's context pairs (JSON), or null. */
    suspend fun fetchGameConfiguration(customContext: Map<String, String>): String?
}
