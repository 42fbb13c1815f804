/*
 * Writes a SavePlayerHandleEnd input object as JSON with up to three keys: "base",
 * "capabilitiesByButton" and "maxTotalButtons". They appear in that order, each only when Present.
 * The two object fields are wrapped in nullable(), so they can be sent as explicit nulls, and the
 * button limit goes through NullableIntAdapter. Reading one back throws, since the type is handled
 * only as input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SavePlayerHandleEnd
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter as BaseAdapter

object SavePlayerHandleEndAdapter : Adapter<SavePlayerHandleEnd>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavePlayerHandleEnd {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SavePlayerHandleEnd)
        {
      if (value.base is Optional.Present) {
        writer.name("base")
        BaseAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.base)
      }
      if (value.capabilitiesByButton is Optional.Present) {
        writer.name("capabilitiesByButton")
        // This reuses OperationAdapter, so any change to the keys written there also changes this
        // payload and the one built by PinotCapabilitiesStandardEducationBillboardEntityTreatmentInputAdapter.
        OperationAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.capabilitiesByButton)
      }
      if (value.maxTotalButtons is Optional.Present) {
        writer.name("maxTotalButtons")
        // Present(null) writes "maxTotalButtons": null and Present(3) writes "maxTotalButtons": 3.
        // Absent omits the key, which is different from sending null.
        NullableIntAdapter.present().toJson(writer, customScalarAdapters,
            value.maxTotalButtons)
      }
    }
}
