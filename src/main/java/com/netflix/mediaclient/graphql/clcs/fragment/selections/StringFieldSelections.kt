/*
 * Gives CLCSStringField the string-field fragment's selections under a root() name.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.clcs.fragment.selections.StringFieldFragmentSelections

/**
 * A CLCSStringField's fields, the ones [StringFieldFragmentSelections] holds.
 */
object StringFieldSelections {
    /**
     * Returns the very same list instance, so both objects always agree.
     */
    fun root(): List<CompiledSelection> = StringFieldFragmentSelections.root()
}
