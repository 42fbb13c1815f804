package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSContentSpacing, the spacing between a stack's items. No file names its values, so
 * every value read reads as UNKNOWN__.
 */
enum class ContentSpacing(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSContentSpacing", listOf())

        fun safeValueOf(rawValue: String): ContentSpacing = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
