package com.netflix.clcs.models

/**
 * How a screen fetch is made. [retryPolicy] is handed to the server as the query's retryPolicy
 * (null lets the server choose).
 */
data class FetchConfig(val retryPolicy: Int? = null)
