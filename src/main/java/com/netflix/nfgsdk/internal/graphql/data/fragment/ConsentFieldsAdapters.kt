/*
 * Converts the ConsentFields fragment to and from GraphQL JSON. ConsentFieldsAdapter reads the
 * four top-level keys and passes the label object, buffered and nullable, to LabelAdapter.
 * LabelAdapter reads __typename, rewinds, and lets the LocValue adapter read its own fields from
 * the same object. Writing puts both back into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValueAdapters.LocValueAdapter as LocalizedValueAdapter

object ConsentFieldsAdapters {
  /**
   * Adapters for: [ConsentFields]
   */
  object ConsentFieldsAdapter : Adapter<ConsentFields> {
    /**
     * Each name's position is the index selectName returns, so the when branches in read must
     * follow this same order.
     */
    private val names: List<String> = listOf(
        "consentKey",
        "required",
        "label",
        "isPreChecked"
    )

    /**
     * read never begins or ends the JSON object, so the reader must already be inside it; the obj
     * wrapper or the caller opens and closes it.
     */
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ConsentFields {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ConsentFields
    ) {
      write(writer, adapters, value)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ConsentFields {
      var consentKey: String? = null
      var required: Boolean? = null
      var label: ConsentFields.Label? = null
      var isPreChecked: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(names)) {
          0 -> consentKey = StringAdapter.fromJson(reader, adapters)
          1 -> required = BooleanAdapter.fromJson(reader, adapters)
          // obj(true) buffers the label object so LabelAdapter.read can rewind inside it, and
          // nullable() maps a JSON null to a null label.
          2 -> label = LabelAdapter.obj(true).nullable().fromJson(reader,
              adapters)
          3 -> isPreChecked = BooleanAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // missingField throws, so once these checks pass the three required values are non-null for
      // the constructor; label has no check and stays null when its key is absent.
      if (consentKey == null) {
        missingField(reader, "consentKey")
      }
      if (required == null) {
        missingField(reader, "required")
      }
      if (isPreChecked == null) {
        missingField(reader, "isPreChecked")
      }
      return ConsentFields(
        consentKey = consentKey,
        required = required,
        label = label,
        isPreChecked = isPreChecked
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ConsentFields
    ) {
      writer.name("consentKey")
      StringAdapter.toJson(writer, adapters, value.consentKey)
      writer.name("required")
      BooleanAdapter.toJson(writer, adapters, value.required)
      writer.name("label")
      LabelAdapter.obj(true).nullable().toJson(writer, adapters, value.label)
      writer.name("isPreChecked")
      BooleanAdapter.toJson(writer, adapters, value.isPreChecked)
    }

    const val VERSION: Int = 8
  }

  /**
   * Adapters for: [Label]
   */
  object LabelAdapter : Adapter<ConsentFields.Label> {
    /**
     * Only __typename is matched here; the label's LocValue keys are skipped in this pass and read
     * after the rewind.
     */
    private val names: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ConsentFields.Label {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ConsentFields.Label
    ) {
      write(writer, adapters, value)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ConsentFields.Label {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // the fragment's fields are read again from the start of the object
      reader.rewind()
      // LocalizedValueAdapter reads from the same object, so it runs before the __typename check,
      // and a missing __typename still throws afterwards.
      val locValue = LocalizedValueAdapter.read(reader, adapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ConsentFields.Label(__typename, locValue)
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ConsentFields.Label
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // The LocValue fields are written into the same JSON object as __typename rather than under
      // a key of their own, mirroring how read takes both from one object.
      LocalizedValueAdapter.write(writer, adapters, value.locValue)
    }

    const val VERSION: Int = 8
  }
}
