/*
 * Converts an image record between Apollo JSON and the Metric model, imported as an alias of
 * ImageFragment. fromJson fills four local variables from the fields as they arrive, in any order,
 * and then builds the model. toJson writes the same four fields in a fixed order. Only __typename
 * is required, while width, height and url may be null.
 */
package com.netflix.mediaclient.a.d.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.api.model.ImageFragment as Metric

object NetworkDispatcherNetworkCallback {

  object MetricAdapter : Adapter<Metric> {
    /**
     * The order matters because selectName returns a position in this list and the when branches
     * in fromJson match by that position, so "height" gives 2.
     */
    private val RESPONSE_NAMES = listOf("__typename", "width", "height", "url")

    const val ADAPTER_ID: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric {
      var typename: String? = null
      var width: Int? = null
      var height: Int? = null
      var url: String? = null

      // Read fields until the reader reports a name outside RESPONSE_NAMES
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // With catchToNull, a width that fails to parse becomes null instead of failing the
          // whole read; height and url work the same way.
          1 -> width = NullableIntAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 -> height = NullableIntAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If __typename never arrived, missingField raises an error instead of building a model.
      return Metric(
        __typename = typename ?: missingField(reader, "__typename"),
        width = width,
        height = height,
        url = url
      )
    }

    /**
     * No beginObject or endObject is written here, so the caller must open and close the
     * surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("width")
      NullableIntAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.height)
      writer.name("url")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.url)
    }
  }

}
