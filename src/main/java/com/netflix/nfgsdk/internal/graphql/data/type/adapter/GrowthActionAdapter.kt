/*
 * Converts getRetryPolicy values to and from single JSON strings. Both directions go through
 * members named diff: one takes the string read, and the other produces the string to write.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.getRetryPolicy

/** The GrowthAction enum (getRetryPolicy) as its raw string; an unknown value reads as UNKNOWN__. */
object GrowthActionAdapter : Adapter<getRetryPolicy> {
  /**
   * The `!!` turns a null from nextString into a NullPointerException before diff is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getRetryPolicy =
      getRetryPolicy.diff(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: getRetryPolicy) {
    writer.value(value.diff())
  }
}
