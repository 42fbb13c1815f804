package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.data.graphql.type.ThemeOverrideAppearance

/** Reads and writes a [ThemeOverrideAppearance] as its raw schema value; an unknown value reads as UNKNOWN__. */
object ThemeOverrideAppearanceAdapter : Adapter<ThemeOverrideAppearance> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeOverrideAppearance =
        ThemeOverrideAppearance.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThemeOverrideAppearance) {
        writer.value(value.rawValue)
    }
}
