package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.clcs.fragment.selections.FieldFragment

/**
 * The CLCSField interface's fields that a content check reads, the ones [FieldFragment] holds.
 */
object CheckFields {
    fun selections(): List<CompiledSelection> = FieldFragment.root()
}
