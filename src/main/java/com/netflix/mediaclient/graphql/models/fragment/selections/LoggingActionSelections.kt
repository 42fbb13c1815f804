/*
 * Holds the Apollo selection list for a logging-action fragment: a required typename and an
 * optional loggingAction string, with no nested objects, returned as the same list instance by
 * every selections() call.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.GqlTypes

object LoggingActionSelections {
    private val loggingSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledField.Builder(name = "loggingAction", type = GqlTypes.string.type()).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = loggingSelections
}
