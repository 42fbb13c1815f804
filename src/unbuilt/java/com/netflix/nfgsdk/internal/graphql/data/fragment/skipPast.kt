/*
 * Converts a JSON object to and from a Sysconf holding its __typename and, when the type matches,
 * a fragment handled by getBatteryLevel.putMetric. The fragment is read after __typename, from the
 * same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object skipPast {
  object CompositeMetrics : Adapter<Sysconf> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sysconf {
      var __typename: String? = null
      // The loop reads keys only while they match RESPONSE_NAMES, so any other key ends it; the
      // reader must already be inside the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException instead of producing a Sysconf.
      check(__typename != null) {
        "__typename was not found"
      }
      // diff is filled when __typename, for example PinotHawkinsButton, passes the type check
      // under the current variables and deferred fragments; any other typename leaves it null.
      var diff: DeviceBatteryMetrics? = null
      // The button fragment is read again from the start of the same object
      if (possibleTypes("PinotHawkinsButton").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        diff = getBatteryLevel.putMetric.set(reader, customScalarAdapters)
      }
      return Sysconf(
        __typename = __typename,
        diff = diff
      )
    }

    /**
     * No beginObject or endObject is written, so the caller opens and closes the object; a null
     * diff writes only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sysconf) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.diff?.let { getBatteryLevel.putMetric.set(writer, customScalarAdapters, it) }
    }

    const val VERSION: Int = 8
  }
}
