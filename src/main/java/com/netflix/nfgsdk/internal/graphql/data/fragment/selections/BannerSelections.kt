/*
 * Builds the compiled Apollo selection tree for a banner-style entity. The tree holds top-level
 * scalars, a list of orientation entries, and a banner whose cropped brand-logo artwork is fetched
 * with fixed arguments. The nested private lists are built first and attached to their parent
 * fields through selections(), so the public root list carries the whole tree.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevel
import com.netflix.nfgsdk.internal.graphql.data.type.OrientationMetadata
import com.netflix.nfgsdk.internal.graphql.data.type.UiEvent

/** Compiled GraphQL selections for an entity with headlines, orientation metadata and a brand-logo banner. */
public object BannerSelections {
    /**
     * Applied to each element of the orientationMetadata list, and only these two fields are read
     * from each element. Both are declared non-null, while the list that holds them is nullable.
     */
    private val orientationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orientation",
            type = UiEvent.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "showGradient",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * Only the image URL is requested from the artwork object, and that URL may be null.
     */
    private val urlFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The artwork arguments are literals rather than variables, so every request asks for the same
     * rendition: a light-tone cropped brand logo in WEBP, matched to the closest height of 96
     * pixels. Changing the image means editing this map, because a caller cannot override it. The
     * icon in GameEntitySelections works differently and takes its argument from a variable.
     */
    private val bannerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "artwork",
            type = Artwork.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(NavigationLevel.artworkArgument).value(
                    value = mapOf<String, Any>(
                        "artworkType" to "BRAND_LOGO_CROPPED",
                        "format" to "WEBP",
                        "dimension" to mapOf<String, Any>(
                            "height" to 96,
                            "matchStrategy" to "CLOSEST",
                            "scaleStrategy" to "DEFAULT"
                        ),
                        "features" to mapOf<String, Any>(
                            "tone" to "LIGHT",
                            "forceBrandLogo" to "N_GAMES"
                        )
                    )
                ).build()
            )
        ).selections(urlFields).build()
    )

    /**
     * Root selection list, exposed to Java as a static getter through JvmStatic. Only id is
     * non-null, so headline, subHeadline, orientationMetadata and banner may each be absent from a
     * response.
     */
    @JvmStatic
    public val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "headline",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "subHeadline",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "orientationMetadata",
            type = OrientationMetadata.type.list()
        ).selections(orientationFields).build(),
        CompiledField.Builder(
            name = "banner",
            type = NavigationLevel.type
        ).selections(bannerFields).build()
    )
}
