package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSPresentation. A value the client does not know reads as UNKNOWN__.
 */
enum class Presentation(val rawValue: String) {
    FULL_SCREEN("FULL_SCREEN"),
    DIALOG("DIALOG"),
    BOTTOM_SHEET("BOTTOM_SHEET"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSPresentation", listOf("FULL_SCREEN", "DIALOG", "BOTTOM_SHEET"))

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): Presentation = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
