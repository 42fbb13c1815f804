/*
 * Converts a ReadPlatformProperty to and from Apollo JSON. RequestAdapter reads the outer object's
 * __typename, field and valueProvider keys. It hands the field object to SetAdapter and
 * valueProvider to another adapter. SetAdapter reads __typename, rewinds, and lets the field
 * fragment adapter read the same object, so that object must reach it buffered.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.a.FieldFragmentAdapters
import com.netflix.mediaclient.a.d.c.FrequencyAdapters
import com.netflix.mediaclient.graphql.models.type.ValueProvider

object ReadPlatformPropertyAdapters {

  object SetAdapter : Adapter<ReadPlatformProperty.Field> {

    private val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ReadPlatformProperty.Field = readSet(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ReadPlatformProperty.Field) = writeSet(writer, adapters, value)

    fun readSet(reader: JsonReader, adapters: CustomScalarAdapters): ReadPlatformProperty.Field {

      var __typename: String? = null
  
      // selectName returns the index of a listed key and skips any other key; any other result, as
      // at the end of the object, stops the loop.
      while (true) {
        when (reader.selectName(names)) {
  
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val __frag = FieldFragmentAdapters.FieldFragmentAdapter.readFragment(reader, adapters)

      // missingField throws when __typename never appeared, so a returned Field always has a type
      // name.
      return ReadPlatformProperty.Field(
          typename = __typename ?: missingField(reader, "__typename"),
          fieldFragment = __frag
      )
    }

    /**
     * Writes into an object the caller has already opened: __typename first, then the fragment's
     * fields next to it with no key of their own, matching how readSet reads both from one object.
     */
    fun writeSet(writer: JsonWriter, adapters: CustomScalarAdapters, value: ReadPlatformProperty.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      FieldFragmentAdapters.FieldFragmentAdapter.writeFragment(writer, adapters, value.fieldFragment)
    }
  }

  object RequestAdapter : Adapter<ReadPlatformProperty> {

    private val names = listOf("__typename", "field", "valueProvider")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ReadPlatformProperty = readRequest(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ReadPlatformProperty) = writeRequest(writer, adapters, value)

    /**
     * Keys may arrive in any order; a repeated key overwrites the earlier value, so the last one
     * wins.
     */
    fun readRequest(reader: JsonReader, adapters: CustomScalarAdapters): ReadPlatformProperty {

      var __typename: String? = null
      var field: ReadPlatformProperty.Field? = null
      var valueProvider: ValueProvider? = null
  
      while (true) {
        when (reader.selectName(names)) {
  
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          // obj(true) buffers the nested field object so that the rewind inside SetAdapter can
          // read it a second time.
          1 -> field = SetAdapter.obj(true).fromJson(reader, adapters)
          2 -> valueProvider = FrequencyAdapters.ValueProviderAdapter.readValueProvider(reader, adapters)
          else -> break
        }
      }

      // All three keys are required; a missing one makes missingField throw rather than return a
      // partial object.
      return ReadPlatformProperty(
          typename = __typename ?: missingField(reader, "__typename"),
          field = field ?: missingField(reader, "field"),
          valueProvider = valueProvider ?: missingField(reader, "valueProvider")
      )
    }

    /**
     * The outer object's braces come from whoever calls this adapter; only the three keys are
     * written here.
     */
    fun writeRequest(writer: JsonWriter, adapters: CustomScalarAdapters, value: ReadPlatformProperty) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      writer.name("field")
      // The same buffered wrapper as on the read side opens and closes the nested field object
      // around writeSet.
      SetAdapter.obj(true).toJson(writer, adapters, value.field)

      writer.name("valueProvider")
      FrequencyAdapters.ValueProviderAdapter.writeValueProvider(writer, adapters, value.valueProvider)
    }
  }
}
