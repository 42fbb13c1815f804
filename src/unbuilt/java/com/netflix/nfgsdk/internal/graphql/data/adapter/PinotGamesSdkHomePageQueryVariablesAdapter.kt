/*
 * Writes the variables of a PinotGamesSdkHomePageQuery as JSON name/value pairs, one after another
 * in a fixed order. serializeVariables writes only names and values, so the caller must open the
 * enclosing JSON object before the call and close it afterwards.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkHomePageQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OptionsInputAdapter

object PinotGamesSdkHomePageQueryVariablesAdapter {
    /**
     * Every variable is written, and a nullable one whose value is null comes out as JSON null.
     * rows, cols and the two image parameter objects go through non-nullable adapters, so these
     * four always carry a value.
     */
    @JvmStatic
    fun serializeVariables(writer: JsonWriter, value: PinotGamesSdkHomePageQuery, customScalarAdapters: CustomScalarAdapters) {
        writer.name("options")
        OptionsInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("rows")
        IntAdapter.toJson(writer, customScalarAdapters, value.rows)
        writer.name("cols")
        IntAdapter.toJson(writer, customScalarAdapters, value.cols)
        writer.name("rowCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.rowCursor)
        writer.name("entityCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityCursor)
        writer.name("pageVersion")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageVersion)
        writer.name("sectionVersion")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionVersion)
        writer.name("imageParamsForBoxart")
        ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForBoxart)
        writer.name("imageParamsForAppIcon")
        ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForAppIcon)
    }
}
