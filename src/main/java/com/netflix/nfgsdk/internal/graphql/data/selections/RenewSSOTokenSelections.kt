/*
 * Describes the result shape of the renewSSOToken mutation field, whose ssoToken argument is bound
 * to the operation variable of the same name. The outcome is split by concrete type:
 * SSOTokenRenewed contributes a non-null ssoToken string, and SSOTokenNotRenewed contributes a
 * nullable reason. __typename is selected to choose between the two. Inner lists are declared
 * before outer ones because object properties initialize in source order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SSOTokenRenewalOutcome as RenewSSOTokenResult
import com.netflix.nfgsdk.internal.graphql.data.type.SSOTokenNotRenewedReason

/** Compiled selection set of the renewSSOToken field. */
object RenewSSOTokenSelections {
  /**
   * Declared non-null, so the schema type says a renewed outcome always carries a token string.
   */
  private val ssoTokenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ssoToken",
      type = GraphQLString.Companion.type().notNull()
    ).build()
  )

  private val reasonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = SSOTokenNotRenewedReason.Companion.type()
    ).build()
  )

  /**
   * A concrete type that matches neither fragment gets only __typename.
   */
  private val tokenRenewalSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SSOTokenRenewed",
      possibleTypes = listOf("SSOTokenRenewed")
    )
      .selections(
        selections = ssoTokenSelections
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "SSOTokenNotRenewed",
      possibleTypes = listOf("SSOTokenNotRenewed")
    )
      .selections(
        selections = reasonSelections
      )
      .build()
  )

  /**
   * Exposed as a static getter for Java callers. No notNull is applied to the result type here, so
   * the renewSSOToken field itself is nullable.
   */
  @JvmStatic
  val renewSSOTokenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "renewSSOToken",
      type = RenewSSOTokenResult.Companion.type()
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(
            NgpMutationTypes.Companion.renewSSOTokenSsoTokenArgument()
          )
            .value(CompiledVariable("ssoToken"))
            .build()
        )
      )
      .selections(
        selections = tokenRenewalSelections
      )
      .build()
  )
}
