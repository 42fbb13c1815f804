package com.netflix.mediaclient.graphql.effects.fragment

/**
 * The CLCSClientDebugLogging effect as an effect node carries it. No file reads a field of it beyond its type name.
 */
data class ClientDebugLogging(
    val __typename: String
)
