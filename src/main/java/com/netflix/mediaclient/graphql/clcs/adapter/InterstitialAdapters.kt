/*
 * Reads and writes the JSON of the two interstitial operations. The screen-update response is read
 * from the top down: Data takes the nullable clcsScreenUpdate, ClcsScreenUpdate reads __typename
 * ahead of its other fields and picks the effect or the transition branch, and Effect and Screen
 * pass their object on to the shared fragment adapters. Each nested object is read through
 * obj(true), which buffers it so readTypename can scan it for __typename and rewind before the
 * fragment adapter reads it again from its first name. Variables and the restore query's response
 * go to RestoreScreenWriter, ScreenUpdateWriter and ClcsRestoreScreenResponseAdapter.
 */
package com.netflix.mediaclient.graphql.clcs.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.InterstitialRestoreScreenQuery
import com.netflix.mediaclient.graphql.clcs.InterstitialScreenUpdateMutation
import com.netflix.mediaclient.graphql.clcs.fragment.EffectFragment
import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragmentAdapters
import com.netflix.mediaclient.graphql.clcs.type.InputField
import com.netflix.mediaclient.graphql.clcs.type.adapter.InputFieldValueAdapter

/** Reads the __typename of a buffered object, then rewinds so the fragment is read from the start. */
private fun readTypename(reader: JsonReader, adapters: CustomScalarAdapters): String {
    // Stays null if the object has no __typename, and then missingField throws after the rewind.
    var typename: String? = null
    // The loop ends at the first selectName result other than 0, and a repeated __typename
    // overwrites the earlier value.
    while (true) {
        when (reader.selectName(TYPENAME)) {
            0 -> typename = StringAdapter.fromJson(reader, adapters)
            else -> break
        }
    }
    // Without the rewind the fragment adapter would start after the names already consumed. The
    // reader must support rewind, such as the buffered reader that obj(true) supplies.
    reader.rewind()
    return typename ?: missingField(reader, "__typename")
}

/**
 * A list with a single entry, so selectName's index 0 always means __typename.
 */
private val TYPENAME = listOf("__typename")

/**
 * Writes only a name and its value, so the enclosing object must already be open.
 */
private fun writeTypename(writer: JsonWriter, adapters: CustomScalarAdapters, typename: String) {
    writer.name("__typename")
    StringAdapter.toJson(writer, adapters, typename)
}

/** Writes a CLCSInputField: its name and its value object. */
object InputFieldAdapter : Adapter<InputField> {
    /**
     * This adapter only writes: any attempt to read an InputField throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputField {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes into an object the caller has opened; obj() adds the braces around the nested value
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputField) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        InputFieldValueAdapter.obj().toJson(writer, customScalarAdapters, value.value)
    }
}

/** The interstitial operations' variables, as the first-commit writers write them. */
object InterstitialRestoreScreenQuery_VariablesAdapter {
    /**
     * Writes nothing itself; the whole variables object comes from RestoreScreenWriter.
     */
    fun serializeVariables(writer: JsonWriter, value: InterstitialRestoreScreenQuery, customScalarAdapters: CustomScalarAdapters) =
        RestoreScreenWriter.write(writer, value, customScalarAdapters)
}

object InterstitialScreenUpdateMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: InterstitialScreenUpdateMutation, customScalarAdapters: CustomScalarAdapters) =
        ScreenUpdateWriter.write(writer, value, customScalarAdapters)
}

/** The restore query's response, as the first-commit ClcsRestoreScreenResponseAdapter reads it. */
object InterstitialRestoreScreenQuery_ResponseAdapter {
    /**
     * Reading the restore query's Data is handed entirely to RestoreScreenAdapter.
     */
    val Data: Adapter<InterstitialRestoreScreenQuery.Data> = ClcsRestoreScreenResponseAdapter.RestoreScreenAdapter
}

