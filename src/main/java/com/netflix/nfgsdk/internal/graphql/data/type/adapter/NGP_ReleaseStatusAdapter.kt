/*
 * Converts ErrorDetails, imported here under the alias NGP_ReleaseStatus, to and from JSON
 * strings, reading through fromValue and writing rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails as NGP_ReleaseStatus

/**
 * The alias changes only the name inside this file. The adapter's type is ErrorDetails, so callers
 * see Adapter<ErrorDetails>.
 */
object NGP_ReleaseStatusAdapter : Adapter<NGP_ReleaseStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGP_ReleaseStatus =
        NGP_ReleaseStatus.fromValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NGP_ReleaseStatus) {
        writer.value(value.rawValue)
    }
}
