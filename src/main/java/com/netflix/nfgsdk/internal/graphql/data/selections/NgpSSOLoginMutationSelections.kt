/*
 * Defines the SSO login mutation's compiled selection. Its ssoToken argument definition comes from
 * NgpMutationTypes and is bound to the $ssoToken variable. Only the nullable result's __typename
 * is selected.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/** Compiled root selection of NgpSSOLoginMutation: ngpSSOLogin(ssoToken:) with its __typename. */
object NgpSSOLoginMutationSelections {
  /**
   * The variable name ssoToken must match the one the operation declares, or the argument gets no
   * value.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpSSOLogin", type = ObjectType.Builder("NGPSSOLoginResult").build())
      .arguments(listOf(CompiledArgument.Builder(NgpMutationTypes.ssoTokenArgument).value(CompiledVariable("ssoToken")).build()))
      .selections(listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()))
      .build()
  )
}
