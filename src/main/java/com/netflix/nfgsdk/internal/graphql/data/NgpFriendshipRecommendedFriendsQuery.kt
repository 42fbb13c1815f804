/*
 * Defines a GraphQL query with no variables that fetches the current player's friend
 * recommendations, each with a reason and a recommended player described through four fragments.
 * The query object supplies its id, document text and name, and hands response parsing to ADAPTER.
 * ROOT_FIELD describes the same selection as compiled fields. Responses parse into data classes
 * nested in the same order as the selection, with Data outermost.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipRecommendedFriendsQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipRecommendedFriendsQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason as FriendshipRecommendationReason

public class NgpFriendshipRecommendedFriendsQuery() : Query<NgpFriendshipRecommendedFriendsQuery.Data> {
  // The query has no variables, so any two instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * Hashes by class so it agrees with equals, giving every instance the same value.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document declares no variables, so withDefaultValues has nothing to
   * act on.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  public companion object : ExecutableDefinition<Data> {
    public const val ID: String = "cc1b253c-0c0a-439d-9c12-0a74e50a992c"

    /**
     * This is a getter rather than a stored value, so operationDocument rebuilds the string on
     * every read.
     */
    public val OPERATION_DOCUMENT: String
      get() = operationDocument()

    public const val OPERATION_NAME: String = "NgpFriendshipRecommendedFriends"

    /**
     * This is the root of the compiled selection tree: a field named data of type Query, whose
     * children come from the generated selections object.
     */
    public override val ROOT_FIELD: CompiledField =
        com.apollographql.apollo.api.CompiledField.Builder(
      name = "data",
      type = com.apollographql.apollo.api.ObjectType.Builder(name = "Query").build()
    ).selections(NgpFriendshipRecommendedFriendsQuerySelections.__root).build()

    /**
     * obj() wraps the Data response adapter so it reads and writes a JSON object, and adapter()
     * returns this same instance.
     */
    public override val ADAPTER: Adapter<Data> =
        NgpFriendshipRecommendedFriendsQuery_ResponseAdapter.Data.obj()

    /**
     * The query and the four fragments it spreads are sent together, because the server resolves
     * each spread by fragment name.
     */
    private fun operationDocument(): String =
        """query NgpFriendshipRecommendedFriends { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipRecommendations { recommendationReason player { __typename ...playerFields ...presenceFields ...socialEvidenceFields ...blockFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }""".trimIndent()
  }

  /**
   * ngpCurrentPlayer is nullable, so callers must handle a response with no current player.
   */
  public data class Data(
    public val ngpCurrentPlayer: NgpCurrentPlayer?,
  ) : Query.Data

  /**
   * Fields selected under the NGPCurrentPlayer type condition sit in onNGPCurrentPlayer, which is
   * modeled as non-null.
   */
  public data class NgpCurrentPlayer(
    public val __typename: String,
    public val onNGPCurrentPlayer: OnNGPCurrentPlayer,
  )

  public data class OnNGPCurrentPlayer(
    public val id: String,
    public val friendshipRecommendations: List<FriendshipRecommendation>,
  )

  public data class FriendshipRecommendation(
    public val recommendationReason: FriendshipRecommendationReason,
    public val player: Player,
  )

  /**
   * Each fragment spread becomes its own non-null property, so player data is reached through
   * these four fragment objects rather than through flat fields.
   */
  public data class Player(
    public val __typename: String,
    public val playerFields: PlayerFields,
    public val presenceFields: PresenceFields,
    public val socialEvidenceFields: SocialEvidenceFields,
    public val blockFields: BlockFields,
  )
}
