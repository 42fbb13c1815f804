/*
 * Maps the GraphQL enum CLCSSemanticElement, which has the single value FORM, and UNKNOWN__ covers
 * anything else.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

enum class SemanticElement(val rawValue: String) {
    FORM(rawValue = "FORM"), UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val enumType: EnumType = EnumType(name = "CLCSSemanticElement", values = listOf("FORM"))
        /**
         * Compares rawValue by exact match. For example, "FORM" returns FORM, while "form" or an
         * empty string returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) : SemanticElement {
            values().forEach {
                if(it.rawValue == rawValue) {
                    return it
                }
            }
            return UNKNOWN__
        }
    }
}
