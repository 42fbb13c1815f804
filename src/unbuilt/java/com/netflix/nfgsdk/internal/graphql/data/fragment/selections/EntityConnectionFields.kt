/*
 * Builds the selection for a section's entities field from EntityConnectionSectionType's argument
 * definitions, binding them to the variables entityCursor, cols and sectionVersion. The returned
 * connection is nullable. Its contents are read only when __typename equals PinotEntityConnection,
 * in which case PinotEntityConnectionFields' fields apply. entityFragmentFields is declared first
 * because entityFields passes it to the builder while the object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.EntityConnectionSectionType
import com.netflix.nfgsdk.internal.graphql.data.type.PinotEntityConnectionType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

/**
 * Compiled selections for the paged entity connection of a section.
 */
object EntityConnectionFields {
    private val entityFragmentFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename", type = StringScalar.type)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "PinotEntityConnection",
            possibleTypes = listOf("PinotEntityConnection")
        )
            .selections(PinotEntityConnectionFields.selections)
            .build()
    )

    /**
     * Every argument is a CompiledVariable, so nothing is fixed at build time. The values are
     * looked up by these names among the operation's variables when arguments are resolved. For
     * example, a new entityCursor yields a separately keyed entities field.
     */
    private val entityFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "entities", type = PinotEntityConnectionType.type)
            .arguments(listOf(
            CompiledArgument.Builder(EntityConnectionSectionType.entityCursorArgument)
                .value(CompiledVariable("entityCursor"))
                .build(),
            CompiledArgument.Builder(EntityConnectionSectionType.colsArgument)
                .value(CompiledVariable("cols"))
                .build(),
            CompiledArgument.Builder(EntityConnectionSectionType.sectionVersionArgument)
                .value(CompiledVariable("sectionVersion"))
                .build()
        ))
            .selections(entityFragmentFields)
            .build()
    )

    val selections: List<CompiledSelection>
        get() = entityFields
}
