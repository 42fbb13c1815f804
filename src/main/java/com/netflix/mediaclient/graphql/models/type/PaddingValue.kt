package com.netflix.mediaclient.graphql.models.type

/**
 * The padding of one side of a container, in density-independent pixels, as a screen gives it
 * (`{"value": 8.0}`).
 */
data class PaddingValue(
    val value: Double
)