object InterstitialScreenUpdateMutation_ResponseAdapter {
    /**
     * Keeps the update's __typename next to the effect fragment; after readTypename's rewind, the
     * fragment adapter rereads the same object, __typename included.
     */
    private object Effect : Adapter<InterstitialScreenUpdateMutation.Effect> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterstitialScreenUpdateMutation.Effect {
            val typename = readTypename(reader, customScalarAdapters)
            return InterstitialScreenUpdateMutation.Effect(typename, EffectFragment.EffectFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        /**
         * Writes no __typename of its own and relies on the __typename key that the fragment's map
         * carries.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterstitialScreenUpdateMutation.Effect) {
            EffectFragment.EffectFragmentAdapter.toJson(writer, customScalarAdapters, value.effectFragment)
        }
    }

    private object Screen : Adapter<InterstitialScreenUpdateMutation.Screen> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterstitialScreenUpdateMutation.Screen {
            val typename = readTypename(reader, customScalarAdapters)
            return InterstitialScreenUpdateMutation.Screen(typename, ScreenFragmentAdapters.ScreenFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterstitialScreenUpdateMutation.Screen) {
            ScreenFragmentAdapters.ScreenFragmentAdapter.toJson(writer, customScalarAdapters, value.screenFragment)
        }
    }

    /**
     * The update is an effect when __typename is CLCSScreenUpdateEffect and a transition to another
     * screen when it is CLCSScreenUpdateTransition; the other branch stays null.
     */
    private object ClcsScreenUpdate : Adapter<InterstitialScreenUpdateMutation.ClcsScreenUpdate> {
        /**
         * The index order fixes the branches below: 0 is effect, 1 is screen and 2 is
         * replaceCurrentScreen.
         */
        private val RESPONSE_NAMES = listOf("effect", "screen", "replaceCurrentScreen")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterstitialScreenUpdateMutation.ClcsScreenUpdate {
            // Must run before the loop, because its rewind lets the loop see every field from the
            // start.
            val typename = readTypename(reader, customScalarAdapters)
            var effect: InterstitialScreenUpdateMutation.Effect? = null
            var screen: InterstitialScreenUpdateMutation.Screen? = null
            var replace: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both effect and screen are read whenever they are present, whatever the
                    // typename; the typename checks below decide which one is kept.
                    0 -> effect = Effect.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> screen = Screen.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> replace = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: CLCSScreenUpdateEffect without an effect field throws through missingField.
            // For CLCSScreenUpdateTransition, any effect that was sent is dropped. Any other
            // typename gives two null branches with no error.
            val onEffect = if (typename == "CLCSScreenUpdateEffect") {
                InterstitialScreenUpdateMutation.OnCLCSScreenUpdateEffect(effect ?: missingField(reader, "effect"))
            } else {
                null
            }
            val onTransition = if (typename == "CLCSScreenUpdateTransition") {
                // A missing or null replaceCurrentScreen is passed on as null.
                InterstitialScreenUpdateMutation.OnCLCSScreenUpdateTransition(screen ?: missingField(reader, "screen"), replace)
            } else {
                null
            }
            return InterstitialScreenUpdateMutation.ClcsScreenUpdate(typename, onEffect, onTransition)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterstitialScreenUpdateMutation.ClcsScreenUpdate) {
            // Written even when neither branch is set, which gives an object holding __typename
            // alone.
            writeTypename(writer, customScalarAdapters, value.__typename)
            value.onCLCSScreenUpdateEffect?.let {
                writer.name("effect")
                Effect.obj(true).toJson(writer, customScalarAdapters, it.effect)
            }
            value.onCLCSScreenUpdateTransition?.let {
                writer.name("screen")
                Screen.obj(true).toJson(writer, customScalarAdapters, it.screen)
                writer.name("replaceCurrentScreen")
                // Written even when it is null, as JSON null.
                BooleanAdapter.nullable().toJson(writer, customScalarAdapters, it.replaceCurrentScreen)
            }
        }
    }

    object Data : Adapter<InterstitialScreenUpdateMutation.Data> {
        private val RESPONSE_NAMES = listOf("clcsScreenUpdate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterstitialScreenUpdateMutation.Data {
            // Stays null when clcsScreenUpdate is absent, so such a response still yields Data
            // rather than an error.
            var update: InterstitialScreenUpdateMutation.ClcsScreenUpdate? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the update object, which readTypename's rewind needs;
                    // nullable() turns JSON null into a null update.
                    0 -> update = ClcsScreenUpdate.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InterstitialScreenUpdateMutation.Data(update)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterstitialScreenUpdateMutation.Data) {
            // The key is always written, and a null update becomes JSON null.
            writer.name("clcsScreenUpdate")
            ClcsScreenUpdate.obj(true).nullable().toJson(writer, customScalarAdapters, value.clcsScreenUpdate)
        }
    }
}
