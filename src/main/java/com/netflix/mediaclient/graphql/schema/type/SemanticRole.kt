/*
 * Maps the CLCSSemanticRole GraphQL enum, whose only known value is IS_TRAVERSAL_GROUP, and
 * decodes anything else to UNKNOWN__.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType

enum class SemanticRole(val rawValue: String) {
    IS_TRAVERSAL_GROUP("IS_TRAVERSAL_GROUP"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSSemanticRole", listOf("IS_TRAVERSAL_GROUP"))

        fun fromRawValue(rawValue: String): SemanticRole = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
