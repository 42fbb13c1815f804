/*
 * Reads the fragment imported here as Marker, which has a required content object and two optional
 * action objects, and writes it back, using Apollo adapters. MarkerAdapter reads the outer object
 * and passes each nested object to a sibling adapter. The onMount and onUnmount adapters read
 * __typename, then rewind the buffered object so that ActionFragmentAdapter can read its fields
 * again. onMount and onUnmount are wrapped to accept null and to turn a field error into null. A
 * missing __typename or content throws once the object has been fully read.
 */
package com.netflix.mediaclient.graphql.ui.models

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.model.fragment.MountingObserverFragment as Marker

object MarkerAdapters {
  /**
   * Reads content. {"__typename":"C","key":"k"} gives Content("C","k"), while a missing key or
   * __typename throws.
   */
  object MetricAdapter : Adapter<Marker.Content> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Marker.Content {
      var __typename: String? = null
      // Holds the value of the key field.
      var metric: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            metric = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else ->  {
            if(__typename == null) {
              com.apollographql.apollo.api.missingField(reader, "__typename")
            }
            if(metric == null) {
              com.apollographql.apollo.api.missingField(reader, "key")
            }
            return Marker.Content(__typename, metric)
          }
        }
      }
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Marker.Content) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value_.__typename())
      writer.name("key")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value_.key())
    }
  }

  /**
   * Only __typename and content are required. onMount and onUnmount stay null when they are
   * absent, explicitly null, or reported as errors.
   */
  object MarkerAdapter : Adapter<Marker> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "onMount", "onUnmount",
        "content")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Marker {
      var __typename: String? = null
      var onMount: Marker.OnMount? = null
      var onUnmount: Marker.OnUnmount? = null
      var content: Marker.Content? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // The wrappers each do a separate job. obj(true) buffers the object for the rewind in
            // PutMetricAdapter. nullable() returns null for a JSON null without calling the inner
            // adapter. errorAware().catchToNull() turns an error at onMount into null.
            onMount =
                PutMetricAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            onUnmount =
                DiffAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // content uses unbuffered obj() because MetricAdapter reads plain fields and never
            // rewinds.
            content =
                MetricAdapter.obj().fromJson(reader, customScalarAdapters)
          }
          else ->  {
            // Keys may arrive in any order because these checks wait until selectName reports that
            // the object has no keys left.
            if(__typename == null) {
              com.apollographql.apollo.api.missingField(reader, "__typename")
            }
            if(content == null) {
              com.apollographql.apollo.api.missingField(reader, "content")
            }
            return Marker(__typename, onMount, onUnmount, content)
          }
        }
      }
    }

    /**
     * Writes all four fields even when onMount or onUnmount is null, using the same wrapper chains
     * as fromJson.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Marker) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value_.__typename())
      writer.name("onMount")
      PutMetricAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value_.onMount())
      writer.name("onUnmount")
      DiffAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value_.onUnmount())
      writer.name("content")
      MetricAdapter.obj().toJson(writer, customScalarAdapters, value_.content())
    }
  }

  /**
   * Reads an onMount object the same way the onUnmount reader below does. Both feed
   * ActionFragmentAdapter, so they differ only in result type.
   */
  object PutMetricAdapter : Adapter<Marker.OnMount> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Marker.OnMount {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else ->  { // Rewind so the fragment adapter reads the same object again
              // rewind relies on the buffered reader that obj(true) in MarkerAdapter supplies.
              reader.rewind()
              val actionFragment = com.netflix.mediaclient.graphql.ui.models.ActionFragmentAdapters.ActionFragmentAdapter.fromJson(reader, customScalarAdapters)
              if(__typename == null) {
                com.apollographql.apollo.api.missingField(reader, "__typename")
              }
              return Marker.OnMount(__typename, actionFragment) }
        }
      }
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Marker.OnMount) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value_.__typename())
      // The fragment's fields follow __typename in the same object, with no name of their own.
      com.netflix.mediaclient.graphql.ui.models.ActionFragmentAdapters.ActionFragmentAdapter.toJson(writer, customScalarAdapters, value_.actionFragment())
      return
    }
  }

  object DiffAdapter : Adapter<Marker.OnUnmount> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Marker.OnUnmount {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else ->  { // Rewind so the fragment adapter reads the same object again
              reader.rewind()
              // ActionFragmentAdapter reads from the start of the object again, so it sees
              // __typename as well as its own fields.
              val actionFragment = ActionFragmentAdapters.ActionFragmentAdapter.fromJson(reader, customScalarAdapters)
              if(__typename == null) {
                com.apollographql.apollo.api.missingField(reader, "__typename")
              }
              return Marker.OnUnmount(__typename, actionFragment) }
        }
      }
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Marker.OnUnmount) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value_.__typename())
      // Writes the same flat layout that fromJson reads.
      ActionFragmentAdapters.ActionFragmentAdapter.toJson(writer, customScalarAdapters, value_.actionFragment())
      return
    }
  }
}
