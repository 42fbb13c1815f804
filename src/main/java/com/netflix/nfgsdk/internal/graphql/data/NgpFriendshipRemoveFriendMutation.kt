/*
 * Describes a GraphQL mutation that removes a friend, holding the input along with the operation
 * text and the adapters Apollo needs to send it and read the reply. Apollo reads the document,
 * name and id from the instance and calls serializeVariables to write the input through the
 * generated variables adapter. It then decodes the reply into Data with the companion ADAPTER,
 * which every instance shares. The result field can be any of three result types; __typename names
 * the one that arrived, and callers should test the matching nullable On field before reading it.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipRemoveFriendMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipRemoveFriendMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipRemoveFriendMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_RemoveFriendInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * Mutation that removes a friend; the result is one of the success or error variants.
 */
data class NgpFriendshipRemoveFriendMutation(
  val input: NGPFriendship_RemoveFriendInput,
) : Mutation<NgpFriendshipRemoveFriendMutation.Data> {
  override fun id(): String = "e58f3bca-cc16-495d-98cb-783fee96acd0"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpFriendshipRemoveFriend"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only the single input variable is written, and the document declares it non-null with !, so
    // the server always receives a value for it.
    NgpFriendshipRemoveFriendMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  companion object : ExecutableDefinition<Data> {
    /**
     * Each inline fragment picks fields for one result type. Both error types select description,
     * but each maps to its own Kotlin class, so a caller can tell a missing friendship from a
     * general failure without parsing text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpFriendshipRemoveFriend(${'$'}input: NGPFriendship_RemoveFriendInput!) { ngpFriendship_removeFriend(input: ${'$'}input) { __typename ... on NGPFriendship_RemoveFriendSuccess { playerId } ... on NGPFriendship_FriendshipNotFoundError { description } ... on NGPFriendship_RemoveFriendError { description } } }"

    override val ADAPTER: Adapter<NgpFriendshipRemoveFriendMutation.Data> =
      NgpFriendshipRemoveFriendMutation_ResponseAdapter.Data.obj()

    /**
     * Describes the whole reply as a tree rooted at a field named data on the mutation root type.
     * The generated __root selections list each field this operation reads below it.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = NgpMutationTypes.type as CompiledType,
    ).selections(NgpFriendshipRemoveFriendMutationSelections.__root)
      .build()
  }

  data class Data(
    val ngpFriendship_removeFriend: NgpFriendship_removeFriend,
  ) : Mutation.Data

  /**
   * __typename is always requested, so it is non-null. A reply of one type carries no fields of
   * the other fragments, which is why all three On fields are nullable.
   */
  data class NgpFriendship_removeFriend(
    val __typename: String,
    val onNGPFriendship_RemoveFriendSuccess: OnNGPFriendship_RemoveFriendSuccess?,
    val onNGPFriendship_FriendshipNotFoundError: OnNGPFriendship_FriendshipNotFoundError?,
    val onNGPFriendship_RemoveFriendError: OnNGPFriendship_RemoveFriendError?,
  )

  /**
   * playerId is nullable even on success, so a successful reply without an id still decodes.
   */
  data class OnNGPFriendship_RemoveFriendSuccess(
    val playerId: String?,
  )

  data class OnNGPFriendship_FriendshipNotFoundError(
    val description: String?,
  )

  data class OnNGPFriendship_RemoveFriendError(
    val description: String?,
  )
}
