/*
 * Builds the persisted CLCSRestoreState query, which sends the deep link parameters and the
 * rendering values and reads back an optional screen. ADAPTER reads the data root, STATE reads the
 * state object, and the screen fragment adapter reads its listener. Every level is nullable and
 * none is required.
 */
package com.netflix.mediaclient.graphql.clcs

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.adapter.ClcsOperationAdapters
import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragment
import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragmentAdapters
import com.netflix.mediaclient.graphql.clcs.type.ContentFormat
import com.netflix.mediaclient.graphql.clcs.type.DensityBucket
import com.netflix.mediaclient.graphql.clcs.type.ImageFormat
import com.netflix.mediaclient.graphql.clcs.type.QueryType

/**
 * Restores the CLCS screen a deep link points at. state.listener is that screen, or null.
 * Persisted like its neighbours: only id() is sent.
 */
data class RestoreStateQuery(
    val deepLinkParams: String,
    val appVersion: String?,
    val contentFormat: ContentFormat,
    val densityBucket: DensityBucket,
    val imageFormat: ImageFormat,
) : Query<RestoreStateQuery.Data> {
    override fun id(): String = OPERATION_ID

    /**
     * error() throws IllegalStateException, so this operation cannot produce its document text.
     */
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun name(): String = OPERATION_NAME

    /**
     * deepLinkParams is written first, then appVersion, contentFormat, densityBucket and
     * imageFormat; a null appVersion goes out as JSON null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deepLinkParams")
        StringAdapter.toJson(writer, customScalarAdapters, deepLinkParams)
        ClcsOperationAdapters.writeRendering(writer, customScalarAdapters, appVersion, contentFormat, densityBucket, imageFormat)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    /**
     * The root field is typed with the schema's Query type, as in GetMetricQuery.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).build()

    data class Data(val state: State?) : Query.Data

    data class State(val __typename: String, val listener: ScreenFragment?)

    companion object {
        const val OPERATION_ID: String = "9a635f8b-6ef1-55e3-a3c9-1c85decfe085"

        const val OPERATION_NAME: String = "CLCSRestoreState"

        /**
         * A state object with no listener key gives a State whose listener is null; one with no
         * __typename throws.
         */
        private val STATE: Adapter<State> =
            ClcsOperationAdapters.Wrapper("listener", ScreenFragmentAdapters.ScreenFragmentAdapter.obj().nullable(), ::State, State::__typename, State::listener)

        /**
         * Reading the root falls back to "Query" for its missing __typename and drops it; an
         * absent or null state key yields Data(null).
         */
        val ADAPTER: Adapter<Data> = ClcsOperationAdapters.Wrapper(
            "state", STATE.obj().nullable(), { _, state -> Data(state) }, { "Query" }, Data::state, rootTypename = "Query",
        ).obj()
    }
}
