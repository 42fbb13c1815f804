package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The aggregatedStatOutcome fragment on NGPStat_StatValueOutcome: the stat's aggregate when the
 * outcome is a success; the two errors carry only their __typename.
 */
data class AggregatedStatOutcome(
  val __typename: String,
  val onNGPStat_StatValueSuccess: OnNGPStat_StatValueSuccess?,
) : Fragment.Data {
  data class OnNGPStat_StatValueSuccess(
    val statDefinitionName: String,
    val aggregatedStatValueAsInt: Int,
    val lastUpdatedAt: Any?,
  )
}
