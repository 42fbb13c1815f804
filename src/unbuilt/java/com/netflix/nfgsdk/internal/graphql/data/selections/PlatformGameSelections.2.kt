/*
 * Describes the response shape for the current platform game. It requests two root fields side by
 * side: ngpCurrentPlatformGame and gatewayRequestDetails. The game branch nests game → gameId,
 * unifiedEntityId and an artwork field aliased heroImageAsset with url and key. The gateway branch
 * returns __typename and requestId. Each private list is a child of the list declared after it, so
 * source order is also the required initialisation order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkType
import com.netflix.nfgsdk.internal.graphql.data.type.GameIdType
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.GatewayRequestDetailsType
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformGameType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object PlatformGameSelections {
    /**
     * Both url and key are nullable strings, selected beneath the aliased artwork field.
     */
    private val urlAndKeyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = StringType.Companion.type,
        ).build(),
        CompiledField.Builder(
            name = "key",
            type = StringType.Companion.type,
        ).build(),
    )
    /**
     * artwork is aliased to heroImageAsset, so the response carries it under that key. Its
     * argument is bound to the imageParamsForAnimatedGameBillboard variable, which the operation
     * must supply.
     */
    private val artworkFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "gameId",
                type = GameIdType.Companion.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "unifiedEntityId",
                type = IdType.Companion.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "artwork",
                type = ArtworkType.Companion.type,
            ).alias(
                "heroImageAsset",
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        GameType.Companion.artworkArgument,
                    ).value(CompiledVariable("imageParamsForAnimatedGameBillboard")).build(),
                ),
            ).selections(urlAndKeyFields).build(),
        )
    /**
     * game is nullable, so when the platform game has no game, none of the artwork fields are
     * present.
     */
    private val gameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "game",
            type = GameType.Companion.type,
        ).selections(artworkFields).build(),
    )
    /**
     * requestId is nullable, and __typename lets the parser record the concrete type of
     * gatewayRequestDetails.
     */
    private val requestFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringType.Companion.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "requestId",
                type = StringType.Companion.type,
            ).build(),
        )
    /**
     * Both root fields are nullable, so either can come back null independently of the other.
     */
    @JvmStatic
    val platformGame: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "ngpCurrentPlatformGame",
                type = PlatformGameType.Companion.type,
            ).selections(gameFields).build(),
            CompiledField.Builder(
                name = "gatewayRequestDetails",
                type = GatewayRequestDetailsType.Companion.type,
            ).selections(requestFields).build(),
        )
}
