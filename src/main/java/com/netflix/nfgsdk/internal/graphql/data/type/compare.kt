/*
 * Maps the raw strings of a GraphQL enum to constants: putMetric gives a constant's string, the
 * companion's CompositeMetrics parses one back, and diff returns the enum's type description.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class compare(private val rawValue: String) {
    PASSPORT_INVALID(rawValue = "PASSPORT_INVALID"),
    UNEXPECTED_INTERNAL_FAILURE(rawValue = "UNEXPECTED_INTERNAL_FAILURE"),
    FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN(rawValue =
        "FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    fun putMetric(): String = rawValue

    companion object set {
        private val enumType = EnumType(
            "NGPCreateGamingWebSocketAccessTokenReason",
            listOf(
                "PASSPORT_INVALID",
                "UNEXPECTED_INTERNAL_FAILURE",
                "FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN",
            )
        )
        fun diff() = enumType
        /**
         * Matches raw values exactly, so an unlisted or differently cased string such as
         * "passport_invalid" yields UNKNOWN__ rather than throwing.
         */
        fun CompositeMetrics(rawValue: String): compare = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
