/*
 * Writes the optional base field of a PlayerAccessGuestTransferError for a request and cannot
 * decode one. Only the base key can appear, holding a nested object built by ApiEndAdapter through
 * obj().present(). The surrounding braces belong to the caller.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessGuestTransferError
import java.io.IOException

object PlayerAccessGuestTransferErrorAdapter : Adapter<PlayerAccessGuestTransferError> {
    /**
     * This is expression-bodied but behaves like the block form in the other adapters: every call
     * throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerAccessGuestTransferError =
        throw IllegalStateException("Input type used in output position")

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerAccessGuestTransferError
    ) {
        // When base is Absent, nothing is written, so the resulting object may be empty.
        if (value.base is Optional.Present) {
            writer.name("base")
            ApiEndAdapter.obj().present().toJson(
                writer,
                customScalarAdapters,
                value.base
            )
        }
    }
}
