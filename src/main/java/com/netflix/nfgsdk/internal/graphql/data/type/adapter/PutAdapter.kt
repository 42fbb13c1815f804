/*
 * Writes a PutInput value's base field to GraphQL JSON under "base", only when that Optional is
 * Present, and throws on any read attempt. The caller must have opened the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PutInput

internal object PutAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, cust: CustomScalarAdapters): Any =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, cust: CustomScalarAdapters, value: Any) {
    value as PutInput
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the value, nullable() turns a null inside Present into JSON null, and
      // obj() nests the BaseInputAdapter output.
      BaseInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.base)
    }
  }
}
