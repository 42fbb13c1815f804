/*
 * Defines a GraphQL query that looks up one leaderboard by name and returns its name, its total
 * entry count and its recurring-state dates. Apollo builds the request from name, id and document,
 * and writes leaderboardName through serializeVariables. It parses the response with adapter into
 * the nested Data classes, while rootField describes the same selection set for cache
 * normalization.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.a.`Request$ResourceLocationType`
import com.netflix.nfgsdk.internal.graphql.data.b.ComplexOperation
import com.netflix.nfgsdk.internal.graphql.data.d.VolleyError
import com.netflix.nfgsdk.internal.graphql.data.d.send
import com.netflix.nfgsdk.internal.graphql.data.fragment.addContext

/**
 * leaderboardName fills the required $leaderboardName: ID! variable, and as a data class field it
 * alone decides equality and hashing of the query.
 */
data class Request(
  val leaderboardName: String
) : Query<Request.Data> {
  override fun name(): String = "LeaderboardInfo"

  /**
   * Returns the fixed hash constant from the companion object, which a persisted-query setup can
   * send instead of the full document text.
   */
  override fun id(): String = operationId

  override fun document(): String = operationDocument

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the query variables through the generated variables adapter
    VolleyError.AuthFailureError(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated field adapter as an object adapter, so the whole data object is read
   * into Data.
   */
  override fun adapter(): Adapter<Data> = send.AuthFailureError.JSONException.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      ComplexOperation.NetworkError.ParseError()
    )
      .selections(`Request$ResourceLocationType`.AuthFailureError())
      .build()
  }

  override fun toString(): String = "LeaderboardInfoQuery(leaderboardName=$leaderboardName)"

  /**
   * ngpLeaderboard is null whenever the response carries null for that field.
   */
  data class Data(
    val ngpLeaderboard: NgpLeaderboard?
  ) : Query.Data

  /**
   * onNGPLeaderboard is filled only when __typename names the NGPLeaderboard type, matching the
   * inline fragment in the document; for any other type it stays null.
   */
  data class NgpLeaderboard(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?
  )

  data class OnNGPLeaderboard(
    val name: String,
    val totalPlayerEntries: Int?,
    val recurringState: RecurringState?
  )

  /**
   * recurringStateEntries holds the recurringStateEntries fragment, which is its nextStartDate and
   * startDate.
   */
  data class RecurringState(
    val __typename: String,
    val recurringStateEntries: addContext
  )

  companion object {
    const val operationId: String =
        "c8ec3d319e8dab8e014a3e7d72d90378ecf630c888431d084c9699f3b14e9b4b"

    /**
     * The fragment definition is appended after the operation in the same string, and ${'$'}
     * yields a literal dollar sign inside the Kotlin template.
     */
    const val operationDocument: String =
        "query LeaderboardInfo(${'$'}leaderboardName: ID!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries recurringState { __typename ...recurringStateEntries } } } } " +
        " fragment recurringStateEntries on NGPLeaderboard_RecurringState { nextStartDate startDate }"
  }
}
