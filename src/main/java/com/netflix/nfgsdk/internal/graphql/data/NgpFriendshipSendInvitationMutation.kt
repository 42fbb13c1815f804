/*
 * Defines a GraphQL mutation that sends a friendship invitation from a single input object, and
 * describes how the server's reply is read back. The Apollo client takes document() or id() to
 * build the request and calls serializeVariables to write the input. It then decodes the response
 * JSON with ADAPTER into Data. The reply is a union that __typename identifies, and each nullable
 * On... property mirrors one of the six inline fragments in OPERATION_DOCUMENT.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SendInvitationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipSendInvitationMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.SendInvitationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_SendInvitationInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

data class NgpFriendshipSendInvitationMutation(
  val input: NGPFriendship_SendInvitationInput
) : Mutation<NgpFriendshipSendInvitationMutation.Data> {
  override fun id(): String = "d5c87ce7-ea34-410d-977f-391e6fbee7a3"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpFriendshipSendInvitation"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes this instance to the variables adapter so that input can be written as the $input
    // variable that OPERATION_DOCUMENT declares.
    NgpFriendshipSendInvitationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  companion object : ExecutableDefinition<NgpFriendshipSendInvitationMutation.Data> {
    /**
     * Built once in the companion and shared by every instance; obj() wraps the data adapter so
     * that it reads a JSON object into Data.
     */
    override val ADAPTER: Adapter<NgpFriendshipSendInvitationMutation.Data> =
        SendInvitationResponseAdapter.SendInvitationDataAdapter.obj()

    /**
     * The root field is named data and typed as the mutation root, and its selections describe the
     * sendInvitation subtree that the reply carries.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data",
        NgpMutationTypes.type).selections(SendInvitationSelections.sendInvitation()).build()

    /**
     * This is a getter, so the string is rebuilt on each access. ${'$'} yields a literal dollar
     * sign, because a bare $input would be read as Kotlin string interpolation. The inline
     * fragments request receiverId on success, or description for each of the five error types.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation NgpFriendshipSendInvitation(${'$'}input: NGPFriendship_SendInvitationInput!) { ngpFriendship_sendInvitation(input: ${'$'}input) { __typename ... on NGPFriendship_SendInvitationSuccess { receiverId } ... on NGPFriendship_DuplicateInvitationError { description } ... on NGPFriendship_FriendshipAlreadyExistsError { description } ... on NGPFriendship_SendInvitationError { description } ... on NGPFriendship_CurrentPlayerFriendshipLimitError { description } ... on NGPFriendship_AssociatedPlayerFriendshipLimitError { description } } }"
  }

  /**
   * Holds the mutation's only root result, and because the property is non-nullable, a reply
   * lacking that result cannot be represented.
   */
  data class Data(
    val ngpFriendship_sendInvitation: NgpFriendship_sendInvitation
  ) : Mutation.Data

  /**
   * __typename is always requested so that the union member can be told apart. For example, a
   * reply whose __typename is NGPFriendship_DuplicateInvitationError corresponds to
   * onNGPFriendship_DuplicateInvitationError.
   */
  data class NgpFriendship_sendInvitation(
    val __typename: String,
    val onNGPFriendship_SendInvitationSuccess: OnNGPFriendship_SendInvitationSuccess?,
    val onNGPFriendship_DuplicateInvitationError: OnNGPFriendship_DuplicateInvitationError?,
    val onNGPFriendship_FriendshipAlreadyExistsError: OnNGPFriendship_FriendshipAlreadyExistsError?,
    val onNGPFriendship_SendInvitationError: OnNGPFriendship_SendInvitationError?,
    val onNGPFriendship_CurrentPlayerFriendshipLimitError: OnNGPFriendship_CurrentPlayerFriendshipLimitError?,
    val onNGPFriendship_AssociatedPlayerFriendshipLimitError: OnNGPFriendship_AssociatedPlayerFriendshipLimitError?
  )

  /**
   * receiverId is nullable, so a success result does not guarantee that an id is present.
   */
  data class OnNGPFriendship_SendInvitationSuccess(
    val receiverId: String?
  )

  /**
   * The five error types share only a nullable description, but they stay separate classes so that
   * callers can tell the cause from which property is set.
   */
  data class OnNGPFriendship_DuplicateInvitationError(
    val description: String?
  )

  data class OnNGPFriendship_FriendshipAlreadyExistsError(
    val description: String?
  )

  data class OnNGPFriendship_SendInvitationError(
    val description: String?
  )

  data class OnNGPFriendship_CurrentPlayerFriendshipLimitError(
    val description: String?
  )

  data class OnNGPFriendship_AssociatedPlayerFriendshipLimitError(
    val description: String?
  )
}
