/*
 * Defines a GraphQL query for the Apollo client that fetches the top entries of one named
 * leaderboard, limited by maxEntries. Apollo calls serializeVariables to write leaderboardName and
 * maxEntries as variables, sends OPERATION_DOCUMENT (or the id), and decodes the reply through
 * adapter() into Data. The result nests from Data to NgpLeaderboard, then to OnNGPLeaderboard when
 * the type matches, then to TopEntries, whose rows sit in a shared fragment class. A missing
 * leaderboard, a different result type or absent entries each show up as a null along that path.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.ComplexOperation

class Logger(
  val leaderboardName: String,
  val maxEntries: Int,
) : Query<Logger.Data> {
  /**
   * Fixed identifier that Apollo can send in place of the query text; equals and hashCode ignore
   * it.
   */
  override fun id(): String = "7bf5b4e8bd8bc2bf4ab8147c332aaabb5bf18bf16bf69e92c4568b87c9943533"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Its Apollo contract is to put leaderboardName and maxEntries into writer; this instance is
   * passed to the helper called below.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    com.netflix.nfgsdk.internal.graphql.data.d.reportOnDiscreteEvent.AuthFailureError(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      com.netflix.nfgsdk.internal.graphql.data.d.shouldSample.JSONException.obj()

  /**
   * Root selection tree named data that mirrors the document, for Apollo code that needs the
   * query's shape without parsing the text.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = ComplexOperation.NetworkError.ParseError()
      ).selections(com.netflix.nfgsdk.internal.graphql.data.a.canSendEvent.NetworkError)
      .build()

  /**
   * Equal only when both the leaderboard name and the limit match, so requests for 10 and for 20
   * entries of the same board are different values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    return leaderboardName == (other as Logger).leaderboardName && maxEntries == other.maxEntries
  }

  /**
   * An Int's hashCode is the value itself. For example, if leaderboardName hashed to 7 and
   * maxEntries is 10, the result is 7*31+10 = 227.
   */
  override fun hashCode(): Int {
    var result = leaderboardName.hashCode()
    result = 31 * result + maxEntries.hashCode()
    return result
  }

  override fun toString(): String =
    "LeaderboardTopEntriesQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"

  class Data(
    val ngpLeaderboard: NgpLeaderboard?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      return ngpLeaderboard == (other as Data).ngpLeaderboard
    }

    /**
     * Kotlin's hashCode on a nullable receiver returns 0 for null, so a missing leaderboard hashes
     * to 0 instead of throwing.
     */
    override fun hashCode(): Int = ngpLeaderboard.hashCode()

    override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
  }

  /**
   * [onNGPLeaderboard] is set only when [__typename] is NGPLeaderboard.
   */
  class NgpLeaderboard(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      return __typename == (other as NgpLeaderboard).__typename &&
          onNGPLeaderboard == other.onNGPLeaderboard
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
  }

  /**
   * Filled only for the NGPLeaderboard type. name is always present, while topEntries is null when
   * the reply carries no entries connection.
   */
  class OnNGPLeaderboard(
    val name: String,
    val topEntries: TopEntries?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      return name == (other as OnNGPLeaderboard).name && topEntries == other.topEntries
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + (topEntries?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnNGPLeaderboard(name=$name, topEntries=$topEntries)"
  }

  /**
   * Wraps the entries connection; leaderboardEntries holds the fields selected by the
   * leaderboardEntries fragment and is never null.
   */
  class TopEntries(
    val __typename: String,
    val leaderboardEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      return __typename == (other as TopEntries).__typename &&
          leaderboardEntries == other.leaderboardEntries
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + leaderboardEntries.hashCode()
      return result
    }

    override fun toString(): String =
      "TopEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"
  }

  companion object {
    /**
     * The query text must carry every fragment it uses. leaderboardEntries needs pageInfo and
     * leaderboardEntry, and leaderboardEntry needs publicUser, so all four definitions are
     * appended after the query. maxEntries is passed to topEntries as first, capping how many
     * entries are requested, and \$ keeps the GraphQL variables literal.
     */
    val OPERATION_DOCUMENT: String =
        "query LeaderboardTopEntries(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(first: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    /**
     * Must match the query name in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "LeaderboardTopEntries"
  }
}
