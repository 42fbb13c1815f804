/*
 * Builds the compiled selection tree for a query's account field. The root list holds that field,
 * and its sub-selections ask for __typename and spread the shared Account fragment's selections.
 * Both lists are built once, in declaration order, when the object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.Account as AccountFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/** Compiled selection set for the account field. */
object AccountSelections {
  /**
   * This list is declared before rootSelections because object properties initialize top to
   * bottom. The __typename field lets the parser check the Account type condition before it
   * applies the fragment's fields.
   */
  private val accountFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("Account"),
    )
    .selections(
      selections = AccountFragmentSelections.selections()
    )
    .build()
  )

  /**
   * This is the only public list. It places the fragment list under the account field.
   */
  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    )
    .selections(
      selections = accountFragmentSelections
    )
    .build()
  )
}
