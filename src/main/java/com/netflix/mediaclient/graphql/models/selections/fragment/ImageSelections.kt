/*
 * Selection list for an image: the type name, an optional width and height as integers, and an
 * optional url string.
 */
package com.netflix.mediaclient.graphql.models.selections.fragment

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/**
 * The fields of a CLCSImage (ImageFragment): its size and url.
 */
object ImageSelections {
    private val string = CustomScalarType("String", "kotlin.String")

    /**
     * Only __typename is required. width, height and url may each be null, so a consumer must
     * handle images with no known size or address.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledField.Builder("width", CustomScalarType("Int", "kotlin.Int")).build(),
        CompiledField.Builder("height", CustomScalarType("Int", "kotlin.Int")).build(),
        CompiledField.Builder("url", string).build()
    )

    fun root(): List<CompiledSelection> = fields
}
