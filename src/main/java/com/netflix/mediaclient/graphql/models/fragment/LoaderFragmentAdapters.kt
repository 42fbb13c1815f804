/*
 * Converts a LoaderFragment to and from GraphQL response JSON. fromJson reads __typename and
 * loaderType in any order; __typename is required, while loaderType may be absent or null. toJson
 * writes both fields in a fixed order through the same wrapped adapter chain. Only fields are read
 * and written, so the caller opens and closes the enclosing object.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.netflix.mediaclient.a.d.c.LoaderType
import com.netflix.mediaclient.graphql.models.type.adapter.LoaderTypeAdapter

object LoaderFragmentAdapters {
  object LoaderFragmentAdapter : Adapter<LoaderFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "loaderType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoaderFragment {
      var __typename: String? = null
      var loaderType: LoaderType? = null
      // Read fields until a name outside RESPONSE_NAMES comes up
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The wrapped adapter turns a JSON null, or a value that fails to parse, into null
          // instead of aborting the whole fragment.
          1 -> loaderType =
              LoaderTypeAdapter.nullable().errorAware().catchToNull()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField call for loaderType, so an absent field simply leaves it null.
      return LoaderFragment(
        typename = __typename ?: missingField(reader, "__typename"),
        loaderType = loaderType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoaderFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("loaderType")
      LoaderTypeAdapter.nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.loaderType)
    }
  }
}
