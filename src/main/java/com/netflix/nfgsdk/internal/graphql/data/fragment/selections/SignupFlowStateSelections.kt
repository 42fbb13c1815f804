/*
 * Holds the compiled selection for the signupFlowState fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/** Compiled selections of the signupFlowState fragment on NGPSignupFlowState: its flowKey. */
object SignupFlowStateSelections {
  /**
   * flowKey is its only field and is a required string.
   */
  private val flowState: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "flowKey", type = GraphQLString.type.notNull()).build(),
  )

  /**
   * Returns the same list instance on every call.
   */
  fun selections(): List<CompiledSelection> = flowState
}
