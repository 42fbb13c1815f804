package com.netflix.mediaclient.graphql.models.fragment

/**
 * A theme preset as [PresetInfoAdapters] reads it: the design token of the preset, when one is given.
 */
data class PresetInfo(
    val typename: String,
    val presetId: Token?
) {
    data class Token(
        val typename: String,
        val token: String
    )
}
