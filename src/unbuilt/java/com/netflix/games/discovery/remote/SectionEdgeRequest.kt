/*
 * Fetches one section edge through GraphQL and unwraps the section fragment nested inside it. If
 * the chain is null at any level, it throws DefaultApolloException.
 */
package com.netflix.games.discovery.remote

import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLConfig
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

class SectionEdgeRequest(
  private val sectionId: String?,
  private val repository: GraphQLRepository,
  private val config: GraphQLConfig,
  private val name: String,
  private val type: String?
) {

  companion object PinotSectionEdgeByIdQuery : com.netflix.mediaclient.LogTag("RequestPinotSectionEdgeByIdQuery")

  suspend fun loadSectionEdge(): SectionFragment {
    /**
     * The query's id argument takes this object's type, and its type argument takes name. Image
     * type and replacements come from config.
     */
    val query = com.netflix.nfgsdk.internal.graphql.data.SectionEdgeByIdQuery(
      id = type, type = name, pinotImageType = config.pinotImageType(), replacements = config.replacements()
    )
    /**
     * sectionId goes to execute beside the query. A null data, edge, fragment or node all end in
     * the same exception.
     */
    return repository.execute(query, sectionId).data?.sectionEdge?.sectionEdgeFragment?.node?.sectionFragment
      ?: throw DefaultApolloException("No data found in response")
  }
}
