package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSInputType. A value the client does not know reads as UNKNOWN__.
 */
enum class InputType(val rawValue: String) {
    EMAIL("EMAIL"),
    NUMBER("NUMBER"),
    PASSWORD("PASSWORD"),
    TELEPHONE("TELEPHONE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSInputType", listOf("EMAIL", "NUMBER", "PASSWORD", "TELEPHONE"))

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): InputType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
