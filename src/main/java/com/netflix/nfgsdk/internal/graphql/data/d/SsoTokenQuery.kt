/*
 * Declares a single non-null string field, createSSOToken, with no arguments or sub-selections;
 * query() returns that one-element list, the same instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Compiled selections of the createSSOToken operation.
 */
object SsoTokenQuery {
  private val ssoTokenFields: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "createSSOToken", type = GraphQLString.type.notNull()
  ).build())

  @JvmStatic
  public fun query(): List<CompiledSelection> = ssoTokenFields
}
