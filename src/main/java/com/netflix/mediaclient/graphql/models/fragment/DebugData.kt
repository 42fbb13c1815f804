package com.netflix.mediaclient.graphql.models.fragment

/**
 * The debug-data fragment as [DebugDataAdapters] reads it: the server's debug string.
 */
data class DebugData(
    val __typename: String,
    val debugData: String
)
