package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.clcs.fragment.selections.FieldFragment

/**
 * The CLCSField interface's fields, the ones the field fragment's selections ([FieldFragment]) hold.
 */
object FieldFragments {
    fun selections(): List<CompiledSelection> = FieldFragment.root()
}
