package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

/**
 * Cross-axis alignment of a row, column or stack.
 */
enum class AlignmentType(val rawValue: String) {
    START("START"),
    CENTER("CENTER"),
    END("END"),
    STRETCH("STRETCH"),
    BASELINE("BASELINE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSAlignment", listOf("START", "CENTER", "END", "STRETCH", "BASELINE"))

        /**
         * A value the client does not know yet decodes as UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): AlignmentType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
