/*
 * Defines the compiled selection tree for the mutation field that vends a player authorization
 * code, built in init and returned unchanged by selections(). The field takes no arguments and its
 * type is wrapped in notNull(). The result is resolved by __typename into either a success
 * fragment or an error fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NGPVendPlayerAuthorizationCodeOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes

/** Compiled GraphQL selections for the `ngpVendPlayerAuthorizationCode` field. */
object NgpVendPlayerAuthorizationCodeSelections {
    private val vendAuthorizationSelections: List<CompiledSelection>

    init {
        // A response with __typename NGPVendPlayerAuthorizationCodeSuccess carries a non-null
        // code. One with NGPVendPlayerAuthorizationCodeError carries description, which may be
        // null. A response with any other __typename matches neither fragment, so only __typename
        // is selected for it.
        vendAuthorizationSelections = listOf(
            CompiledField.Builder(
                name = "ngpVendPlayerAuthorizationCode",
                type = NGPVendPlayerAuthorizationCodeOutcome.type().notNull()
            ).selections(listOf(
                CompiledField.Builder(
                    name = "__typename",
                    type = GqlTypes.scalars.stringType().notNull()
                ).build(),
                CompiledFragment.Builder(
                    typeCondition = "NGPVendPlayerAuthorizationCodeSuccess",
                    possibleTypes = listOf("NGPVendPlayerAuthorizationCodeSuccess")
                ).selections(listOf(
                    CompiledField.Builder(
                        name = "code",
                        type = GqlTypes.scalars.stringType().notNull()
                    ).build()
                )).build(),
                CompiledFragment.Builder(
                    typeCondition = "NGPVendPlayerAuthorizationCodeError",
                    possibleTypes = listOf("NGPVendPlayerAuthorizationCodeError")
                ).selections(listOf(
                    CompiledField.Builder(
                        name = "description",
                        type = GqlTypes.scalars.stringType()
                    ).build()
                )).build()
            )).build()
        )
    }

    /**
     * Callers get the one list built in init, so every caller shares the same instance.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> = vendAuthorizationSelections
}
