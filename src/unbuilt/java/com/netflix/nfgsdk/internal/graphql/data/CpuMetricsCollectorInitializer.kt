/*
 * Defines a GraphQL query that fetches a list of players by ID and models its typed response for
 * the Apollo client. An instance holds only the user IDs to send. The companion supplies the query
 * text, the response adapter and the root compiled field that the client reads when it runs and
 * caches the operation. The response goes from Data to a nullable list of NgpPlayer. Each
 * NgpPlayer has nullable branches for the player type and two error types, and every class
 * compares and hashes by value over all its fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.a.CacheEntry
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayersSocialVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.INetworkDispatcher
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatefulSystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayersSocialSelections
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete

/**
 * userIds is the only variable, and equals and hashCode use nothing else, so two queries are equal
 * only when their ID lists hold the same IDs in the same order.
 */
class CpuMetricsCollectorInitializer(val userIds: List<String>) : Query<CpuMetricsCollectorInitializer.Data> {
  /**
   * Apollo can use this fixed identifier for the operation in place of the full document text.
   */
  override fun id(): String = "a04eb32f-9633-4c7d-8d34-00d9aaf95c55"

  override fun document(): String = Definition.queryDocument

  /**
   * This operation name matches the name declared at the start of queryDocument.
   */
  override fun name(): String = "NgpPlayersSocial"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withKeys: Boolean) {
    // Writing the variables is handed to NgpPlayersSocialVariablesAdapter together with this
    // query, so it can read userIds.
    NgpPlayersSocialVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CpuMetricsCollectorInitializer) return false
    if (userIds != other.userIds) return false
    return true
  }

  override fun hashCode(): Int = userIds.hashCode()

  /**
   * The text uses the operation name, not the Kotlin class name, so logs match queryDocument.
   */
  override fun toString(): String = "NgpPlayersSocialQuery(userIds=$userIds)"

  /**
   * The companion holds one shared adapter and one root field, so adapter() and rootField() return
   * the same objects on every call instead of building new ones.
   */
  companion object Definition : ExecutableDefinition<Data> {
    /**
     * obj() wraps CacheEntry.Data so that parsing starts at a JSON object and yields a Data.
     */
    override val ADAPTER: Adapter<Data> = CacheEntry.Data.obj()

    /**
     * The root field is named "data", and its selection tree comes from
     * NgpPlayersSocialSelections. The tree must select the same fields as queryDocument, or the
     * parsed and cached shapes will not match.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
        name = "data",
        type = FirstTimeUserExperienceStepComplete.Companion.build()
    ).selections(NgpPlayersSocialSelections.getRoot()).build()

    /**
     * $userIds is a required list of non-null IDs, so the list may be empty but may not hold
     * nulls. Each requested ID comes back as an NGPPlayer with five fragments, or as one of two
     * error types that each carry playerId and a localized description.
     */
    val queryDocument: String
      get() =
        "query NgpPlayersSocial(\$userIds: [ID!]!) { ngpPlayers(playerIds: \$userIds) { __typename ... on NGPPlayer { __typename ...playerFields ...presenceFields ...friendshipFields ...socialEvidenceFields ...blockFields } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment friendshipFields on NGPPlayer { friendship { status } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"
  }

  /**
   * Both the list and its entries are nullable, so callers must handle a missing list and missing
   * players. A null list hashes to 0.
   */
  class Data(val ngpPlayers: List<NgpPlayer?>?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpPlayers != other.ngpPlayers) return false
      return true
    }

    override fun hashCode(): Int = ngpPlayers?.hashCode() ?: 0

    override fun toString(): String = "Data(ngpPlayers=$ngpPlayers)"
  }

  /**
   * __typename is always set, and each of the three branches is filled only when the response
   * matched that type condition.
   */
  class NgpPlayer(
    val __typename: String,
    val onNGPPlayer: OnNGPPlayer?,
    val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
    val onNGPPlayerLookupError: OnNGPPlayerLookupError?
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
     * The hash starts from __typename and folds in each branch with multiplier 31, counting null
     * as 0. With all three branches null it equals 29791 times the __typename hash, wrapping on
     * Int overflow.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPPlayer?.hashCode() ?: 0)
      result = 31 * result + (onNGPPlayerNotFoundError?.hashCode() ?: 0)
      result = 31 * result + (onNGPPlayerLookupError?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "NgpPlayer(__typename=$__typename, onNGPPlayer=$onNGPPlayer, onNGPPlayerNotFoundError=$onNGPPlayerNotFoundError, onNGPPlayerLookupError=$onNGPPlayerLookupError)"
  }

  /**
   * All five fragment objects are non-null, so hashing calls them directly without null checks.
   * friendshipFields is held as StatefulSystemMetricsCollector and socialEvidenceFields as
   * INetworkDispatcher, matching the fragments of the same names in queryDocument.
   */
  class OnNGPPlayer(
    val __typename: String,
    val playerFields: PlayerFields,
    val presenceFields: PresenceFields,
    val friendshipFields: StatefulSystemMetricsCollector,
    val socialEvidenceFields: INetworkDispatcher,
    val blockFields: BlockFields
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

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + playerFields.hashCode()
      result = 31 * result + presenceFields.hashCode()
      result = 31 * result + friendshipFields.hashCode()
      result = 31 * result + socialEvidenceFields.hashCode()
      result = 31 * result + blockFields.hashCode()
      return result
    }

    override fun toString(): String =
        "OnNGPPlayer(__typename=$__typename, playerFields=$playerFields, presenceFields=$presenceFields, friendshipFields=$friendshipFields, socialEvidenceFields=$socialEvidenceFields, blockFields=$blockFields)"
  }

  /**
   * playerId is non-null, while the description and its value may both be absent, so code showing
   * the error must fall back when either is null.
   */
  class OnNGPPlayerNotFoundError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: CpuMetricsCollectorInitializer.LocalizedDescription?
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
      var result = __typename.hashCode()
      result = 31 * result + playerId.hashCode()
      result = 31 * result + (localizedDescription?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OnNGPPlayerNotFoundError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
  }

  /**
   * This has the same fields as OnNGPPlayerNotFoundError but is a separate class. The other !is
   * check therefore keeps a lookup error and a not-found error from ever being equal, even when
   * their values match.
   */
  class OnNGPPlayerLookupError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: CpuMetricsCollectorInitializer.LocalizedDescription1?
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
      var result = __typename.hashCode()
      result = 31 * result + playerId.hashCode()
      result = 31 * result + (localizedDescription?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OnNGPPlayerLookupError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
  }

  /**
   * The value is nullable and a null value hashes to 0. A non-null value whose hash is also 0
   * collides with it, but equals still tells them apart.
   */
  class LocalizedDescription(val value: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocalizedDescription) return false
      if (value != other.value) return false
      return true
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "LocalizedDescription(value=$value)"
  }

  /**
   * This is separate from LocalizedDescription, so instances of the two classes never compare
   * equal even when their values are the same.
   */
  class LocalizedDescription1(val value: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocalizedDescription1) return false
      if (value != other.value) return false
      return true
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "LocalizedDescription1(value=$value)"
  }
}
