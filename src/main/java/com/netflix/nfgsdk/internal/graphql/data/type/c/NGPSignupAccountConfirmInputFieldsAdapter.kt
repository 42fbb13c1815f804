/*
 * Writes NGPSignupAccountConfirmInputFields as a JSON input object carrying one optional consents
 * list. The type is output-only, so fromJson throws, and the caller supplies the surrounding
 * braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields

public object NGPSignupAccountConfirmInputFieldsAdapter : Adapter<NGPSignupAccountConfirmInputFields>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NGPSignupAccountConfirmInputFields {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPSignupAccountConfirmInputFields
  ) {
    if (value.consents is Optional.Present) {
      writer.name("consents")
      // The adapters apply from the inside out: each consent becomes an object, the list becomes a
      // JSON array, nullable() permits null for the whole list, and present() unwraps it. An empty
      // list writes consents: [], and Absent writes no key.
      AcquisitionConsentAcceptanceAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.consents)
    }
  }
}
