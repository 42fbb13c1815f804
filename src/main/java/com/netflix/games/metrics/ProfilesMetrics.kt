package com.netflix.games.metrics

import com.netflix.games.NetflixResult

/** Where an API client records the calls the game makes and their results, under its tag. */
interface MetricsRecorder {
    fun record(tag: String, message: String)
}

/** The profiles API client's metrics: each call, and each result it hands on. */
interface ProfilesMetrics {
    fun metricsRecorder(): MetricsRecorder

    fun metricsTag(): String

    fun logCall(call: String) = metricsRecorder().record(metricsTag(), call)

    /** Records this result and hands it on. */
    fun <T> NetflixResult<T>.mapResult(): NetflixResult<T> = also {
        metricsRecorder().record(metricsTag(), it.error?.let { error -> "failed: $error" } ?: "succeeded")
    }
}
