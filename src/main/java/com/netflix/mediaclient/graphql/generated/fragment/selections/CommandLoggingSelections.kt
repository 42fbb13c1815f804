package com.netflix.mediaclient.graphql.generated.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.clcs.fragment.selections.LoggingCommandSelections

/**
 * The loggable-command fragment's fields, the ones [LoggingCommandSelections] holds.
 */
object CommandLoggingSelections {
    val selections: List<CompiledSelection> get() = LoggingCommandSelections.selections()
}
