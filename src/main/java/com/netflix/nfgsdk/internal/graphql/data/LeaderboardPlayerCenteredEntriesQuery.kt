/*
 * Describes a GraphQL query that fetches the player-centric entries of a named leaderboard,
 * limited by maxEntries. The Apollo runtime reads the id, name and document from it, and writes
 * both variables through the variables adapter. It then decodes the response with ADAPTER through
 * Data, NgpLeaderboard, OnNGPLeaderboard and PlayerCentricEntries down to the shared
 * LeaderboardEntries fragment type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPlayerCenteredEntriesQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPlayerCenteredEntriesQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardPlayerCenteredEntriesQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

class LeaderboardPlayerCenteredEntriesQuery(
  val leaderboardName: kotlin.String,
  val maxEntries: Int,
) : Query<LeaderboardPlayerCenteredEntriesQuery.Data> {
  /**
   * Fixed id shared by all instances; requests differ only in leaderboardName and maxEntries.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = Definition.document()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    LeaderboardPlayerCenteredEntriesQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Both variables take part in equality, so the same leaderboard asked with a different
   * maxEntries is a different query.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardPlayerCenteredEntriesQuery) return false
    if (leaderboardName != other.leaderboardName) return false
    if (maxEntries != other.maxEntries) return false
    return true
  }

  /**
   * Combines both fields with the usual multiply-by-31 step; because Int.hashCode() is the value
   * itself, a name hash h with maxEntries 10 gives 31*h + 10.
   */
  override fun hashCode(): Int {
    var result = leaderboardName.hashCode()
    result = 31 * result + maxEntries.hashCode()
    return result
  }

  override fun toString(): String =
      "LeaderboardPlayerCenteredEntriesQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"

  data class Data(
    val ngpLeaderboard: NgpLeaderboard?,
  ) : Query.Data

  /**
   * onNGPLeaderboard corresponds to the one inline fragment on NGPLeaderboard in the document;
   * name and playerCentricEntries exist only inside that branch.
   */
  data class NgpLeaderboard(
    val __typename: kotlin.String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  data class OnNGPLeaderboard(
    val name: kotlin.String,
    val playerCentricEntries: PlayerCentricEntries?,
  )

  /**
   * leaderboardEntries is nullable and holds pageInfo and edges from the leaderboardEntries
   * fragment, which in turn pulls in the pageInfo, leaderboardEntry and publicUser fragments.
   */
  data class PlayerCentricEntries(
    val __typename: kotlin.String,
    val leaderboardEntries: LeaderboardEntries?,
  )

  object Definition : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data>
      get() = Companion.ADAPTER

    override val ROOT_FIELD: CompiledField
      get() = Companion.ROOT_FIELD

    /**
     * leaderboardName is declared ID! although the Kotlin property is a String. maxEntries is an
     * argument of playerCentricEntries, not of ngpLeaderboard. All four fragments follow the
     * operation so the text is complete on its own.
     */
    fun document(): String =
        "query LeaderboardPlayerCenteredEntries(${'$'}leaderboardName: ID!, ${'$'}maxEntries: Int!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: ${'$'}maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }

  companion object {
    const val OPERATION_ID: String =
      "3e4f8202-8b1b-4520-8ac3-4664de8cd310"

    val OPERATION_NAME: String = "LeaderboardPlayerCenteredEntries"

    val ADAPTER: Adapter<Data> = LeaderboardPlayerCenteredEntriesQueryResponseAdapter.Data.obj()

    /**
     * The root field is named data and typed by QueryType.type. Its selections come from
     * LeaderboardPlayerCenteredEntriesQuerySelections and must match the document text.
     */
    val ROOT_FIELD: CompiledField =
        CompiledField.Builder(
          name = "data",
          type =
            QueryType.type,
        ).selections(LeaderboardPlayerCenteredEntriesQuerySelections.root())
     .build()
  }
}
