/*
 * Maps the GraphQL enum CLCSTagType to Kotlin, with UNKNOWN__ left out of the schema's value list.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.EnumType

public enum class CLCSTagType(public val rawValue: String) {

    FILL("FILL"),
    STANDARD("STANDARD"),
    SUPPLEMENTAL("SUPPLEMENTAL"),
    OFFERS("OFFERS"),
    UNKNOWN__("UNKNOWN__");

    public companion object {

        public val type: EnumType = EnumType("CLCSTagType", listOf("FILL", "STANDARD", "SUPPLEMENTAL", "OFFERS"))

        /**
         * Looks up the constant by exact rawValue. For example, "OFFERS" gives OFFERS, while
         * "offers" or an unlisted value gives UNKNOWN__.
         */
        public fun fromValue(`value`: String): CLCSTagType = values().find { it.rawValue == value }
                ?: UNKNOWN__
    }
}
