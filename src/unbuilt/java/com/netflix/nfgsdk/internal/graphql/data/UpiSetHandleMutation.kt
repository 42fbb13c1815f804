/*
 * Models a GraphQL mutation that submits a handle string and types every shape its reply can take.
 * An instance holds only the handle; Apollo writes it through serializeVariables, sends the text
 * from document(), and parses the reply into Data with the shared ADAPTER. The reply is a union,
 * so UpiSetHandle keeps the __typename plus one nullable member per inline fragment, and the
 * branch matching the returned type is the one to read.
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
import com.netflix.nfgsdk.internal.graphql.data.adapter.HandleVariablesSerializer
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiSetHandleAdapters
import com.netflix.nfgsdk.internal.graphql.data.selections.RootSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

data class UpiSetHandleMutation(
  val handle: String,
) : Mutation<UpiSetHandleMutation.Data> {
  /**
   * The id is fixed for the operation, so two instances with different handles report the same id.
   */
  override fun id(): String = "dc81ba66-bc83-4a43-a2c0-1b756afb3fac"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "upiSetHandle"

  /**
   * The whole instance goes to HandleVariablesSerializer, not only the handle.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = HandleVariablesSerializer.serialize(writer, this, customScalarAdapters)

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  // Adapter and root field are built once and shared by every instance.
  companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data> = UpiSetHandleAdapters.DATA_ADAPTER.obj()

    /**
     * The root field is named data and typed as the mutation root, with its selections from
     * RootSelections.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = NgpMutationTypes.Companion.type() as CompiledType
    ).selections(RootSelections.root()).build()

    /**
     * The dollar signs are escaped so Kotlin does not interpolate them. The handle variable is
     * declared non-null. Each of the three error branches selects an alert through alertFields,
     * which in turn uses localizedStringFields.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation upiSetHandle(\$handle: String!) { upiSetHandle(handle: \$handle) { __typename ... on UPISetHandleSuccess { handle { __typename fullHandle } } ... on UPIHandleValidationError { __typename alert { __typename ...alertFields } } ... on UPIHandleModerationError { __typename alert { __typename ...alertFields } } ... on UPIHandleUnavailableError { __typename alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"
  }

  data class UpiSetHandle(
    val __typename: String,
    val onUPISetHandleSuccess: OnUPISetHandleSuccess?,
    val onUPIHandleValidationError: OnUPIHandleValidationError?,
    val onUPIHandleModerationError: OnUPIHandleModerationError?,
    val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?,
  )

  /**
   * This class has no __typename because the success fragment in the query asks for none at that
   * level.
   */
  data class OnUPISetHandleSuccess(
    val handle: Handle?,
  )

  data class Handle(
    val __typename: String,
    val fullHandle: String?,
  )

  data class OnUPIHandleValidationError(
    val __typename: String,
    val alert: Alert?,
  )

  data class Alert(
    val __typename: String,
    val alertFields: com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields,
  )

  data class OnUPIHandleModerationError(
    val __typename: String,
    val alert: Alert1?,
  )

  /**
   * Alert, Alert1 and Alert2 have the same fields; each error branch gets its own class.
   */
  data class Alert1(
    val __typename: String,
    val alertFields: com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields,
  )

  data class OnUPIHandleUnavailableError(
    val __typename: String,
    val alert: Alert2?,
  )

  data class Alert2(
    val __typename: String,
    val alertFields: com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields,
  )

  /**
   * upiSetHandle is nullable, so callers check it before looking at any branch.
   */
  data class Data(
    val upiSetHandle: UpiSetHandle?,
  ) : Mutation.Data

}
