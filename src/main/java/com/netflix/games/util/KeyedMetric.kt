package com.netflix.games.util

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.Outcome

/**
 * Binds one key to a GameMetrics so callers pass only values.
 */
interface KeyedMetric {
    val metrics: GameMetrics
    val key: String

    /**
     * Adds a constant string metric for the key
     *
     * @see GameMetrics.addLazy
     *
     * @param value value to add to the existing metric
     */
    fun addMetric(value: String) {
        metrics.addMetric(key, value)
    }

    /**
     * Records a metric for the key
     *
     * @param value value to record for the metric
     */
    fun recordMetric(value: String) {
        metrics.recordMetric(key, value)
    }

    /**
     * Sets a metric for the key.
     *
     * @param value value of the metric
     */
    fun setMetric(value: String) {
        metrics.setMetric(key, value)
    }

    /**
     * Puts a metric for the key when [ns] is a success.
     *
     * The value is obtained by mapping the success value to a string.
     */
    fun <ApiModel : Any, SuccessType : Any> recordSuccess(
        ns: Outcome<ApiModel, SuccessType>,
        map: (ApiModel) -> String
    ): Outcome<ApiModel, SuccessType> {
        // A failure records nothing, and the same outcome is returned either way, so this can wrap
        // an expression inline.
        return when (ns) {
            is Outcome.Failure -> ns
            is Outcome.Success -> {
                // map runs only if the metrics implementation evaluates the lambda, not at this
                // call.
                metrics.putLazy(key) { map(ns.value) }
                ns
            }
        }
    }

    companion object {
        /**
         * Puts a metric for the key when [ns] is a success.
         *
         * The success value is converted to a string using [Any.toString].
         */
        fun <ApiModel : Any, SuccessType : Any> recordSuccessAsString(
            metric: KeyedMetric,
            ns: Outcome<ApiModel, SuccessType>
        ): Outcome<ApiModel, SuccessType> = with(metric) { recordSuccess(ns) { it.toString() } }
    }

    /**
     * Puts a metric for the key when [result] has an error.
     *
     * Error message is obtained by mapping the error.
     */
    fun <T : Any> recordError(
        result: NetflixResult<T>,
        map: (Error) -> String = { it.toString() }
    ): NetflixResult<T> {
        val error = result.error
        if (error != null) {
            // errorMessage reads result.error again and asserts non-null, which relies on the null
            // check just above.
            metrics.putLazy(key) { errorMessage(map, result) }
        }
        return result
    }

    private fun <T : Any> errorMessage(
        map: (Error) -> String,
        result: NetflixResult<T>
    ) = map(result.error!!)
}
