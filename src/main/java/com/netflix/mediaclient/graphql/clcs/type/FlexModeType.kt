package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

/**
 * How a flex child of a stack takes up space.
 */
enum class FlexModeType(val rawValue: String) {
    AUTO("AUTO"),
    GROW("GROW"),
    NONE("NONE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSFlexMode", listOf("AUTO", "GROW", "NONE"))

        /**
         * A value the client does not know yet decodes as UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): FlexModeType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
