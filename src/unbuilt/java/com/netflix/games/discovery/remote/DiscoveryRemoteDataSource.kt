/*
 * Sends each discovery fetch to a new request object built from the repository and config stored
 * by initialize. initialize must run before any fetch, or reading the lateinit properties throws
 * UninitializedPropertyAccessException.
 */
package com.netflix.games.discovery.remote

import com.netflix.nfgsdk.internal.graphql.impl.GraphQLConfig
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

class DiscoveryRemoteDataSource : DiscoveryDataSource {
  private lateinit var repository: GraphQLRepository
  private lateinit var config: GraphQLConfig

  override suspend fun fetchSections(id: String, name: String, type: String) =
    SectionsRequest(id, type, name, repository, config).loadSections()

  /**
   * The arguments go to SectionEdgeRequest in the order its constructor declares, so name fills
   * its sectionId slot.
   */
  override suspend fun fetchSectionEdge(name: String, id: String, about: String) =
    SectionEdgeRequest(name, repository, config, id, about).loadSectionEdge()

  override fun initialize(repository: GraphQLRepository, config: GraphQLConfig) {
    this.repository = repository
    this.config = config
  }
  override suspend fun fetchGameDetailPage() =
    GameDetailPageRequest(repository, config).loadGameDetailPage()

  override suspend fun fetchGame(limit: Int, offset: String) =
    GameRequest(limit, offset, repository, config).loadGame()
}
