package com.netflix.mediaclient.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.MembershipStatus

/**
 * Reads and writes a [MembershipStatus] as its raw schema value; an unknown value reads as UNKNOWN__.
 */
object MembershipStatusAdapter : Adapter<MembershipStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembershipStatus =
        MembershipStatus.fromValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembershipStatus) {
        writer.value(value.value)
    }
}
