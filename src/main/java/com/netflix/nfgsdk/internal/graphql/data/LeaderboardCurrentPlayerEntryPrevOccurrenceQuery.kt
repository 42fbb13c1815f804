/*
 * Describes one GraphQL query for the Apollo client that fetches the current player's entry on a
 * leaderboard's previous occurrence. The leaderboard name is the single variable. Apollo calls
 * serializeVariables to write it, sends the document, and turns the reply into Data through
 * ADAPTER. The document pulls in two fragments, leaderboardEntry and publicUser. Their result is
 * exposed as the LeaderboardEntry fragment class held by CurrentPlayerEntry.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardCurrentPlayerEntryPrevOccurrenceQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardCurrentPlayerEntryPrevOccurrenceQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardCurrentPlayerEntryPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

/**
 * Equality follows leaderboardName, since this is a data class with that single property.
 */
public data class LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(
  public val leaderboardName: String,
) : Query<LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data> {
  /**
   * A fixed identifier, identical for every leaderboardName.
   */
  public override fun id(): String = "d068fab0-b2d3-43cc-8d78-37ed5c7d5096"

  public override fun document(): String = Definition.document()

  public override fun name(): String = "LeaderboardCurrentPlayerEntryPrevOccurrence"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withKeys: Boolean,
  ) {
    // withKeys is ignored here; the adapter writes leaderboardName from this instance.
    LeaderboardCurrentPlayerEntryPrevOccurrenceQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  public data class OnNGPLeaderboard(
    public val name: String,
    public val currentPlayerEntry: CurrentPlayerEntry?,
  )

  /**
   * onNGPLeaderboard is filled only when __typename names NGPLeaderboard, the sole inline fragment
   * in the document.
   */
  public data class NgpLeaderboard_previousOccurrence(
    public val __typename: String,
    public val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  /**
   * The entry is nullable, so a player with no placing on that occurrence yields null rather than
   * an error.
   */
  public data class CurrentPlayerEntry(
    public val __typename: String,
    public val leaderboardEntry: LeaderboardEntry?,
  )

  /**
   * The root is nullable; a leaderboard without a previous occurrence yields a null field here,
   * not a failure.
   */
  public data class Data(
    public val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
  ) : Query.Data

  public companion object Definition : ExecutableDefinition<Data> {
    public override val ADAPTER: Adapter<Data> =
        LeaderboardCurrentPlayerEntryPrevOccurrenceQueryResponseAdapter.Data.obj()

    /**
     * Builds the selection tree on the query root type, and it has to agree with the fragments
     * spelled out in the document.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      "data",
      NgpQueryTypes.type
    ).selections(LeaderboardCurrentPlayerEntryPrevOccurrenceQuerySelections.root).build()

    /**
     * The fragment definitions follow the operation in the same string; publicUser is reached only
     * through leaderboardEntry's player field.
     */
    public fun document(): String =
        "query LeaderboardCurrentPlayerEntryPrevOccurrence(\$leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }"
  }
}
