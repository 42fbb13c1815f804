/*
 * Forwards to the string field fragment's root(), so this name and that one give the same
 * selections.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.clcs.fragment.selections.StringFieldFragmentSelections

/**
 * A CLCSStringField's fields, the ones [StringFieldFragmentSelections] holds.
 */
object StringFields {
    fun selections(): List<CompiledSelection> = StringFieldFragmentSelections.root()
}
