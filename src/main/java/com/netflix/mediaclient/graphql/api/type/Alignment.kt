package com.netflix.mediaclient.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSTextAlignment. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class Alignment(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSTextAlignment", listOf())

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): Alignment = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
