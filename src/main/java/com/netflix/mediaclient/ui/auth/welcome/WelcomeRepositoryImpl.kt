package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

class WelcomeRepositoryImpl(private val discoveryUiAgent: DiscoveryUiAgent) : WelcomeRepository {
    override suspend fun fetchKidsImageUrl(): KidsImageUrlData {
        // The current game's billboard, over the user agent the discovery agent was given (none throws).
        val response = discoveryUiAgent.getUserAgent()!!.graphQLRepository.execute(CurrentGameBillboardQuery(ArtworkParams()))
        // Only the URL stays nullable; the other tracking fields fall back to empty strings.
        val imageUrl = response.data?.ngpCurrentPlatformGame?.game?.heroImageAsset?.url
        val billboardId = response.data?.ngpCurrentPlatformGame?.game?.heroImageAsset?.key ?: ""
        // If data, the game or its id is missing, Kotlin's nullable toString() yields the text "null"
        // here, not an empty string.
        val kidsItemIndex = response.data?.ngpCurrentPlatformGame?.game?.gameId.toString()
        val gameId = response.data?.ngpCurrentPlatformGame?.game?.unifiedEntityId ?: ""
        val trackingId = response.data?.gatewayRequestDetails?.requestId ?: ""
        val trackingInfo = WelcomeBillboardTrackingInfo(
            "game",
            "nmLanding",
            billboardId,
            kidsItemIndex,
            gameId,
            trackingId
        )
        return KidsImageUrlData(imageUrl, trackingInfo)
    }
}
