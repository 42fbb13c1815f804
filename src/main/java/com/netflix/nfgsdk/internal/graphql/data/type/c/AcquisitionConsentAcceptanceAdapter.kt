/*
 * Writes AcquisitionConsentAcceptance as two required input-object fields, consentKey then
 * accepted. There are no Optional checks, so both keys appear on every call. Reading one from a
 * response throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionConsentAcceptance

object AcquisitionConsentAcceptanceAdapter : Adapter<AcquisitionConsentAcceptance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcquisitionConsentAcceptance =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AcquisitionConsentAcceptance) {
    writer.name("consentKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.consentKey)
    // BooleanAdapter writes accepted as a JSON true or false; the field type is non-null, so null
    // never reaches it.
    writer.name("accepted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
  }
}
