/*
 * Serializes the four variables of a SnapshotOperation, in a fixed order, as fields of a JSON
 * object the caller has already opened and will close.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.SnapshotOperation

object SnapshotAdapter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        value: SnapshotOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("slotName")
        StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
        writer.name("snapShotId")
        // snapShotId and crc go through NullableStringAdapter, so a null value is still written
        // with its name, as JSON null, rather than left out; slotName and base64Data must be
        // non-null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.snapShotId)
        writer.name("base64Data")
        StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
        writer.name("crc")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.crc)
    }
}
