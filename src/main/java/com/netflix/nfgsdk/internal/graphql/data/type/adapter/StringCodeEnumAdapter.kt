/*
 * Converts StringCodeEnum to and from a bare JSON string. Writing emits the constant's rawValue.
 * Reading takes the next string and hands it to fromRawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.StringCodeEnum

object StringCodeEnumAdapter : Adapter<StringCodeEnum> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): StringCodeEnum {
        // A JSON null makes nextString() return null, and !! then throws NullPointerException
        // instead of producing an enum.
        val s = reader.nextString()!!
        return StringCodeEnum.fromRawValue(s)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: StringCodeEnum) {
        writer.value(value.rawValue)
    }
}
