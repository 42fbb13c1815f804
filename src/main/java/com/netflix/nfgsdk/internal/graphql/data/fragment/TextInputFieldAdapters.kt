/*
 * Converts a TextInputField, imported under that alias for TextInputConfig, and its nested Label
 * to and from JSON with the Apollo adapter API. TextInputFieldAdapter reads six keys: it passes
 * the label object to ValueAdapter through obj().nullable() and the other keys to nullable scalar
 * adapters. ValueAdapter reads the single value string. Every field is nullable, so missing keys
 * simply stay null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig as TextInputField

object TextInputFieldAdapters {
  object TextInputFieldAdapter : Adapter<TextInputField> {
    const val VERSION: Int = 8

    /**
     * The index order here must match the when branches in read, because selectName returns a
     * position in this list; inserting a name shifts every later branch.
     */
    private val NAMES: List<String> = listOf("label",
        "validationPattern", "masked", "minLength", "maxLength", "value")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): TextInputField
        = read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: TextInputField
    ) = write(writer, adapters, value)

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): TextInputField {
      var label: TextInputField.Label? = null
      var validationPattern: String? = null
      var masked: Boolean? = null
      var minLength: Int? = null
      var maxLength: Int? = null
      var value: String? = null
      // The bare break leaves the while loop, not the when, once selectName returns an index
      // outside 0..5.
      while (true) {
        when(reader.selectName(NAMES)) {
          // ValueAdapter reads the label, and its only key is value. A JSON null gives a null
          // label rather than a Label holding null.
          0 -> label = ValueAdapter.obj().nullable().fromJson(reader, adapters)
          1 -> validationPattern = NullableStringAdapter.fromJson(reader, adapters)
          2 -> masked = NullableBooleanAdapter.fromJson(reader, adapters)
          3 -> minLength = NullableIntAdapter.fromJson(reader, adapters)
          4 -> maxLength = NullableIntAdapter.fromJson(reader, adapters)
          5 -> value = NullableStringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The lengths pass through as read; nothing here requires minLength to be at most maxLength,
      // or either of them to be non-negative.
      return TextInputField(
          label = label,
          validationPattern = validationPattern,
          masked = masked,
          minLength = minLength,
          maxLength = maxLength,
          value = value
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: TextInputField
    ) {
      // Writes all six keys in NAMES order, nulls included, so reading the output back hits the
      // branches in sequence. Here value is the whole TextInputField and value.value is its string
      // field.
      writer.name("label")
      ValueAdapter.obj().nullable().toJson(writer, adapters, value.label)
      writer.name("validationPattern")
      NullableStringAdapter.toJson(writer, adapters, value.validationPattern)
      writer.name("masked")
      NullableBooleanAdapter.toJson(writer, adapters, value.masked)
      writer.name("minLength")
      NullableIntAdapter.toJson(writer, adapters, value.minLength)
      writer.name("maxLength")
      NullableIntAdapter.toJson(writer, adapters, value.maxLength)
      writer.name("value")
      NullableStringAdapter.toJson(writer, adapters, value.value)
    }
  }

  object ValueAdapter : Adapter<TextInputField.Label> {
    const val VERSION: Int = 8

    private val NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        TextInputField.Label = read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: TextInputField.Label
    ) = write(writer, adapters, value)

    /**
     * This is the same read loop as above, for a one-key object: {"value": "Name"} yields
     * Label(value = "Name"), and {} yields Label(value = null).
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): TextInputField.Label {
      var value: String? = null
      loop@while (true) {
        when(reader.selectName(NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return TextInputField.Label(
          value = value
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: TextInputField.Label
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, adapters, value.value)
    }
  }
}
