/*
 * Encodes DisclaimerTreatmentBaseInput for requests as a value with no fields, and refuses to
 * decode it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.DisclaimerTreatmentBaseInput

object DisclaimerTreatmentBaseInputAdapter : Adapter<DisclaimerTreatmentBaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisclaimerTreatmentBaseInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * The body is empty, leaving the writer untouched; through obj() the result is {}.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DisclaimerTreatmentBaseInput) {

  }
}
