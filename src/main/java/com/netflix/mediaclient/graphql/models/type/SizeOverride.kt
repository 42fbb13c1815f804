package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSButtonGroupSizeOverride. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class SizeOverride(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSButtonGroupSizeOverride", listOf())

        fun safeValueOf(rawValue: String): SizeOverride = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
