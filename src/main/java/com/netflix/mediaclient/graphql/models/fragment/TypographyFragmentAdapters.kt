/*
 * Reads and writes two small fragments, each a flat JSON object of __typename plus one string.
 * Each adapter's fromJson and toJson only forward to its public read and write, which can also be
 * called directly. Reading walks the object's names with selectName and keeps each match. Writing
 * emits name and value pairs but never opens or closes an object, so the caller must supply the
 * braces.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** Adapters of the typography fragment: a design typography named by its token. */
object TypographyFragmentAdapters {
  object TypographyFragmentAdapter : Adapter<TypographyFragment> {
    /**
     * The when branches in read depend on this order: selectName returns 0 for __typename and 1
     * for token.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypographyFragment =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypographyFragment) =
        write(writer, customScalarAdapters, value)

    /**
     * A repeated key overwrites the earlier value, and any selectName result other than 0 or 1
     * ends the loop.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypographyFragment {
      var __typename: String? = null
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and missingField throws instead of returning a partial fragment.
      // __typename is checked first, so when both are absent the error names __typename.
      return TypographyFragment(__typename ?: missingField(reader, "__typename"), token ?: missingField(reader, "token"))
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypographyFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}

/** Adapters of the rich text fragment: a localized formatted string, whose value may be null. */
object RichTextFragmentAdapters {
  /**
   * Same pattern as the typography adapter, except that the second field may be null.
   */
  object RichTextFragmentAdapter : Adapter<LocalizedFormattedStringFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedFormattedStringFragment =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedFormattedStringFragment) =
        write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedFormattedStringFragment {
      var __typename: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so an explicit null and an absent key both
          // leave value null without an error.
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required here.
      return LocalizedFormattedStringFragment(__typename ?: missingField(reader, "__typename"), value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedFormattedStringFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("value")
      // A null value is written as a JSON null, so the value key is always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
