package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent

class WelcomeRepositoryImpl(private val discoveryUiAgent: DiscoveryUiAgent) : WelcomeRepository {
    override suspend fun fetchKidsImageUrl(): KidsImageUrlData {
        val response = discoveryUiAgent.metricsProvider().fetchCompositeMetrics()
        // Only the URL stays nullable; the other tracking fields fall back to empty strings.
        val imageUrl = response.data()?.kids()?.image()?.url()
        val billboardId = response.data()?.kids()?.image()?.billboardId() ?: ""
        // If data, kids or index is missing, Kotlin's nullable toString() yields the text "null"
        // here, not an empty string.
        val kidsItemIndex = response.data()?.kids()?.index().toString()
        val gameId = response.data()?.kids()?.name() ?: ""
        val trackingId = response.meta()?.trackingId() ?: ""
        val trackingInfo = WelcomeBillboardTrackingInfo(
            requestId = "game",
            reqOrigin = "nmLanding",
            billboardId = billboardId,
            kidsItemIndex = kidsItemIndex,
            gameId = gameId,
            trackingId = trackingId
        )
        return KidsImageUrlData(imageUrl, trackingInfo)
    }
}
