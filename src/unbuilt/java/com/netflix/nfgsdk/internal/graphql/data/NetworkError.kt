/*
 * Defines a GraphQL query that fetches the previous occurrence of a named leaderboard and, from
 * it, the current player's entry. Callers build it with leaderboardName. The id, name and document
 * methods return the companion constants, and serializeVariables hands the writing of variables to
 * Request.ParseError. The adapter method supplies the Adapter that reads the response into Data.
 * Data nests NgpLeaderboard_previousOccurrence, OnNGPLeaderboard and CurrentPlayerEntry, mirroring
 * the selection set in OPERATION_DOCUMENT.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.ComplexOperation
import com.netflix.nfgsdk.internal.graphql.data.d.Request

class NetworkError(
  val leaderboardName: String
) : Query<NetworkError.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Passes this query itself, so the delegate can reach leaderboardName when it writes the
   * variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    Request.ParseError(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      com.netflix.nfgsdk.internal.graphql.data.d.`Request$ResourceLocationType`.NoConnectionError.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ComplexOperation.NetworkError.ParseError()
  ).selections(com.netflix.nfgsdk.internal.graphql.data.a.AuthFailureError.NoConnectionError())
  .build()

  /**
   * Equality and hashCode depend only on leaderboardName, so two instances for the same
   * leaderboard behave as the same key in maps and sets.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkError) return false
    return leaderboardName == other.leaderboardName
  }

  override fun hashCode(): Int = leaderboardName.hashCode()

  override fun toString(): String =
      "LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(leaderboardName=" + leaderboardName + ")"

  data class Data(
    val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
  ) : Query.Data

  data class NgpLeaderboard_previousOccurrence(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?
  )

  /**
   * Holds the fields of the inline fragment on NGPLeaderboard. It is nullable because the returned
   * __typename may name a different type.
   */
  data class OnNGPLeaderboard(
    val name: String,
    val currentPlayerEntry: CurrentPlayerEntry?
  )

  data class CurrentPlayerEntry(
    val __typename: String,
    val leaderboardEntry: com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError?
  )

  companion object {
    const val OPERATION_ID: String =
        "2d6a45314349def146f47e01fc26ecf454a2998abe5595aeae8d990921234aa8"

    /**
     * ${'$'} yields a literal dollar sign, so the text declares the variable $leaderboardName of
     * type ID! without triggering Kotlin string templating.
     */
    const val OPERATION_DOCUMENT: String =
        "query LeaderboardCurrentPlayerEntryPrevOccurrence(${'$'}leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }"

    const val OPERATION_NAME: String = "LeaderboardCurrentPlayerEntryPrevOccurrence"
  }
}
