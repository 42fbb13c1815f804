/*
 * Writes the variables of a ClcsScreenUpdateOperation as name/value pairs into a JSON object that
 * the caller has already opened and will close. The keys match the ones ActionWriter emits, with
 * serverScreenUpdate in place of serverAction, and here that string may be null. The optional
 * input fields and locale are written next, and the format, resolution mode and image format
 * adapters finish the object.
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

object ScreenUpdateWriter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        operation: com.netflix.mediaclient.graphql.clcs.ClcsScreenUpdateOperation,
        adapters: CustomScalarAdapters
    ) {
        writer.name("serverState")
        StringAdapter.toJson(writer, adapters, operation.serverState)
        writer.name("serverScreenUpdate")
        // This uses NullableStringAdapter, so a null serverScreenUpdate is written as JSON null
        // instead of failing the way a required string would.
        NullableStringAdapter.errorAware().toJson(writer, adapters, operation.serverScreenUpdate)
        writer.name("inputFields")
        // A null inputFields is written as JSON null; otherwise each element is written as a
        // nested object inside an array.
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
