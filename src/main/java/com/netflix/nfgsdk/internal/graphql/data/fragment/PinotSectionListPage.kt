/*
 * Models a paged list of sections. Sections holds a total count, an optional list of edges each
 * wrapping a PinotSectionEdge, and a PageInfo. PageInfo's cursors and flags say whether more pages
 * exist in either direction.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.PinotFragment

public data class PinotSectionListPage(
  public val __typename: String,
  public val sections: Sections?,
  public val pinotSectionListPageSummary: PinotSectionListPageSummary,
) : PinotFragment {
  /**
   * Both cursors can be null, while hasNextPage and hasPreviousPage are always set.
   */
  public data class PageInfo(
    public val startCursor: String?,
    public val endCursor: String?,
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean,
  )

  public data class Sections(
    public val totalCount: Int,
    public val edges: List<Edge>?,
    public val pageInfo: PageInfo,
  )

  public data class Edge(
    public val __typename: String,
    public val pinotSectionEdge: PinotSectionEdge,
  )
}
