/*
 * Selects only the required id field and exposes it as a one-element list. selections returns that
 * same list on every access.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar

/**
 * Compiled selections for an object's id.
 */
object IdFields {
    private val idFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id", type = IdScalar.type.notNull())
            .build()
    )

    val selections: List<CompiledSelection>
        get() = idFields
}
