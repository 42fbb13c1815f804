/*
 * Writes PlatformParamsInput as JSON object fields for a GraphQL request. Its one field,
 * androidParams, is nested through NGPAndroidSdkConfigParamsAdapter. Reading throws, so this
 * adapter only serializes.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformParamsInput
import com.netflix.nfgsdk.internal.graphql.data.type.c.NGPAndroidSdkConfigParamsAdapter

object PlatformParamsInputAdapter : Adapter<PlatformParamsInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformParamsInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlatformParamsInput) {
      // Absent leaves the androidParams key out of the output. Optional.Present(null) writes
      // "androidParams": null.
      if (value.androidParams is Optional.Present) {
        writer.name("androidParams")
        // present() unwraps the Optional, nullable() handles a null value, and obj() writes braces
        // around NGPAndroidSdkConfigParamsAdapter's fields. No braces are written here for the
        // outer object, so the caller must open them before calling toJson.
        NGPAndroidSdkConfigParamsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.androidParams)
      }
    }
  }
