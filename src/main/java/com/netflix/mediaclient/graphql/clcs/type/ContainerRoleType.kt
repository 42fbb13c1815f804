package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

/**
 * Role of a layout container; FORM groups the fields of a form.
 */
enum class ContainerRoleType(val rawValue: String) {
    FORM("FORM"),
    NONE("NONE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSContainerRole", listOf("FORM", "NONE"))

        /**
         * A value the client does not know yet decodes as UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ContainerRoleType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
