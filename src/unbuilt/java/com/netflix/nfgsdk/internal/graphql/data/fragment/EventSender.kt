/*
 * Serialises ranked entries, made of a position, a rank, a stat value of any JSON type and a
 * player, between Apollo JSON and VolleyError values. The entry adapter reads its four fields by
 * index and hands the player object, buffered by obj(true), to the player adapter. The player
 * adapter reads __typename, rewinds, and passes the same object to a fragment adapter from
 * removeContext. Writing follows the same path and field order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

public class EventSender {
  /**
   * Adapter for the entry object, in which every field is required.
   */
  public class JSONException private constructor() : Adapter<VolleyError> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VolleyError = NetworkError(reader, customScalarAdapters)

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VolleyError,
    ) {
      AuthFailureError(writer, customScalarAdapters, value)
    }

    /**
     * All four fields must appear with non-null values, and a missing one makes its !! throw
     * NullPointerException after the loop ends. A repeated key keeps the last value read.
     */
    @Throws(IOException::class)
    public fun NetworkError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VolleyError {
      var position: Int? = null
      var rank: Int? = null
      var statValue: Any? = null
      var player: VolleyError.ParseError? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter returns whatever JSON value is present, such as a number, string, map or
          // list, so users of statValue must check its type.
          2 -> statValue = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The player is buffered but not wrapped with nullable, so it must be present. The
          // buffering lets the player adapter rewind.
          3 -> player = NetworkError.JSONException_3.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VolleyError(
          position!!,
          rank!!,
          statValue!!,
          player!!
      )
    }

    /**
     * Writes the fields in the fixed order position, rank, statValue, player, and each getter
     * supplies the value for the key written just before it.
     */
    @Throws(IOException::class)
    public fun AuthFailureError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VolleyError,
    ) {
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.ParseError())

      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.JSONException())

      writer.name("statValue")
      AnyAdapter.toJson(writer, customScalarAdapters, value.NetworkError())

      writer.name("player")
      NetworkError.JSONException_3.obj(true).toJson(writer, customScalarAdapters,
          value.NoConnectionError())
    }

    public companion object {
      @JvmField
      public val ParseError: JSONException = JSONException()

      private val RESPONSE_NAMES: List<String> = listOf(
        "position",
        "rank",
        "statValue",
        "player",
      )
    }
  }

  /**
   * Player adapter that keeps __typename and delegates the remaining fields to a fragment.
   */
  public class NetworkError private constructor() : Adapter<VolleyError.ParseError> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VolleyError.ParseError = NetworkError(reader, customScalarAdapters)

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VolleyError.ParseError,
    ) {
      ParseError(writer, customScalarAdapters, value)
    }

    /**
     * Requires __typename, or check throws, then rewinds so the fragment adapter sees every field
     * of the buffered object. The fragment is read whatever the type name is.
     */
    @Throws(IOException::class)
    public fun NetworkError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VolleyError.ParseError {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The fragment fields are read again from the start of the object.
      reader.rewind()
      val fragment =
          removeContext.JSONException.ParseError_3.NoConnectionError(reader, customScalarAdapters)
      return VolleyError.ParseError(__typename, fragment)
    }

    /**
     * Emits __typename and then the fragment's fields into the object the entry writer has already
     * opened.
     */
    @Throws(IOException::class)
    public fun ParseError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VolleyError.ParseError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())
      removeContext.JSONException.ParseError_3.NetworkError(writer, customScalarAdapters,
          value.JSONException())
    }

    public companion object {
      @JvmField
      public val JSONException_3: NetworkError = NetworkError()

      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
      )
    }
  }
}
