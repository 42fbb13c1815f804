/*
 * Defines the GraphQL mutation that acknowledges one enforcement by its ID, together with the
 * typed shape of its response. The mutation instance holds the single `enforcementId` variable,
 * and `serializeVariables` writes it into the request through the paired Variables object. The
 * companion object supplies the operation ID, the query text, the response adapter and the root
 * field, and the instance methods simply return those shared values. A response is read into
 * `Data`, whose single field holds a result that is either the success or the error variant.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerAcknowledgeEnforcementMutationAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerAcknowledgeEnforcementMutationVariables
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

data class NgpPlayerAcknowledgeEnforcementMutation(
  val enforcementId: kotlin.String
) : com.apollographql.apollo.api.Mutation<NgpPlayerAcknowledgeEnforcementMutation.Data> {
  override fun id(): kotlin.String = OPERATION_ID

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun name(): kotlin.String = OPERATION_NAME

  /**
   * Passes `this` so the variables object reads `enforcementId` from this instance when it writes
   * the request JSON.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = NgpPlayerAcknowledgeEnforcementMutationVariables.serialize(writer, this, customScalarAdapters)

  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = ADAPTER

  override fun rootField(): com.apollographql.apollo.api.CompiledField = ROOT_FIELD

  data class Data(
    val ngpPlayer_acknowledgeEnforcement: AcknowledgeEnforcement
  ) : com.apollographql.apollo.api.Mutation.Data

  /**
   * `__typename` names the concrete result type. `onSuccess` and `onError` mirror the document's
   * two inline fragments, one on the success type and one on the error type.
   */
  data class AcknowledgeEnforcement(
    val __typename: kotlin.String,
    val onSuccess: OnAcknowledgeEnforcementSuccess?,
    val onError: OnAcknowledgeEnforcementError?,
  ) {
    /**
     * Prints schema type names rather than Kotlin property names, so logged values line up with
     * the GraphQL document.
     */
    override fun toString(): kotlin.String =
      "NgpPlayer_acknowledgeEnforcement(__typename=${__typename}, onNGPPlayer_AcknowledgeEnforcementSuccess=${onSuccess}, onNGPPlayer_AcknowledgeEnforcementError=${onError})"
  }

  data class OnAcknowledgeEnforcementSuccess(
    val acknowledgedEnforcement: AcknowledgedEnforcement?
  ) {
    override fun toString(): kotlin.String =
      "OnNGPPlayer_AcknowledgeEnforcementSuccess(acknowledgedEnforcement=${acknowledgedEnforcement})"
  }

  data class AcknowledgedEnforcement(
    val enforcementId: kotlin.String
  )

  data class OnAcknowledgeEnforcementError(
    val message: kotlin.String
  ) {
    override fun toString(): kotlin.String =
      "OnNGPPlayer_AcknowledgeEnforcementError(message=${message})"
  }

  companion object : com.apollographql.apollo.api.ExecutableDefinition<Data> {
    const val OPERATION_ID: kotlin.String = "da942211-daec-442f-83e2-f3eebd5ff4cd"

    /**
     * `${'$'}` puts a literal dollar sign into the text, so `$enforcementId` stays a GraphQL
     * variable instead of becoming a Kotlin template. The input object is built inline from that
     * variable.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() = "mutation NgpPlayerAcknowledgeEnforcement(${'$'}enforcementId: ID!) { ngpPlayer_acknowledgeEnforcement(input: { enforcementId: ${'$'}enforcementId } ) { __typename ... on NGPPlayer_AcknowledgeEnforcementSuccess { acknowledgedEnforcement { enforcementId } } ... on NGPPlayer_AcknowledgeEnforcementError { message } } }"

    const val OPERATION_NAME: kotlin.String = "NgpPlayerAcknowledgeEnforcement"

    /**
     * `obj()` wraps the Data adapter so that it reads a JSON object.
     */
    override val ADAPTER: com.apollographql.apollo.api.Adapter<Data> = NgpPlayerAcknowledgeEnforcementMutationAdapter.Data.obj()

    /**
     * Describes the response root as a field named "data" of the mutation type, carrying this
     * operation's compiled selections.
     */
    override val ROOT_FIELD: com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
      name = "data",
      type = MutationType.type
    )
      .selections(com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerAcknowledgeEnforcementMutationSelections.selections())
      .build()
  }
}
