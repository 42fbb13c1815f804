package com.netflix.games.discovery.uiInfra.api

import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery

interface DiscoveryRepo {
  /**
   * Results are nullable here, but the implementation in this module throws instead of returning
   * null.
   */
  suspend fun getGame(gameId: Int): PinotGameDetailPageQuery.Game?
}
