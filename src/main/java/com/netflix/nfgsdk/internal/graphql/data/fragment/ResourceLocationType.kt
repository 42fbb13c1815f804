/*
 * Reads and writes the Request classes as JSON through Apollo adapters. NetworkError handles a
 * whole Request: it reads __typename, then rewinds the reader before each inline fragment and
 * calls the matching nested adapter's read, while its toJson calls each nested write. ParseError,
 * JSONException and NoConnectionError serve Request.NetworkError, Request.ParseError and
 * Request.JSONException respectively, so check the type argument rather than the name. The reader
 * must support rewind.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class ResourceLocationType {
  /**
   * Maps an object holding only __typename to Request.NetworkError; read is public so that
   * NetworkError.fromJson can call it right after a rewind.
   */
  object ParseError : Adapter<Request.NetworkError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.NetworkError =
      read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    value: Request.NetworkError) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.NetworkError {
      var __typename: String? = null

      // Keeps going while selectName returns the index of a listed name; any other result ends the
      // loop, so only __typename is taken.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> {
            break@loop
          }
        }
      }

      // Throws NullPointerException when __typename was absent or null.
      return Request.NetworkError(
        __typename = __typename!!,
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Request.NetworkError
    ) {
      // Writes a name/value pair into the object the caller has already opened; this code calls no
      // beginObject or endObject.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object JSONException : Adapter<Request.ParseError> {
    private val RESPONSE_NAMES: List<String> = listOf("statDefinitionName", "aggregatedStatValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.ParseError
        = read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Request.ParseError) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.ParseError {
      var statDefinitionName: String? = null
      var aggregatedStatValue: Any? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter accepts whatever JSON value appears, so aggregatedStatValue has no fixed
          // type.
          1 -> aggregatedStatValue = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If either field is missing or JSON null, the matching !! throws NullPointerException, so
      // both fields are required.
      return Request.ParseError(
        statDefinitionName = statDefinitionName!!,
        aggregatedStatValue = aggregatedStatValue!!
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Request.ParseError) {
      writer.name("statDefinitionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
      writer.name("aggregatedStatValue")
      AnyAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
    }
  }

  /**
   * Has the same __typename-only shape as ParseError above, but produces Request.JSONException for
   * the unknown-definition branch.
   */
  object NoConnectionError : Adapter<Request.JSONException> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.JSONException =
      read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    value: Request.JSONException) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.JSONException {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> {
            break@loop
          }
        }
      }

      return Request.JSONException(
        __typename = __typename!!,
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Request.JSONException
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object NetworkError : Adapter<Request> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request {
      var __typename: String? = null
      // Reads names while the next one is __typename; the first other result stops the loop, which
      // is why a rewind follows.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      val __typename_ = __typename
      // Fails with IllegalStateException carrying this message when the object had no __typename,
      // since every branch test below needs it.
      check(__typename_ != null) {
        "__typename was not found"
      }

      // Each inline fragment is read from the start of the object again
      reader.rewind()

      // The test is true when __typename_ is among the listed types. For example, a __typename_ of
      // NGPStat_StatValueSuccess makes only this branch read statDefinitionName and
      // aggregatedStatValue, and the other two fields stay null.
      val onNGPStat_StatValueSuccess = if (possibleTypes("NGPStat_StatValueSuccess").evaluate(customScalarAdapters.variables(), __typename_)) {
        JSONException.read(reader, customScalarAdapters)
      } else null

      // A rewind is needed again because the branch read above may have consumed fields, and each
      // branch must scan from the object's start.
      reader.rewind()

      val onNGPStat_UnknownStatDefinitionError = if (possibleTypes("NGPStat_UnknownStatDefinitionError").evaluate(customScalarAdapters.variables(), __typename_)) {
        NoConnectionError.read(reader, customScalarAdapters)
      } else null

      reader.rewind()

      val onNGPStat_StatValueNotFoundError = if (possibleTypes("NGPStat_StatValueNotFoundError").evaluate(customScalarAdapters.variables(), __typename_)) {
        ParseError.read(reader, customScalarAdapters)
      } else null

      // The three tests name distinct single types, so at most one branch is non-null; a
      // __typename matching none of them yields all three null.
      return Request(
        __typename = __typename_,
        onNGPStat_StatValueSuccess = onNGPStat_StatValueSuccess,
        onNGPStat_UnknownStatDefinitionError = onNGPStat_UnknownStatDefinitionError,
        onNGPStat_StatValueNotFoundError = onNGPStat_StatValueNotFoundError
      )
    }

    /**
     * Writes __typename and then each non-null branch's fields into the same object, giving flat
     * output that matches how fromJson reads every branch from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Request) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onNGPStat_StatValueSuccess != null) {
        JSONException.write(writer, customScalarAdapters, value.onNGPStat_StatValueSuccess)
      }
      if (value.onNGPStat_UnknownStatDefinitionError != null) {
        NoConnectionError.write(writer, customScalarAdapters, value.onNGPStat_UnknownStatDefinitionError)
      }
      if (value.onNGPStat_StatValueNotFoundError != null) {
        ParseError.write(writer, customScalarAdapters, value.onNGPStat_StatValueNotFoundError)
      }
    }
  }
}
