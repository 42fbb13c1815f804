/*
 * Holds the compiled selection set for the ngpRegisteredGuestToCurrentMember field, built once
 * when the object initializes and returned unchanged by query(). The field takes one argument
 * whose value is an object mapping locale to the locale variable. It selects __typename plus the
 * shared signup-flow-state fragment selections.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.FragmentDefs
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SignupFlowResult as RegisteredGuestToCurrentMemberResult
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object RegisteredGuestQuery {
  private val flowStateSelections: List<CompiledSelection>

  private val root: List<CompiledSelection>

  @JvmStatic
  fun query(): List<CompiledSelection> {
    return root
  }

  init {

    // Built before root because root passes this list to its selections builder. The
    // NGPSignupFlowState fragment reuses the FragmentDefs selections instead of listing its fields
    // here.
    flowStateSelections = listOf(CompiledField.Builder(
        "__typename",
        StringScalar.type
      ).build(), CompiledFragment.Builder("NGPSignupFlowState",
        listOf("NGPSignupFlowState")).selections
        (FragmentDefs.SignupFlowStateSelections.root()).build())

    root = listOf(CompiledField.Builder("ngpRegisteredGuestToCurrentMember",
        RegisteredGuestToCurrentMemberResult.Companion.type()).arguments
        (listOf(CompiledArgument.Builder(NgpMutationTypes.Companion.registeredGuestToCurrentMemberArgument()).value
      (mapOf("locale" to CompiledVariable("locale"))).build())).selections(flowStateSelections).build())
  }
}
