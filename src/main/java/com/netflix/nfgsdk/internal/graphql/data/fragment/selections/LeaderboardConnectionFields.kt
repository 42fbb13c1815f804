/*
 * Gives Apollo the compiled shape of a paged leaderboard connection: its page info and, for each
 * edge, the entry node. Nested lists are declared before the lists that hold them, since object
 * properties initialise top to bottom, and fields hands back the outermost pair. The entry and
 * page-info fragments delegate to shared selection objects imported under aliases.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntryFragmentSelections as LeaderboardEntryFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PageInfoSelections as PageInfoFields
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntryEdge as LeaderboardEdge
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntryType as LeaderboardNode
import com.netflix.nfgsdk.internal.graphql.data.type.InputKind as PageInfo

public object LeaderboardConnectionFields {
  private val pageInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf(
        "PageInfo"
      )
    ).selections(PageInfoFields.fields).build()
  )

  private val entryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_Entry",
      possibleTypes = listOf(
        "NGPLeaderboard_Entry"
      )
    ).selections(LeaderboardEntryFields.fields).build()
  )

  /**
   * Each edge's node is non-null and carries __typename, so the NGPLeaderboard_Entry fragment can
   * be matched by type.
   */
  private val nodeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = LeaderboardNode.type.notNull()
    ).selections(entryFields).build()
  )

  /**
   * pageInfo is non-null, and edges is a non-null list of non-null items. An empty edges list
   * still fits that shape and simply gives no entries.
   */
  private val pageInfoAndEdgeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(pageInfoFields).build(),
    CompiledField.Builder(
      name = "edges",
      type = LeaderboardEdge.type.notNull().list().notNull()
    ).selections(nodeFields).build()
  )

  @JvmStatic
  public val fields: List<CompiledSelection>
    get() = pageInfoAndEdgeFields
}
