package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import kotlinx.coroutines.flow.SharedFlow

/** The features the last fetched config entitles the game to, or null before any config is fetched. */
internal fun SdkConfigAgent.systemMetrics(): List<NgpSdkConfigQuery.Entitlement>? =
    (getConfigFlow() as? SharedFlow)?.replayCache?.lastOrNull()
        ?.ngpFeatureEntitlements?.entitlements?.filter { it.enabled == true }
