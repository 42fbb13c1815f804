package com.netflix.nfgsdk.internal.qoe.api

import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery

/**
 * The QoE sample percentages (0..100) from the SDK config's appQoeConfig: each QoE feature is on
 * for a device whose draw falls within its percentage (QoeClManager.isSampled).
 */
class QoeSettings(private val config: NgpSdkConfigQuery.AppQoeConfig) {
    fun navigationSampling() = config.navigationLevelTrackingSamplePercentage

    /** The config has no percentage of its own for the validity checks: they follow navigation tracking. */
    fun validitySampling() = config.navigationLevelTrackingSamplePercentage

    fun cpuSampling() = config.cpuTrackingSamplePercentage

    fun batterySampling() = config.batteryTrackingSamplePercentage

    fun memorySampling() = config.memoryTrackingSamplePercentage

    /** The system metrics are the frame rate ones. */
    fun systemSampling() = config.fpsPerfTrackingSamplePercentage
}
