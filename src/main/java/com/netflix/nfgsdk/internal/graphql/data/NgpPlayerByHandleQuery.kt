/*
 * Defines a GraphQL query that looks up one player from an NGPPlayerInput, together with the typed
 * model of its answer. The handle variable is written by serializeVariables through the variables
 * adapter and sent alongside the operation text from document(); the JSON response is read back by
 * ADAPTER into Data. Data holds a nullable NgpPlayer whose __typename tells which of three
 * branches carries fields: a found player built from five fragments, a not-found error or a lookup
 * error. Every model class compares, hashes and prints by the values of its own fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerByHandleQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerByHandleQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFragment as FriendshipFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerByHandleQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes as RootQueryType

/**
 * Immutable query object whose only input is handle; the operation text, id, adapter and root
 * field are the same for every instance.
 */
class NgpPlayerByHandleQuery(val handle: NGPPlayerInput) : Query<NgpPlayerByHandleQuery.Data> {
  override fun adapter(): Adapter<Data> = ADAPTER

  /**
   * Fixed identifier returned unchanged whatever handle holds.
   */
  override fun id(): String = "4ea6d487-d06d-4ddf-872b-620f738595e7"

  override fun name(): String = "NgpPlayerByHandle"

  /**
   * Delegates to the companion so instance and companion calls return the same operation text.
   */
  override fun document(): String = Companion.document()

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Passes this query to the variables adapter, which reads handle from it to write the $handle
   * variable declared in document().
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit =
      NgpPlayerByHandleQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

  /**
   * Equality rests only on handle, so two queries built from equal inputs are equal even as
   * distinct objects.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpPlayerByHandleQuery) return false
    if (handle != other.handle) return false
    return true
  }

  /**
   * Kept consistent with equals by hashing the same single field.
   */
  override fun hashCode(): Int = handle.hashCode()

  override fun toString(): String = "NgpPlayerByHandleQuery(handle=$handle)"

