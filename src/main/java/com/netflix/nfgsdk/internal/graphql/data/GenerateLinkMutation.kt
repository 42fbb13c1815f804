/*
 * Describes the NgpLinkSharingGenerateLink mutation for Apollo. The GenerateLinkInput is written
 * by the variables adapter, and GenerateLinkMutationResponseAdapter parses the reply into Data,
 * whose generateLink may be null. The outcome is a success carrying a link, a payload-size error
 * or a general link error, and callers inspect the branch fields to tell which.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GenerateLinkMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.GenerateLinkMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.GenerateLinkMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GenerateLinkInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/** Asks the server for a shareable link carrying the game's payload. */
data class GenerateLinkMutation(
  val input: GenerateLinkInput,
) : Mutation<GenerateLinkMutation.Data> {
  /**
   * The id is the same string as the operation name.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is ignored; only the input is written.
    GenerateLinkMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val generateLink: GenerateLink?,
  ) : Mutation.Data

  /** At most one branch is set: the one that __typename names. */
  data class GenerateLink(
    val __typename: String,
    val onGenerateLinkSuccess: OnGenerateLinkSuccess?,
    val onPayloadSizeLimitExceeded: OnPayloadSizeLimitExceeded?,
    val onGenerateLinkError: OnGenerateLinkError?,
  )

  /**
   * link and its url are both nullable, so a success can still carry no usable url.
   */
  data class OnGenerateLinkSuccess(val link: Link?)

  data class Link(val url: String?)

  data class OnPayloadSizeLimitExceeded(val message: String?)

  data class OnGenerateLinkError(val message: String?)

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String = "NgpLinkSharingGenerateLink"

    const val OPERATION_NAME: String = "NgpLinkSharingGenerateLink"

    override val ADAPTER: Adapter<Data> = GenerateLinkMutationResponseAdapter.Data.obj()

    /**
     * The root is data on the mutation type, with the selections that match OPERATION_DOCUMENT.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", NgpMutationTypes.type)
      .selections(GenerateLinkMutationSelections.root())
      .build()

    /**
     * A getter, so the string is produced on each call to document(). The escaped $input stays a
     * GraphQL variable rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpLinkSharingGenerateLink(\$input: NGPLinks_GenerateLinkInput!) { ngpLinks_generateLink(input: \$input) { __typename ... on NGPLinks_GenerateLinkSuccess { link { url } } ... on NGPLinks_PayloadSizeLimitExceededError { developerMessage } ... on NGPLinks_LinkError { developerMessage } } }"
  }
}
