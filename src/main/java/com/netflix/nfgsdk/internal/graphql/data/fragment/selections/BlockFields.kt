/*
 * Describes the fields read for a block: a required block object whose nested selection holds a
 * required status and an optional creation time. Callers get it through selections.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatusType
import com.netflix.nfgsdk.internal.graphql.data.type.BlockType
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeScalar

/**
 * Compiled selections for a block with its status and creation time.
 */
object BlockFields {
    /**
     * Must stay above blockFields, since object properties initialize in order and blockFields
     * passes this list to its builder.
     */
    private val statusFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "status", type = BlockStatusType.type.notNull())
            .build(),
        CompiledField.Builder(
            name = "createdAt", type = DateTimeScalar.type)
            .build()
    )

    private val blockFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "block", type = BlockType.type.notNull())
            .selections(statusFields)
            .build()
    )

    val selections: List<CompiledSelection>
        get() = blockFields
}
