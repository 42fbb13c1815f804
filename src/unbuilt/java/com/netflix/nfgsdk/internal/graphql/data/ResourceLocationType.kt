/*
 * Defines a GraphQL query that pages backward through the entries of a leaderboard's previous
 * occurrence, fetching up to last entries before the cursor given in before. It uses the same
 * Apollo Query contract: a generated adapter writes the three variables, and the object adapter
 * parses the response into the nested Data classes. rootField mirrors those selections. Each entry
 * brings its position, rank, stat value and the player's public handle. The returned pageInfo
 * cursors let the caller build the next request.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.a.values
import com.netflix.nfgsdk.internal.graphql.data.b.ComplexOperation
import com.netflix.nfgsdk.internal.graphql.data.d.eventAdded
import com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa
import com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError

/**
 * last and before are optional in the document, so both may be null. For example, a caller can ask
 * for the twenty entries above the current page with last = 20 and before set to that page's
 * startCursor.
 */
data class ResourceLocationType(
  val leaderboardName: String,
  val last: Int?,
  val before: String?
) : Query<ResourceLocationType.Data> {
  override fun name(): String = "LeaderboardMoreEntriesBackwardPrevOccurrence"

  override fun id(): String = operationId

  override fun document(): String = operationDocument

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the query variables through the generated variables adapter
    reinitForVppa.ParseError(writer, customScalarAdapters, this)
  }

  /**
   * obj() adapts the generated field adapter to read the whole data object into Data.
   */
  override fun adapter(): Adapter<Data> = eventAdded.NetworkError.ParseError.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      ComplexOperation.NetworkError.ParseError()
    )
      .selections(values.JSONException())
      .build()
  }

  override fun toString(): String =
    "LeaderboardMoreEntriesBackwardPrevOccurrenceQuery(leaderboardName=$leaderboardName, last=$last, before=$before)"

  data class Data(
    val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
  ) : Query.Data

  /**
   * onNGPLeaderboard is set only when __typename is NGPLeaderboard, because the inline fragment
   * selects name and moreEntries for that type alone.
   */
  data class NgpLeaderboard_previousOccurrence(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?
  )

  data class OnNGPLeaderboard(
    val name: String,
    val moreEntries: MoreEntries?
  )

  /**
   * leaderboardEntries carries pageInfo (hasNextPage, hasPreviousPage, startCursor, endCursor) and
   * the edges whose nodes are single leaderboard entries.
   */
  data class MoreEntries(
    val __typename: String,
    val leaderboardEntries: TimeoutError
  )

  companion object {
    const val operationId: String =
        "a27465ef50681d79bf157eca8f73f646d50751babb3a5dfdbb931ad9c3769f17"

    /**
     * leaderboardEntries spreads pageInfo and leaderboardEntry, and leaderboardEntry spreads
     * publicUser. A GraphQL document must define every fragment it spreads, so all four
     * definitions are kept in the string.
     */
    const val operationDocument: String =
        "query LeaderboardMoreEntriesBackwardPrevOccurrence(${'$'}leaderboardName: ID!, ${'$'}last: Int, ${'$'}before: String) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(last: ${'$'}last, before: ${'$'}before) { __typename ...leaderboardEntries } } } } " +
        " fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor } " +
        " fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } } " +
        " fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } } " +
        " fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }
}
