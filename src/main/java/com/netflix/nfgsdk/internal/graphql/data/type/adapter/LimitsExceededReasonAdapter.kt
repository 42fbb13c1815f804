/*
 * Converts LimitsExceededReason to and from JSON strings: fromJson looks up the string with
 * safeValueOf, and toJson writes rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.LimitsExceededReason

object LimitsExceededReasonAdapter : Adapter<LimitsExceededReason> {
    /**
     * A null from nextString fails at `!!` with NullPointerException, so only a non-null string
     * reaches safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitsExceededReason =
        LimitsExceededReason.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LimitsExceededReason) {
        writer.value(value.rawValue)
    }
}
