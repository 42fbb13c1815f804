/*
 * Describes one GraphQL mutation for the Apollo client that acknowledges invitations. The input
 * list is its only variable. Apollo calls serializeVariables to write that list, sends the
 * document text, and reads the reply through ADAPTER into Data. ROOT_FIELD carries the matching
 * selection tree. The reply field is polymorphic: __typename names the returned type, and the
 * three on... properties line up with the three inline fragments in the document.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeInvitationMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeInvitationMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AcknowledgeInvitationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_AcknowledgeNotificationInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * A data class, so two mutations built from equal input lists compare equal and hash alike.
 */
public data class AcknowledgeInvitationMutation(
  public val `input`: List<NGPSocial_AcknowledgeNotificationInput>,
) : Mutation<AcknowledgeInvitationMutation.Data> {
  /**
   * A constant identifier for the operation; it is the same for every instance whatever the input.
   */
  public override fun id(): String = "ae04b868-871f-4194-91d0-f482bd41978f"

  /**
   * Delegates to the companion so the query text is kept once and shared by all instances.
   */
  public override fun document(): String = Definition.document()

  public override fun name(): String = "acknowledgeInvitation"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withKeys: Boolean,
  ) {
    // withKeys is not passed on; the variables adapter reads the input list straight from this
    // instance.
    AcknowledgeInvitationMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  public data class NgpCurrentPlayer(
    public val id: String,
  )

  /**
   * Held as Any?, so callers must check its runtime type before treating it as a timestamp or
   * other value.
   */
  public data class Notification(
    public val readAt: Any?,
  )

  public data class OnNGPSocial_AcknowledgeNotificationSuccess(
    public val notifications: List<Notification>?,
    public val ngpCurrentPlayer: NgpCurrentPlayer?,
  )

  public data class OnNGPSocial_ErrorOutcome(
    public val developerMessage: String?,
  )

  public data class OnNGPSocial_AcknowledgeNotificationError(
    public val developerMessage: String?,
  )

  /**
   * __typename is always selected by the document; each on... property belongs to one inline
   * fragment and is expected to be null when the returned type does not match it.
   */
  public data class NgpSocial_acknowledgeInvitation(
    public val __typename: String,
    public val onNGPSocial_AcknowledgeNotificationSuccess: OnNGPSocial_AcknowledgeNotificationSuccess?,
    public val onNGPSocial_AcknowledgeNotificationError: OnNGPSocial_AcknowledgeNotificationError?,
    public val onNGPSocial_ErrorOutcome: OnNGPSocial_ErrorOutcome?,
  )

  /**
   * Unlike the leaderboard query's root, this field is non-nullable.
   */
  public data class Data(
    public val ngpSocial_acknowledgeInvitation: NgpSocial_acknowledgeInvitation,
  ) : Mutation.Data

  public companion object Definition : ExecutableDefinition<Data> {
    public override val ADAPTER: Adapter<Data> = AcknowledgeInvitationMutationResponseAdapter.Data.obj()

    /**
     * The selection tree starts at "data" on the mutation root type and must match the document
     * text, or the parsed fields will not line up.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      "data",
      NgpMutationTypes.type
    ).selections(AcknowledgeInvitationMutationSelections.root).build()

    /**
     * The dollar signs are escaped so Kotlin does not treat $input as a string template; the
     * variable is a required list of required inputs.
     */
    public fun document(): String =
        "mutation acknowledgeInvitation(\$input: [NGPSocial_AcknowledgeNotificationInput!]!) { ngpSocial_acknowledgeInvitation(input: \$input) { __typename ... on NGPSocial_AcknowledgeNotificationSuccess { notifications { readAt } ngpCurrentPlayer { id } } ... on NGPSocial_AcknowledgeNotificationError { developerMessage } ... on NGPSocial_ErrorOutcome { developerMessage } } }"
  }
}
