/*
 * Describes a GraphQL query that fetches a further page of entries for one named leaderboard,
 * moving forward from a cursor. An instance holds the variables. Apollo writes them through
 * serializeVariables, sends the operation by id() or by document() text, and reads the reply
 * through adapter() into Data. The reply nests as NgpLeaderboard, then OnNGPLeaderboard, then
 * MoreEntries, then the LeaderboardEntries fragment. The root field and adapter are built once in
 * the companion object and shared by each instance and by Document.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesForwardQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesForwardQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardMoreEntriesForwardQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete

/**
 * leaderboardName fills the required $leaderboardName: ID!; first and after fill $first and
 * $after, which the document declares without "!", so either may be null.
 */
data class LeaderboardMoreEntriesForwardQuery(
  val leaderboardName: String,
  val first: Int?,
  val after: String?,
) : Query<LeaderboardMoreEntriesForwardQuery.Data> {

  override fun id(): String = "2c28166c-772b-4911-97ff-fb851ec12894"

  override fun document(): String = Document.source()

  override fun name(): String = "LeaderboardMoreEntriesForward"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The generated variables adapter reads this instance's three properties and writes them as
    // the JSON variables map.
    LeaderboardMoreEntriesForwardQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = dataAdapter()

  override fun rootField(): CompiledField = rootFieldDefinition()

  /**
   * Returns the same companion objects as rootField() and adapter(), so the static definition and
   * the per-instance methods cannot drift apart.
   */
  object Document : ExecutableDefinition<Data> {
    override val ROOT_FIELD: CompiledField
      get() = rootFieldDefinition()

    override val ADAPTER: Adapter<Data>
      get() = dataAdapter()

    // moreEntries pages with first and after; the pageInfo fragment returns hasNextPage and
    // endCursor, and endCursor is the value to pass as after for the next page. The fragments are
    // appended so the text is complete on its own.
    fun source(): String =
        "query LeaderboardMoreEntriesForward(\$leaderboardName: ID!, \$first: Int, \$after: String) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(first: \$first, after: \$after) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }

  data class MoreEntries(
    val __typename: String,
    val leaderboardEntries: LeaderboardEntries,
  )

  /**
   * Filled only when the returned leaderboard's __typename matches the NGPLeaderboard inline
   * fragment; otherwise NgpLeaderboard.onNGPLeaderboard is null.
   */
  data class OnNGPLeaderboard(
    val name: String,
    val moreEntries: MoreEntries?,
  )

  data class NgpLeaderboard(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  data class Data(
    val ngpLeaderboard: NgpLeaderboard?,
  ) : Query.Data

  companion object {
    /**
     * Built once when the class loads and reused for every query instance.
     */
    private val rootField: CompiledField = CompiledField.Builder(name = "data",
        type = FirstTimeUserExperienceStepComplete.query)
        .selections(selections = LeaderboardMoreEntriesForwardQuerySelections.root())
        .build()

    private val adapter: Adapter<Data> = LeaderboardMoreEntriesForwardQueryResponseAdapter.Data.obj()

    fun rootFieldDefinition(): CompiledField = rootField

    fun dataAdapter(): Adapter<Data> = adapter
  }
}
