/*
 * Converts an ad module GraphQL object between JSON and the model imported here as AdModule.
 * fromJson accepts the three string fields in any order and requires all of them, while toJson
 * writes them back in a fixed order. Neither method opens or closes the JSON object, so the caller
 * must do that.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.api.fragment.RegisterAdAsset as AdModule

object AdModuleAdapters {
  object AdModuleAdapter : Adapter<AdModule> {
    /**
     * Each position here is the index selectName returns, so the when branches below depend on
     * this order. Reordering names without the branches would store values in the wrong variables.
     */
    private val fieldNames: List<String> = listOf(
      "__typename",
      "id",
      "adModuleType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdModule {
      var typename: String? = null
      var id: String? = null
      var adModuleType: String? = null
      while (true)  {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> adModuleType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so parsing stops at the first absent field, checked in the order
      // __typename, id, adModuleType.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (adModuleType == null) {
        missingField(reader, "adModuleType")
      }
      return AdModule(
        __typename = typename,
        id = id,
        adModuleType = adModuleType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("adModuleType")
      StringAdapter.toJson(writer, customScalarAdapters, value.adModuleType)
    }
  }
}
