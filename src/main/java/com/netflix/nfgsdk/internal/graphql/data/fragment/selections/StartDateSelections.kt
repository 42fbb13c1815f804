/*
 * Holds a two-field Apollo selection for date data. startDate must be non-null, while
 * nextStartDate may be null. fields() returns that one shared list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Date

public object StartDateSelections {
    private val dateFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "nextStartDate", type = Date.type).build(),
        CompiledField.Builder(
            name = "startDate",
            type = Date.type.notNull()
        ).build(),
    )

    public fun fields(): List<CompiledSelection> = dateFields
}
