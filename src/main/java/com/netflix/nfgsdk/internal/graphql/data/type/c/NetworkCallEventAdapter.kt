/*
 * NetworkCallEventAdapter serializes a PinotAdsDisclaimerEpisodicSectionTreatmentInput, not a type
 * matching its own name. It writes only a nested base object, delegating that object to
 * DisclaimerTreatmentBaseInputAdapter. Reading throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PinotAdsDisclaimerEpisodicSectionTreatmentInput

/**
 * @suppress
 */
public object NetworkCallEventAdapter : Adapter<PinotAdsDisclaimerEpisodicSectionTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotAdsDisclaimerEpisodicSectionTreatmentInput = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotAdsDisclaimerEpisodicSectionTreatmentInput,
  ) {
    // When base is Absent, nothing is written. The enclosing JSON object is then left empty by
    // this adapter.
    if (value.base is Optional.Present) {
      writer.name("base")
      // There is no nullable() in the chain, so base is always written as an object, never as JSON
      // null.
      DisclaimerTreatmentBaseInputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
