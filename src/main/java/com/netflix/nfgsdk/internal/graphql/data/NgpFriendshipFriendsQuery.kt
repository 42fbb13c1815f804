/*
 * Defines a GraphQL query with no variables that fetches the current player's friendships for
 * Apollo to run. Each friendship carries its creation and read times and the friend's player and
 * presence fragments. Apollo gets the operation text, id, name, response adapter and compiled root
 * field from this object. The companion holds these values, so every instance shares one adapter,
 * one field tree and one document. The adapter turns the JSON reply into the nested Data,
 * NgpCurrentPlayer, OnNGPCurrentPlayer, Friendship and Player classes.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipFriendsQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipFriendsQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

public class NgpFriendshipFriendsQuery : Query<NgpFriendshipFriendsQuery.Data> {
  override fun id(): String = "b0fd3c23-aaf7-4318-b2e0-e8ee906fda08"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpFriendshipFriends"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This query takes no variables.
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Instances hold no state, so any two objects of exactly this runtime class are equal; a
   * subclass instance is not equal, because the classes must be identical.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass === this.javaClass

  /**
   * Hashes by class, so equal instances hash alike and stay consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val ngpCurrentPlayer: NgpCurrentPlayer?,
  ) : Query.Data

  /**
   * __typename holds the concrete type name from the reply, and onNGPCurrentPlayer is declared
   * non-null.
   */
  public data class NgpCurrentPlayer(
    public val __typename: String,
    public val onNGPCurrentPlayer: OnNGPCurrentPlayer,
  )

  public data class OnNGPCurrentPlayer(
    public val id: String,
    public val friendships: List<Friendship>,
  )

  /**
   * createdAt and readAt are held as Any, so callers must cast them to use them; only readAt may
   * be null.
   */
  public data class Friendship(
    public val createdAt: Any,
    public val readAt: Any?,
    public val player: Player,
  )

  /**
   * Both fragment fields are built from the same friend player object named by __typename.
   */
  public data class Player(
    public val __typename: String,
    public val playerFields: PlayerFields,
    public val presenceFields: PresenceFields,
  )

  public companion object : ExecutableDefinition<Data> {
    /**
     * Built once here and returned by adapter() for every instance.
     */
    override val ADAPTER: Adapter<Data> = NgpFriendshipFriendsQueryResponseAdapter.Data.obj()

    /**
     * Root field named data, typed as the query root type and carrying this query's selection
     * tree, which Apollo uses to walk the reply, for example when writing it to its cache.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      "data",
      NgpQueryTypes.type(),
    ).selections(NgpFriendshipFriendsQuerySelections.root()).build()

    /**
     * The query or mutation executed by this request.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query NgpFriendshipFriends { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendships { createdAt readAt player { __typename ...playerFields ...presenceFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }"
  }
}
