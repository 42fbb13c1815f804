/*
 * Holds the Apollo compiled selection tree for a fragment that reads a required content key and an
 * optional background, whose optional texture takes its fields from
 * BackgroundTextureFragmentSelections. The nested lists are built once during object
 * initialization, innermost first, and selections exposes the root list.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.BackgroundTextureType
import com.netflix.mediaclient.graphql.clcs.type.BackgroundType
import com.netflix.mediaclient.graphql.clcs.type.ContentType
import com.netflix.mediaclient.graphql.clcs.type.StringType

object BackgroundSelections {
    private val contentSelections: List<CompiledSelection>
    private val backgroundSelections: List<CompiledSelection>
    private val textureSelections: List<CompiledSelection>
    /**
     * Initialized at its declaration, which runs before the init block, so it is already set when
     * contentSelections nests it under the required content field.
     */
    private val keySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.Companion.getType().notNull()).build(),
        CompiledField.Builder("key", StringType.Companion.getType().notNull()).build()
    )

    /**
     * Each list becomes the child selections of a field in the next one, so texture must be built
     * before background and background before content.
     */
    init {
        textureSelections = listOf(
            CompiledField.Builder("__typename", StringType.Companion.getType().notNull()).build(),
            CompiledFragment.Builder("CLCSBackgroundTexture", listOf("CLCSBackgroundTexture"))
                .selections(BackgroundTextureFragmentSelections.getSelections())
                .build()
        )
        // backgroundTexture uses the nullable type, unlike the notNull __typename beside it, so a
        // response may leave it null.
        backgroundSelections = listOf(
            CompiledField.Builder("__typename", StringType.Companion.getType().notNull()).build(),
            CompiledField.Builder("backgroundTexture", BackgroundTextureType.Companion.getType())
                .selections(textureSelections).build()
        )
        // Root level: content is required and carries only __typename and key, while background is
        // nullable and nests the texture level.
        contentSelections = listOf(
            CompiledField.Builder("__typename", StringType.Companion.getType().notNull()).build(),
            CompiledField.Builder("content", ContentType.Companion.getType().notNull())
                .selections(keySelections).build(),
            CompiledField.Builder("background", BackgroundType.Companion.getType())
                .selections(backgroundSelections).build()
        )
    }

    val selections: List<CompiledSelection>
        get() = contentSelections
}
