/*
 * Serializes ExperimentationPlayerConfigGet by writing its optional base field as an object
 * through ButtonBaseInputAdapter, and refuses to deserialize it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.c.ButtonBaseInputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ExperimentationPlayerConfigGet

object ExperimentationPlayerConfigGetInputAdapter : Adapter<ExperimentationPlayerConfigGet> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ExperimentationPlayerConfigGet {
      // Reading this input type always throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExperimentationPlayerConfigGet
    ) {
      // Absent optional fields are left out of the output.
      if (value.base is Optional.Present) {
        writer.name("base")
        // Unlike BaseInputAdapter and the others here, no nullable() layer sits between obj() and
        // present(), so the unwrapped value goes straight into ButtonBaseInputAdapter inside
        // braces. The Present check above is still required, because present() casts.
        ButtonBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
      }
    }
  }
