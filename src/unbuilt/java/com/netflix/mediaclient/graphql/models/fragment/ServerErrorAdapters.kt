/*
 * Converts a ServerError and its effect list to and from Apollo JSON. ServerErrorAdapter reads
 * __typename and effects, using DetailAdapter for each list element. DetailAdapter takes
 * __typename, rewinds, and hands the same buffered element to the effect fragment adapter. A
 * missing, null or unreadable effects list leaves effects null, while __typename stays required.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.c.ServerError

object ServerErrorAdapters {

  object DetailAdapter : Adapter<ServerError.Detail> {

    private val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ServerError.Detail = readDetail(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ServerError.Detail) = writeDetail(writer, adapters, value)

    /**
     * Each list element is read twice: first here for __typename only, then again in full by the
     * effect fragment adapter after the rewind.
     */
    fun readDetail(reader: JsonReader, adapters: CustomScalarAdapters): ServerError.Detail {

      var __typename: String? = null
  
      while (true) {
        when (reader.selectName(names)) {
  
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val __frag = EffectFragmentAdapters.EffectFragmentAdapter.readEffectFragment(reader, adapters)

      return ServerError.Detail(
          __typename = __typename ?: missingField(reader, "__typename"),
          effectFragment = __frag
      )
    }

    fun writeDetail(writer: JsonWriter, adapters: CustomScalarAdapters, value: ServerError.Detail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      // The fragment's fields go into the element object right after __typename, with no key of
      // their own.
      EffectFragmentAdapters.EffectFragmentAdapter.writeEffectFragment(writer, adapters, value.effectFragment)
    }
  }

  object ServerErrorAdapter : Adapter<ServerError> {

    private val names = listOf("__typename", "effects")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ServerError = readServerError(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ServerError) = writeServerError(writer, adapters, value)

    fun readServerError(reader: JsonReader, adapters: CustomScalarAdapters): ServerError {

      var __typename: String? = null
      // Stays null unless the effects key is present and its whole list parses.
      var effects: List<ServerError.Detail>? = null
  
      while (true) {
        when (reader.selectName(names)) {
  
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          // Each element is buffered for the rewind in DetailAdapter before list reads the array.
          // catchToNull wraps the whole list, so a failure in any one element turns the entire
          // list into null.
          1 -> effects = DetailAdapter.obj(true).list().nullable().errorAware().catchToNull().fromJson(reader, adapters)
          else -> break
        }
      }

      // missingField throws only for __typename; a null effects list is kept as it is.
      return ServerError(
          __typename = __typename ?: missingField(reader, "__typename"),
          effects = effects
      )
    }

    fun writeServerError(writer: JsonWriter, adapters: CustomScalarAdapters, value: ServerError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      writer.name("effects")
      // A null list is written as JSON null; otherwise each element becomes an object written
      // through DetailAdapter.
      DetailAdapter.obj(true).list().nullable().errorAware().catchToNull().toJson(writer, adapters, value.effects)
    }
  }
}
