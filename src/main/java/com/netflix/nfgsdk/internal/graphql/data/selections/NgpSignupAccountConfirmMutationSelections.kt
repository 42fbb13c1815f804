package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.Account
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AccountTypes
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerState
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * Compiled root selection of NgpSignupAccountConfirmMutation: ngpSignupAccountConfirm(flowKey:, fields:) with
 * the signup flow state and the account it confirmed.
 */
object NgpSignupAccountConfirmMutationSelections {
  private val typename = CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()

  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpSignupAccountConfirm", type = LoggerState.type)
      .arguments(listOf(
        CompiledArgument.Builder(NgpMutationTypes.Args.flowKey()).value(CompiledVariable("flowKey")).build(),
        CompiledArgument.Builder(NgpMutationTypes.Args.fields()).value(CompiledVariable("fields")).build(),
      ))
      .selections(listOf(
        typename,
        CompiledFragment.Builder("NGPSignupFlowState", listOf("NGPSignupFlowState")).selections(SignupFlowStateSelections.selections()).build(),
        CompiledField.Builder(name = "account", type = AccountTypes.Objects.accountType())
          .selections(listOf(typename, CompiledFragment.Builder("Account", listOf("Account")).selections(Account.selections()).build()))
          .build(),
      ))
      .build()
  )

  fun root(): List<CompiledSelection> = root
}
