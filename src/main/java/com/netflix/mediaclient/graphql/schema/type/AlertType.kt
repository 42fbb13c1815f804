/*
 * Maps the CLCSAlertType GraphQL enum to Kotlin values.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType

enum class AlertType(val rawValue: String) {
    FAILURE("FAILURE"),
    WARNING("WARNING"),
    SUCCESS("SUCCESS"),
    INFO("INFO"),
    ANNOUNCE("ANNOUNCE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSAlertType", listOf("FAILURE", "WARNING", "SUCCESS", "INFO", "ANNOUNCE"))

        /**
         * Scans entries for an exact, case-sensitive match, so a lowercase "info" yields UNKNOWN__
         * instead of throwing.
         */
        fun fromRawValue(rawValue: String): AlertType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
