/*
 * Models a paged result as immutable value classes: the top level holds a PageInfo wrapper and a
 * list of Edge, each Edge holds one Node, and each Node carries a __typename plus a VolleyError
 * entry. Every class implements equals, hashCode and toString over all of its constructor fields,
 * so whole trees compare and hash structurally, and two edge lists are equal only with equal
 * elements in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

public class TimeoutError(
  public val pageInfo: PageInfo,
  public val edges: List<Edge>
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes rather than using is, so a subclass instance never equals
    // this one even when every field matches.
    if (other == null || this::class != other::class) return false
    other as TimeoutError
    if (pageInfo != other.pageInfo) return false
    if (edges != other.edges) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines field hashes with the 31 multiplier over the same fields equals checks; if pageInfo
    // hashes to 2 and edges to 5, the result is 31*2+5 = 67.
    var __result = pageInfo.hashCode()
    __result = 31 * __result + edges.hashCode()
    return __result
  }

  override fun toString(): String = "LeaderboardEntries(pageInfo=$pageInfo, edges=$edges)"

  public class PageInfo(
    public val __typename: String,
    public val pageInfo: eventAdded
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as PageInfo
      if (__typename != other.__typename) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + pageInfo.hashCode()
      return __result
    }

    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
  }

  public class Edge(
    public val node: Node
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Edge
      if (node != other.node) return false
      return true
    }

    /**
     * Only node takes part in equality, so its hash alone stays consistent with equals.
     */
    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = "Edge(node=$node)"
  }

  public class Node(
    public val __typename: String,
    public val leaderboardEntry: VolleyError
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Node
      if (__typename != other.__typename) return false
      if (leaderboardEntry != other.leaderboardEntry) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + leaderboardEntry.hashCode()
      return __result
    }

    override fun toString(): String =
        "Node(__typename=$__typename, leaderboardEntry=$leaderboardEntry)"
  }
}
