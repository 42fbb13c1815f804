package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSClientLoggingType. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class ClientLoggingType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSClientLoggingType", listOf())

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): ClientLoggingType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
