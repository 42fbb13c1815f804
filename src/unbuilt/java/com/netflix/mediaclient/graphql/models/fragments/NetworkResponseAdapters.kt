/*
 * Converts the PaymentSelectOptionFragment type, imported here as Response, between JSON and
 * objects, along with three wrapper types for its label, image and additionalOptions fields.
 * ResponseAdapter reads the option's own strings and hands each nested object to
 * ResourceResponseAdapter, MetricResponseAdapter or ErrorResponseAdapter. Those three read only
 * __typename themselves, then rewind and let an adapter from another object read the very same
 * JSON object into a resources, metric or error value. That rewind relies on ResponseAdapter
 * wrapping them with obj(true), which buffers each nested object so it can be read twice.
 */
package com.netflix.mediaclient.graphql.models.fragments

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
import com.netflix.mediaclient.graphql.models.fragments.Response.ErrorResponse
import com.netflix.mediaclient.graphql.models.fragments.Response.MetricResponse
import com.netflix.mediaclient.graphql.models.fragments.Response.ResourceResponse
import com.netflix.mediaclient.graphql.models.fragment.PaymentSelectOptionFragment as Response

public object NetworkResponseAdapters {
  /**
   * Builds an ErrorResponse from __typename plus an error that
   * NetworkErrorFragmentAdapters.NetworkErrorAdapter reads from the same fields.
   */
  public object ErrorResponseAdapter : Adapter<ErrorResponse> {
    public const val adapterVersion: Int = 8

    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ErrorResponse {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ErrorResponse,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Needs a reader that supports rewind, which the buffering obj(true) wrapper used by
     * ResponseAdapter supplies.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorResponse {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val error = NetworkErrorFragmentAdapters.NetworkErrorAdapter.read(reader, customScalarAdapters)
      // The __typename check runs after the fragment read, so a missing __typename still throws,
      // but only once the fragment has consumed the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return ErrorResponse(
        __typename = __typename,
        error = error
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same open object,
     * so both land flat in one JSON object with no nesting.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ErrorResponse,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      NetworkErrorFragmentAdapters.NetworkErrorAdapter.write(writer, customScalarAdapters, value.error)
    }
  }

  /**
   * Same pattern as ErrorResponseAdapter, with the second pass done by
   * ReleaseResourcesFragmentAdapters.ReleaseResourcesAdapter into resources.
   */
  public object ResourceResponseAdapter : Adapter<ResourceResponse> {
    public const val adapterVersion: Int = 8

    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResourceResponse {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResourceResponse,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResourceResponse {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // ResourceResponse keeps only __typename from the first pass; resources comes entirely from
      // this second read.
      val resources = ReleaseResourcesFragmentAdapters.ReleaseResourcesAdapter.read(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return ResourceResponse(
        __typename = __typename,
        resources = resources
      )
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResourceResponse,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // As with ErrorResponse, the fragment's fields land in the same object right after
      // __typename.
      ReleaseResourcesFragmentAdapters.ReleaseResourcesAdapter.write(writer, customScalarAdapters, value.resources)
    }
  }

  /**
   * Same pattern again, with ResponseMetricFragmentAdapters.ResponseMetricAdapter filling metric.
   */
  public object MetricResponseAdapter : Adapter<MetricResponse> {
    public const val adapterVersion: Int = 8

    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MetricResponse {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricResponse,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MetricResponse {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The metric value comes solely from this pass; the loop above contributes only __typename.
      val metric = ResponseMetricFragmentAdapters.ResponseMetricAdapter.read(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return MetricResponse(
        __typename = __typename,
        metric = metric
      )
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricResponse,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      ResponseMetricFragmentAdapters.ResponseMetricAdapter.write(writer, customScalarAdapters, value.metric)
    }
  }

  /**
   * Reads and writes the option itself: __typename and value are required strings, and each of the
   * three nested fields may be null.
   */
  public object ResponseAdapter : Adapter<Response> {
    public const val adapterVersion: Int = 8

    /**
     * Indexes here match the when branches in read: 0 __typename, 1 value, 2 label, 3 image, 4
     * additionalOptions.
     */
    private val fieldNames: List<String> = listOf("__typename", "value", "label", "image",
        "additionalOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Response {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Response,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Response {
      var __typename: String? = null
      var value: String? = null
      var label: ResourceResponse? = null
      var image: MetricResponse? = null
      var additionalOptions: List<ErrorResponse>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the label object so ResourceResponseAdapter.read can rewind it; the
          // remaining wrappers let label become null instead of failing the whole option.
          2 -> label =
              ResourceResponseAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)

          3 -> image =
              MetricResponseAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)

          // list() sits inside nullable(), so the list as a whole may be null but each element is
          // read as a buffered, non-null ErrorResponse; e.g. an array of two objects yields two
          // ErrorResponse values.
          4 ->
              additionalOptions =
              ErrorResponseAdapter.obj(true).list().nullable().errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      // A missing value throws just as a missing __typename does, so a Response always carries
      // both strings.
      if (value == null) {
        missingField(reader, "value")
      }

      return Response(
        __typename = __typename,
        value = value,
        label = label,
        image = image,
        additionalOptions = additionalOptions
      )
    }

    /**
     * Writes all five names in a fixed order, using the same wrapper chains as read so null nested
     * fields come out as JSON null.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Response,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("label")
      ResourceResponseAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.label)

      writer.name("image")
      MetricResponseAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.image)

      writer.name("additionalOptions")
      ErrorResponseAdapter.obj(true).list().nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.additionalOptions)
    }
  }
}
