/*
 * Writes the growth-context input, imported here as GrowthInput, into GraphQL variable JSON as up
 * to four optional fields. Each field is checked independently, so only the ones that are set
 * appear, always in this fixed order. No object braces are written here, so the caller provides
 * them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthContextInput as GrowthInput

object GrowthInputAdapter : Adapter<GrowthInput> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): GrowthInput {
        // Input types are write-only, so reading them throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: GrowthInput) {
        // The node is nested as a JSON object, and Present(null) writes an explicit null.
        if (value.growthInputNode is Optional.Present) {
            writer.name("growthInputNode")
            GrowthInputNodeInputAdapter.obj().nullable().present().toJson(writer, adapters, value.growthInputNode)
        }
        // growthAction goes through GrowthActionAdapter without obj(), so it is written as a
        // scalar-style value, not as a nested object.
        if (value.growthAction is Optional.Present) {
            writer.name("growthAction")
            GrowthActionAdapter.nullable().present().toJson(writer, adapters, value.growthAction)
        }
        // For example, growthActionName = Present("x") with every other field Absent produces just
        // "growthActionName": "x".
        if (value.growthActionName is Optional.Present) {
            writer.name("growthActionName")
            NullableStringAdapter.present().toJson(writer, adapters, value.growthActionName)
        }
        // sessionId follows the same rule: Absent omits the field, and Present(null) sends null.
        if (value.sessionId is Optional.Present) {
            writer.name("sessionId")
            NullableStringAdapter.present().toJson(writer, adapters, value.sessionId)
        }
    }
}
