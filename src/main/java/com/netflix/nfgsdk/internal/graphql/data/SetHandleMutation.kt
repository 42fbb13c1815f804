/*
 * Sets the player's handle with the upiSetHandle mutation, sending one required handle string.
 * SetHandleMutationAdapters.DataAdapter reads the response's single top-level field into
 * Data.collector. The success type carries the new handle, while each of the three error types
 * carries an AlertDialog read through the alertFields fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SetHandleMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.selections.SetHandleMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * Sets the player's handle (the upiSetHandle mutation). The result is read into
 * collector: its __typename, and the branch of that type.
 */
data class SetHandleMutation(
  val handle: String,
) : Mutation<SetHandleMutation.Data> {
  /**
   * The operation id is a fixed string that does not follow OPERATION_DOCUMENT, so a change to the
   * document text leaves it as it is.
   */
  override fun id(): String = "dc81ba66-bc83-4a43-a2c0-1b756afb3fac"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name in OPERATION_DOCUMENT.
   */
  override fun name(): String = "upiSetHandle"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // handle is non-null and always written through StringAdapter, matching the document's String!
    // variable.
    writer.name("handle")
    StringAdapter.toJson(writer, customScalarAdapters, handle)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val collector: Collector?,
  ) : Mutation.Data

  /** At most one branch is set: the one that __typename names. */
  data class Collector(
    val typename: String,
    val onHandle: OnHandle?,
    val onModerationError: OnModerationError?,
    val onUnavailableError: OnUnavailableError?,
    val onValidationError: OnValidationError?,
  )

  data class OnHandle(val handle: Handle?)

  /**
   * fullHandle may be null even when the success branch and its handle object are present.
   */
  data class Handle(val typename: String, val fullHandle: String?)

  data class OnModerationError(val moderationError: ErrorAlert?)

  data class OnUnavailableError(val unavailableError: ErrorAlert?)

  data class OnValidationError(val validationError: ErrorAlert?)

  /**
   * Shared by all three error branches, since each one selects the same alert { __typename
   * ...alertFields } shape.
   */
  data class ErrorAlert(val typename: String, val alert: AlertFields)

  companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data> = SetHandleMutationAdapters.DataAdapter.obj()

    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", NgpMutationTypes.type)
        .selections(SetHandleMutationSelections.root)
        .build()

    /**
     * alertFields spreads localizedStringFields for the title, the message and both action labels,
     * so both fragment definitions must stay in this string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation upiSetHandle(\$handle: String!) { upiSetHandle(handle: \$handle) { __typename ... on UPISetHandleSuccess { handle { __typename fullHandle } } ... on UPIHandleValidationError { __typename alert { __typename ...alertFields } } ... on UPIHandleModerationError { __typename alert { __typename ...alertFields } } ... on UPIHandleUnavailableError { __typename alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"
  }
}
