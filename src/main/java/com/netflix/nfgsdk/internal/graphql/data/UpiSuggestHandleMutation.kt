/*
 * Defines a GraphQL mutation that asks the server for a suggested player handle, with a single
 * prefetch flag as its variable. UpiVariablesWriter writes prefetch, the runtime sends the query
 * text or id, and the companion's adapter parses the reply into Data. The result field is selected
 * through three inline fragments. NgpPlayer_suggestHandle therefore carries one nullable property
 * per fragment, and Apollo fills the one whose type matches the returned __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiDataAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiVariablesWriter
import com.netflix.nfgsdk.internal.graphql.data.selections.UpiSuggestHandleMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * prefetch maps to $prefetch: Boolean!, so it cannot be null and is always written as a variable.
 */
public data class UpiSuggestHandleMutation(
  public val prefetch: Boolean,
) : Mutation<UpiSuggestHandleMutation.Data> {
  public override fun id(): String = "95e700e4-73b3-489f-9bca-e18f3dc0e726"

  public override fun document(): String =
      DOCUMENT_DEFINITION

  /**
   * The lowercase operation name must match the name written in DOCUMENT_DEFINITION.
   */
  public override fun name(): String = "upiSuggestHandle"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // UpiVariablesWriter takes this instance as the source of the prefetch value.
    UpiVariablesWriter.write(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = Companion.adapter

  public override fun rootField(): CompiledField = Companion.rootField

  public companion object : ExecutableDefinition<Data> {
    /**
     * ${'$'} keeps a literal dollar sign in the query text. No named fragments are appended,
     * because all three variants are selected inline.
     */
    public val DOCUMENT_DEFINITION: String
      get() =
        "mutation upiSuggestHandle(${'$'}prefetch: Boolean!) { ngpPlayer_suggestHandle(prefetch: ${'$'}prefetch) { __typename ... on NGPPlayer_SuggestedHandle { handle nextAvailableAfterMillis } ... on NGPPlayer_HandleSuggestionsPoolExhaustedError { message } ... on NGPPlayer_SuggestHandleThottledError { message } } }"

    private val adapter: Adapter<Data> = UpiDataAdapters.SuggestHandleData.obj()

    /**
     * The root field is named data with the mutation root type. Its selections mirror the inline
     * fragments so the runtime can process the union-shaped result.
     */
    private val rootField: CompiledField = CompiledField.Builder(name = "data", type =
        NgpMutationTypes.Companion.type).selections(
      UpiSuggestHandleMutationSelections.root,
    ).build()

    public override val ADAPTER: Adapter<Data>
      get() = adapter

    public override val ROOT_FIELD: CompiledField
      get() = rootField
  }

  /**
   * ngpPlayer_suggestHandle is non-null, so the field must be present in a response for it to
   * parse into Data.
   */
  public data class Data(
    public val ngpPlayer_suggestHandle: NgpPlayer_suggestHandle,
  ) : Mutation.Data

  /**
   * Only the inline-fragment property whose type matches __typename is filled. A __typename naming
   * none of the three types leaves all three null.
   */
  public data class NgpPlayer_suggestHandle(
    public val __typename: String,
    public val onNGPPlayer_SuggestedHandle: OnNGPPlayer_SuggestedHandle?,
    public val onNGPPlayer_HandleSuggestionsPoolExhaustedError:
    OnNGPPlayer_HandleSuggestionsPoolExhaustedError?,
    public val onNGPPlayer_SuggestHandleThottledError: OnNGPPlayer_SuggestHandleThottledError?,
  )

  /**
   * Both fields are non-null, so whenever the suggested-handle variant is returned, it always
   * carries a handle and a timing value.
   */
  public data class OnNGPPlayer_SuggestedHandle(
    public val handle: String,
    public val nextAvailableAfterMillis: Int,
  )

  /**
   * Each error variant carries only a message. Callers tell the two errors apart by which property
   * of NgpPlayer_suggestHandle is non-null.
   */
  public data class OnNGPPlayer_HandleSuggestionsPoolExhaustedError(
    public val message: String,
  )

  public data class OnNGPPlayer_SuggestHandleThottledError(
    public val message: String,
  )
}
