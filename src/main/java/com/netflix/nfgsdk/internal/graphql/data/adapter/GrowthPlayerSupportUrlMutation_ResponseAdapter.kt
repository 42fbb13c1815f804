/*
 * Converts the support-URL mutation's response between JSON and Data in two levels: Data holds the
 * nullable growthPlayerSupportUrl object, and that object holds url. Reading and writing mirror
 * each other, each level going through obj().nullable() or a nullable adapter. Nothing here is
 * required, and no path calls missingField.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GrowthPlayerSupportUrlMutation

/** JSON adapters for the response of [GrowthPlayerSupportUrlMutation]. */
object GrowthPlayerSupportUrlMutation_ResponseAdapter {
  object Data : Adapter<GrowthPlayerSupportUrlMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("growthPlayerSupportUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthPlayerSupportUrlMutation.Data {
      var _growthPlayerSupportUrl: GrowthPlayerSupportUrlMutation.GrowthPlayerSupportUrl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives Data(null), and an object without url gives
          // GrowthPlayerSupportUrl(null), so a missing url reads the same as a null one.
          0 -> _growthPlayerSupportUrl = GrowthPlayerSupportUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GrowthPlayerSupportUrlMutation.Data(growthPlayerSupportUrl = _growthPlayerSupportUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthPlayerSupportUrlMutation.Data) {
      writer.name("growthPlayerSupportUrl")
      GrowthPlayerSupportUrl.obj().nullable().toJson(writer, customScalarAdapters, value.growthPlayerSupportUrl)
    }
  }

  /** url is a custom scalar, kept as its raw JSON value. */
  object GrowthPlayerSupportUrl : Adapter<GrowthPlayerSupportUrlMutation.GrowthPlayerSupportUrl> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthPlayerSupportUrlMutation.GrowthPlayerSupportUrl {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter returns the JSON value as read, e.g. a String for a JSON string or
          // a Map for an object, without using customScalarAdapters.
          0 -> _url = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GrowthPlayerSupportUrlMutation.GrowthPlayerSupportUrl(url = _url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthPlayerSupportUrlMutation.GrowthPlayerSupportUrl) {
      writer.name("url")
      // Writing goes through the same any-value adapter, so url must hold a type that adapter can
      // write.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
