/*
 * Builds, once at object initialisation, a fixed Apollo compiled-selection tree for a query that
 * fetches one video under the alias globalAssets and, for that video, one artwork's url. The three
 * lists nest innermost first: the url selection feeds the artwork field, the artwork field feeds
 * the videos field, and selections() hands out the root list. Nothing changes after init, so every
 * call returns the same list instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkType
import com.netflix.nfgsdk.internal.graphql.data.type.RootQueryType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalarType
import com.netflix.nfgsdk.internal.graphql.data.type.VideoType

object SystemMetricsLoggerDelegate {
    private val artworkSelections: List<CompiledSelection>
    private val videoSelections: List<CompiledSelection>
    private val rootSelections: List<CompiledSelection>

    init {
        // Leaf level: url is a nullable String scalar with no arguments, so a response may carry
        // an artwork without a url.
        this.artworkSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "url",
                    StringScalarType.Companion.type() as CompiledType
                )
                    .build()
            )

        // Must be assigned after artworkSelections, which it passes to selections(). Its artwork
        // argument is a literal map, not a variable, so every request asks for the same variant: a
        // cropped brand logo in WEBP at height 96 with CLOSEST matching.
        this.videoSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "artwork",
                    ArtworkType.Companion.type() as CompiledType
                   )
                    .arguments(
                        listOf(
                            CompiledArgument.Builder(VideoType.Companion.artworkArgument()).value(
                                mapOf(
                                    "artworkType" to "BRAND_LOGO_CROPPED",
                                "format" to "WEBP",
                                "dimension" to mapOf(
                                    "height" to 96, "matchStrategy" to "CLOSEST",
                                            "scaleStrategy" to "DEFAULT"
                                        ),
                                "features" to mapOf(
                                    "tone" to "LIGHT", "forceBrandLogo" to "NETFLIX_GAMES"
                                        )
                                )
                            )
                                    .build()
                        )
                    )
                    .selections(artworkSelections).build()
                )

        // The videos field is aliased globalAssets, so response data is keyed by the alias; its id
        // argument is a literal one-element list, so the query needs no variables.
        this.rootSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "videos",
                    (VideoType.Companion.type() as CompiledType).list()
                )
                    .alias("globalAssets").arguments(
                                        listOf(
                                            CompiledArgument.Builder(
                                                RootQueryType.Companion.videosArgument()
                                            )
                                                .value(listOf(80148069)).build()
                                        )
                    )
                    .selections(videoSelections).build()
            )
    }

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        // Returns the list built in init, the same instance on every call.
        return rootSelections
    }
}
