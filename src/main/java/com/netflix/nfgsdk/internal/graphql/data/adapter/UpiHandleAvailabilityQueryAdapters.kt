/*
 * Adapters for the UPI handle availability query: the variables writer emits the handle, and the
 * response side reads upiHandleAvailability through a field table. The table's builder picks the
 * available or the unavailable branch by __typename. The unavailable branch's alert goes through
 * AlertAdapter, which reads __typename, rewinds and hands the whole object to the set-handle
 * alertFields adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery
import com.netflix.nfgsdk.internal.graphql.data.type.HandleAvailable
import com.netflix.nfgsdk.internal.graphql.data.type.HandleUnavailableError

/**
 * Response adapter of UpiHandleAvailabilityQuery. upiHandleAvailability is one object: __typename
 * and the field of the branch that the type names (localizedDescription when available, alert
 * when not), read like the set-handle result.
 */
object UpiHandleAvailabilityQueryResponseAdapter {
  /** alert { __typename ...alertFields }: __typename, then the fragment read again from the start. */
  private object AlertAdapter : Adapter<UpiHandleAvailabilityQuery.Alert> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiHandleAvailabilityQuery.Alert {
      var typename: String? = null
      // A missing __typename leaves typename null and makes missingField throw below.
      while (reader.selectName(listOf("__typename")) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind relies on the buffered reader that AlertAdapter.obj(true) supplies in the field
      // table below.
      reader.rewind()
      val alert = SetHandleMutationAdapters.alertFields.fromJson(reader, customScalarAdapters)
      return UpiHandleAvailabilityQuery.Alert(typename ?: missingField(reader, "__typename"), alert)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiHandleAvailabilityQuery.Alert) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object as __typename, not into a nested one.
      SetHandleMutationAdapters.alertFields.toJson(writer, customScalarAdapters, value.alertFields)
    }
  }

  /**
   * Field order fixes the indices the builder reads: 0 is __typename, 1 is localizedDescription
   * and 2 is alert. The second lambda lists the values to write in that same order, with null for
   * an absent branch.
   */
  private val availability: Adapter<UpiHandleAvailabilityQuery.UpiHandleAvailability?> =
      Fields<UpiHandleAvailabilityQuery.UpiHandleAvailability>(
    listOf(
      "__typename" to StringAdapter,
      "localizedDescription" to SetHandleMutationAdapters.text(UpiHandleAvailabilityQuery::LocalizedDescription) { it.localizedStringFields },
      "alert" to AlertAdapter.obj(true).nullable(),
    ),
    { listOf(it.__typename, it.onUPIHandleAvailable?.localizedDescription, it.onUPIHandleUnavailableError?.alert) },
  ) {
    val typename: String = it.required(0)
    // Only the branch whose type name equals typename is built, so a typename matching neither
    // type leaves both branches null.
    UpiHandleAvailabilityQuery.UpiHandleAvailability(
      typename,
      if (typename == HandleAvailable.type().name) UpiHandleAvailabilityQuery.OnUPIHandleAvailable(it[1]) else null,
      if (typename == HandleUnavailableError.type.name) UpiHandleAvailabilityQuery.OnUPIHandleUnavailableError(it[2]) else null,
    )
  }.obj().nullable()

  /**
   * Data wraps the single field; because availability ends in nullable(), a JSON null yields a
   * null upiHandleAvailability.
   */
  val Data: Adapter<UpiHandleAvailabilityQuery.Data> = Fields<UpiHandleAvailabilityQuery.Data>(
    listOf("upiHandleAvailability" to availability), { listOf(it.upiHandleAvailability) },
  ) { UpiHandleAvailabilityQuery.Data(it[0]) }
}

/** Writes the query's one variable, handle. */
object UpiHandleAvailabilityQueryVariablesAdapter {
  /**
   * Only the field name and value are written; the surrounding object is left to the caller.
   */
  fun serializeVariables(writer: JsonWriter, value: UpiHandleAvailabilityQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("handle")
    StringAdapter.toJson(writer, customScalarAdapters, value.handle)
  }
}
