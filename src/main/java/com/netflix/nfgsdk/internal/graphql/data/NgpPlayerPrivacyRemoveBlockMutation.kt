/*
 * Defines a GraphQL mutation that removes a block on a player, taking one required input object.
 * When the request is built, the input is written out through the variables adapter. The reply is
 * a union of a success type and a not-found error, and it parses into Data. Because this is a data
 * class, two mutations with equal input are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerPrivacyRemoveBlockMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.RemovePlayerBlockSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_RemovePlayerBlockInput
import java.io.IOException

public data class NgpPlayerPrivacyRemoveBlockMutation(
  val `input`: NGPPlayerPrivacy_RemovePlayerBlockInput,
) : Mutation<NgpPlayerPrivacyRemoveBlockMutation.Data> {
  public override fun id(): String = ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes the input; withDefaultValues is not
   * passed on.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    NgpPlayerPrivacyRemoveBlockMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  public companion object : ExecutableDefinition<Data> {
    public const val ID: String = "57daddb0-abe2-422d-8934-be535b09360a"

    public val OPERATION_DOCUMENT: String
      get() = operationDocument()

    public const val OPERATION_NAME: String = "NgpPlayerPrivacyRemoveBlock"

    /**
     * The root field is typed with the mutation type from NgpMutationTypes, and its selections
     * come from RemovePlayerBlockSelections.
     */
    public override val ROOT_FIELD: CompiledField =
        com.apollographql.apollo.api.CompiledField.Builder(
      name = "data",
      type = com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes.type
    ).selections(RemovePlayerBlockSelections.removePlayerBlockSelections).build()

    public override val ADAPTER: Adapter<Data> =
        RemovePlayerBlock.RemoveBlockField.obj()

    /**
     * ${'$'} yields a literal dollar sign, so the text declares $input as a non-null
     * NGPPlayerPrivacy_RemovePlayerBlockInput and passes it to the mutation field.
     */
    private fun operationDocument(): String =
        """mutation NgpPlayerPrivacyRemoveBlock(${'$'}input: NGPPlayerPrivacy_RemovePlayerBlockInput!) { ngpPlayerPrivacy_removePlayerBlock(input: ${'$'}input) { __typename ... on NGPPlayerPrivacy_RemovePlayerBlockSuccess { unblockedId } ... on NGPPlayerPrivacy_PlayerBlockNotFoundError { description } } }""".trimIndent()
  }

  public data class Data(public val ngpPlayerPrivacy_removePlayerBlock:
      NgpPlayerPrivacy_removePlayerBlock,) : Mutation.Data

  /**
   * __typename names the union member returned. Each on-property is nullable because its fields
   * are selected only under its own type condition, so check nullness before reading it.
   */
  public data class NgpPlayerPrivacy_removePlayerBlock(
    public val __typename: String,
    public val onNGPPlayerPrivacy_RemovePlayerBlockSuccess:
        OnNGPPlayerPrivacy_RemovePlayerBlockSuccess?,
    public val onNGPPlayerPrivacy_PlayerBlockNotFoundError:
        OnNGPPlayerPrivacy_PlayerBlockNotFoundError?,
  )

  /**
   * unblockedId is nullable, so a success result can still carry no id.
   */
  public data class OnNGPPlayerPrivacy_RemovePlayerBlockSuccess(public val unblockedId: String?)

  /**
   * description may likewise be null on the not-found error.
   */
  public data class OnNGPPlayerPrivacy_PlayerBlockNotFoundError(public val description: String?)
}
