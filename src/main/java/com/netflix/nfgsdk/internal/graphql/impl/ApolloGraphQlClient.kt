/*
 * Runs GraphQL queries and mutations through the wrapped NetflixApolloClient, setting internal
 * request headers on each call and always sending it as an HTTP POST. Both paths build the call,
 * add the headers and method, and then suspend on execute() through executeCall, returning the
 * ApolloResponse unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpMethod
import com.netflix.mediaclient.a.e.e.d.ParseError
import com.netflix.nfgsdk.internal.graphql.e.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.impl.d.NetflixApolloClient
import io.reactivex.Observable

class ApolloGraphQlClient(
  netflixApolloClient: NetflixApolloClient,
  destroyObservable: Observable<Unit>
) : GraphQlClient {
  private val netflixApolloClient: NetflixApolloClient

  init {
    this.netflixApolloClient = netflixApolloClient
  }

  /**
   * Queries have no priority parameter, so the priority header always carries
   * ParseError.NORMAL.toString().
   */
  override suspend fun <Q : Query.Data> query(query: Query<Q>, profileGuid: String?): ApolloResponse<Q> =
      netflixApolloClient.ParseError().query(query).apply {
        // A null or empty GUID, such as the interface default "", adds no profile header at all.
        if (!profileGuid.isNullOrEmpty()) {
          addHttpHeader(name = "X-Netflix-Internal-Profile-Guid", value = profileGuid)
        }
        addHttpHeader(name = "X-Netflix-Internal-Volley-Priority", value = ParseError.NORMAL.toString())
        httpMethod(HttpMethod.Post)
      }.let { call -> executeCall(call, null) { call.execute() } }

  /**
   * Overrides cannot restate default values, so callers using these defaults get them from the
   * GraphQlClient declaration.
   */
  override suspend fun <M : Mutation.Data> mutate(
    mutation: Mutation<M>,
    priority: ParseError,
    profileGuid: String?,
    requestUserTokens: Boolean
  ): ApolloResponse<M> =
  netflixApolloClient.ParseError().mutation(mutation).apply {
    if (!profileGuid.isNullOrEmpty()) {
      addHttpHeader(name = "X-Netflix-Internal-Profile-Guid", value = profileGuid)
    }
    // The token header is sent only when the flag is true; false adds nothing.
    if (requestUserTokens) {
      addHttpHeader(name = "X-Netflix-Internal-Request-User-Tokens", value = "true")
    }
    // The header value is whatever the given ParseError's toString() returns.
    addHttpHeader(name = "X-Netflix-Internal-Volley-Priority", value = priority.toString())
    // Mutations are sent as POST, just like queries.
    httpMethod(HttpMethod.Post)
  }.let { call -> executeCall(call, null) { call.execute() } }

  // Runs the given block that executes the prepared call.
  private suspend fun <O : Operation.Data> executeCall(
    call: ApolloCall<O>,
    tag: String?,
    block: suspend () -> ApolloResponse<O>
  ): ApolloResponse<O> = block()
}
