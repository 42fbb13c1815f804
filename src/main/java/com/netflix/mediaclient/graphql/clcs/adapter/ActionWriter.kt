/*
 * Writes the variables of a ClcsActionOperation as name/value pairs into a JSON object that the
 * caller has already opened on the writer, so write neither begins nor ends an object. The keys
 * come out in a fixed order: the two required strings, then the optional input fields and locale,
 * then format, resolution mode and image format, each handed to its own type adapter.
 */
package com.netflix.mediaclient.graphql.clcs.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.type.adapter.FieldInputAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.FormatAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.ResolutionModeAdapter
import com.netflix.mediaclient.a.d.c.a.ResourceLocationTypeAdapter

object ActionWriter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        operation: com.netflix.mediaclient.graphql.clcs.ClcsActionOperation,
        adapters: CustomScalarAdapters
    ) {
        // Each writer.name call must be followed by exactly one value write; dropping or
        // reordering a value line would leave the JSON writer expecting a value under the wrong
        // key.
        writer.name("serverState")
        StringAdapter.toJson(writer, adapters, operation.serverState)
        writer.name("serverAction")
        StringAdapter.toJson(writer, adapters, operation.serverAction)
        writer.name("inputFields")
        // A null inputFields list is written as JSON null; otherwise the list becomes an array in
        // which FieldInputAdapter writes each element as a nested object.
        FieldInputAdapter.obj().list().nullable().errorAware().toJson(writer, adapters, operation.inputFields)
        writer.name("locale")
        NullableStringAdapter.errorAware().toJson(writer, adapters, operation.locale)
        writer.name("format")
        FormatAdapter.write(writer, adapters, operation.format)
        writer.name("resolutionMode")
        ResolutionModeAdapter.write(writer, adapters, operation.resolutionMode)
        writer.name("imageFormat")
        ResourceLocationTypeAdapter.write(writer, adapters, operation.imageFormat)
    }
}
