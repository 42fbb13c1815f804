/*
 * Converts NGP_GameTrialStatus to and from JSON strings. Reading goes through fromValue, and
 * writing emits the member named value rather than a rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

object NGP_GameTrialStatusAdapter : Adapter<NGP_GameTrialStatus> {
    /**
     * The `!!` makes a null string token fail with NullPointerException before fromValue is
     * called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGP_GameTrialStatus =
        NGP_GameTrialStatus.fromValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NGP_GameTrialStatus) {
        writer.value(value.value)
    }
}
