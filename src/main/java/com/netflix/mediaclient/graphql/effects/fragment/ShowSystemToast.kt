package com.netflix.mediaclient.graphql.effects.fragment

/**
 * The CLCSShowSystemToast effect as an effect node carries it. No file reads a field of it beyond its type name.
 */
data class ShowSystemToast(
    val __typename: String
)
