/*
 * Writes a SimpleBaseInput as JSON with a single optional "base" key, whose object content comes
 * from ApiEndAdapter, and throws if asked to parse one. The key is written only when Present, and
 * nullable() lets Present(null) appear as "base": null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SimpleBaseInput

object SimpleBaseInputAdapter : Adapter<SimpleBaseInput>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimpleBaseInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SimpleBaseInput) {
      if (value.base is Optional.Present) {
        writer.name("base")
        ApiEndAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.base)
      }
    }
}
