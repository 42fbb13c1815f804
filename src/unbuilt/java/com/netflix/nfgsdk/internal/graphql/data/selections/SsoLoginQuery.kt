/*
 * Describes the ngpSSOLogin field, called with the ssoToken variable, whose result is told apart
 * by __typename. On NGPSSOLoginSuccess it reads the account through the shared
 * FragmentDefs.Account fields. On NGPSSOLoginFailure it reads the error cause and a localized
 * message whose text is picked by the locale variable. An operation using these selections must
 * therefore declare both ssoToken and locale. The lists are built innermost first, and
 * selections() returns the outermost.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.FragmentDefs
import com.netflix.nfgsdk.internal.graphql.data.type.AccountTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorTypes
import com.netflix.nfgsdk.internal.graphql.data.type.Localization
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.Scalars
import com.netflix.nfgsdk.internal.graphql.data.type.SsoTypes

/**
 * Compiled selections of the SSO login: the account on success, the cause and a
 * localized message on failure.
 */
object SsoLoginQuery {
  private val accountFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = Scalars.StringScalar.type().notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Account",
        possibleTypes = listOf("Account")
      )
      .selections(FragmentDefs.Account.selections())
      .build()
  )

  private val accountSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "account",
        type = AccountTypes.Account.type().notNull()
      )
      .selections(accountFragmentSelections)
      .build()
  )

  /**
   * Both value and the enclosing localizedString are nullable, so on failure cause is the only
   * field whose type guarantees it is present.
   */
  private val localeValue: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "value",
        type = Scalars.StringScalar.type()
      )
      .arguments(listOf(
          CompiledArgument.Builder(
            Localization.LocalizedText.locale()
          )
          .value(CompiledVariable("locale"))
          .build()
      ))
      .build()
  )

  private val errorSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "cause",
        type = ErrorTypes.Cause.type().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "localizedString",
        type = Localization.LocalizedText.type()
      )
      .selections(localeValue)
      .build()
  )

  /**
   * At most one fragment applies per response, chosen by comparing __typename with
   * NGPSSOLoginSuccess or NGPSSOLoginFailure; a type name matching neither leaves only __typename
   * filled.
   */
  private val loginSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = Scalars.StringScalar.type().notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPSSOLoginSuccess",
        possibleTypes = listOf("NGPSSOLoginSuccess")
      )
      .selections(accountSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPSSOLoginFailure",
        possibleTypes = listOf("NGPSSOLoginFailure")
      )
      .selections(errorSelections)
      .build()
  )

  /**
   * ngpSSOLogin itself is nullable, so a null result skips both fragments and every nested field.
   */
  private val ssoLoginSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpSSOLogin",
        type = SsoTypes.Login.type()
      )
      .arguments(listOf(
          CompiledArgument.Builder(
            NgpMutationTypes.Args.ssoToken()
          )
          .value(CompiledVariable("ssoToken"))
          .build()
      ))
      .selections(loginSelections)
      .build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = ssoLoginSelections
}
