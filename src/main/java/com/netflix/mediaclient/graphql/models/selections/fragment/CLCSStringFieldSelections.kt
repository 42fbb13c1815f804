/*
 * Forwards to StringFieldFragmentSelections.root() in the clcs package, so every call yields that
 * object's selections.
 */
package com.netflix.mediaclient.graphql.models.selections.fragment

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.clcs.fragment.selections.StringFieldFragmentSelections

/**
 * A CLCSStringField's fields, the ones [StringFieldFragmentSelections] holds.
 */
object CLCSStringFieldSelections {
    fun selections(): List<CompiledSelection> = StringFieldFragmentSelections.root()
}
