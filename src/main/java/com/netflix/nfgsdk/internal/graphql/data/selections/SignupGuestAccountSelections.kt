/*
 * Describes the response shape of guest account signup. One root field takes a locale input, and
 * its result is a signup flow state read through the shared SignupFlowStateSelections fragment,
 * plus a nested account read through the shared Account fragment. Lists are declared from inner to
 * outer, because each object property is initialized in order and later lists embed earlier ones.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.Account
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections as SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.AccountTypes
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

object SignupGuestAccountSelections {
    @JvmStatic
    val selections: List<CompiledSelection>
        get() {
            return __guestAccount
        }

    /**
     * The account-level __typename lets the Account fragment be matched. The account's fields come
     * entirely from the shared Account selections.
     */
    private val __account: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GqlTypes.Scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Account",
            possibleTypes = listOf("Account")
        ).selections(
            selections = Account.selections()
        ).build()
    )

    /**
     * The account field sits beside the fragment rather than inside it, so it is selected on the
     * flow state whatever __typename is returned.
     */
    private val __signupState: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GqlTypes.Scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupFlowState",
            possibleTypes = listOf("NGPSignupFlowState")
        ).selections(
            selections = SignupFlowState.selections()
        ).build(),
        CompiledField.Builder(
            name = "account",
            type = AccountTypes.Objects.accountType()
        ).selections(
            selections = __account
        ).build()
    )

    /**
     * The locale argument is a map literal whose single entry wraps the locale variable. The
     * operation variable therefore becomes a field of an input object rather than the argument
     * itself; for example, a variable value is sent as locale: { locale: value }.
     */
    private val __guestAccount: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpSignupGuestAccount",
            type = NGPSignupFlowState.Types.signupFlowState()
        ).arguments(listOf(
            CompiledArgument.Builder(NgpMutationTypes.Args.locale()).value(mapOf("locale" to CompiledVariable("locale"))).build()
        )).selections(
            selections = __signupState
        ).build()
    )
}
