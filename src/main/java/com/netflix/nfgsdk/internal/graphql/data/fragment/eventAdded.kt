package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The pageInfo fragment (PageInfo { hasNextPage hasPreviousPage startCursor endCursor }) a page of
 * leaderboard entries (TimeoutError) holds. No file declares it; written from that caller with the
 * fields fragment.a.LeaderboardEntriesSelections selects.
 */
data class eventAdded(
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
  val startCursor: String?,
  val endCursor: String?
) : Fragment.Data
