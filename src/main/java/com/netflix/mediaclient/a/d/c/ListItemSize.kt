/*
 * Maps the GraphQL enum CLCSListItemSize to SMALL and MEDIUM, and any other server value becomes
 * UNKNOWN__.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

enum class ListItemSize(val rawValue: String) {
    SMALL(rawValue = "SMALL"), MEDIUM(rawValue = "MEDIUM"), UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val enumType: EnumType = EnumType(name = "CLCSListItemSize", values = listOf("SMALL", "MEDIUM"))
        /**
         * Returns the first constant whose rawValue equals the input exactly. For example, "LARGE"
         * matches neither size and yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) : ListItemSize {
            values().forEach {
                if(it.rawValue == rawValue) {
                    return it
                }
            }
            return UNKNOWN__
        }
    }
}
