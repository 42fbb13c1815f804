/*
 * Writes BaseParamsQueryInput into a GraphQL request as the fields of a JSON object. Its only
 * field, base, is written as a nested object through ApiEndAdapter. Reading always throws, so the
 * adapter works in one direction only.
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
import com.netflix.nfgsdk.internal.graphql.data.type.BaseParamsQueryInput
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

object BaseParamsQueryInputAdapter : Adapter<BaseParamsQueryInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseParamsQueryInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BaseParamsQueryInput) {
      // An absent base writes nothing, not even the key. Optional.Present(null) still writes
      // "base": null.
      if (value.base is Optional.Present) {
        writer.name("base")
        // present() unwraps the Optional, nullable() writes null for a null value, and obj() puts
        // braces around the fields ApiEndAdapter writes. This method opens no braces of its own,
        // so the caller must have started the enclosing object first.
        ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
      }
    }
  }
