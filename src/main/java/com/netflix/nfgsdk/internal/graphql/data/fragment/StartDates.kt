package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The recurringStateEntries fragment on NGPLeaderboard_RecurringState: when the current occurrence
 * started and when the next one starts. The dates are custom scalars read as plain JSON values.
 */
data class StartDates(
  val nextStartDate: Any?,
  val startDate: Any,
) : Fragment.Data
