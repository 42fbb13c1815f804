/*
 * Maps the GraphQL enum CLCSDatePickerFieldOrder to Kotlin constants, and UNKNOWN__ absorbs any
 * value the client does not list.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

enum class DatePickerFieldOrder(val rawValue: String) {
    DAY(rawValue = "DAY"), MONTH(rawValue = "MONTH"), YEAR(rawValue = "YEAR"), UNKNOWN__(rawValue =
        "UNKNOWN__");

    companion object {
        /**
         * Only the three real values are declared to Apollo, and UNKNOWN__ is left out.
         */
        val enumType: EnumType = EnumType(name = "CLCSDatePickerFieldOrder", values =
        listOf("DAY", "MONTH", "YEAR"))
        /**
         * Scans every constant for an exact, case-sensitive match. For example, "YEAR" gives YEAR,
         * while "year" falls through to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) : DatePickerFieldOrder {
            values().forEach {
                if(it.rawValue == rawValue) {
                    return it
                }
            }
            return UNKNOWN__
        }
    }
}
