package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

/**
 * Accessibility property of a layout container.
 */
enum class SemanticsPropertyType(val rawValue: String) {
    IS_TRAVERSAL_GROUP("IS_TRAVERSAL_GROUP"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSSemanticsProperty", listOf("IS_TRAVERSAL_GROUP"))

        /**
         * A value the client does not know yet decodes as UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): SemanticsPropertyType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
