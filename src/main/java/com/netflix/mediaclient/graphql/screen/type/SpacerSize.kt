package com.netflix.mediaclient.graphql.screen.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSSpacerSize. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class SpacerSize(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSSpacerSize", listOf())

        fun safeValueOf(rawValue: String): SpacerSize = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
