/*
 * Holds the precompiled Apollo selection set for a single createAutoLoginToken field, which yields
 * a non-null string. The field's argument is bound to the operation variable tokenScope rather
 * than a literal, so every execution must supply that variable.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object AutoLoginTokenSelections {
    @JvmStatic
    val autoLoginToken: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "createAutoLoginToken",
                type = StringType.Companion.type.notNull(),
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        NgpMutationTypes.Companion.createAutoLoginTokenArgument,
                    ).value(CompiledVariable("tokenScope")).build(),
                ),
            ).build(),
        )
}
