/*
 * Writes LegacyNetflixAccessTokenGet as GraphQL variable JSON, with two independently optional
 * fields. "base" is nested as an object through ApiEndAdapter, and "characterCountWidth" is a
 * nullable integer. Reading is refused, and the adapter writes no braces of its own.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.LegacyNetflixAccessTokenGet
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

object LegacyNetflixAccessTokenGetInputAdapter : Adapter<LegacyNetflixAccessTokenGet> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): LegacyNetflixAccessTokenGet {
        // This type is only ever sent, never received, so reading throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: LegacyNetflixAccessTokenGet) {
        // Each field is emitted only when set, and Present(null) becomes an explicit JSON null.
        if (value.base is Optional.Present) {
            writer.name("base")
            ApiEndAdapter.obj().nullable().present().toJson(writer, adapters, value.base)
        }
        // For example, base = Absent with characterCountWidth = Present(5) writes only
        // "characterCountWidth": 5.
        if (value.characterCountWidth is Optional.Present) {
            writer.name("characterCountWidth")
            NullableIntAdapter.present().toJson(writer, adapters, value.characterCountWidth)
        }
    }
}
