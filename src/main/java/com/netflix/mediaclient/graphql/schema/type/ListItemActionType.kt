/*
 * Maps the CLCSListItemActionType GraphQL enum, whose known values are DRILL and LINKOUT, to
 * Kotlin.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType

enum class ListItemActionType(val rawValue: String) {
    DRILL("DRILL"),
    LINKOUT("LINKOUT"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The schema list leaves out UNKNOWN__, which exists only as the client-side fallback from
         * fromRawValue.
         */
        val type: EnumType = EnumType("CLCSListItemActionType", listOf("DRILL", "LINKOUT"))

        fun fromRawValue(rawValue: String): ListItemActionType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
