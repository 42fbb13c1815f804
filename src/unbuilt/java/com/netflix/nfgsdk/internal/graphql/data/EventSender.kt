/*
 * An Apollo query that fetches the top entries of a leaderboard's previous occurrence, with the
 * leaderboard name and an entry count as variables. Apollo calls serializeVariables to write the
 * variables, adapter to parse the reply into NoConnectionError, and rootField for the selection
 * tree. The response nests as NoConnectionError, then JSONException, then NetworkError, then
 * ParseError, and ends in a fragment object. Each toString uses the GraphQL-style type names
 * instead of the class names.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.ComplexOperation
import com.netflix.nfgsdk.internal.graphql.data.d.getSession
import com.netflix.nfgsdk.internal.graphql.data.d.logPriorityEvent

@Suppress("NAME_SHADOWING")
data class EventSender(
    val leaderboardName: String,
    val maxEntries: Int
) : Query<EventSender.NoConnectionError> {
  /**
   * DOCUMENT declares both variables non-null (ID! and Int!), matching the two non-nullable
   * properties written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    getSession.NetworkError(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<NoConnectionError> =
      logPriorityEvent.JSONException.obj()

  /**
   * The selections built here must match the fields in DOCUMENT, or parsing will not line up with
   * the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ComplexOperation.NetworkError.ParseError()
  )
  .selections(com.netflix.nfgsdk.internal.graphql.data.a.LeaderboardTopEntriesPrevOccurrenceQuerySelections.JSONException())
  .build()

  override fun document(): String = DOCUMENT

  /**
   * Fixed identifier for this operation; keep it in step with DOCUMENT if the query text changes.
   */
  override fun id(): String = "9ef226f7be80e25dc39c1a6c30222ce98dd478834ae5db56772d51756075413e"

  override fun name(): String = OPERATION_NAME

  // Uses the operation's name rather than the class name.
  override fun toString(): String =
      "LeaderboardTopEntriesPrevOccurrenceQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"

  companion object AuthFailureError {
    const val OPERATION_NAME: String = "LeaderboardTopEntriesPrevOccurrence"

    /**
     * The ${'$'} escapes produce literal dollar signs for the GraphQL variables. topEntries is
     * requested only inside the NGPLeaderboard inline fragment, and the four fragments follow the
     * query in the same string.
     */
    val DOCUMENT: String = "query LeaderboardTopEntriesPrevOccurrence(${'$'}leaderboardName: ID!, ${'$'}maxEntries: Int!) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(first: ${'$'}maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }

  /**
   * @param ngpLeaderboard_previousOccurrence Get the previous occurrence of a leaderboard based
   * on a provided leaderboard Id.
   */
  data class NoConnectionError(
    val ngpLeaderboard_previousOccurrence: JSONException?
  ) : Query.Data {
    override fun toString(): String =
        "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"
  }

  /**
   * onNGPLeaderboard is null when the returned __typename is not NGPLeaderboard, because its
   * fields come from an inline fragment.
   */
  data class JSONException(
    val __typename: String,
    val onNGPLeaderboard: NetworkError?
  ) {
    override fun toString(): String =
        "NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
  }

  /**
   * topEntries is nullable, so a leaderboard can come back with a name but no entry list.
   */
  data class NetworkError(
    val name: String,
    val topEntries: ParseError?
  ) {
    override fun toString(): String =
        "OnNGPLeaderboard(name=$name, topEntries=$topEntries)"
  }

  /**
   * leaderboardEntries holds the parsed leaderboardEntries fragment, which carries page info and
   * the entry edges.
   */
  data class ParseError(
    val __typename: String,
    val leaderboardEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError
  ) {
    override fun toString(): String =
        "TopEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"
  }
}
