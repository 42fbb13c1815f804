/*
 * Holds the compiled selection for creating an auto-login token. It is a single non-null string
 * field, and its scope argument is fed from the $tokenScope variable.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes

/** Selections of the mutation that creates an auto-login token for a scope: the token itself. */
object CreateAutoLoginTokenMutationSelections {
    /**
     * The schema argument is named scope, while the operation variable is tokenScope, so both
     * names must stay as they are for the binding to work.
     */
    private val scopeArgument = CompiledArgumentDefinition.Builder("scope").build()

    /**
     * The field is a scalar with no sub-selections, so its value is the token string itself.
     */
    private val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createAutoLoginToken",
            type = GqlTypes.Scalars.string().notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(scopeArgument).value(CompiledVariable("tokenScope")).build()
        )).build()
    )

    /**
     * Exposes root to Java callers as a static method.
     */
    @JvmStatic
    fun root(): List<CompiledSelection> = __root
}
