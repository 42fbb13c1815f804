/*
 * Gives this package access to a LocalizedFormattedString's compiled selections by forwarding to
 * the models' LocalizedFormattedStringSelections.
 */
package com.netflix.mediaclient.graphql.generated.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.models.fragment.selections.LocalizedFormattedStringSelections

/**
 * A LocalizedFormattedString's fields, the ones [LocalizedFormattedStringSelections] holds.
 */
object FormattedStringSelections {
    /**
     * A getter, so every read calls selections() again instead of holding one list.
     */
    val fields: List<CompiledSelection> get() = LocalizedFormattedStringSelections.selections()
}
