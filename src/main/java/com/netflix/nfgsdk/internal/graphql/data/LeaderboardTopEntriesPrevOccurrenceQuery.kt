/*
 * Defines the GraphQL query that fetches the top entries of a leaderboard's previous occurrence,
 * as an Apollo Kotlin Query. The two constructor values become the document's variables:
 * leaderboardName picks the leaderboard and maxEntries caps the list through topEntries(first:).
 * Apollo takes the operation id, name and text from this class, writes the variables through the
 * variables adapter, and parses the reply with ADAPTER into the nested Data classes. The entries
 * reuse the LeaderboardEntries fragment model. The text, the selections object and the response
 * adapter describe one shape and must change together.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardTopEntriesPrevOccurrenceQueryResponseAdapter.DataAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardTopEntriesPrevOccurrenceQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardTopEntriesPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete

/**
 * maxEntries = 10 asks the server for at most ten entries, because it is passed to
 * topEntries(first: $maxEntries).
 */
data class LeaderboardTopEntriesPrevOccurrenceQuery(
  val leaderboardName: String,
  val maxEntries: Int,
) : Query<LeaderboardTopEntriesPrevOccurrenceQuery.Data> {
  /**
   * Fixed identifier tied to this exact document text, so editing the text calls for a new id.
   */
  public override fun id(): String = "d0a424ad-37ba-40ab-83d7-e7721b21ff93"

  public override fun document(): String = Document.text

  public override fun name(): String = "LeaderboardTopEntriesPrevOccurrence"

  /**
   * Hands this instance to the generated variables adapter, so the constructor values are written
   * as $leaderboardName and $maxEntries.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    LeaderboardTopEntriesPrevOccurrenceQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * The field is nullable, so a reply with no previous occurrence gives Data(null), and callers
   * must handle that case.
   */
  public data class Data(
    public val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
  ) : Query.Data

  /**
   * onNGPLeaderboard holds the inline fragment's fields, which GraphQL returns only when
   * __typename is NGPLeaderboard; for any other type it stays null.
   */
  public data class NgpLeaderboard_previousOccurrence(
    public val __typename: String,
    public val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  public data class OnNGPLeaderboard(
    public val name: String,
    public val topEntries: TopEntries?,
  )

  /**
   * leaderboardEntries carries pageInfo and the edges, and each node has position, rank,
   * statValueAsInt and player.
   */
  public data class TopEntries(
    public val __typename: String,
    public val leaderboardEntries: LeaderboardEntries,
  )

  /**
   * Holder object for the operation's adapter, root field and document
   */
  public companion object Document : ExecutableDefinition<Data> {
    /**
     * obj() wraps the generated DataAdapter as the object adapter that reads the JSON data into
     * Data.
     */
    public override val ADAPTER: Adapter<Data> = DataAdapter.obj()

    /**
     * The root of the response tree is named data, and its generated selections must list the same
     * fields as the text below.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = FirstTimeUserExperienceStepComplete.query
    )
        .selections(LeaderboardTopEntriesPrevOccurrenceQuerySelections.root)
        .build()

    /**
     * query LeaderboardTopEntriesPrevOccurrence($leaderboardName: ID!, $maxEntries: Int!) {
     *   ngpLeaderboard_previousOccurrence(leaderboardName: $leaderboardName) {
     *     __typename
     *     ... on NGPLeaderboard {
     *       name
     *       topEntries(first: $maxEntries) {
     *         __typename
     *         ...leaderboardEntries
     *       }
     *     }
     *   }
     * }
     *  fragment pageInfo on PageInfo {
     *   hasNextPage
     *   hasPreviousPage
     *   startCursor
     *   endCursor
     * }
     *  fragment publicUser on NGPPlayer {
     *   id
     *   publicIdentity {
     *     __typename
     *     handle {
     *       fullHandle
     *     }
     *   }
     * }
     *  fragment leaderboardEntry on NGPLeaderboard_Entry {
     *   position
     *   rank
     *   statValueAsInt
     *   player {
     *     __typename
     *     ...publicUser
     *   }
     * }
     *  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection {
     *   pageInfo {
     *     __typename
     *     ...pageInfo
     *   }
     *   edges {
     *     node {
     *       __typename
     *       ...leaderboardEntry
     *     }
     *   }
     * }
     */
    public val text: String
      get() = "query LeaderboardTopEntriesPrevOccurrence(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(first: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }
}
