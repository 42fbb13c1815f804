/*
 * Holds the Apollo schema descriptor for the CLCSDatePickerMonth GraphQL object type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class DatePickerMonthType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSDatePickerMonth").build()
    }
}
