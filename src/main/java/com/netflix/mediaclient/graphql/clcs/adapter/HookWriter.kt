/*
 * Writes the variables of a ClcsHookOperation as name/value pairs into a JSON object that the
 * caller has already opened and will close. The display settings (locale, format, resolution mode,
 * image format) come first and go through their type adapters. They are followed by the required
 * flowName and the optional parameters list and commonParameters object. Because the key order
 * follows the call order, reordering these lines changes the JSON that is produced.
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
import com.netflix.mediaclient.graphql.clcs.type.adapter.CommonParametersInputAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.FieldInputAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.FormatAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.ResolutionModeAdapter
import com.netflix.mediaclient.a.d.c.a.ResourceLocationTypeAdapter

object HookWriter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        operation: com.netflix.mediaclient.graphql.clcs.ClcsHookOperation,
        adapters: CustomScalarAdapters
    ) {
        writer.name("locale")
        NullableStringAdapter.errorAware().toJson(writer, adapters, operation.locale)
        writer.name("format")
        FormatAdapter.write(writer, adapters, operation.format)
        writer.name("resolutionMode")
        ResolutionModeAdapter.write(writer, adapters, operation.resolutionMode)
        writer.name("imageFormat")
        ResourceLocationTypeAdapter.write(writer, adapters, operation.imageFormat)
        writer.name("flowName")
        StringAdapter.toJson(writer, adapters, operation.flowName)
        writer.name("parameters")
        // A null parameters list is written as JSON null; otherwise each FieldInputAdapter element
        // is written as a nested object in an array.
        FieldInputAdapter.obj().list().nullable().errorAware().toJson(writer, adapters, operation.parameters)
        writer.name("commonParameters")
        // commonParameters is a single nested object, not a list; null is written as JSON null.
        CommonParametersInputAdapter.obj().nullable().errorAware().toJson(writer, adapters, operation.commonParameters)
    }
}
