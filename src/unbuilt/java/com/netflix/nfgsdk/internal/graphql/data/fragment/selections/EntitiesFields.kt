/*
 * Describes a section's entities field. Its cursor, column count and section version are bound to
 * the operation variables entityCursor, cols and sectionVersion. The result is read through
 * __typename plus an inline fragment that applies PinotEntityConnectionFields.selections only when
 * the type is PinotEntityConnection. fragmentSelections must be declared before entitySelections,
 * which reads it during initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.EntitiesSectionType
import com.netflix.nfgsdk.internal.graphql.data.type.PinotEntityConnectionType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

/**
 * Compiled selections for the paged entities of a section.
 */
object EntitiesFields {
    private val fragmentSelections = listOf<CompiledSelection>(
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
     * The argument definitions come from EntitiesSectionType. Each value is a variable reference
     * resolved when the operation runs, so different cursors or versions produce different
     * argument values for the same field. Apollo's normalized cache includes these values in the
     * field's key.
     */
    private val entitySelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "entities", type = PinotEntityConnectionType.type)
            .arguments(listOf(
            CompiledArgument.Builder(EntitiesSectionType.entityCursorArgument)
                .value(CompiledVariable("entityCursor"))
                .build(),
            CompiledArgument.Builder(EntitiesSectionType.colsArgument)
                .value(CompiledVariable("cols"))
                .build(),
            CompiledArgument.Builder(EntitiesSectionType.sectionVersionArgument)
                .value(CompiledVariable("sectionVersion"))
                .build()
        ))
            .selections(fragmentSelections)
            .build()
    )

    val selections: List<CompiledSelection>
        get() = entitySelections
}
