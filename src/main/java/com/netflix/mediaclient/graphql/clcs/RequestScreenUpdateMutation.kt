/*
 * Builds the persisted CLCSRequestScreenUpdate mutation and parses its answer. Variables are the
 * action values from writeAction followed by the rendering values. The response is read by nested
 * wrappers from the data root down: screen, then effect, update, effects on one branch and result,
 * item, listener on the other. RESULT and SCREEN are written by hand because those objects have
 * two fields besides __typename while a Wrapper reads only one, so each reads its object twice,
 * rewinding between passes.
 */
package com.netflix.mediaclient.graphql.clcs

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.adapter.ClcsOperationAdapters
import com.netflix.mediaclient.graphql.clcs.fragment.EffectFragment
import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragment
import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragmentAdapters
import com.netflix.mediaclient.graphql.clcs.type.ContentFormat
import com.netflix.mediaclient.graphql.clcs.type.DensityBucket
import com.netflix.mediaclient.graphql.clcs.type.ImageFormat
import com.netflix.mediaclient.graphql.clcs.type.MutationType
import com.netflix.mediaclient.graphql.clcs.type.QueryParam

/**
 * Asks the server to update the current CLCS screen. screen.effect, when present, holds effects to
 * run; otherwise screen.result holds the next screen (item.listener) and a flag.
 * Persisted like its neighbours: only id() is sent.
 */
data class RequestScreenUpdateMutation(
    val context: String,
    val actionId: String,
    val queryParams: List<QueryParam>,
    val appVersion: String?,
    val contentFormat: ContentFormat,
    val densityBucket: DensityBucket,
    val imageFormat: ImageFormat,
) : Mutation<RequestScreenUpdateMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun name(): String = OPERATION_NAME

    /**
     * Key order is context, actionId, queryParams, appVersion, contentFormat, densityBucket,
     * imageFormat.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ClcsOperationAdapters.writeAction(writer, customScalarAdapters, context, actionId, queryParams)
        ClcsOperationAdapters.writeRendering(writer, customScalarAdapters, appVersion, contentFormat, densityBucket, imageFormat)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).build()

    data class Data(val screen: Screen?) : Mutation.Data

    data class Screen(val __typename: String, val effect: Effect?, val result: Result?)

    data class Effect(val __typename: String, val update: Update)

    data class Update(val __typename: String, val effects: List<EffectFragment>)

    data class Result(val __typename: String, val item: Item, val flag: Boolean?)

    data class Item(val __typename: String, val listener: ScreenFragment)

    companion object {
        const val OPERATION_ID: String = "92af2628-33bb-577e-a664-649136747f9d"

        const val OPERATION_NAME: String = "CLCSRequestScreenUpdate"

        /**
         * required = true: an item with no listener key makes missingField throw instead of
         * building an Item around a missing screen.
         */
        private val ITEM: Adapter<Item> =
            ClcsOperationAdapters.Wrapper("listener", ScreenFragmentAdapters.ScreenFragmentAdapter.obj(), ::Item, Item::__typename, Item::listener, required = true)

        /**
         * Each element of effects is read as an object by the effect fragment adapter; an update
         * without an effects key throws.
         */
        private val UPDATE: Adapter<Update> = ClcsOperationAdapters.Wrapper(
            "effects", EffectFragment.EffectFragmentAdapter.obj().list(), ::Update, Update::__typename, Update::effects, required = true,
        )

        /**
         * An effect object must hold an update key, or reading throws.
         */
        private val EFFECT: Adapter<Effect> =
            ClcsOperationAdapters.Wrapper("update", UPDATE.obj(), ::Effect, Effect::__typename, Effect::update, required = true)

        /** The result's item and flag; read buffered so that each wrapper sees the whole object. */
        private val RESULT: Adapter<Result> = object : Adapter<Result> {
            // This wrapper's value type is a Pair of typename and Item, so a single Wrapper
            // carries the result's __typename out alongside the item; an absent item throws.
            private val item = ClcsOperationAdapters.Wrapper("item", ITEM.obj(), { t, item: Item -> t to item }, { it.first }, { it.second }, required = true)
            // rootTypename "" keeps this pass from requiring __typename and from writing it a
            // second time; the typename it reads is dropped, and an absent flag reads as null.
            private val flag = ClcsOperationAdapters.Wrapper("flag", BooleanAdapter.nullable(), { _, flag -> flag }, { "" }, { it }, rootTypename = "")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Result {
                val (typename, item) = this.item.fromJson(reader, customScalarAdapters)
                // Returns to the start of the buffered object so the flag pass scans every key;
                // after the item pass the reader already stands at the object's end, so without
                // this the flag would never be seen.
                reader.rewind()
                return Result(typename, item, flag.fromJson(reader, customScalarAdapters))
            }

            // Writes __typename and item through the wrapper, then flag directly, null included,
            // giving three keys in that order.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Result) {
                item.toJson(writer, customScalarAdapters, value.__typename to value.item)
                writer.name("flag")
                BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.flag)
            }
        }

        private val SCREEN: Adapter<Screen> = object : Adapter<Screen> {
            // An absent effect reads as null; a screen object without __typename throws in this
            // pass.
            private val effect = ClcsOperationAdapters.Wrapper("effect", EFFECT.obj().nullable(), { t, e: Effect? -> t to e }, { it.first }, { it.second })
            // RESULT.obj(true) buffers the result object so RESULT's own rewind works; the
            // typename read here is dropped because the first pass already supplied it.
            private val result = ClcsOperationAdapters.Wrapper("result", RESULT.obj(true).nullable(), { _, r: Result? -> r }, { "" }, { it }, rootTypename = "")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Screen {
                val (typename, effect) = this.effect.fromJson(reader, customScalarAdapters)
                // Rewinds the buffered screen object, as RESULT does, so the result pass starts
                // again from the first key.
                reader.rewind()
                return Screen(typename, effect, result.fromJson(reader, customScalarAdapters))
            }

            // The effect wrapper writes __typename and effect; the result wrapper, having a
            // rootTypename, adds only the result key.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Screen) {
                effect.toJson(writer, customScalarAdapters, value.__typename to value.effect)
                result.toJson(writer, customScalarAdapters, value.result)
            }
        }

        /**
         * SCREEN.obj(true) buffers the screen object so SCREEN can rewind it; the data root itself
         * writes no __typename and reads "Mutation" in its place.
         */
        val ADAPTER: Adapter<Data> = ClcsOperationAdapters.Wrapper(
            "screen", SCREEN.obj(true).nullable(), { _, screen -> Data(screen) }, { "Mutation" }, Data::screen, rootTypename = "Mutation",
        ).obj()
    }
}
