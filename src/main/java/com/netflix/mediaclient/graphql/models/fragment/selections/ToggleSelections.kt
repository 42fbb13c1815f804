/*
 * Defines the Apollo GraphQL selections read for a toggle fragment: typename, an optional
 * playerControlVisibility object, an optional hasBackgroundScrim boolean and a required content
 * object. The two object fields take their sub-selections from the private lists above the
 * top-level list. Those lists must stay declared first because the object initializes its
 * properties in order.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.BooleanTypes
import com.netflix.mediaclient.graphql.models.type.GqlTypes
import com.netflix.mediaclient.graphql.models.type.ObjectTypes
import com.netflix.mediaclient.graphql.models.type.VisibilityTypes

object ToggleSelections {
    /**
     * Boolean-field selections apply only when the visibility object's typename is
     * CLCSBooleanField; otherwise just its typename is read.
     */
    private val booleanSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSBooleanField",
            possibleTypes = listOf(
                "CLCSBooleanField"
            )
        )
            .selections(BooleanFieldSelections.selections())
            .build()
    )

    /**
     * Content reads only its typename and a non-null key, the same shape the alert fragment uses
     * for its content.
     */
    private val contentSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledField.Builder(name = "key", type = GqlTypes.string.type().notNull()).build()
    )

    private val toggleSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledField.Builder(name = "playerControlVisibility",
            type = VisibilityTypes.visibility.type())
            .selections(
                booleanSelections
            )
            .build(),
        CompiledField.Builder(name = "hasBackgroundScrim", type = BooleanTypes.boolean.type()).build(),
        CompiledField.Builder(name = "content",
            type = ObjectTypes.value.type().notNull())
            .selections(
                contentSelections
            )
            .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = toggleSelections
}
