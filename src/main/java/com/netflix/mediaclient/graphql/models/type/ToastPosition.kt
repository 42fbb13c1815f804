package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSToastPosition. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class ToastPosition(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSToastPosition", listOf())

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): ToastPosition = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
