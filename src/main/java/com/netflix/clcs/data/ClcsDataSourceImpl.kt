package com.netflix.clcs.data

import android.content.res.Resources
import com.apollographql.apollo.api.ApolloResponse
import com.netflix.clcs.core.model.ClcsResult
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.mapping.graphql.ClcsMappers
import com.netflix.clcs.mapping.graphql.EffectMapper
import com.netflix.clcs.models.ClcsError
import com.netflix.clcs.models.FetchConfig
import com.netflix.mediaclient.graphql.clcs.GetMetricQuery
import com.netflix.mediaclient.graphql.clcs.RequestScreenUpdateMutation
import com.netflix.mediaclient.graphql.clcs.RestoreStateQuery
import com.netflix.mediaclient.graphql.clcs.SendFeedbackMutation
import com.netflix.mediaclient.graphql.clcs.SubmitActionMutation
import com.netflix.mediaclient.graphql.clcs.type.ContentFormat
import com.netflix.mediaclient.graphql.clcs.type.DensityBucket
import com.netflix.mediaclient.graphql.clcs.type.ImageFormat
import com.netflix.mediaclient.graphql.clcs.type.QueryParam

/**
 * Default implementation of [ClcsDataSource].
 * @param apolloClient The client to use for executing operations
 * @param htmlEnabled Whether content is requested as HTML instead of Markdown
 */
