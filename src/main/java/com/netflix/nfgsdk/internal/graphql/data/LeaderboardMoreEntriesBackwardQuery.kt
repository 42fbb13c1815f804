/*
 * Describes a backward-paging leaderboard read as an Apollo Query. The three constructor values
 * become the $leaderboardName, $last and $before variables of DOCUMENT, and serializeVariables
 * writes them into the request. ADAPTER turns the JSON reply into the nested Data classes, down to
 * the shared LeaderboardEntries fragment. ROOT_FIELD gives the same selection tree as field
 * descriptions, while name() and id() label the operation.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardVariablesSerializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardMoreEntriesBackwardSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "unused",
  "RedundantUnitReturnType",
  "ReplaceArrayOfWithLiteral",
)
/**
 * leaderboardName is required (ID! in DOCUMENT), while last and before are nullable. Under
 * Relay-style paging, last = 10 with before set to a startCursor asks for up to ten entries that
 * come before that cursor.
 */
data class LeaderboardMoreEntriesBackwardQuery(
  val leaderboardName: String,
  val last: Int?,
  val before: String?,
) : Query<LeaderboardMoreEntriesBackwardQuery.Data> {
  public override fun document(): String = DOCUMENT

  public override fun name(): String = "LeaderboardMoreEntriesBackward"

  /**
   * Fixed operation identifier, separate from name(), that Apollo can send in place of the
   * document text for persisted operations.
   */
  public override fun id(): String = "b69d203a-12c4-4e61-82dd-b60f0e7d7976"

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField  = ROOT_FIELD

  /**
   * The withDefaultValues flag is not passed on, so writing the variables is left wholly to
   * LeaderboardVariablesSerializer, which receives this query instance.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    LeaderboardVariablesSerializer.serialize(writer, this, customScalarAdapters)
  }

  public data class Data(
    public val ngpLeaderboard: NgpLeaderboard?,
  ) : Query.Data

  /**
   * onNGPLeaderboard holds the fields of the "... on NGPLeaderboard" inline fragment. It is null
   * when __typename names another type, so callers must check it before reading name or
   * moreEntries.
   */
  public data class NgpLeaderboard(
    public val __typename: String,
    public val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  public data class OnNGPLeaderboard(
    public val name: String,
    public val moreEntries: MoreEntries?,
  )

  /**
   * leaderboardEntries carries the pageInfo cursors and the edges. Its startCursor, together with
   * hasPreviousPage, is what the next backward request passes as before.
   */
  public data class MoreEntries(
    public val __typename: String,
    public val leaderboardEntries: LeaderboardEntries,
  )

  public companion object : ExecutableDefinition<LeaderboardMoreEntriesBackwardQuery.Data> {
    /**
     * Returns the full operation text plus all four fragments it spreads, because the server needs
     * the definition of every fragment the query references.
     */
    public val DOCUMENT: String
      get() = "query LeaderboardMoreEntriesBackward(\$leaderboardName: ID!, \$last: Int, \$before: String) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(last: \$last, before: \$before) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    /**
     * Parses the response into Data through LeaderboardAdapters.Data, wrapped by obj() as an
     * object adapter.
     */
    public override val ADAPTER: Adapter<LeaderboardMoreEntriesBackwardQuery.Data> =
        LeaderboardAdapters.Data.obj()

    /**
     * The root is named data and typed by NgpQueryTypes.type, with its child fields taken from
     * LeaderboardMoreEntriesBackwardSelections.root. It must match the shape of DOCUMENT.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", NgpQueryTypes.type)
        .selections(LeaderboardMoreEntriesBackwardSelections.root)
        .build()
  }
}
