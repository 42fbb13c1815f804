/*
 * Builds the persisted CLCSGetMetric query and parses its answer. serializeVariables writes the
 * four rendering values through ClcsOperationAdapters, then context, locale and retryPolicy.
 * ADAPTER reads the data root and hands the metric object to METRIC, which hands listener to the
 * screen fragment adapter. Every level is nullable and none is required, so an absent metric or
 * listener reads as null.
 */
package com.netflix.mediaclient.graphql.clcs

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
 * Fetches the CLCS screen for a context. metric.listener is the screen; it is null when the server
 * has nothing to show. Like its neighbours, the operation is persisted: only id() is sent.
 */
data class GetMetricQuery(
    val appVersion: String?,
    val contentFormat: ContentFormat,
    val densityBucket: DensityBucket,
    val imageFormat: ImageFormat,
    val context: String,
    val locale: String?,
    val retryPolicy: Int?,
) : Query<GetMetricQuery.Data> {
    override fun id(): String = OPERATION_ID

    /**
     * error() throws IllegalStateException, so any code that asks this operation for its document
     * fails.
     */
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun name(): String = OPERATION_NAME

    /**
     * A null locale or retryPolicy is written as an explicit JSON null, not left out; the keys go
     * out as appVersion, contentFormat, densityBucket, imageFormat, context, locale, retryPolicy.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ClcsOperationAdapters.writeRendering(writer, customScalarAdapters, appVersion, contentFormat, densityBucket, imageFormat)
        writer.name("context")
        StringAdapter.toJson(writer, customScalarAdapters, context)
        writer.name("locale")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, locale)
        writer.name("retryPolicy")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, retryPolicy)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).build()

    data class Data(val metric: Metric?) : Query.Data

    data class Metric(val __typename: String, val listener: ScreenFragment?)

    companion object {
        const val OPERATION_ID: String = "155db493-c54d-558c-a0c4-6a2b2bab7cdc"

        const val OPERATION_NAME: String = "CLCSGetMetric"

        /**
         * Reads a metric object's __typename and listener; a metric without __typename throws,
         * since this wrapper has no rootTypename to fall back on.
         */
        private val METRIC: Adapter<Metric> = ClcsOperationAdapters.Wrapper(
            "listener", ScreenFragmentAdapters.ScreenFragmentAdapter.obj().nullable(), ::Metric, Metric::__typename, Metric::listener,
        )

        /**
         * The data object has no __typename: reading substitutes "Query", which the build lambda
         * drops, and writing emits only the metric key; obj() supplies the braces around it.
         */
        val ADAPTER: Adapter<Data> = ClcsOperationAdapters.Wrapper(
            "metric", METRIC.obj().nullable(), { _, metric -> Data(metric) }, { "Query" }, Data::metric, rootTypename = "Query",
        ).obj()
    }
}
