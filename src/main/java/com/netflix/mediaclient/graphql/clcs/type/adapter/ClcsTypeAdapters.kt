/*
 * Serializes the CLCS enums and input objects. Each enum adapter is one EnumAdapter built from
 * that enum's rawValue getter and its fromRawValue lookup. The input adapters for InputFieldValue
 * and QueryParam only write, and reading one throws. They emit an object's members without braces,
 * so the caller wraps them in obj(), as QueryParamAdapter does for its value.
 */
package com.netflix.mediaclient.graphql.clcs.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.c.InputFieldValue
import com.netflix.mediaclient.graphql.clcs.type.AlignmentType
import com.netflix.mediaclient.graphql.clcs.type.ArrangementType
import com.netflix.mediaclient.graphql.clcs.type.ContainerRoleType
import com.netflix.mediaclient.graphql.clcs.type.ContentFormat
import com.netflix.mediaclient.graphql.clcs.type.DensityBucket
import com.netflix.mediaclient.graphql.clcs.type.DirectionType
import com.netflix.mediaclient.graphql.clcs.type.FlexModeType
import com.netflix.mediaclient.graphql.clcs.type.ImageFormat
import com.netflix.mediaclient.graphql.clcs.type.QueryParam
import com.netflix.mediaclient.graphql.clcs.type.SemanticsPropertyType

/**
 * Adapters for the CLCS enums and input objects. An enum is read and written as its raw string.
 */
class EnumAdapter<T>(private val rawValue: (T) -> String, private val fromRawValue: (String) -> T) : Adapter<T> {
    /**
     * A null from nextString() fails at the !!. An unknown string such as "FILL" for AlignmentType
     * becomes UNKNOWN__ through fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.value(rawValue(value))
    }
}

/**
 * T is inferred from the two function references, so both must belong to the same enum.
 */
val ContentFormatAdapter = EnumAdapter(ContentFormat::rawValue, ContentFormat::fromRawValue)
val DensityBucketAdapter = EnumAdapter(DensityBucket::rawValue, DensityBucket::fromRawValue)
val ImageFormatAdapter = EnumAdapter(ImageFormat::rawValue, ImageFormat::fromRawValue)
val AlignmentTypeAdapter = EnumAdapter(AlignmentType::rawValue, AlignmentType::fromRawValue)
val ArrangementTypeAdapter = EnumAdapter(ArrangementType::rawValue, ArrangementType::fromRawValue)
val ContainerRoleTypeAdapter = EnumAdapter(ContainerRoleType::rawValue, ContainerRoleType::fromRawValue)
val DirectionTypeAdapter = EnumAdapter(DirectionType::rawValue, DirectionType::fromRawValue)
val FlexModeTypeAdapter = EnumAdapter(FlexModeType::rawValue, FlexModeType::fromRawValue)
val SemanticsPropertyTypeAdapter = EnumAdapter(SemanticsPropertyType::rawValue, SemanticsPropertyType::fromRawValue)

/**
 * Writes only the present members of an [InputFieldValue]; an absent one is left out.
 */
object InputFieldValueAdapter : Adapter<InputFieldValue> {
    // This input type is write-only here, so reading one as a response field throws.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputFieldValue {
        throw IllegalStateException("Input type used in output position")
    }

    // For example, stringValue Present("a") with the other three Absent writes only
    // "stringValue":"a", and all four Absent writes no members at all.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputFieldValue) {
        writeOptional(writer, customScalarAdapters, "stringValue", value.stringValue, StringAdapter)
        writeOptional(writer, customScalarAdapters, "intValue", value.intValue, IntAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "booleanValue", value.booleanValue, BooleanAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "encryptedStringValue", value.encryptedStringValue, StringAdapter.nullable())
    }

    // Absent skips both the name and the value, so the member is missing from the JSON.
    // Present(null) with a nullable adapter writes an explicit null.
    private fun <T> writeOptional(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String, value: Optional<T>, adapter: Adapter<T>) {
        if (value is Optional.Present) {
            writer.name(name)
            adapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}

object QueryParamAdapter : Adapter<QueryParam> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryParam {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * For example, key "x" with stringValue Present("a") writes
     * "key":"x","value":{"stringValue":"a"}, with the outer braces left to whatever wraps this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryParam) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        // obj() adds the braces that InputFieldValueAdapter leaves out.
        InputFieldValueAdapter.obj().toJson(writer, customScalarAdapters, value.value)
    }
}
