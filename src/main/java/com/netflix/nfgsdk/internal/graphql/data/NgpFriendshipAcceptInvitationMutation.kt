/*
 * Defines the GraphQL mutation that accepts a friendship invitation, as an Apollo Kotlin Mutation.
 * The single input object is sent as the $input variable, and the server's reply is parsed by
 * ADAPTER into Data. The result field works like a union: __typename names the concrete type, and
 * only the on* field for that type is filled. There is one success type, which carries senderId,
 * and four error types, which carry a description. The text, the selections object and the
 * response adapter describe one shape and must change together.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipAcceptInvitationMutationResponseAdapter.MutationDataAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipAcceptInvitationMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipAcceptInvitationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFriendshipAcceptInvitationInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * Because this is a data class, two mutations with equal input compare equal. The whole input is
 * sent as one NGPFriendship_AcceptInvitationInput! variable.
 */
data class NgpFriendshipAcceptInvitationMutation(
  val input: NgpFriendshipAcceptInvitationInput,
) : Mutation<NgpFriendshipAcceptInvitationMutation.Data> {
  /**
   * Fixed identifier tied to this exact document text, so editing the text calls for a new id.
   */
  public override fun id(): String = "8f996549-3032-4f2f-b8c3-37a8163317e8"

  public override fun document(): String = Document.text

  public override fun name(): String = "NgpFriendshipAcceptInvitation"

  /**
   * Hands this instance to the generated variables adapter, which writes input as $input.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    NgpFriendshipAcceptInvitationMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * The field is non-nullable, so a parsed Data always holds a result object. The four failures
   * listed in the document arrive here as data types, not as GraphQL errors.
   */
  public data class Data(
    public val ngpFriendship_acceptInvitation: NgpFriendship_acceptInvitation,
  ) : Mutation.Data

  /**
   * Read __typename or test the on* fields to learn the outcome. For example, __typename
   * NGPFriendship_InvitationNotFoundError sets onNGPFriendship_InvitationNotFoundError and leaves
   * the other four null. A type not named in the document leaves all five null.
   */
  public data class NgpFriendship_acceptInvitation(
    public val __typename: String,
    public val onNGPFriendship_AcceptInvitationSuccess: OnNGPFriendship_AcceptInvitationSuccess?,
    public val onNGPFriendship_InvitationNotFoundError: OnNGPFriendship_InvitationNotFoundError?,
    public val onNGPFriendship_AcceptInvitationError: OnNGPFriendship_AcceptInvitationError?,
    public val onNGPFriendship_CurrentPlayerFriendshipLimitError: OnNGPFriendship_CurrentPlayerFriendshipLimitError?,
    public val onNGPFriendship_AssociatedPlayerFriendshipLimitError: OnNGPFriendship_AssociatedPlayerFriendshipLimitError?,
  )

  /**
   * senderId is nullable even on success, so callers cannot assume the sender is known.
   */
  public data class OnNGPFriendship_AcceptInvitationSuccess(
    public val senderId: String?,
  )

  /**
   * The four error types share only a nullable description, so which field is set is the sole way
   * to tell them apart.
   */
  public data class OnNGPFriendship_InvitationNotFoundError(
    public val description: String?,
  )

  public data class OnNGPFriendship_AcceptInvitationError(
    public val description: String?,
  )

  public data class OnNGPFriendship_CurrentPlayerFriendshipLimitError(
    public val description: String?,
  )

  public data class OnNGPFriendship_AssociatedPlayerFriendshipLimitError(
    public val description: String?,
  )

  /**
   * Holder object for the operation's adapter, root field and document
   */
  public companion object Document : ExecutableDefinition<Data> {
    /**
     * obj() wraps the generated MutationDataAdapter as the object adapter that reads the JSON data
     * into Data.
     */
    public override val ADAPTER: Adapter<Data> = MutationDataAdapter.obj()

    /**
     * The root of the response tree is named data and typed by NgpMutationTypes.type, and its
     * generated selections must list the same fields as the text below.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = NgpMutationTypes.type
    )
        .selections(NgpFriendshipAcceptInvitationMutationSelections.root)
        .build()

    /**
     * mutation NgpFriendshipAcceptInvitation($input: NGPFriendship_AcceptInvitationInput!) {
     *   ngpFriendship_acceptInvitation(input: $input) {
     *     __typename
     *     ... on NGPFriendship_AcceptInvitationSuccess {
     *       senderId
     *     }
     *     ... on NGPFriendship_InvitationNotFoundError {
     *       description
     *     }
     *     ... on NGPFriendship_AcceptInvitationError {
     *       description
     *     }
     *     ... on NGPFriendship_CurrentPlayerFriendshipLimitError {
     *       description
     *     }
     *     ... on NGPFriendship_AssociatedPlayerFriendshipLimitError {
     *       description
     *     }
     *   }
     * }
     */
    public val text: String
      get() = "mutation NgpFriendshipAcceptInvitation(\$input: NGPFriendship_AcceptInvitationInput!) { ngpFriendship_acceptInvitation(input: \$input) { __typename ... on NGPFriendship_AcceptInvitationSuccess { senderId } ... on NGPFriendship_InvitationNotFoundError { description } ... on NGPFriendship_AcceptInvitationError { description } ... on NGPFriendship_CurrentPlayerFriendshipLimitError { description } ... on NGPFriendship_AssociatedPlayerFriendshipLimitError { description } } }"
  }
}
