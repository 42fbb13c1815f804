/*
 * Serializes a ConsentInput into GraphQL request JSON as two fields that are always written,
 * consentKey then accepted. Reading one back is refused, because the type only travels outbound.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ConsentInput

object ConsentInputAdapter : Adapter<Any> {
  /**
   * Input objects are only written into requests, so any attempt to read one from a response fails
   * at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    // The adapter is typed Any, so the type is checked only at run time, and any value that is not
    // a ConsentInput throws ClassCastException here.
    val it = value as ConsentInput
    writer.name("consentKey")
    StringAdapter.toJson(writer, customScalarAdapters, it.consentKey)
    writer.name("accepted")
    BooleanAdapter.toJson(writer, customScalarAdapters, it.accepted)
  }
}
