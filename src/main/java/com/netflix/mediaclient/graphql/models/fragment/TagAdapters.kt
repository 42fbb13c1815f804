/*
 * Converts a ModalBackgroundFragment, imported here as BackgroundImageModel, to and from Apollo
 * JSON. RetryPolicyAdapter reads the outer object and passes its backgroundImage object to
 * MetricAdapter. MetricAdapter takes __typename, rewinds, and lets another adapter read the image
 * fragment from the same buffered object. A background image that is null or fails to parse
 * becomes null instead of failing the whole model.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.a.NetworkDispatcherNetworkCallback
import com.netflix.mediaclient.graphql.models.fragment.ModalBackgroundFragment as BackgroundImageModel

object TagAdapters {

  object MetricAdapter : Adapter<BackgroundImageModel.BackgroundImage> {

    private val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): BackgroundImageModel.BackgroundImage = readMetric(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: BackgroundImageModel.BackgroundImage) = writeMetric(writer, adapters, value)

    /**
     * One object is read in two passes. This loop takes only __typename, and after the rewind the
     * image adapter sees every key again, __typename included.
     */
    fun readMetric(reader: JsonReader, adapters: CustomScalarAdapters): BackgroundImageModel.BackgroundImage {

      var __typename: String? = null
  
      while (true) {
        when (reader.selectName(names)) {
  
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val __frag = NetworkDispatcherNetworkCallback.MetricAdapter.fromJson(reader, adapters)

      return BackgroundImageModel.BackgroundImage(
          __typename = __typename ?: missingField(reader, "__typename"),
          imageFragment = __frag
      )
    }

    /**
     * No name is written before the fragment, so its fields sit beside __typename in the same
     * object.
     */
    fun writeMetric(writer: JsonWriter, adapters: CustomScalarAdapters, value: BackgroundImageModel.BackgroundImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      NetworkDispatcherNetworkCallback.MetricAdapter.toJson(writer, adapters, value.imageFragment)
    }
  }

  object RetryPolicyAdapter : Adapter<BackgroundImageModel> {

    private val names = listOf("__typename", "backgroundImage")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): BackgroundImageModel = readRetryPolicy(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: BackgroundImageModel) = writeRetryPolicy(writer, adapters, value)

    fun readRetryPolicy(reader: JsonReader, adapters: CustomScalarAdapters): BackgroundImageModel {

      var __typename: String? = null
      var backgroundImage: BackgroundImageModel.BackgroundImage? = null
  
      // Unknown keys are skipped by selectName, and the loop ends when it returns no listed index.
      while (true) {
        when (reader.selectName(names)) {
  
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          // The chain buffers the nested object for the rewind and accepts JSON null. Through
          // catchToNull it also turns a parse error into null, so a bad image never fails the
          // outer read.
          1 -> backgroundImage = MetricAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          else -> break
        }
      }

      // Only __typename is required; backgroundImage stays null when its key never appeared.
      return BackgroundImageModel(
          __typename = __typename ?: missingField(reader, "__typename"),
          backgroundImage = backgroundImage
      )
    }

    fun writeRetryPolicy(writer: JsonWriter, adapters: CustomScalarAdapters, value: BackgroundImageModel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      writer.name("backgroundImage")
      // Writing goes through the same wrapper chain, so a null image is written as JSON null under
      // the backgroundImage key.
      MetricAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.backgroundImage)
    }
  }
}
