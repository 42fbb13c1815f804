/*
 * Converts ExtLogger values to and from a single JSON scalar: reading passes the string to
 * ExtLogger.safeValueOf, and writing emits the value property with no field name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ExtLogger

object ExtLoggerAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // A JSON null at this position makes the non-null assertion throw.
    val s = reader.nextString()!!
    return ExtLogger.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val str = value as ExtLogger
    writer.value(str.value)
  }
}
