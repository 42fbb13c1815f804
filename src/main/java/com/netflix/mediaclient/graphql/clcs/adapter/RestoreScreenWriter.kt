/*
 * Writes the variables of a ClcsRestoreScreenOperation into a JSON object that the caller has
 * already opened: the required serverState first, then the optional locale and the three display
 * settings. It takes no input fields, unlike the action and screen-update writers.
 */
package com.netflix.mediaclient.graphql.clcs.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.clcs.type.adapter.FormatAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.ResolutionModeAdapter
import com.netflix.mediaclient.a.d.c.a.ResourceLocationTypeAdapter

object RestoreScreenWriter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        operation: com.netflix.mediaclient.graphql.clcs.ClcsRestoreScreenOperation,
        adapters: CustomScalarAdapters
    ) {
        writer.name("serverState")
        // serverState goes through the non-null StringAdapter, while the locale on the next lines
        // may be null and is then written as JSON null.
        StringAdapter.toJson(writer, adapters, operation.serverState)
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
