/*
 * Describes the response shape of the gaming web socket token request. One root field receives the
 * mslMasterTokenCbor variable, and its result is either a success carrying two strings or a
 * failure carrying a reason. The lists are built bottom-up, and each is referenced by lists
 * declared after it, because object properties initialize in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCreateGamingWebSocketAccessTokenOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.compare

object CreateGamingWebSocketTokenSelections {
    @JvmStatic
    val selections: List<CompiledSelection>
        get() {
            return __createToken
        }

    /**
     * These fields are selected only under the success fragment in __token, so a failure result
     * never yields them.
     */
    private val __tokenSuccessFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "gamingWebSocketAccessToken",
            type = GqlTypes.Scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "nonceB64",
            type = GqlTypes.Scalars.string().notNull()
        ).build()
    )

    /**
     * The reason's type comes from compare.diff() wrapped in notNull(). It is selected only under
     * the failure fragment.
     */
    private val __reason: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "reason",
            type = compare.diff().notNull()
        ).build()
    )

    /**
     * __typename is non-null and comes first because it decides which fragment applies. Each
     * fragment lists exactly one possible type, so a success result matches only the first branch
     * and a failure result only the second.
     */
    private val __token: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GqlTypes.Scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPCreateGamingWebSocketAccessTokenSuccess",
            possibleTypes = listOf("NGPCreateGamingWebSocketAccessTokenSuccess")
        ).selections(
            selections = __tokenSuccessFields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPCreateGamingWebSocketAccessTokenFailure",
            possibleTypes = listOf("NGPCreateGamingWebSocketAccessTokenFailure")
        ).selections(
            selections = __reason
        ).build()
    )

    /**
     * The root field's type is wrapped in notNull(), so the outcome object itself is required. Its
     * single argument is bound by name to the operation variable mslMasterTokenCbor.
     */
    private val __createToken: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpCreateGamingWebSocketAccessToken",
            type = NGPCreateGamingWebSocketAccessTokenOutcome.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(NgpMutationTypes.mslMasterTokenArgument).value(CompiledVariable("mslMasterTokenCbor")).build()
        )).selections(
            selections = __token
        ).build()
    )
}
