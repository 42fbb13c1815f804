/*
 * Maps a composite metrics object to one of the three shared renderers in MetricDiffs by testing
 * the concrete class of its fragment. The checks run in order, so a fragment matching several
 * types gets the first.
 */
package com.netflix.depp.impl

import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.Differ
import com.netflix.depp.api.Differs
import com.netflix.depp.api.ICompositeMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.ExpiredFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.InterfaceProxyHelper
import com.netflix.nfgsdk.internal.graphql.data.fragment.ResolutionIntentFragment

class DiffCompositeMetrics internal constructor() : Differ {
    // Picks the renderer by the concrete fragment type; null when none fits.
    override fun <T : Fragment.Data, C : ICompositeMetrics<T>> diff(
        metrics: ICompositeMetrics<T>
    ): Differs<T, C>? = when (metrics.getMetric()) {
        is ResolutionIntentFragment -> MetricDiffs.first as Differs<T, C>
        is InterfaceProxyHelper -> MetricDiffs.second as Differs<T, C>
        is ExpiredFragment -> MetricDiffs.third as Differs<T, C>
        else -> null
    }
}
