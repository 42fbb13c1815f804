/*
 * Models a paginated connection: a total count, a nullable list of edges that each pair a cursor
 * with a nullable node, and page info holding the end cursor and flags for neighbouring pages.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.EntityConnectionData

data class PinotEntityConnection(
  val totalCount: Int,
  val edges: List<Edge>?,
  val pageInfo: PageInfo
) : EntityConnectionData {
  data class Edge(
    val cursor: String,
    val node: Node?
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  )

  data class Node(
    val __typename: String,
    val pinotUIEntity: PinotUIEntity
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }
}
