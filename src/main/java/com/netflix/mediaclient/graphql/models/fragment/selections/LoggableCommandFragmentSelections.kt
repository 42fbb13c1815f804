package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.clcs.fragment.selections.LoggingCommandSelections

/**
 * The loggable-command fragment's fields, the ones [LoggingCommandSelections] holds.
 */
object LoggableCommandFragmentSelections {
    fun root(): List<CompiledSelection> = LoggingCommandSelections.selections()
}
