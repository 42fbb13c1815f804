package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.setIsValid
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.getLatestDiffAndReset
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.attemptRetryOnException

import kotlinx.coroutines.flow.Flow

/**
 * Agent that exposes SDK configuration values.
 */
interface SdkConfigAgent : Agent {

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun collectDiff(): SystemMetricsCollector.diff

    val isCompositeMetricsEnabled: Boolean

    val isCompositeMetricsCollectorEnabled: Boolean

    val isCompositeMetricsCollectorBuilderEnabled: Boolean

    /**
     * Properties typed as Flow can be collected to follow changes; the rest return one value per
     * read.
     */
    val cpuFrequencyMetrics: Flow<com.netflix.games.social.ui.putMetric>

    val isStatefulSystemMetricsCollectorEnabled: Boolean

    val compositeMetrics: Flow<Boolean>

    val systemMetricsCollector: com.netflix.games.social.ui.putMetric

    val systemMetricsLogger: NGP_GameTrialStatus

    val systemMetricsLoggerDelegate: Flow<Boolean>

    val utilities: setIsValid

    val isAddMetricsCollectorEnabled: Boolean

    val isBuildEnabled: Boolean

    val socialFeatureFlags: Flow<SocialFeatureFlags>

    val copiedFeatureFlags: SocialFeatureFlags

    val isCreateMetricsEnabled: Boolean

    val hasDiff: Boolean

    val isEqualsEnabled: Boolean

    val isLatestDiffEnabled: Boolean

    val isLatestDiffAndResetEnabled: Boolean

    val metricNames: Collection<String>

    val metricsCompositeMetrics: CompositeMetrics

    val reader: Int

    val isSnapshotEnabled: Boolean

    val validation: com.netflix.nfgsdk.internal.qoe.api.set

    val isMetricEnabled: Boolean

    val transferType: TransferType

    /**
     * Both of these suspend and must be called from a coroutine.
     */
    suspend fun storeMetric(metric: putMetric)

    suspend fun submitMetrics(values: Map<String, String>): String

    val isEnabled: Boolean

    val validity: getLatestDiffAndReset

    /**
     * Age bounds, gate locations and failure limit for the player gate.
     */
    val playerGateConfig: PlayerGateConfig

    val retryPolicy: attemptRetryOnException

    val isWtfEnabled: Boolean
}
