/*
 * Converts AccessDeniedErrorAction to and from its JSON string form. Reading maps the raw string
 * through fromRawValue, and writing emits the constant's rawValue. The read and write methods only
 * forward to fromJson and toJson.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AccessDeniedErrorAction

object AccessDeniedActionAdapter : Adapter<AccessDeniedErrorAction> {
    /**
     * The !! throws if nextString() yields null, so a null JSON value never reaches fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessDeniedErrorAction =
        AccessDeniedErrorAction.fromRawValue(reader.nextString()!!)

    /**
     * Gives callers read and write names, while the Adapter overrides do the work.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessDeniedErrorAction =
        fromJson(reader, customScalarAdapters)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccessDeniedErrorAction) =
        toJson(writer, customScalarAdapters, value)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccessDeniedErrorAction) {
        writer.value(value.rawValue)
    }
}
