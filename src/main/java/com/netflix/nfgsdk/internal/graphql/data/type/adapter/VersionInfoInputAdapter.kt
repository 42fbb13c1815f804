/*
 * Writes VersionInfoInput as flat JSON object fields for a GraphQL request. Three string fields go
 * through NullableStringAdapter and appVersionState goes through AppVersionStateAdapter. The
 * fields always come out in the fixed order appVersion, appVersionState, osVersion, sdkVersion.
 * Reading throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.VersionInfoInput

object VersionInfoInputAdapter : Adapter<VersionInfoInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VersionInfoInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VersionInfoInput) {
      // Each field is checked on its own. For example, only appVersion = Present("1") writes just
      // {"appVersion": "1"} inside the caller's object.
      if (value.appVersion is Optional.Present) {
        writer.name("appVersion")
        // No nullable() is added because NullableStringAdapter already writes null for a null
        // string. No obj() is added because the value is a plain string.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
      }
      if (value.appVersionState is Optional.Present) {
        writer.name("appVersionState")
        // AppVersionStateAdapter writes a single value rather than an object, so only nullable()
        // is added to handle a null before present() unwraps.
        AppVersionStateAdapter.nullable().present().toJson(writer, customScalarAdapters, value.appVersionState)
      }
      if (value.osVersion is Optional.Present) {
        writer.name("osVersion")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.osVersion)
      }
      // The last field is written last, so a newly added field placed after this check appears
      // after sdkVersion in the output.
      if (value.sdkVersion is Optional.Present) {
        writer.name("sdkVersion")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sdkVersion)
      }
    }
  }
