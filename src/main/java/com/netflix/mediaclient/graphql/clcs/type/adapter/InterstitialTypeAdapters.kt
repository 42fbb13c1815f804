/*
 * Serializes interstitial input values to JSON for operation variables. FormatAdapter and
 * ResolutionModeAdapter delegate all adapter work to ContentFormatAdapter and DensityBucketAdapter
 * and add a static write entry point. The two input adapters pass each member through
 * writeOptional, which writes the field name and value only for Optional.Present, so an Absent
 * member leaves no key in the output. A Present null goes through a nullable adapter and is
 * written as JSON null. The common-parameters writer nests the consent-state adapter as a list of
 * objects, and neither input adapter can read JSON back.
 */
package com.netflix.mediaclient.graphql.clcs.type.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.c.InterstitialCommonParameters
import com.netflix.mediaclient.graphql.clcs.type.Format
import com.netflix.mediaclient.graphql.clcs.type.ResolutionMode
import com.netflix.mediaclient.graphql.schema.type.RdidConsentStateInput

/** The input-field adapter the interstitial writers name: a field's name and its value object. */
typealias FieldInputAdapter = com.netflix.mediaclient.graphql.clcs.adapter.InputFieldAdapter

/** The content format written as its raw value. */
object FormatAdapter : Adapter<Format> by ContentFormatAdapter {
    @JvmStatic
    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Format) = toJson(writer, adapters, value)
}

/** The density bucket written as its raw value. */
object ResolutionModeAdapter : Adapter<ResolutionMode> by DensityBucketAdapter {
    /**
     * Same pattern as FormatAdapter: a static forward to the delegated toJson.
     */
    @JvmStatic
    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: ResolutionMode) = toJson(writer, adapters, value)
}

/**
 * Writes the name and the value together or not at all, so the JSON stays well formed; writing the
 * name without its value would leave a dangling key.
 */
private fun <T> writeOptional(writer: JsonWriter, adapters: CustomScalarAdapters, name: String, value: Optional<T>, adapter: Adapter<T>) {
    // Absent means the key is omitted entirely, which is not the same as sending null:
    // Present(null) still reaches the adapter and is written as null.
    if (value is Optional.Present) {
        writer.name(name)
        adapter.toJson(writer, adapters, value.value)
    }
}

/** Writes the present members of a consent state; an absent one is left out. */
object RdidConsentStateInputAdapter : Adapter<RdidConsentStateInput> {
    /**
     * Input objects only travel to the server, so any attempt to decode one fails at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RdidConsentStateInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes only the fields and opens no object; the caller's obj() wrapper supplies the braces.
     * The instant member is encoded by JavaInstantAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RdidConsentStateInput) {
        writeOptional(writer, customScalarAdapters, "consentId", value.consentId, StringAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "displayedAt", value.displayedAt, JavaInstantAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "isDenied", value.isDenied, BooleanAdapter.nullable())
    }
}

/** Writes the present members of the interstitial common parameters; an absent one is left out. */
object CommonParametersInputAdapter : Adapter<InterstitialCommonParameters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterstitialCommonParameters {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Members are written in a fixed order, each one only if Present. ignoreSnoozing and
     * isAppPreloaded use the plain BooleanAdapter, so their Present value is a non-null Boolean.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterstitialCommonParameters) {
        writeOptional(writer, customScalarAdapters, "isConsumptionOnly", value.isConsumptionOnly, BooleanAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "isGamesTabEnabled", value.isGamesTabEnabled, BooleanAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "ignoreSnoozing", value.ignoreSnoozing, BooleanAdapter)
        // The enum is reduced to its rawValue string before writing, and the local map keeps
        // Absent as Absent. Example: Present(null) becomes Present(null) and is written as null;
        // Absent writes nothing.
        writeOptional(writer, customScalarAdapters, "supportedVideoFormat", value.supportedVideoFormat.map { it?.rawValue }, StringAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "hasGooglePlayService", value.hasGooglePlayService, BooleanAdapter.nullable())
        // The JSON key isNetflixPreloaded differs from the member name isAppPreloaded; only the
        // key is visible to the server.
        writeOptional(writer, customScalarAdapters, "isNetflixPreloaded", value.isAppPreloaded, BooleanAdapter)
        writeOptional(writer, customScalarAdapters, "channelId", value.channelId, StringAdapter.nullable())
        writeOptional(writer, customScalarAdapters, "androidInstallType", value.androidInstallType, StringAdapter.nullable())
        // Same rawValue mapping as supportedVideoFormat: the enum goes out as its string.
        writeOptional(writer, customScalarAdapters, "rdidAccessState", value.rdidAccessState.map { it?.rawValue }, StringAdapter.nullable())
        // obj() wraps each consent state in its own JSON object, since
        // RdidConsentStateInputAdapter writes bare fields, and list() emits a JSON array of those
        // objects.
        writeOptional(writer, customScalarAdapters, "rdidConsentStates", value.rdidConsentStates, RdidConsentStateInputAdapter.obj().list())
    }

    /**
     * Applies transform only to a Present value; Absent passes through untouched, so omission
     * survives the conversion.
     */
    private fun <T, R> Optional<T>.map(transform: (T) -> R): Optional<R> =
        if (this is Optional.Present) Optional.Present(transform(value)) else Optional.Absent
}
