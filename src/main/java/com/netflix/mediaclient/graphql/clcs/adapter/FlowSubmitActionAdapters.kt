/*
 * Converts the interstitial submit-action mutation's JSON response to and from its generated
 * Kotlin classes. FlowSubmitActionAdapter handles the top-level data object and hands its one
 * field to SubmitActionResultAdapter through a buffered, nullable, error-tolerant wrapper chain.
 * SubmitActionResultAdapter reads __typename first, then rewinds the buffered object so
 * TimeoutFragmentAdapters can read the fragment's fields from the same object. Writing follows the
 * same order: the type name first, then the fragment's fields.
 */
package com.netflix.mediaclient.graphql.clcs.adapter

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
import com.netflix.mediaclient.graphql.interstitial.InterstitialSubmitActionMutation.Data as ClcsFlowSubmitAction
import com.netflix.mediaclient.graphql.interstitial.InterstitialSubmitActionMutation.ClcsFlowSubmitAction as SubmitActionResult
import com.netflix.mediaclient.graphql.clcs.fragment.TimeoutFragmentAdapters

object FlowSubmitActionAdapters {
  object SubmitActionResultAdapter: Adapter<SubmitActionResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitActionResult = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitActionResult
    ) = write(writer, customScalarAdapters, value)
    
    /**
     * Only __typename is matched here, and any selectName result other than 0 ends the read loop,
     * so the remaining keys are left for the fragment adapter.
     */
    private val names = listOf("__typename")
    
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitActionResult {
      var __typename: String? = null
      
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      // The rewind depends on the reader being buffered, which the obj(true) wrapper in
      // FlowSubmitActionAdapter provides for this nested object.
      val timeoutFragment = TimeoutFragmentAdapters.TimeoutFragmentAdapter.read(reader, customScalarAdapters)
    
      return SubmitActionResult(
        typename = __typename ?: missingField(reader, "__typename"),
        flowSubmitActionOutcomeFragment = timeoutFragment
      )
    }
    
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitActionResult
    ) {
      // No beginObject or endObject call appears here, so the obj wrapper in
      // FlowSubmitActionAdapter must open and close the object, and the fragment adds its fields
      // after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      TimeoutFragmentAdapters.TimeoutFragmentAdapter.write(writer, customScalarAdapters, value.flowSubmitActionOutcomeFragment)
    }
    
    const val tagCount = 8
  }

  object FlowSubmitActionAdapter: Adapter<ClcsFlowSubmitAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClcsFlowSubmitAction = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClcsFlowSubmitAction
    ) = write(writer, customScalarAdapters, value)

    private val names = listOf("clcsFlowSubmitAction")
    
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClcsFlowSubmitAction {
      var metrics: SubmitActionResult? = null
      
      while(true) {
        when(reader.selectName(names)) {
          // The obj(true) wrapper buffers the nested object so the inner read can rewind it. The
          // nullable wrapper maps JSON null to null. The errorAware and catchToNull wrappers turn
          // a field error or a failed parse into null, so the whole data object still parses.
          0 -> metrics = SubmitActionResultAdapter.obj(true).nullable().errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      // If the key never appears, metrics stays null and the result carries null for this field.
      return ClcsFlowSubmitAction(
        clcsFlowSubmitAction = metrics
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClcsFlowSubmitAction
    ) {
      writer.name("clcsFlowSubmitAction")
      // This uses the same wrapper chain as read, so a null value is written as JSON null and
      // round-trips back to null.
      SubmitActionResultAdapter.obj(true).nullable().errorAware().catchToNull()
          .toJson(writer, customScalarAdapters, value.clcsFlowSubmitAction)
    }
    
    const val tagCount = 8
  }
}
