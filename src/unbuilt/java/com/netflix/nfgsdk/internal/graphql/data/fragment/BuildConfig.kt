/*
 * Converts a page object and its nested tracking info to and from the JSONException model and its
 * nested types for Apollo. PageAdapter reads the page's six fields and hands trackingInfo to
 * TrackingInfoAdapter. TrackingInfoAdapter reads __typename and requestId; only when the type is
 * PinotGamesSdkPageTrackingInfo does it rewind and parse the same object again through
 * PageTrackingInfoAdapter to get gameId and gameUnifiedEntityId. Each toJson writes fields in the
 * same order as its names list, and the page tracking fields are added inline only when present.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BuildConfig {
  object TrackingInfoAdapter : Adapter<JSONException.getMetric> {
    /**
     * The when branches use these indices: __typename=0, requestId=1.
     */
    private val names = listOf(
        "__typename",
        "requestId"
        )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            JSONException.getMetric {
      // Declared first but filled last, and only by the second pass after the type check succeeds.
      var pageTrackingInfo: JSONException.CompositeMetrics? = null
      var typename: String? = null
      var requestId: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> requestId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (typename == null) throw IllegalStateException("__typename was not found")
      // For example, typename "PinotGamesSdkPageTrackingInfo" leads to a second read of the same
      // object, while any other typename leaves pageTrackingInfo null.
      if (possibleTypes("PinotGamesSdkPageTrackingInfo").evaluate(customScalarAdapters.falseVariables,
              typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Read the same object again for the page tracking fragment fields
        reader.rewind()
        // The second pass reads the rewound object from the start and picks out only gameId and
        // gameUnifiedEntityId.
        pageTrackingInfo = PageTrackingInfoAdapter.fromJson(reader, customScalarAdapters)
      }
      // This check runs after the second pass, so a missing requestId throws even when the
      // typename matched.
      if (requestId == null) missingField(reader, "requestId")
      return JSONException.getMetric(typename, requestId, pageTrackingInfo)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            JSONException.getMetric) {
      writer.name("__typename")
      // Accessor mapping: putMetric is __typename and set is requestId.
      StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
      writer.name("requestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.set())
      // The page tracking fields are written into the same object only when the first pass
      // produced them.
      if (value.getMetric() != null) {
        PageTrackingInfoAdapter.toJson(writer, customScalarAdapters,
                value.getMetric()!!)
      }
    }
  }
  object PageAdapter : Adapter<JSONException> {
    /**
     * The indices 0 through 5 in this list drive the when branches in fromJson.
     */
    private val names = listOf(
        "expiresTime",
        "id",
        "version",
        "sessionId",
        "displayString",
        "trackingInfo"
        )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            JSONException {
      // Typed Any? and read with NullableAnyAdapter, so any JSON value, or null, is kept as read,
      // with no custom scalar conversion.
      var expiresTime: Any? = null
      var id: String? = null
      var version: String? = null
      var sessionId: String? = null
      var displayString: String? = null
      var trackingInfo: JSONException.getMetric? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> expiresTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // version, sessionId and displayString all accept JSON null.
          2 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> displayString = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
          // obj(true) buffers trackingInfo so that TrackingInfoAdapter can rewind and re-read it;
          // a JSON null gives a null trackingInfo.
          5 -> trackingInfo = TrackingInfoAdapter.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // id is the only required field; every other field is left null when absent.
      if (id == null) missingField(reader, "id")
      return JSONException(expiresTime, id, version, sessionId, displayString, trackingInfo)
    }
    /**
     * Accessor mapping: diff is expiresTime, set is id, putMetric is version, getMetric is
     * sessionId, CompositeMetrics is displayString and setIsValid is trackingInfo.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            JSONException) {
      writer.name("expiresTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.diff())
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.set())
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
      writer.name("sessionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getMetric())
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
      writer.name("trackingInfo")
      TrackingInfoAdapter.obj(true).nullable().toJson(writer,
              customScalarAdapters, value.setIsValid())
    }
  }
  /**
   * Neither field is required, so an object with neither field gives CompositeMetrics(null, null).
   */
  object PageTrackingInfoAdapter : Adapter<JSONException.CompositeMetrics> {
    private val names = listOf(
        "gameId",
        "gameUnifiedEntityId"
        )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            JSONException.CompositeMetrics {
      var gameId: String? = null
      var gameUnifiedEntityId: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> gameId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> gameUnifiedEntityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JSONException.CompositeMetrics(gameId, gameUnifiedEntityId)
    }
    /**
     * Accessor mapping: putMetric is gameId and set is gameUnifiedEntityId.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            JSONException.CompositeMetrics) {
      writer.name("gameId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
      writer.name("gameUnifiedEntityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.set())
    }
  }
}
