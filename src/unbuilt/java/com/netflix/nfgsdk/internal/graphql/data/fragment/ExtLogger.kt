/*
 * Converts page-information objects between Apollo JSON and eventAdded values. Each object holds
 * two flags for whether more pages exist in either direction and two cursors for the ends. Reading
 * collects the four fields by index and builds the value, and writing emits them in the same
 * order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

public class ExtLogger {
  /**
   * These methods neither begin nor end the JSON object, so a caller or an obj wrapper must do so
   * around them.
   */
  public class JSONException private constructor() : Adapter<eventAdded> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        eventAdded = ParseError(reader, customScalarAdapters)

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: eventAdded,
    ) {
      NoConnectionError(writer, customScalarAdapters, value)
    }

    /**
     * Both Booleans are required, and a missing one makes its !! throw NullPointerException. The
     * cursors stay null when absent, so an object holding only the two flags gives a value with
     * both cursors null.
     */
    @Throws(IOException::class)
    public fun ParseError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        eventAdded {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null
      var endCursor: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return eventAdded(
          hasNextPage!!,
          hasPreviousPage!!,
          startCursor,
          endCursor
      )
    }

    /**
     * Writes all four keys every time and emits a null cursor as JSON null instead of leaving it
     * out, so the output always has the same shape.
     */
    @Throws(IOException::class)
    public fun NoConnectionError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: eventAdded,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.NoConnectionError())

      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.NetworkError())

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ParseError())
    }

    public companion object {
      @JvmField
      public val JSONException: JSONException = JSONException()

      /**
       * A name's position in this list is the index that selectName returns and the when branches
       * match.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
        "hasNextPage",
        "hasPreviousPage",
        "startCursor",
        "endCursor",
      )
    }
  }
}
