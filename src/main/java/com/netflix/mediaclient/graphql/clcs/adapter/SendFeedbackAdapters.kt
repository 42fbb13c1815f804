/*
 * Converts the interstitial send-feedback mutation's data to and from JSON; the data is a single
 * nullable boolean under clcsSendFeedback. The read method scans the object's keys and the write
 * method emits the one field, and both go through the same error-tolerant boolean adapter.
 */
package com.netflix.mediaclient.graphql.clcs.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.interstitial.InterstitialSendFeedbackMutation.Data as SendFeedback

object SendFeedbackAdapters {
  object SendFeedbackAdapter: Adapter<SendFeedback> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendFeedback = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendFeedback
    ) = write(writer, customScalarAdapters, value)
    
    private val names = listOf("clcsSendFeedback")
    
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendFeedback {
      var clcsSendFeedback: Boolean? = null
      
      while(true) {
        when(reader.selectName(names)) {
          // The errorAware and catchToNull wrappers turn a field error or a failed parse into null
          // instead of an exception that would fail the whole data object.
          0 -> clcsSendFeedback = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
    
      // There is no missingField check here, so an absent key leaves clcsSendFeedback null, just
      // like an explicit JSON null or a caught error.
      return SendFeedback(
        clcsSendFeedback
      )
    }
    
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendFeedback
    ) {
      // No object is opened or closed here, so the caller must already have begun the enclosing
      // JSON object before this write.
      writer.name("clcsSendFeedback")
      NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.clcsSendFeedback)
    }
    
    const val tagCount = 8
  }
}
