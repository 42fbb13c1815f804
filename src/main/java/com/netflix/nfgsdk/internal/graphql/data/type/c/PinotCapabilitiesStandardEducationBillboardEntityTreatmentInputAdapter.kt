/*
 * Writes a PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput as JSON with up to two
 * keys, "base" and "capabilitiesByButton". Each key is emitted only when its Optional is Present.
 * The nested values are delegated to ApiEndAdapter and OperationAdapter, so their JSON appears
 * here as child objects.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput

object PinotCapabilitiesStandardEducationBillboardEntityTreatmentInputAdapter : Adapter<PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput {
      throw IllegalStateException("Input type used in output position")
    }

    // Only fields that are present are written.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput)
        {
      if (value.base is Optional.Present) {
        writer.name("base")
        ApiEndAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.base)
      }
      if (value.capabilitiesByButton is Optional.Present) {
        writer.name("capabilitiesByButton")
        // Unlike the same nesting in SavePlayerHandleEndAdapter, there is no nullable() here, so
        // the present value must be a non-null Operation. If only this field is set, the output is
        // {"capabilitiesByButton": {...}}.
        OperationAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.capabilitiesByButton)
      }
    }
}
