package com.netflix.mediaclient.graphql.effects.fragment

/**
 * The CLCSUnregisterAdAsset effect as an effect node carries it. No file reads a field of it beyond its type name.
 */
data class UnregisterAdAsset(
    val __typename: String
)
