package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSInputStyle. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class InputStyle(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSInputStyle", listOf())

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): InputStyle = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
