package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Adapters for ColorFragment (a design colour by token). The fragment's fields sit in the object
 * that selects it, so neither adapter opens or closes an object.
 */
object ColorFragmentAdapters {
  object ColorFragmentAdapter : Adapter<ColorFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorFragment = read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColorFragment) =
      write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ColorFragment {
      var __typename: String? = null
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          1 -> token = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      return ColorFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        token = token ?: missingField(reader, "token")
      )
    }

    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: ColorFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      writer.name("token")
      StringAdapter.toJson(writer, adapters, value.token)
    }
  }

  /** The same adapter under the name the list adapters call it by. */
  object FragmentAdapter : Adapter<ColorFragment> by ColorFragmentAdapter
}
