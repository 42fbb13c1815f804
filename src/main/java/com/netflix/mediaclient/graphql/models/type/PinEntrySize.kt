package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSPinEntrySize. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class PinEntrySize(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSPinEntrySize", listOf())

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): PinEntrySize = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
