package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

/**
 * Direction a stack lays its children out in.
 */
enum class DirectionType(val rawValue: String) {
    COLUMN("COLUMN"),
    ROW("ROW"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSDirection", listOf("COLUMN", "ROW"))

        /**
         * A value the client does not know yet decodes as UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): DirectionType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
