/*
 * Declares the suspend contract for running GraphQL queries and mutations, each with an optional
 * profile GUID that defaults to the empty string.
 */
package com.netflix.nfgsdk.internal.graphql.e

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.netflix.mediaclient.a.e.e.d.ParseError

interface GraphQlClient {

  suspend fun <Q : Query.Data> query(query: Query<Q>, profileGuid: String? = ""): ApolloResponse<Q>

  /**
   * Only mutations take a priority (NORMAL by default) and a flag asking for user tokens.
   */
  suspend fun <M : Mutation.Data> mutate(
    mutation: Mutation<M>,
    priority: ParseError = ParseError.NORMAL,
    profileGuid: String? = "",
    requestUserTokens: Boolean = false
  ): ApolloResponse<M>
}
