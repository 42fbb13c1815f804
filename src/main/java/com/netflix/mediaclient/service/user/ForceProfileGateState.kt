package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.service.config.isEntitled
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFeatureNamespace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A profile gate that must be shown once whatever the post-login destination. */
interface ForceProfileGateState {
    fun isPending(): Boolean

    fun clear()
}

fun interface ForceProfileGateStateProvider {
    fun provide(): ForceProfileGateState?
}

/**
 * The gate the kids profile forces: pending once the config entitles the game to kids profiles,
 * cleared when shown ([KidsProfileGateManager] keeps it across runs).
 */
internal class DefaultForceProfileGateState(
    context: Context,
    configFlow: Flow<NgpSdkConfigQuery.NgpSdkConfig>,
) : ForceProfileGateState {
    private val gate = KidsProfileGateManager(context, configFlow.map { it.isEntitled(NgpFeatureNamespace.KIDS_PROFILE) })

    override fun isPending() = gate.isGateShowPending()

    override fun clear() = gate.markGateShown()
}
