package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

/**
 * Main-axis arrangement of a row, column or stack.
 */
enum class ArrangementType(val rawValue: String) {
    START("START"),
    CENTER("CENTER"),
    END("END"),
    SPACE_BETWEEN("SPACE_BETWEEN"),
    SPACE_EVENLY("SPACE_EVENLY"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSArrangement", listOf("START", "CENTER", "END", "SPACE_BETWEEN", "SPACE_EVENLY"))

        /**
         * A value the client does not know yet decodes as UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ArrangementType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
