package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.data.DiscoveryDataSource
import com.netflix.games.discovery.data.DiscoveryDataSourceImpl
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.CpuFrequencyMetricsCollector
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLClientImpl
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLExecutor

class UiAgent : DiscoveryUiAgent {
  private var dataSource: DiscoveryDataSource = DiscoveryDataSourceImpl()
  private var userAgent: UserAgent? = null

  override fun getDataSource() = dataSource

  override fun getUserAgent() = userAgent

  /**
   * Stores the agent first, then initializes the data source with a GraphQL executor bound to the
   * agent's context.
   */
  fun setUserAgent(agent: UserAgent) {
    userAgent = agent
    // Either !! below throws if the app component or context is null.
    val component = CpuFrequencyMetricsCollector.getAppComponent(agent.clientContext.context)!!
    val client = GraphQLClientImpl(component)
    val executor = GraphQLExecutor(client, agent.clientContext.context!!)
    dataSource.initialize(agent.graphQLRepository, executor)
  }
}
