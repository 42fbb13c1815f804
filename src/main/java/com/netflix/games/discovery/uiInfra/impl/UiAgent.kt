package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.data.DiscoveryDataSource
import com.netflix.games.discovery.data.DiscoveryDataSourceImpl
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputsProvider

class UiAgent : DiscoveryUiAgent {
  private var dataSource: DiscoveryDataSource = DiscoveryDataSourceImpl()
  private var userAgent: UserAgent? = null

  override fun getDataSource() = dataSource

  override fun getUserAgent() = userAgent

  /**
   * Stores the agent first, then initializes the data source with the agent's GraphQL repository
   * and the queries' image inputs.
   */
  fun setUserAgent(agent: UserAgent) {
    userAgent = agent
    val executor = QueryInputsProvider()
    dataSource.initialize(agent.graphQLRepository, executor)
  }
}
