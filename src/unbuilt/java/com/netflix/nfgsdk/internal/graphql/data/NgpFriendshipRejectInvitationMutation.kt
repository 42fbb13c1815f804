/*
 * Declares a GraphQL mutation that rejects a friendship invitation, built on Apollo's Mutation
 * interface. The client reads the id, document and name from the companion constants. It writes
 * the single input variable through InputSerializer and turns the JSON response into Data with the
 * companion ADAPTER. ROOT_FIELD gives the same selection tree in compiled form, rooted at the
 * mutation type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.InputSerializer
import com.netflix.nfgsdk.internal.graphql.data.adapter.RejectInvitationAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.RejectInvitationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_RejectInvitationInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import java.io.IOException

/**
 * The only variable is input. Because this is a data class, two mutations with equal inputs
 * compare as equal.
 */
data class NgpFriendshipRejectInvitationMutation(val `input`: NGPFriendship_RejectInvitationInput) :
    Mutation<NgpFriendshipRejectInvitationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The whole operation is passed to InputSerializer, which writes the variables. The
    // withDefaultValues flag is not used here.
    InputSerializer.serialize(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val ngpFriendship_rejectInvitation: NgpFriendship_rejectInvitation
  ) : Mutation.Data

  /**
   * The __typename value says which result type the server returned. Each nullable On… property
   * stands for one of the three inline fragments in OPERATION_DOCUMENT.
   */
  data class NgpFriendship_rejectInvitation(
    val `__typename`: String,
    val onNGPFriendship_RejectInvitationSuccess: OnNGPFriendship_RejectInvitationSuccess?,
    val onNGPFriendship_InvitationNotFoundError: OnNGPFriendship_InvitationNotFoundError?,
    val onNGPFriendship_RejectInvitationError: OnNGPFriendship_RejectInvitationError?
  )

  /**
   * On success, only the senderId is selected, and it may be null.
   */
  data class OnNGPFriendship_RejectInvitationSuccess(
    val senderId: String?
  )

  data class OnNGPFriendship_InvitationNotFoundError(
    val description: String?
  )

  /**
   * Both error types select only a nullable description, so callers tell them apart by their type,
   * not by their shape.
   */
  data class OnNGPFriendship_RejectInvitationError(
    val description: String?
  )

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String = "a86a4fd4-1bf0-4e16-8bcf-a5628cf6f410"

    val OPERATION_DOCUMENT: String
      get() = "mutation NgpFriendshipRejectInvitation(${'$'}input: NGPFriendship_RejectInvitationInput!) { ngpFriendship_rejectInvitation(input: ${'$'}input) { __typename ... on NGPFriendship_RejectInvitationSuccess { senderId } ... on NGPFriendship_InvitationNotFoundError { description } ... on NGPFriendship_RejectInvitationError { description } } }"

    const val OPERATION_NAME: String = "NgpFriendshipRejectInvitation"

    /**
     * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
     */
    override val ADAPTER: Adapter<Data> = RejectInvitationAdapter.Data.obj()

    /**
     * The root is a field named "data" of the mutation root type. Its children come from
     * RejectInvitationSelections.root and must match the selections in OPERATION_DOCUMENT.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
        name =  "data",
        type = NgpMutationTypes.mutation.type
    )
    .selections(RejectInvitationSelections.root)
    .build()
  }
}
