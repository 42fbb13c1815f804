package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The aggregatedStatOutcome fragment on NGPStat_StatValueOutcome (read by StatValueFieldsAdapters): the
 * stat's aggregate when the outcome is a success; the two errors carry only their __typename.
 */
data class AggregatedStatOutcome(
  val __typename: String,
  val nGPStat_StatValueSuccess: NGPStat_StatValueSuccess?,
  val nGPStat_UnknownStatDefinitionError: NGPStat_UnknownStatDefinitionError?,
  val nGPStat_StatValueNotFoundError: NGPStat_StatValueNotFoundError?,
) : Fragment.Data {
  data class NGPStat_StatValueSuccess(
    val statDefinitionName: String,
    val aggregatedStatValueAsInt: Int,
    val lastUpdatedAt: Any?,
  )

  data class NGPStat_UnknownStatDefinitionError(val __typename: String)

  data class NGPStat_StatValueNotFoundError(val __typename: String)
}
