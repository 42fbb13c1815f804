package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSInputSize. A value the client does not know reads as UNKNOWN__.
 */
enum class InputSize(val rawValue: String) {
    SMALL("SMALL"),
    STANDARD("STANDARD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSInputSize", listOf("SMALL", "STANDARD"))

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): InputSize = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
