package com.netflix.clcs.extensions

import com.netflix.clcs.models.Effect

// Searches nested batches recursively.
fun Effect.containsMetrics(): Boolean =
    when (this) {
        is Effect.Batch -> effects.any { it.containsMetrics() }
        is Effect.Metrics -> true
        else -> false
    }
