/*
 * Reads and writes PinotZeroItemsSection JSON, whose only field is a required id string; fromJson
 * and toJson just delegate to read and write.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PinotZeroItemsSectionResponseAdapter {
  object PinotZeroItemsSectionAdapter : Adapter<PinotZeroItemsSection> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PinotZeroItemsSection = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotZeroItemsSection
    ): Unit = write(writer,  customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotZeroItemsSection {
      var id: String? = null

      // Keys other than id set nothing, and the loop stops as soon as selectName returns anything
      // other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input such as {}, the loop ends without a match, id stays null and missingField
      // throws, so no section is ever built without an id.
      if(id == null) {
        throw missingField(reader, "id")
      }

      return PinotZeroItemsSection(
        id = id
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PinotZeroItemsSection
    ) {
      // Writes only the id pair; the enclosing object is opened and closed by the caller.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
