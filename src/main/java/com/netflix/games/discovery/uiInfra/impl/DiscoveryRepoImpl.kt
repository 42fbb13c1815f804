package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage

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

  /** The home page for the current profile, cached per [path]; an answer without a page throws. */
  override suspend fun fetchPage(path: String): PinotSectionListPage =
      uiAgent.getUserAgent()?.getCurrentProfileGuid()?.let { profileId ->
        uiAgent.getDataSource().fetchHome(profileId, null, path).pinotGamesSdkHomePage?.pinotSectionListPage
            ?: throw IllegalStateException("No page $path")
      } ?: throw IllegalStateException("User profile not selected")

  /** The page's sections come whole: those after the section [cursor] of a fresh fetch. */
  override suspend fun fetchNextPage(path: String, cursor: String?): PinotSectionListPage =
      fetchPage(path).let { page ->
        val edges = page.sections?.edges.orEmpty()
        val after = edges.indexOfFirst { it.pinotSectionEdge.cursor == cursor } + 1
        page.copy(sections = page.sections?.copy(edges = edges.drop(after)))
      }

  override suspend fun fetchSection(sectionId: String, cursor: String?) =
      uiAgent.getDataSource().fetchSectionEdge(sectionId, cursor)
}
