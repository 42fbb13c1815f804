/*
 * Writes an ImageParamsOperation's imageParams input object under the
 * imageParamsForAnimatedGameBillboard name, inside an outer object that the caller has already
 * opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.ImageParamsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputTypeAdapter

object ImageParamsAdapter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        value: ImageParamsOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("imageParamsForAnimatedGameBillboard")
        // obj() wraps the input-type adapter so the nested value is written between its own begin
        // and end object markers.
        ImageParamsInputTypeAdapter.obj().toJson(writer, customScalarAdapters, value.imageParams)
    }
}
