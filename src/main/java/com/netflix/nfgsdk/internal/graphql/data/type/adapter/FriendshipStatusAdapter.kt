/*
 * Converts FriendshipStatus enum values to and from raw JSON strings: fromJson hands the string
 * read to fromRawValue, and toJson writes rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus

object FriendshipStatusAdapter : Adapter<FriendshipStatus> {
    /**
     * The `!!` throws NullPointerException if nextString yields null. A nullable field therefore
     * needs this adapter wrapped in nullable(), which deals with the JSON null before this code
     * runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipStatus =
        FriendshipStatus.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipStatus) {
        writer.value(value.rawValue)
    }
}
