/*
 * Holds a page of leaderboard results: page info that wraps the shared PageInfo fragment, and
 * edges whose nodes each carry one LeaderboardEntry with its __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.HurlStackUrlRewriter

data class LeaderboardEntries(
  val pageInfo: PageInfo,
  val edges: List<Edge>
) : HurlStackUrlRewriter {
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.netflix.nfgsdk.internal.graphql.data.fragment.PageInfo
  )

  data class Edge(
    val node: Node
  )

  data class Node(
    val __typename: String,
    val leaderboardEntry: LeaderboardEntry
  )
}
