/*
 * Wraps Apollo GraphQL calls with metric hooks and passes the metric work to one MetricsDelegate.
 * beforeQuery builds a key from a fixed label, the operation name and a phase label, then records
 * and stores it and returns it. afterQuery opens the request id on the delegate and then takes a
 * success or error path. The remaining methods forward to the delegate.
 */
package com.netflix.nfgsdk.internal.qoe.e.a

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.network.http.HttpInterceptor
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LoggingBase
import com.netflix.nfgsdk.internal.qoe.api.graphql.ApolloMetricsApi
import org.json.JSONException

/**
 * Records metrics for Apollo GraphQL operations.
 *
 * @property delegate supplies underlying functionality for this class
 *
 * @see [ApolloMetricsApi]
 */
class CompositeMetrics private constructor(private val delegate: MetricsDelegate) :
    ApolloMetricsApi {
    companion object : LoggingBase("GraphQLRepositoryApisImpl")

    /**
     * Gives each instance its own new MetricsDelegate, while the private constructor accepts any
     * delegate.
     */
    constructor() : this(MetricsDelegate())

    override fun <O : Operation.Data> beforeQuery(apolloCall: ApolloCall<O>): String {
        val metric = MetricsDelegate.newMetrics()
        metric.add("GraphQLQuery")
        metric.add(apolloCall.operation.name())
        metric.add("beforeQuery")
        /**
         * The parts go in as label, operation name, phase, so operations with different names hand
         * the delegate different part lists.
         */
        val key = delegate.buildMetrics(metric)
        delegate.recordMetric(key)
        delegate.store(key)
        return key
    }

    override fun <O : Operation.Data> afterQuery(
        apolloCall: ApolloCall<O>,
        apolloResponse: ApolloResponse<O>,
        requestId: String?
    ) {
        delegate.startRequest(requestId)
        val operationName = apolloCall.operation.name()
        // Success needs both no errors and non-null data, so data with one error still takes the
        // error branch.
        if (!apolloResponse.hasErrors() && apolloResponse.data != null) {
            MetricsDelegate.logSuccess(delegate, requestId, operationName)
        } else {
            // errors stays null when the response has no error list, for example missing data with
            // no errors, and that null is passed on and logged.
            val errors = apolloResponse.errors?.joinToString("\n") {
                errorMessage(it)
            }
            // After the operation name come a constant false, whether errors exist, whether data
            // is missing, then the joined messages.
            delegate.recordError(
                requestId,
                operationName,
                false,
                apolloResponse.hasErrors(),
                apolloResponse.data == null,
                errors
            )
            Log.d(logTag, "GraphQL operation: $operationName had errors or null data.")
            Log.d(logTag, "\n\terrors: $errors")
            Log.d(logTag, "\n\tdata: ${apolloResponse.data}")
        }
    }

    private fun errorMessage(it: Error): CharSequence {
        return it.message
    }

    override fun begin(requestId: String) {
        delegate.begin(requestId)
    }

    @Throws(JSONException::class)
    override fun parse(responseBody: String) {
        delegate.parse(responseBody)
    }

    override fun record(requestId: String) {
        // record maps to the delegate's validate.
        delegate.validate(requestId)
    }

    override fun store(key: String?, value: String) {
        delegate.put(key, value)
    }

    override fun append(key: String?, value: String) {
        delegate.append(key, value)
    }

    /**
     * Each read creates a new interceptor bound to this instance.
     */
    override val interceptor: HttpInterceptor
        get() = MetricsHttpInterceptor(this)
}
