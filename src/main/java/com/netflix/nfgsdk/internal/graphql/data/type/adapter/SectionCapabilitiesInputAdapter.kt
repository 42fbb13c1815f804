/*
 * Writes SectionCapabilitiesInput as GraphQL variable JSON, with the optional
 * "capabilitiesBySectionTreatment" field. That field's value is produced by toJsonArrayAdapter
 * wrapped in obj(), so it is enclosed in an object. Reading throws, and the adapter itself writes
 * no enclosing braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.c.toJsonArrayAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SectionCapabilitiesInput

object SectionCapabilitiesInputAdapter : Adapter<SectionCapabilitiesInput> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SectionCapabilitiesInput {
        // Input types are never read back from a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: SectionCapabilitiesInput) {
        // Absent omits the field, and Present(null) writes it as JSON null through nullable().
        if (value.capabilitiesBySectionTreatment is Optional.Present) {
            writer.name("capabilitiesBySectionTreatment")
            toJsonArrayAdapter.obj().nullable().present().toJson(writer, adapters, value.capabilitiesBySectionTreatment)
        }
    }
}
