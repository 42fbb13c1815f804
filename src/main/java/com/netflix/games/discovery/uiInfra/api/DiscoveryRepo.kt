package com.netflix.games.discovery.uiInfra.api

import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage

interface DiscoveryRepo {
  /**
   * Results are nullable here, but the implementation in this module throws instead of returning
   * null.
   */
  suspend fun getGame(gameId: Int): PinotGameDetailPageQuery.Game?

  /** The profile's discovery page at [path] (the menu's page type). */
  suspend fun fetchPage(path: String): PinotSectionListPage

  /** The sections of the page at [path] after the section [cursor]. */
  suspend fun fetchNextPage(path: String, cursor: String?): PinotSectionListPage

  /** The section edge [sectionId] with its entities after [cursor]. */
  suspend fun fetchSection(sectionId: String, cursor: String?): PinotSectionEdge
}
