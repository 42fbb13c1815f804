package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSValueProvider. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class ValueProvider(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSValueProvider", listOf())

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): ValueProvider = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
