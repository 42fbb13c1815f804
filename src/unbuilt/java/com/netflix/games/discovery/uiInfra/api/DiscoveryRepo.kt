package com.netflix.games.discovery.uiInfra.api

import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.ProfileDataQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.InterfaceProxyHelper

interface DiscoveryRepo {
  /**
   * Results are nullable here, but the implementation in this module throws instead of returning
   * null.
   */
  suspend fun getProxyHelper(platform: String, mediaID: String): InterfaceProxyHelper?

  suspend fun getGame(gameId: Int): PinotGameDetailPageQuery.Game?

  suspend fun getProfileData(
      country: String,
      locale: String? = null
  ): ProfileDataQuery.Data?
}
