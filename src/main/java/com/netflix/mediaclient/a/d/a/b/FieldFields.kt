package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.clcs.fragment.selections.FieldFragment

/**
 * The CLCSField interface's fields, the ones the field fragment's selections ([FieldFragment]) hold.
 */
object FieldFields {
    fun fields(): List<CompiledSelection> = FieldFragment.root()
}
