/*
 * Runs the game detail GraphQL query through the repository and returns its data.
 */
package com.netflix.games.discovery.remote

import com.netflix.nfgsdk.internal.graphql.data.GameDetailQuery
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLConfig
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

class GameDetailPageRequest(
  private val repository: GraphQLRepository,
  private val config: GraphQLConfig
) {

  /**
   * The companion object only serves as a log tag.
   */
  companion object GameDetailPageQuery : com.netflix.mediaclient.LogTag("RequestPinotGameDetailPage")

  suspend fun loadGameDetailPage(): GameDetailQuery.Data {
    /**
     * The input comes from GraphQLConfig.gameDetailPageInput(), not from the config instance.
     */
    val query = GameDetailQuery(GraphQLConfig.gameDetailPageInput())
    /**
     * Throws if the response carries no data.
     */
    return repository.execute(query).dataOrThrow()
  }
}