  /**
   * Top-level result; ngpPlayer is null when the response gives null for the ngpPlayer field.
   */
  class Data(
    val ngpPlayer: NgpPlayer?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpPlayer != other.ngpPlayer) return false
      return true
    }

    /**
     * ngpPlayer may be null; Kotlin's nullable hashCode yields 0 then, so a Data with no player
     * still hashes without throwing.
     */
    override fun hashCode(): Int = ngpPlayer.hashCode()

    override fun toString(): String = "Data(ngpPlayer=$ngpPlayer)"
  }

  /**
   * Result of the ngpPlayer union field; each on* property holds the fields of the matching "...
   * on" branch in document() and is null when __typename names another type, so callers branch on
   * which one is non-null.
   */
  class NgpPlayer(
    val __typename: String,
    val onNGPPlayer: OnNGPPlayer?,
    val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
    val onNGPPlayerLookupError: OnNGPPlayerLookupError?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpPlayer) return false
      if (__typename != other.__typename) return false
      if (onNGPPlayer != other.onNGPPlayer) return false
      if (onNGPPlayerNotFoundError != other.onNGPPlayerNotFoundError) return false
      if (onNGPPlayerLookupError != other.onNGPPlayerLookupError) return false
      return true
    }

    /**
     * Folds each field in with multiplier 31, nulls adding 0; with only onNGPPlayer set the result
     * is ((h(__typename)*31 + h(onNGPPlayer))*31 + 0)*31 + 0.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (onNGPPlayer?.hashCode() ?: 0)
      __result = 31 * __result + (onNGPPlayerNotFoundError?.hashCode() ?: 0)
      __result = 31 * __result + (onNGPPlayerLookupError?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String = "NgpPlayer(__typename=$__typename, onNGPPlayer=$onNGPPlayer, onNGPPlayerNotFoundError=$onNGPPlayerNotFoundError, onNGPPlayerLookupError=$onNGPPlayerLookupError)"
  }

  /**
   * Found-player branch; all five fragment properties are non-null and hold the selections of the
   * playerFields, presenceFields, friendshipFields, socialEvidenceFields and blockFields fragments
   * named in document().
   */
  class OnNGPPlayer(
    val __typename: String,
    val playerFields: PlayerFields,
    val presenceFields: PresenceFields,
    val friendshipFields: FriendshipFields,
    val socialEvidenceFields: SocialEvidenceFields,
    val blockFields: BlockFields,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayer) return false
      if (__typename != other.__typename) return false
      if (playerFields != other.playerFields) return false
      if (presenceFields != other.presenceFields) return false
      if (friendshipFields != other.friendshipFields) return false
      if (socialEvidenceFields != other.socialEvidenceFields) return false
      if (blockFields != other.blockFields) return false
      return true
    }

    /**
     * Same 31-based fold as NgpPlayer, but no null checks are needed because every fragment
     * property is non-null.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + playerFields.hashCode()
      __result = 31 * __result + presenceFields.hashCode()
      __result = 31 * __result + friendshipFields.hashCode()
      __result = 31 * __result + socialEvidenceFields.hashCode()
      __result = 31 * __result + blockFields.hashCode()
      return __result
    }

    override fun toString(): String = "OnNGPPlayer(__typename=$__typename, playerFields=$playerFields, presenceFields=$presenceFields, friendshipFields=$friendshipFields, socialEvidenceFields=$socialEvidenceFields, blockFields=$blockFields)"
  }

  /**
   * Not-found branch; playerId is always present while localizedDescription may be null.
   */
  class OnNGPPlayerNotFoundError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayerNotFoundError) return false
      if (__typename != other.__typename) return false
      if (playerId != other.playerId) return false
      if (localizedDescription != other.localizedDescription) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + playerId.hashCode()
      __result = 31 * __result + (localizedDescription?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String = "OnNGPPlayerNotFoundError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
  }

  /**
   * Lookup-error branch with the same shape as the not-found branch but its own description type.
   */
  class OnNGPPlayerLookupError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription1?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayerLookupError) return false
      if (__typename != other.__typename) return false
      if (playerId != other.playerId) return false
      if (localizedDescription != other.localizedDescription) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + playerId.hashCode()
      __result = 31 * __result + (localizedDescription?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String = "OnNGPPlayerLookupError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
  }

  /**
   * Description attached to the not-found branch; value itself may also be null, so an absent text
   * can appear as a null object or as a null value.
   */
  class LocalizedDescription(
    val value: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocalizedDescription) return false
      if (value != other.value) return false
      return true
    }

    /**
     * A null value hashes to 0 through Kotlin's nullable hashCode, matching equals, which treats
     * two null values as equal.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "LocalizedDescription(value=$value)"
  }

  /**
   * Same shape as LocalizedDescription but a distinct type; its equals rejects a
   * LocalizedDescription with the same value because of the type check.
   */
  class LocalizedDescription1(
    val value: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocalizedDescription1) return false
      if (value != other.value) return false
      return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "LocalizedDescription1(value=$value)"
  }

  /**
   * Holds the parts shared by every instance, so adapter() and rootField() return these single
   * values instead of building new ones per query.
   */
  companion object : ExecutableDefinition<Data> {
    /**
     * obj() wraps the data adapter so the response is read and written as a JSON object around the
     * Data fields.
     */
    override val ADAPTER: Adapter<Data> = NgpPlayerByHandleQueryResponseAdapter.DataAdapter.obj()

    /**
     * Root field named data, typed as the root query type, whose selection tree comes from the
     * selections object and mirrors the fields requested in document().
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = RootQueryType.Companion.build()
    ).selections(
      selections = NgpPlayerByHandleQuerySelections.root()
    ).build()

    // GraphQL operation text sent for this query
    fun document(): String = "query NgpPlayerByHandle(\$handle: NGPPlayerInput!) { ngpPlayer(input: \$handle) { __typename ... on NGPPlayer { __typename ...playerFields ...presenceFields ...friendshipFields ...socialEvidenceFields ...blockFields } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment friendshipFields on NGPPlayer { friendship { status } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"
  }
}
