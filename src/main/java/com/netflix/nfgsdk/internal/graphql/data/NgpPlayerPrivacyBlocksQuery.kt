/*
 * Defines a variable-free GraphQL query that fetches the current player's block list. Each entry
 * holds its creation time and the blocked player's fields from the shared playerFields fragment.
 * The client sends OPERATION_DOCUMENT or id(), writes no variables, and decodes the reply with
 * ADAPTER. The nested Data, NgpCurrentPlayer, OnNGPCurrentPlayer, Block and Player classes follow
 * the nesting of the document.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerPrivacyBlocksQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerPrivacyBlocksQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

class NgpPlayerPrivacyBlocksQuery : Query<NgpPlayerPrivacyBlocksQuery.Data> {
  /**
   * With no properties, any two instances are interchangeable, so equality reduces to being the
   * same class. hashCode hashes the class to keep the equals/hashCode contract.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null || other::class != this::class) return false
    return true
  }

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = "e8a43778-732f-44f7-b5ef-5a4a03559858"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpPlayerPrivacyBlocks"

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  companion object : ExecutableDefinition<NgpPlayerPrivacyBlocksQuery.Data> {
    override val ADAPTER: Adapter<NgpPlayerPrivacyBlocksQuery.Data> =
        NgpPlayerPrivacyBlocksQuery_ResponseAdapter.Data.obj()

    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data",
        NgpQueryTypes.type).selections(NgpPlayerPrivacyBlocksQuerySelections.root).build()

    /**
     * The playerFields fragment is appended after the query text, and profileIcon asks for a
     * SQUARE_320 icon, which comes back as either a url or an unavailable-error message.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query NgpPlayerPrivacyBlocks { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id blocks { createdAt player { __typename ...playerFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"
  }

  /**
   * ngpCurrentPlayer is nullable, so Data can carry a reply that has no current player.
   */
  data class Data(
    val ngpCurrentPlayer: NgpCurrentPlayer?
  ) : Query.Data

  /**
   * onNGPCurrentPlayer is non-nullable, so this shape holds only when __typename is
   * NGPCurrentPlayer.
   */
  data class NgpCurrentPlayer(
    val __typename: String,
    val onNGPCurrentPlayer: OnNGPCurrentPlayer
  )

  data class OnNGPCurrentPlayer(
    val id: String,
    val blocks: List<Block>
  )

  /**
   * createdAt is typed Any, so callers must cast it to whatever value the response adapter
   * produced.
   */
  data class Block(
    val createdAt: Any,
    val player: Player
  )

  /**
   * playerFields holds the fragment's fields, which are read from the same JSON object as
   * __typename.
   */
  data class Player(
    val __typename: String,
    val playerFields: PlayerFields
  )
}
