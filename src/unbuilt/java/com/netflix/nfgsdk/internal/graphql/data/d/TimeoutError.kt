/*
 * Converts a leaderboard's previous-occurrence data between Apollo JSON readers and writers and
 * typed values, using four nested adapters that call each other from the outside in. The outer
 * adapter reads one field and passes its object to a typename adapter. That adapter reads
 * __typename, rewinds and, only for NGPLeaderboard, passes the object on for name,
 * totalPlayerEntries and recurringState. recurringState then goes to another typename adapter that
 * hands the rest to a fragment adapter. Writing follows the same chain and field order, and inner
 * methods expect the object already opened by obj.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.removeExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError as RecurringState
import com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError as OnNGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.valueOf.NoConnectionError as PreviousOccurrenceData
import com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError as PreviousOccurrence
import java.io.IOException

public class TimeoutError {
  /**
   * Reads and writes the wrapper object whose only field, ngpLeaderboard_previousOccurrence, may
   * be null.
   */
  public class AuthFailureError private constructor() : Adapter<PreviousOccurrenceData> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreviousOccurrenceData = AuthFailureError(reader, customScalarAdapters)

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreviousOccurrenceData,
    ) {
      NetworkError(writer, customScalarAdapters, value)
    }

    /**
     * Matches each key against RESPONSE_NAMES by index, and any result other than a listed index
     * ends the loop. A repeated key overwrites the earlier value, and an absent or null field
     * leaves previousOccurrence null, which the result accepts.
     */
    @Throws(IOException::class)
    public fun AuthFailureError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreviousOccurrenceData {
      var previousOccurrence: PreviousOccurrence? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the inner adapter can rewind it, and nullable()
          // turns a JSON null into a Kotlin null without calling the inner adapter.
          0 -> previousOccurrence =
              NetworkError.JSONException.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PreviousOccurrenceData(previousOccurrence)
    }

    /**
     * The key is written even when the value is null, in which case the nullable wrapper emits a
     * JSON null.
     */
    @Throws(IOException::class)
    public fun NetworkError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreviousOccurrenceData,
    ) {
      writer.name("ngpLeaderboard_previousOccurrence")
      NetworkError.JSONException.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.JSONException())
    }

    public companion object {
      /**
       * Single shared instance, since the constructor is private; it keeps no per-call state.
       */
      @JvmField
      public val NoConnectionError: AuthFailureError = AuthFailureError()

      /**
       * A name's position here is the index matched by the when branches, so a new name needs a
       * branch with the same index.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
        "ngpLeaderboard_previousOccurrence",
      )
    }
  }

  /**
   * Resolves the polymorphic previous occurrence, where __typename decides whether the leaderboard
   * fields are read.
   */
  public class NetworkError private constructor() : Adapter<PreviousOccurrence> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreviousOccurrence = AuthFailureError(reader, customScalarAdapters)

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreviousOccurrence,
    ) {
      NoConnectionError(writer, customScalarAdapters, value)
    }

    /**
     * Makes two passes over one object. The first keeps only __typename. The second, after rewind,
     * lets the leaderboard adapter pick its own fields, which relies on the buffering from
     * obj(true) in the outer adapter.
     */
    @Throws(IOException::class)
    public fun AuthFailureError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreviousOccurrence {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename throws IllegalStateException with this message instead of building a
      // value.
      check(__typename != null) {
        "__typename was not found"
      }

      // The leaderboard fields are read again from the start of the object.
      reader.rewind()
      var leaderboard: OnNGPLeaderboard? = null
      // For example, __typename "NGPLeaderboard" makes this true and the leaderboard is read. Any
      // other name leaves leaderboard null, so only the type name is kept.
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.variables(), __typename)) {
        leaderboard = ParseError.NetworkError.NoConnectionError(reader, customScalarAdapters)
      }
      return PreviousOccurrence(__typename, leaderboard)
    }

    /**
     * Writes __typename first and adds the leaderboard fields to the same object only when
     * present, so a value of another type serialises as __typename alone.
     */
    @Throws(IOException::class)
    public fun NoConnectionError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreviousOccurrence,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.NoConnectionError())
      val leaderboard = value.ParseError()
      if (leaderboard != null) {
        ParseError.NetworkError.AuthFailureError(writer, customScalarAdapters, leaderboard)
      }
    }

    public companion object {
      @JvmField
      public val JSONException: NetworkError = NetworkError()

      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
      )
    }
  }

  /**
   * Reads and writes the leaderboard fields inside an object that the typename adapter has already
   * rewound or opened.
   */
  public class ParseError private constructor() : Adapter<OnNGPLeaderboard> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnNGPLeaderboard = NoConnectionError(reader, customScalarAdapters)

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnNGPLeaderboard,
    ) {
      AuthFailureError(writer, customScalarAdapters, value)
    }

    /**
     * name is required, and if it never appears the !! throws NullPointerException.
     * totalPlayerEntries and recurringState stay null when absent or null.
     */
    @Throws(IOException::class)
    public fun NoConnectionError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnNGPLeaderboard {
      var name: String? = null
      var totalPlayerEntries: Int? = null
      var recurringState: RecurringState? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalPlayerEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // recurringState is buffered like previousOccurrence so its adapter can rewind after
          // finding __typename.
          2 -> recurringState =
              NoConnectionError.NetworkError.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return OnNGPLeaderboard(
          name!!,
          totalPlayerEntries,
          recurringState
      )
    }

    /**
     * Writes the fields in the fixed order name, totalPlayerEntries, recurringState, and the last
     * two come out as JSON null when absent.
     */
    @Throws(IOException::class)
    public fun AuthFailureError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnNGPLeaderboard,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.NoConnectionError())

      writer.name("totalPlayerEntries")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())

      writer.name("recurringState")
      NoConnectionError.NetworkError.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.ParseError())
    }

    public companion object {
      @JvmField
      public val NetworkError: ParseError = ParseError()

      private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "totalPlayerEntries",
        "recurringState",
      )
    }
  }

  /**
   * Reads recurringState as __typename plus the fields handled by the removeExclusiveContext
   * fragment adapter.
   */
  public class NoConnectionError private constructor() : Adapter<RecurringState> {
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecurringState = NetworkError(reader, customScalarAdapters)

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecurringState,
    ) {
      NoConnectionError(writer, customScalarAdapters, value)
    }

    /**
     * After rewind the fragment adapter sees the whole object again. Unlike the leaderboard case
     * there is no type check, so the fragment is read for every type name.
     */
    @Throws(IOException::class)
    public fun NetworkError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecurringState {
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
      val context =
          removeExclusiveContext.AuthFailureError.ParseError.ParseError(reader, customScalarAdapters)
      return RecurringState(__typename, context)
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same open object.
     */
    @Throws(IOException::class)
    public fun NoConnectionError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecurringState,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.NetworkError())
      removeExclusiveContext.AuthFailureError.ParseError.NetworkError(writer, customScalarAdapters,
          value.AuthFailureError())
    }

    public companion object {
      @JvmField
      public val NetworkError: NoConnectionError = NoConnectionError()

      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
      )
    }
  }
}
