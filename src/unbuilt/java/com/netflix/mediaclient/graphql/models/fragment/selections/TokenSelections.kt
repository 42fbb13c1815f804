package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.CompiledTypes

object TokenSelections {
    /**
     * Both fields are non-null, and the token is read as a plain string.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledField.Builder("token", CompiledTypes.STRING.type().notNull())
            .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = fields
}
