package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSCloseButtonType. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class CloseButtonType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSCloseButtonType", listOf())

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): CloseButtonType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
