/*
 * Describes a GraphQL query that reads one progress slot by the client id in slotName and gets
 * back either the slot's current snapshot or a validation error. The client takes the id, document
 * text and name from the companion constants. It writes slotName through the variables serializer
 * and parses the reply with ADAPTER, using the selections in ROOT_FIELD. The nested data classes
 * follow the shape of the document, and the snapshot's fields arrive through the shared snapshot
 * fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressReadSlotQueryVariablesAdapter as QuerySerializer
import com.netflix.nfgsdk.internal.graphql.data.adapter.ResponseAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot as SnapshotFragment
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

data class NgpProgressReadSlotQuery(
  val slotName: String,
) : Query<NgpProgressReadSlotQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    QuerySerializer.serialize(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val ngpProgress_slot: NgpProgress_slot?,
  ) : Query.Data

  /**
   * __typename holds the concrete result type; the two nullable members match the document's
   * inline fragments on NGPProgress_Slot and NGPProgress_ValidationError.
   */
  data class NgpProgress_slot(
    val __typename: String,
    val onNGPProgress_Slot: OnNGPProgress_Slot?,
    val onNGPProgress_ValidationError: OnNGPProgress_ValidationError?,
  )

  data class OnNGPProgress_Slot(
    val slotClientId: String,
    val currentSnapshot: CurrentSnapshot,
  )

  /**
   * snapshot holds the fields picked by the snapshot fragment: id, createTimestamp and
   * directDownload.base64Data.
   */
  data class CurrentSnapshot(
    val __typename: String,
    val snapshot: SnapshotFragment,
  )

  data class OnNGPProgress_ValidationError(
    val description: String?,
  )

  companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data> = ResponseAdapters.QueryDataAdapter.obj()

    /**
     * The root field is named "data" on the query type, and its selections object describes the
     * same fields as OPERATION_DOCUMENT.
     */
    override val ROOT_FIELD: CompiledField =
        CompiledField.Builder(
          type = NgpQueryTypes.Query,
          name = "data"
        )
        .selections(com.netflix.nfgsdk.internal.graphql.data.selections.NgpProgressReadSlotSelections.slotSelections)
        .build()

    /**
     * This is a getter, so the string is rebuilt on each call; `${'$'}` gives a literal dollar
     * sign, so `$slotName` reaches the server as a GraphQL variable and not a Kotlin template, and
     * the fragment definition follows the operation body.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query NgpProgressReadSlot(" +
        "${'$'}slotName: ID!" +
        ") { ngpProgress_slot(slotClientId: ${'$'}slotName) { __typename ... on NGPProgress_Slot { slotClientId currentSnapshot { __typename ...snapshot } } ... on NGPProgress_ValidationError { description } } } " +
        " fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"

    /**
     * id() returns this constant.
     */
    const val OPERATION_ID: String = "04c6466c-d301-4d25-a0d1-f7cab0c1a15a"

    const val OPERATION_NAME: String = "NgpProgressReadSlot"
  }

}
