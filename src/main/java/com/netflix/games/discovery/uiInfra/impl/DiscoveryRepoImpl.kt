package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery

/**
 * Resolves the current profile from the UI agent and delegates each request to its data source.
 */
internal class DiscoveryRepoImpl(
    private val uiAgent: DiscoveryUiAgent,
) : DiscoveryRepo {

  /**
   * Any null in the chain, including a null fetch result, ends in the throw, so this never returns
   * null.
   */
  override suspend fun getGame(gameId: Int): PinotGameDetailPageQuery.Game =
      uiAgent.getUserAgent()?.getCurrentProfileGuid()?.let { profileId ->
        uiAgent.getDataSource().fetchGame(gameId, profileId)
      } ?: throw IllegalStateException("User profile not selected")
}