class ClcsDataSourceImpl(
    private val apolloClient: ClcsApolloClient,
    private val appVersion: String?,
    htmlEnabled: Boolean,
) : ClcsDataSource {
    /**
     * Chosen once at construction, so every request from this instance uses the same format.
     */
    private val contentFormat = if (htmlEnabled) ContentFormat.HTML else ContentFormat.MARKDOWN

    /**
     * Determines the density bucket to be used in requests based on device metrics
     * @return The density bucket to be used in requests based on device metrics
     */
    private fun densityBucket(): DensityBucket {
        // Falls back to the mdpi baseline when the display metrics are unavailable
        val densityDpi = Resources.getSystem()?.displayMetrics?.densityDpi ?: 160
        // These ranges are contiguous from 0 to 479, and anything from 480 up falls through to
        // XXHDPI. For example, 420 dpi maps to XHDPI and 480 dpi maps to XXHDPI.
        val ldpiRange = 0..159
        val mdpiRange = 160..239
        val hdpiRange = 240..319
        val xhdpiRange = 320..479
        return when (densityDpi) {
            in ldpiRange -> DensityBucket.ANDROID_LDPI
            in mdpiRange -> DensityBucket.ANDROID_MDPI
            in hdpiRange -> DensityBucket.ANDROID_HDPI
            in xhdpiRange -> DensityBucket.ANDROID_XHDPI
            else -> DensityBucket.ANDROID_XXHDPI
        }
    }

    /**
     * Validates the given [ApolloResponse], throwing a [ClcsError] with the given [operation]
     * and [kind] if the response is not valid.
     * @param response The [ApolloResponse] to check
     * @param operation The [ClcsError.ErrorSource.Operation] to use
     * @param kind The [ClcsError.ErrorCode] to use
     */
    private fun checkResponse(
        response: ApolloResponse<*>,
        operation: ClcsError.ErrorSource.Operation,
        kind: ClcsError.ErrorCode,
    ) {
        // A transport-level exception is checked first and becomes the cause, so a failed request
        // never reaches the GraphQL error check.
        response.exception?.let { exception ->
            throw ClcsError(
                source = operation,
                code = kind,
                message = "CLCS operation failed: ${response.operation.name()}",
                cause = exception,
            )
        }
        // Any GraphQL error throws even when partial data came back, so callers never see data
        // from a response that carries errors. The error messages are joined one per line into a
        // nested ClcsError used as the cause.
        if (response.hasErrors()) {
            throw ClcsError(
                source = operation,
                code = kind,
                message = "CLCS operation failed: ${response.operation.name()}",
                cause = ClcsError(
                    source = operation,
                    code = kind,
                    message = response.errors?.joinToString("\n") { it.message },
                ),
            )
        }
    }

    /**
     * Calls the GetMetricQuery.
     * @param metrics Not sent with this query
     * @param fetchConfig Converted into an input of the query
     * @return The resulting data from the GetMetricQuery
     */
    override suspend fun fetch(
        context: String,
        metrics: Map<String, Field.FieldValue>,
        fetchConfig: FetchConfig,
    ): ClcsResult? {
        // The metrics argument is not part of this query. Only the context and the retry policy
        // derived from fetchConfig vary per call.
        val response = apolloClient.execute(
            operation = GetMetricQuery(
                appVersion = appVersion,
                contentFormat = contentFormat,
                densityBucket = densityBucket(),
                imageFormat = ImageFormat.PNG,
                context = context,
                null,
                retryPolicy = ClcsMappers.toRetryPolicy(fetchConfig),
            ),
            useCache = true,
        )
        checkResponse(
            response = response,
            operation = ClcsError.ErrorSource.Operation.GetMetric,
            kind = ClcsError.ErrorCode.FetchError,
        )
        // Returns null when the listener is absent or the mapper yields nothing. Failures have
        // already thrown in checkResponse, so null means "no result" rather than an error.
        return response.data?.metric?.listener?.let {
            ClcsMappers.toResult(it)
        }
    }

    /**
     * Calls the SubmitActionMutation.
     * @param metrics The map of values sent as query parameters
     * @return The resulting data from the SubmitActionMutation
     */
    override suspend fun submitAction(
        context: String,
        actionId: String,
        metrics: Map<String, Field.FieldValue>,
    ): ClcsResult? {
        val response = apolloClient.executeMutation(
            operation = SubmitActionMutation(
                context = context,
                actionId = actionId,
                queryParams = metrics.map {
                    // Each map entry becomes one QueryParam in the map's iteration order. An empty
                    // map sends an empty list.
                    QueryParam(
                        key = it.key,
                        value = MetricConverter.toMetricValue(it.value),
                    )
                },
                appVersion = appVersion,
                contentFormat = contentFormat,
                densityBucket = densityBucket(),
                imageFormat = ImageFormat.PNG,
            ),
            useCache = true,
        )
        checkResponse(
            response = response,
            operation = ClcsError.ErrorSource.Operation.Named("CLCSSubmitAction"),
            kind = ClcsError.ErrorCode.RequestError,
        )
        // Any missing link in this chain gives a null result instead of an error.
        return response.data?.action?.result?.payload?.listener?.let {
            ClcsMappers.toResult(it)
        }
    }

    /**
     * Calls the RequestScreenUpdateMutation.
     * @param metrics The map of values sent as query parameters
     * @return The resulting data from the RequestScreenUpdateMutation
     */
    override suspend fun requestScreenUpdate(
        context: String,
        actionId: String,
        metrics: Map<String, Field.FieldValue>,
    ): ClcsDataSource.ScreenUpdate? {
        val response = apolloClient.executeMutation(
            operation = RequestScreenUpdateMutation(
                context = context,
                actionId = actionId,
                queryParams = metrics.map {
                    QueryParam(
                        key = it.key,
                        value = MetricConverter.toMetricValue(it.value),
                    )
                },
                appVersion = appVersion,
                contentFormat = contentFormat,
                densityBucket = densityBucket(),
                imageFormat = ImageFormat.PNG,
            ),
            useCache = true,
        )
        checkResponse(
            response = response,
            operation = ClcsError.ErrorSource.Operation.Named("CLCSRequestScreenUpdate"),
            kind = ClcsError.ErrorCode.RequestError,
        )
        return response.data?.screen?.let {
            val screenEffect = it.effect
            // An effect response never falls back to the result, even when it maps to nothing
            if (screenEffect != null) {
                // A fresh empty map is passed on every call, so nothing carries over between
                // screen updates.
                EffectMapper.toEffect(screenEffect.update.effects, mutableMapOf())?.let { effect ->
                    ClcsDataSource.ScreenUpdate.Effect(effect)
                }
            } else {
                // Used only when no effect is present. A missing flag is treated as false. The
                // update is null when the mapper returns nothing.
                it.result?.let { operationResult ->
                    ClcsMappers.toResult(operationResult.item.listener)?.let { result ->
                        ClcsDataSource.ScreenUpdate.Result(result, operationResult.flag ?: false)
                    }
                }
            }
        }
    }

    /**
     * Calls the RestoreStateQuery.
     * @return The resulting data from the RestoreStateQuery
     */
    override suspend fun restoreState(
        deepLinkParams: String,
    ): ClcsResult? {
        val response = apolloClient.execute(
            operation = RestoreStateQuery(
                deepLinkParams = deepLinkParams,
                appVersion = appVersion,
                contentFormat = contentFormat,
                densityBucket = densityBucket(),
                imageFormat = ImageFormat.PNG,
            ),
            useCache = true,
        )
        checkResponse(
            response = response,
            operation = ClcsError.ErrorSource.Operation.Named("CLCSRestoreState"),
            kind = ClcsError.ErrorCode.RestoreFailure,
        )
        // As in fetch, a missing listener gives null rather than an error.
        return response.data?.state?.listener?.let {
            ClcsMappers.toResult(it)
        }
    }

    /**
     * Calls the SendFeedbackMutation.
     * @param metrics The map of values sent as query parameters
     */
    override suspend fun sendFeedback(
        context: String,
        actionId: String,
        metrics: Map<String, Field.FieldValue>,
    ) {
        // This is the only call here that bypasses the cache. Nothing is returned, so only a
        // failure from checkResponse reaches the caller.
        val response = apolloClient.executeMutation(
            operation = SendFeedbackMutation(
                context = context,
                actionId = actionId,
                queryParams = metrics.map {
                    QueryParam(
                        key = it.key,
                        value = MetricConverter.toMetricValue(it.value),
                    )
                },
            ),
            useCache = false,
        )
        checkResponse(
            response = response,
            operation = ClcsError.ErrorSource.Operation.Named("CLCSSendFeedback"),
            kind = ClcsError.ErrorCode.RequestError,
        )
    }
}
