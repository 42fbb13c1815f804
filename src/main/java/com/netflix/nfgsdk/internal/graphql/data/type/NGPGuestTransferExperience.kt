/*
 * Maps the raw strings of the NGPGuestTransferExperience GraphQL enum to Kotlin entries.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPGuestTransferExperience(
    val rawValue: String
) {
    MERGEABLE("MERGEABLE"),
    UNMERGEABLE("UNMERGEABLE"),
    /**
     * Matching is exact and case-sensitive, so fromRawValue("mergeable") returns UNKNOWN__.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Public, and lists only MERGEABLE and UNMERGEABLE.
         */
        val enumType = EnumType(
            name = "NGPGuestTransferExperience",
            values = listOf("MERGEABLE", "UNMERGEABLE")
        )

        // Values this client does not know map to UNKNOWN__.
        fun fromRawValue(rawValue: String): NGPGuestTransferExperience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
