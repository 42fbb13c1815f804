/*
 * Builds a GraphQL client that sends requests over HTTP, through the given request sender, to the
 * GraphQL URL from the device auth config.
 */
package com.netflix.data

import com.netflix.mediaclient.service.deviceauth.DeviceAuthConfig
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.api.network.GraphQLTransport
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLClientImpl
import com.netflix.nfgsdk.internal.graphql.impl.network.HttpGraphQLTransport
import com.netflix.nfgsdk.internal.graphql.impl.network.RequestExecutor

internal open class RepositoryProvider {
  private var cached: GraphQLClient? = null

  /**
   * Each call constructs a new transport, executor and client.
   */
  fun createClient(authConfig: DeviceAuthConfig, networkRequestSender: NetflixDataRequestSender): GraphQLClient {
    val transport: GraphQLTransport = HttpGraphQLTransport(
      authConfig.graphqlUrl().toString(),
      networkRequestSender
    )
    // The executor wraps the transport and the client wraps the executor, so requests go from
    // client to executor to transport.
    return GraphQLClientImpl(RequestExecutor(transport))
  }
}
