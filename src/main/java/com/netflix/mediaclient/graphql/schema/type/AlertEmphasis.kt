/*
 * Maps the CLCSAlertEmphasis GraphQL enum to Kotlin, and decodes any raw string other than HIGH or
 * LOW to UNKNOWN__.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType

enum class AlertEmphasis(val rawValue: String) {
    HIGH("HIGH"),
    LOW("LOW"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSAlertEmphasis", listOf("HIGH", "LOW"))

        fun fromRawValue(rawValue: String): AlertEmphasis = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
