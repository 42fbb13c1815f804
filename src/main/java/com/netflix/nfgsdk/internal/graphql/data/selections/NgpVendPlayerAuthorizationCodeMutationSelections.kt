/*
 * Describes the vend player authorization code mutation as a non-null result whose concrete type
 * is given by __typename, with one fragment for each possible outcome. Only root is exposed, as a
 * property built once with the object.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Compiled root selection of NgpVendPlayerAuthorizationCodeMutation: the result's __typename, the
 * success's code and the error's description.
 */
object NgpVendPlayerAuthorizationCodeMutationSelections {
  /**
   * Each fragment lists its own type as its only possible type. A result whose __typename is
   * NGPVendPlayerAuthorizationCodeSuccess carries a non-null code, while an error result carries a
   * description that may be null.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpVendPlayerAuthorizationCode",
      type = ObjectType.Builder("NGPVendPlayerAuthorizationCodeResult").build().notNull(),
    ).selections(
      listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NGPVendPlayerAuthorizationCodeSuccess", listOf("NGPVendPlayerAuthorizationCodeSuccess"))
          .selections(listOf(CompiledField.Builder(name = "code", type = GraphQLString.type.notNull()).build())).build(),
        CompiledFragment.Builder("NGPVendPlayerAuthorizationCodeError", listOf("NGPVendPlayerAuthorizationCodeError"))
          .selections(listOf(CompiledField.Builder(name = "description", type = GraphQLString.type).build())).build(),
      ),
    ).build(),
  )
}
